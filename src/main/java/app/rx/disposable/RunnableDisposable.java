/*
 * Wraps a Runnable that dispose runs at most once; getAndSet(null) lets only one of several
 * concurrent callers obtain the Runnable, and a null reference means disposed.
 */
package app.rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic swap when the object is already disposed.
        if (get() != null) {
            Runnable current = getAndSet(null);
            if (current != null) {
                current.run();
            }
        }
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }
}
