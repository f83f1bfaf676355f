// Stand-in for RxJava's DisposableContainer: what app.rx.disposable.CompositeDisposable implements.
package container;

import app.rx.disposable.Disposable;

public interface DisposableHolder {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
