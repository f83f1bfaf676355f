// Stand-ins for kotlinx.collections.immutable's PersistentHashMap iterator bases and path steps (library
// internals): NodeIterator walks a node's buffer through path[0] (the node here is one level deep, so the other
// path steps stay unused); BuilderIterator adds remove() through the builder; the steps read keys, values or
// entries two slots at a time; TrieMapIterator / MapEntry are the builder's entry iterator and its write-through entry.
package persistent.collections

import java.util.AbstractMap

internal open class NodeIterator<K, V, T>(
    node: TrieNode<K, V>,
    internal val path: Array<PathIterator<K, V, T>>
) : Iterator<T> {
    init {
        path[0].setBuffer(node.buffer, node.buffer.size)
    }

    override fun hasNext(): Boolean = path[0].hasNext()

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return path[0].next()
    }
}

internal open class BuilderIterator<K, V, T>(
    private val builder: PersistentHashMapBuilder<K, V>,
    path: Array<PathIterator<K, V, T>>
) : NodeIterator<K, V, T>(builder.node, path), MutableIterator<T> {
    private var expectedModCount = builder.modificationCount
    private var lastKey: Any? = null
    private var canRemove = false

    override fun next(): T {
        if (builder.modificationCount != expectedModCount) throw ConcurrentModificationException()
        val step = path[0]
        val keyIndex = step.index
        val result = super.next()
        lastKey = step.buffer[keyIndex]
        canRemove = true
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        check(canRemove)
        if (builder.modificationCount != expectedModCount) throw ConcurrentModificationException()
        builder.remove(lastKey as K)
        canRemove = false
        expectedModCount = builder.modificationCount
    }
}

@Suppress("UNCHECKED_CAST")
internal class KeyIteratorStep<K, V> : PathIterator<K, V, K>() {
    override fun next(): K = (buffer[index] as K).also { index += 2 }
}

@Suppress("UNCHECKED_CAST")
internal class ValueIteratorStep<K, V> : PathIterator<K, V, V>() {
    override fun next(): V = (buffer[index + 1] as V).also { index += 2 }
}

@Suppress("UNCHECKED_CAST")
internal class EntryIteratorStep<K, V> : PathIterator<K, V, Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> =
        AbstractMap.SimpleImmutableEntry(buffer[index] as K, buffer[index + 1] as V).also { index += 2 }
}

internal class TrieMapIterator<K, V>(internal val builder: PersistentHashMapBuilder<K, V>) :
    MutableIterator<Map.Entry<K, V>> {
    @Suppress("UNCHECKED_CAST")
    private val base = BuilderIterator<Any?, Any?, Map.Entry<K, V>>(
        builder as PersistentHashMapBuilder<Any?, Any?>, Array(8) { EntryIterator(this) }
    )

    override fun hasNext(): Boolean = base.hasNext()
    override fun next(): Map.Entry<K, V> = base.next()
    override fun remove() = base.remove()
}

internal class MapEntry<K, V>(
    private val parent: TrieMapIterator<K, V>,
    override val key: K,
    override var value: V
) : MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V {
        val old = value
        value = newValue
        parent.builder.put(key, newValue)
        return old
    }
}
