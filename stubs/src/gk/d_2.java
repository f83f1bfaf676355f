// Stand-in for a minified RxJava name: the executor-backed worker. {@code d} is its executor and {@code e} says
// it was shut down (app.reactive.Scheduler.ScheduledRunnable reads both).
package gk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import app.reactive.Scheduler;
import app.rx.disposable.Disposable;
import disposables.DisposedDisposable;

public final class d_2 extends Scheduler.Worker2 {
    public final ExecutorService d;
    public volatile boolean e;

    public d_2(ExecutorService executor) {
        this.d = executor;
    }

    @Override
    public Disposable scheduleWithUnit(Runnable runnable, TimeUnit unit) {
        if (e) {
            return DisposedDisposable.INSTANCE;
        }
        try {
            Future<?> future = d.submit(runnable);
            return () -> future.cancel(false);
        } catch (RejectedExecutionException ex) {
            return DisposedDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        if (!e) {
            e = true;
            d.shutdown();
        }
    }
}
