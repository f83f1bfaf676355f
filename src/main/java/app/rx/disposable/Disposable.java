/*
 * Declares the single dispose operation that the disposables in this package implement.
 */
package app.rx.disposable;

public interface Disposable {
    void dispose();
}
