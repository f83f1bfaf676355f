package disposables;

import app.rx.disposable.Disposable;

/** Stand-in for RxJava's EmptyDisposable: the handle returned when nothing was scheduled. */
public final class DisposedDisposable implements Disposable {
    public static final DisposedDisposable INSTANCE = new DisposedDisposable();

    private DisposedDisposable() {
    }

    @Override
    public void dispose() {
    }
}
