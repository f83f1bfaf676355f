// Stand-in for the Compose runtime's view of kotlinx.collections.immutable's PersistentMap.Builder (library
// internal): the builder's role is already filled by persistent.collections.PersistentHashMapBuilder.
package snapshots

typealias PersistentMapBuilder<K, V> = persistent.collections.PersistentHashMapBuilder<K, V>
