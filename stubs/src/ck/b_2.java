// Stand-in for a minified RxJava name: the observer that hands a value and an error to two consumers.
package ck;

import app.reactive.Observer;
import app.rx.disposable.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import plugins.ErrorHooks;

/**
 * Hands each value to onResult and an error to onError until disposed; unlike RxJava's
 * ConsumerSingleObserver, a value leaves it subscribed, and a failing onError goes to ErrorHooks
 * without the first error.
 */
public final class b_2<T> implements Observer<T>, Disposable {
    private final Consumer<? super T> onResult;
    private final Consumer<? super Throwable> onError;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public b_2(Consumer<? super T> onResult, Consumer<? super Throwable> onError) {
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T value) {
        if (disposed) {
            return;
        }
        try {
            onResult.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorHooks.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (disposed) {
            return;
        }
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorHooks.onError(ex);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
