package persistent.collections

/**
 * Base iterator over the slots of a node [buffer]; [index] is the current slot and [size] the number of used slots.
 */
internal abstract class PathIterator<K, V, T> : Iterator<T> {
    /**
     * With size 0, hasNext stays false until setBuffer or reset supplies a buffer.
     */
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    var index = 0
    var size = 0

    val hasRemainingInSize: Boolean
        get() = index < size

    /**
     * Unlike hasRemainingInSize, this checks the full buffer length, which can exceed size.
     */
    val hasRemainingInBuffer: Boolean
        get() = index < buffer.size

    fun setBuffer(buffer: Array<Any?>, size: Int) {
        reset(buffer, size, 0)
    }

    fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    override fun hasNext(): Boolean = hasRemainingInSize
}
