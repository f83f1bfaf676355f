// Stand-in for kotlinx.collections.immutable's PersistentHashMap (library internal): an immutable map over one
// TrieNode; the repo's PersistentKeySet / PersistentValues / PersistentEntrySet are its views.
package persistent.collections

class PersistentHashMap<K, V> internal constructor(internal val node: TrieNode<K, V>, val size: Int) {

    fun containsKey(key: K): Boolean = node.keyIndex(key) >= 0

    fun containsValue(value: V): Boolean = node.containsValue(value)

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? = node.keyIndex(key).let { if (it < 0) null else node.buffer[it + 1] as V }
}
