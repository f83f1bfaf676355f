// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder (library internal): a mutable map that
// starts from a PersistentHashMap and swaps in a new node on each change (so live iterators keep their buffer);
// modificationCount counts structural changes for the iterators' concurrent-modification checks.
package persistent.collections

class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) {
    internal var node: TrieNode<K, V> = map.node
    var size: Int = map.size
        private set
    var modificationCount: Int = 0
        private set

    fun containsKey(key: K): Boolean = node.keyIndex(key) >= 0

    fun containsValue(value: V): Boolean = node.containsValue(value)

    @Suppress("UNCHECKED_CAST")
    fun put(key: K, value: V): V? {
        val i = node.keyIndex(key)
        val old = if (i < 0) null else node.buffer[i + 1] as V
        if (i < 0) {
            size++
            modificationCount++
        }
        node = node.put(key, value)
        return old
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(key: K): V? {
        val i = node.keyIndex(key)
        if (i < 0) return null
        val old = node.buffer[i + 1] as V
        node = node.remove(key)
        size--
        modificationCount++
        return old
    }

    fun clear() {
        if (size == 0) return
        @Suppress("UNCHECKED_CAST")
        node = TrieNode.EMPTY as TrieNode<K, V>
        size = 0
        modificationCount++
    }

    fun build(): PersistentHashMap<K, V> = PersistentHashMap(node, size)
}
