/*
 * Generic interface declaring two no-argument methods: request and cancel.
 */
package app.reactive;

public interface Subscription<T> {
    void request();

    void cancel();
}
