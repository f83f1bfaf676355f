// Stand-in for a minified RxJava name: the observer that hands a value and an error to two consumers.
package ck;

import app.reactive.Observer;
import app.rx.disposable.Disposable;

public final class b_2<T> implements Observer<T>, Disposable {
    private final yj.b_2<? super T> onResult;
    private final yj.b_2<? super Throwable> onError;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public b_2(yj.b_2<? super T> onResult, yj.b_2<? super Throwable> onError) {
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
            b1.a_2.e0(ex);
            ik.a_2.b(ex);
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
            b1.a_2.e0(ex);
            ik.a_2.b(ex);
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
