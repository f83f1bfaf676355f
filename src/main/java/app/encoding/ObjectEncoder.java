package app.encoding;

/**
 * An {@link Encoder} whose context type is {@link ReadObserverSnapshot}.
 *
 * @see Encoder
 */
public interface ObjectEncoder<T> extends Encoder<T, ReadObserverSnapshot> {
}
