package app.reactive;

import app.rx.disposable.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    /** When set, workers take the current time from {@link System#nanoTime()}. */
    public static boolean useNanoTime = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    // Reads the drift tolerance property; the value is not kept.
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    /**
     * Creates the worker that runs the tasks of this scheduler.
     *
     * @return a new worker
     */
    public abstract Worker2 createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run);
    }

    /**
     * Each call creates a fresh worker and wraps the task with it, so the worker is disposed after
     * the task runs. The unit passed is NANOSECONDS with no delay amount.
     */
    public Disposable schedule(Runnable run) {
        Worker2 worker = createWorker();

        ScheduledRunnable task = new ScheduledRunnable(run, worker);

        worker.scheduleWithUnit(task, TimeUnit.NANOSECONDS);

        return task;
    }

    public abstract static class Worker2 implements Disposable {

        /**
         * Current time in milliseconds, taken from {@link System#nanoTime()} when
         * {@link #useNanoTime} is set and from {@link System#currentTimeMillis()} otherwise.
         */
        public final long now() {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // nanoTime has an arbitrary origin, so in that mode the value only suits measuring
            // intervals, not wall-clock time. The currentTimeMillis branch converts milliseconds
            // to milliseconds and leaves the value unchanged.
            return useNanoTime ? unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS) : unit.convert(System.currentTimeMillis(), unit);
        }

        public Disposable schedule(Runnable runnable) {
            return scheduleWithUnit(runnable, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleWithUnit(Runnable runnable, TimeUnit unit);

    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable task;
        public final Worker2 worker;
        public Thread runnerThread;

        public ScheduledRunnable(final Runnable task, final Worker2 worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public final void run() {
            // The running thread is recorded so dispose() can tell it was called from the task's
            // own thread. The finally block disposes and then clears it, even if the task throws.
            this.runnerThread = Thread.currentThread();
            try {
                task.run();
            } finally {
                dispose();
                runnerThread = null;
            }
        }

        @Override
        public final void dispose() {
            if (runnerThread == Thread.currentThread() && worker instanceof gk.d_2) {
                // On the running thread the executor is shut down directly instead of disposing the worker.
                gk.d_2 executorWorker = (gk.d_2) worker;
                // The e flag makes the shutdown happen once. A second dispose on the running
                // thread returns early.
                if (executorWorker.e) {
                    return;
                }
                executorWorker.e = true;
                executorWorker.d.shutdown();
                return;
            }
            // When called from any other thread, or for other worker types, the whole worker is
            // disposed.
            worker.dispose();
        }
    }
}
