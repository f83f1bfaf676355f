// Stand-in for a minified RxJava name: Schedulers.io(), handed on to schedulers.IoScheduler.
package jk;

import app.reactive.Scheduler;
import schedulers.IoScheduler;

public final class a_2 {
    public static final Scheduler a = IoScheduler.scheduler;
}
