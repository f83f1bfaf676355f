// Stand-in for the trie node of kotlinx.collections.immutable's PersistentHashMap (library internal; the first
// commit holds only its iterators and views). Kept to one level: keys and values lie pairwise in buffer
// (key at 2i, value at 2i + 1), so a path iterator walks the root buffer alone. Never mutated once built.
package persistent.collections

internal class TrieNode<K, V>(val buffer: Array<Any?>) {

    /** Index of [key] in [buffer], or -1. */
    fun keyIndex(key: K): Int {
        var i = 0
        while (i < buffer.size) {
            if (buffer[i] == key) return i
            i += 2
        }
        return -1
    }

    fun containsValue(value: V): Boolean = (1 until buffer.size step 2).any { buffer[it] == value }

    fun put(key: K, value: V): TrieNode<K, V> {
        val i = keyIndex(key)
        val copy = if (i < 0) buffer.copyOf(buffer.size + 2) else buffer.copyOf()
        copy[if (i < 0) buffer.size else i] = key
        copy[(if (i < 0) buffer.size else i) + 1] = value
        return TrieNode(copy)
    }

    fun remove(key: K): TrieNode<K, V> {
        val i = keyIndex(key)
        if (i < 0) return this
        return TrieNode(Array(buffer.size - 2) { buffer[if (it < i) it else it + 2] })
    }

    companion object {
        val EMPTY = TrieNode<Nothing, Nothing>(emptyArray())
    }
}
