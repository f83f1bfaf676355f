// Stand-in for RxJava's Schedulers.io(): each worker runs its tasks in order on a thread of its own.
package schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.reactive.Scheduler;

public final class IoScheduler extends Scheduler {
    public static final Scheduler scheduler = new IoScheduler();

    private IoScheduler() {
    }

    @Override
    public Worker2 createWorker() {
        ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "io-scheduler");
            thread.setDaemon(true);
            return thread;
        });
        return new gk.d_2(executor);
    }
}
