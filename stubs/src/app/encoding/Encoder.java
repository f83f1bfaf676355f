// Stand-in for the Firebase encoders' Encoder<TValue, TContext> role (used only as a supertype).
package app.encoding;

public interface Encoder<T, C> {
}
