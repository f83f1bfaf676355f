/*
 * Empty type implemented by Observable; it declares no methods.
 */
package app.reactive;

public interface ObservableSource<T> {
}
