/*
 * Iterates over a PersistentHashMapBuilder's values by seeding BuilderIterator with eight
 * ValueIteratorStep instances.
 */
package persistent.collections

internal class BuilderValuesIterator<K, V>(
    builder: PersistentHashMapBuilder<K, V>
) : BuilderIterator<K, V, V>(
    builder,
    Array(8) { ValueIteratorStep<K, V>() }
)
