/*
 * Supplies one shared HandlerScheduler bound to the main looper. It is created when the nested
 * holder class is first initialized and checked once in the static block.
 */
package rx.android.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.reactive.Scheduler;

import util.ExceptionHelper;

public final class MainThreadSchedulers {
  public static final HandlerScheduler mainThreadScheduler;

  public static Scheduler mainThread() {
    HandlerScheduler scheduler = mainThreadScheduler;
    Objects.requireNonNull(scheduler, "scheduler == null");
    return scheduler;
  }

  static {
    try {
      // Reading the holder creates the scheduler. A null result or any failure is wrapped by
      // ExceptionHelper and rethrown, which makes class initialization fail.
      HandlerScheduler scheduler = MainThreadSchedulers.MainThreadHolder.scheduler;
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
      mainThreadScheduler = scheduler;
    } catch (Throwable ex) {
      throw ExceptionHelper.wrapOrThrow(ex);
    }
  }

  public static final class MainThreadHolder {
    public static final HandlerScheduler scheduler =
            new HandlerScheduler(new Handler(Looper.getMainLooper()));
  }
}
