package app.codec;

/**
 * Holds a mutable value.
 */
public final class Holder<T> {

    /**
     * The held value.
     */
    public T value;


    /**
     * Creates a new holder.
     *
     * @param initialValue The initial value.
     */
    public Holder(final T initialValue) {

        // The field is public and unsynchronized, so callers coordinate any cross-thread access.
        value = initialValue;

    }
}
