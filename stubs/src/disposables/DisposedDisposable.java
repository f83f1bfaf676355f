// Stand-in for RxJava's EmptyDisposable: the handle returned when nothing was scheduled.
package disposables;

import app.rx.disposable.Disposable;

public final class DisposedDisposable implements Disposable {
    public static final DisposedDisposable INSTANCE = new DisposedDisposable();

    private DisposedDisposable() {
    }

    @Override
    public void dispose() {
    }
}
