/*
 * Declares three no-argument void hooks: onStart, onCancel and onComplete.
 */
package app.reactive;

public interface LifecycleCallback {
    void onStart();

    void onCancel();

    void onComplete();
}
