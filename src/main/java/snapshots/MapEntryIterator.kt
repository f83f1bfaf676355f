/*
 * Base for entry iterators over a PersistentMapBuilder that can remove entries and that detect
 * changes made to the map outside the iterator through its modification count.
 */
package snapshots

import java.util.ConcurrentModificationException

internal abstract class MapEntryIterator<K, V>(
    internal val map: PersistentMapBuilder<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) {
    internal val iterator: Iterator<Map.Entry<K, V>> = iterator
    internal var previousEntry: Map.Entry<K, V>? = null
    internal var nextEntry: Map.Entry<K, V>? = null
    private var expectedModCount = map.modificationCount

    init {
        // Prefetches the first entry so hasNext answers correctly before any step.
        advance()
    }

    private fun advance() {
        previousEntry = nextEntry
        nextEntry = if (iterator.hasNext()) iterator.next() else null
    }

    fun remove() {
        // Removal needs a current previousEntry and clears it, so a second call in a row throws
        // IllegalStateException; expectedModCount is then resynced so this removal isn't flagged.
        if (map.modificationCount != expectedModCount) throw ConcurrentModificationException()
        val previous = previousEntry ?: throw IllegalStateException()
        map.remove(previous.key)
        previousEntry = null
        expectedModCount = map.modificationCount
    }

    fun hasNext(): Boolean = nextEntry != null
}
