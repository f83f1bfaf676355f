/*
 * Iterates over a PersistentHashMapBuilder's keys by seeding BuilderIterator with eight
 * KeyIteratorStep instances.
 */
package persistent.collections

internal class BuilderKeysIterator<K, V>(
    builder: PersistentHashMapBuilder<K, V>
) : BuilderIterator<K, V, K>(
    builder,
    Array(8) { KeyIteratorStep<K, V>() }
)
