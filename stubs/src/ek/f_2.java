// Stand-in for a minified RxJava name: the subscribeOn operator (the source is subscribed to on the scheduler).
package ek;

import app.reactive.Observable;
import app.reactive.Observer;
import app.reactive.Scheduler;
import app.rx.disposable.Disposable;

/**
 * Calls the downstream onSubscribe first, then subscribes to the source on the scheduler. In
 * RxJava, an upstream that arrives after dispose is disposed at once; this stub only stores it.
 */
public final class f_2<T> extends Observable<T> {
    private final Observable<T> source;
    private final Scheduler scheduler;

    public f_2(Observable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Forward<T> parent = new Forward<>(observer);
        observer.onSubscribe(parent);
        parent.task = scheduler.scheduleDirect(() -> source.subscribe(parent));
    }

    static final class Forward<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        volatile Disposable upstream;
        volatile Disposable task;
        volatile boolean disposed;

        Forward(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
        }

        @Override
        public void onNext(T value) {
            if (!disposed) downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!disposed) downstream.onComplete();
        }

        @Override
        public void dispose() {
            disposed = true;
            if (upstream != null) upstream.dispose();
            if (task != null) task.dispose();
        }
    }
}
