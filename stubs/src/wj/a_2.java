// Stand-in for a minified RxAndroid name: AndroidSchedulers.mainThread(), handed on to the tree's
// MainThreadSchedulers.
package wj;

import app.reactive.Scheduler;
import rx.android.scheduler.MainThreadSchedulers;

public final class a_2 {
    public static Scheduler a() {
        return MainThreadSchedulers.mainThread();
    }
}
