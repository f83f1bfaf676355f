// Stand-in for a minified RxJava name: the one-answer source every Retrofit service method returns (the Single
// role), built on the tree's app.reactive.Observable. e, a and b are the minified subscribeOn, observeOn and
// subscribe.
package app.reactive;

import app.rx.disposable.Disposable;

public abstract class f_2<T> extends Observable<T> {

    public final f_2<T> e(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final f_2<T> a(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final Disposable b(yj.b_2<? super T> onResult, yj.b_2<? super Throwable> onError) {
        return subscribeConsumers(onResult, onError);
    }

    private static <T> f_2<T> of(Observable<T> source) {
        return new f_2<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
