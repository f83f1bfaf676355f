package persistent.collections

/**
 * An iterator over the entries stored in a [TrieNode], returning entries of type [Map.Entry].
 *
 * @param K the type of keys returned by the iterator.
 * @param V the type of values returned by the iterator.
 */
internal class PersistentEntriesIterator<K, V>(node: TrieNode<K, V>) :
    NodeIterator<K, V, Map.Entry<K, V>>(node, Array(8) { EntryIteratorStep<K, V>() })
