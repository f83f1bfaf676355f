/*
 * Runs reactive tasks by posting them as messages to an Android Handler, so each task executes on
 * that handler's looper thread. scheduleDirect posts a task at once. createWorker returns a worker
 * that tags its messages with itself, so disposing the worker drops all of its pending tasks. Each
 * posted task is wrapped in a ScheduledRunnable, which sends thrown errors to ErrorHooks and can
 * remove itself before it runs.
 */
package rx.android.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.reactive.Scheduler;

import app.rx.disposable.Disposable;

import plugins.ErrorHooks;

import disposables.DisposedDisposable;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final Disposable scheduleDirect(Runnable run) {
    TimeUnit unit = TimeUnit.NANOSECONDS;
    Objects.requireNonNull(unit, "unit == null");

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    Message message = Message.obtain(handler, scheduled);

    // The delay is always zero, so the message runs as soon as the looper reaches it.
    handler.sendMessageDelayed(message, unit.toMillis(0L));
    return scheduled;
  }

  @Override
  public final Scheduler.Worker2 createWorker() {
    return new HandlerWorker(handler, false);
  }

  public static final class HandlerWorker extends Scheduler.Worker2 {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    /**
     * The unit argument is not used; run must be non-null.
     */
    @Override
    public final Disposable scheduleWithUnit(
            Runnable run, TimeUnit unit) {
      // Scheduling always happens without delay, in nanoseconds.
      TimeUnit delayUnit = TimeUnit.NANOSECONDS;
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(delayUnit, "unit == null");


      if (disposed) {
        return DisposedDisposable.INSTANCE;
      }

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      // Tagging the message with the worker lets dispose() remove all of this worker's pending
      // messages in one call.
      message.obj = this;
      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, delayUnit.toMillis(0));

      // dispose() may run on another thread while the message is being posted. This second check
      // removes the just-queued task so it does not run after disposal.
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return DisposedDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override
    public final void dispose() {
      disposed = true;
      handler.removeCallbacksAndMessages(this);
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;

    public ScheduledRunnable(Handler handler, Runnable task) {
      this.handler = handler;
      this.task = task;
    }

    @Override
    public final void run() {
      try {
        task.run();
      } catch (Throwable t) {
        ErrorHooks.onError(t);
      }
    }

    @Override
    public final void dispose() {
      handler.removeCallbacks(this);
    }
  }
}
