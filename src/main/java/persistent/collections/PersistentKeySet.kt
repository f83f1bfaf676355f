package persistent.collections

import immutable.ImmutableSet

/**
 * A persistent set of keys for [PersistentHashMap].
 *
 * @param K the type of the persistent map keys.
 * @param V the type of the persistent map values.
 * @property map the persistent map that stores the keys set.
 */
class PersistentKeySet<K, V>(val map: PersistentHashMap<K, V>) : AbstractSet<K>(), ImmutableSet<K> {

    /**
     * Returns a new iterator over the keys of this set.
     *
     * @return a new iterator over the keys of this set.
     */
    override fun iterator(): Iterator<K> {
        return PersistentKeysIterator(map.node)
    }

    /**
     * Checks whether the key [element] is contained in this set.
     *
     * @param element the element to search.
     *
     * @return `true` if the element is present in this set, `false` otherwise.
     */
    override operator fun contains(element: K): Boolean {
        // Membership is one key lookup in the map rather than a walk over the iterator.
        return map.containsKey(element)
    }

    /**
     * Every key belongs to exactly one entry, so the set size equals the map size.
     */
    override val size: Int
        get() = map.size

}
