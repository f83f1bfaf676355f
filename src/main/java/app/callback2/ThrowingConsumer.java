/*
 * Single-argument callback whose accept may throw checked exceptions.
 */
package app.callback2;

public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;

}
