/*
 * Carries a type parameter but declares the same three no-argument hooks as LifecycleCallback.
 */
package app.reactive;

public interface TypedLifecycleCallback<T> {
    void onStart();

    void onCancel();

    void onComplete();
}
