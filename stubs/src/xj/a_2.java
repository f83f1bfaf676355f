// Stand-in for a minified RxJava name: the CompositeDisposable role, handed on to the tree's
// app.rx.disposable.CompositeDisposable.
package xj;

import app.rx.disposable.CompositeDisposable;
import app.rx.disposable.Disposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }
}
