package persistent.collections

/**
 * A mutable view on the keys of a [PersistentHashMapBuilder].
 *
 * Removing a key removes its entry from the builder; adding keys is not supported.
 */
class BuilderKeySet<K, V>(
    val builder: PersistentHashMapBuilder<K, V>
) : AbstractMutableSet<K>() {

    /**
     * Removes the specified element from the set.
     *
     * @return `true` if the element has been removed successfully, `false` if the element was not present in the set.
     */
    override fun remove(element: K): Boolean {
        // Checking first lets the method report whether anything was removed without relying on
        // what builder.remove returns.
        return if (builder.containsKey(element)) {
            builder.remove(element)
            true
        } else {
            false
        }
    }

    /**
     * Throws an [UnsupportedOperationException].
     */
    override fun add(element: K): Boolean {
        // A key cannot be added without a value, so insertion through the key view is rejected.
        throw UnsupportedOperationException()
    }

    /**
     * Removes all elements from this set.
     */
    override fun clear() {
        // Clearing the key view empties the whole builder, values included.
        builder.clear()
    }

    /**
     * Returns `true` if this set contains the specified element.
     */
    override fun contains(element: K): Boolean = builder.containsKey(element)

    /**
     * Returns the size of the set.
     */
    override val size: Int
        get() = builder.size

    /**
     * Returns an iterator over elements of this set.
     */
    override fun iterator(): MutableIterator<K> {
        return BuilderKeysIterator(builder)
    }

}
