package persistent.collections

/**
 * Reads keys and values stored pairwise in [buffer] and wraps each pair into an entry bound to [parent].
 */
internal class EntryIterator<K, V>(
    val parent: TrieMapIterator<K, V>
) : PathIterator<Any?, Any?, Map.Entry<K, V>>() {

    /**
     * Consumes two slots per call, key then value, so index advances by 2.
     */
    override fun next(): Map.Entry<K, V> = MapEntry(
        parent,
        buffer[index++] as K,
        buffer[index++] as V
    )
}
