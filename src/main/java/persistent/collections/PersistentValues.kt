/*
 * Read-only view of a PersistentHashMap's values. Iteration walks the map's root node, while
 * contains and size delegate to the map.
 */
package persistent.collections

class PersistentValues<K, V>(val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {

    override fun iterator(): Iterator<V> {
        return PersistentValuesIterator(map.node)
    }

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override val size: Int
        get() = map.size

}
