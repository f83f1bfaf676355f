package persistent.collections

import immutable.ImmutableSet

/**
 * A persistent collection of entries for [PersistentHashMap].
 *
 * @param K the type of the persistent map keys.
 * @param V the type of the persistent map values.
 * @property map the persistent map that stores the entries.
 */
class PersistentEntrySet<K, V>(val map: PersistentHashMap<K, V>) : AbstractSet<Map.Entry<K, V>>(), ImmutableSet<Map.Entry<K, V>> {

    /**
     * Checks whether the entry [element] is contained in this set.
     *
     * @param element the element to search.
     *
     * @return `true` if the element is present in this set, `false` otherwise.
     */
    override operator fun contains(element: Map.Entry<K, V>): Boolean {
        // A null lookup means either a missing key or a key mapped to null; containsKey separates
        // the two, so a null-valued entry matches only a present key.
        return map[element.key]?.let { it == element.value } ?: (element.value == null && map.containsKey(element.key))
    }

    /**
     * Returns a new iterator over the entries of this set.
     *
     * @return a new iterator over the entries of this set.
     */
    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return PersistentEntriesIterator(map.node)
    }

    override val size: Int
        get() = map.size

}
