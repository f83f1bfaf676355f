// Stand-in for a minified RxJava name: the observeOn operator (signals are delivered on the scheduler's worker,
// in order).
package ek;

import app.reactive.Observable;
import app.reactive.Observer;
import app.reactive.Scheduler;
import app.rx.disposable.Disposable;

/**
 * Delivers each upstream signal to the downstream observer by scheduling it on one worker made per
 * subscription; this stub ignores bufferSize, unlike RxJava's observeOn, which sizes its queue
 * with it.
 */
public final class c_2<T> extends Observable<T> {
    private final Observable<T> source;
    private final Scheduler scheduler;

    public c_2(Observable<T> source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new Deliver<>(observer, scheduler.createWorker()));
    }

    static final class Deliver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final Scheduler.Worker2 worker;
        volatile Disposable upstream;
        volatile boolean disposed;

        Deliver(Observer<? super T> downstream, Scheduler.Worker2 worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            worker.schedule(() -> {
                if (!disposed) downstream.onNext(value);
            });
        }

        @Override
        public void onError(Throwable e) {
            worker.schedule(() -> {
                if (!disposed) downstream.onError(e);
                worker.dispose();
            });
        }

        @Override
        public void onComplete() {
            worker.schedule(() -> {
                if (!disposed) downstream.onComplete();
                worker.dispose();
            });
        }

        @Override
        public void dispose() {
            disposed = true;
            if (upstream != null) upstream.dispose();
            worker.dispose();
        }
    }
}
