/*
 * Iterates over the values stored in a TrieNode by seeding NodeIterator with eight
 * ValueIteratorStep instances.
 */
package persistent.collections

internal class PersistentValuesIterator<K, V>(node: TrieNode<K, V>) :
    NodeIterator<K, V, V>(node, Array(8) { ValueIteratorStep<K, V>() })
