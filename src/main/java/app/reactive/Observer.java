/*
 * Receiver contract with hooks for a Disposable, each value, an error and completion.
 */
package app.reactive;

import app.rx.disposable.Disposable;

public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
