// Stand-in for Jetpack Compose's MutableVector (an array with a size, grown on add) that picker.PickerUtils uses as a
// queue; NodeList is its List view.
package vectors

class NodeQueue<T>(content: Array<T?>) {
    var content: Array<T?> = content
        private set
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element as T
    }

    fun isNotEmpty() = size != 0

    class NodeList<T>(val vector: NodeQueue<T>) : AbstractList<T>() {
        override val size: Int get() = vector.size

        @Suppress("UNCHECKED_CAST")
        override fun get(index: Int): T = vector.content[index] as T
    }
}
