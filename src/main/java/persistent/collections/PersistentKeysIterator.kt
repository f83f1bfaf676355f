package persistent.collections

/**
 * An iterator over the keys stored in a [TrieNode].
 *
 * @param K the type of keys returned by the iterator.
 * @param V the type of the map values.
 */
internal class PersistentKeysIterator<K, V>(node: TrieNode<K, V>) :
    NodeIterator<K, V, K>(node, Array(8) { KeyIteratorStep<K, V>() })
