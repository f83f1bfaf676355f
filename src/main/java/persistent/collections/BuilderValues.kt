package persistent.collections

/**
 * A view on the values of a [PersistentHashMapBuilder].
 *
 * Clearing it clears the builder; adding values is not supported.
 */
class BuilderValues<K, V>(
    val builder: PersistentHashMapBuilder<K, V>
): AbstractMutableCollection<V>() {

    /**
     * Throws an [UnsupportedOperationException].
     */
    override fun add(element: V): Boolean {
        // A value alone cannot form an entry, so adding through the values view is rejected.
        throw UnsupportedOperationException()
    }

    /**
     * Removes all elements from this collection.
     */
    override fun clear() {
        // Clears the builder itself, so its keys and the key view become empty too.
        builder.clear()
    }

    /**
     * Returns `true` if the collection contains the specified [element].
     */
    override fun contains(element: V): Boolean = builder.containsValue(element)

    /**
     * Returns the size of the collection.
     */
    override val size: Int
        get() = builder.size


    /**
     * Returns an iterator over the elements of the collection.
     */
    override fun iterator(): MutableIterator<V> {
        return BuilderValuesIterator(builder)
    }
}
