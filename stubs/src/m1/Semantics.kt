// Stand-ins for Jetpack Compose's semantics tree (library internals, under a minified package) as
// app.semantics.SemanticsCollectionUtils reads it: nodes with an id, a parent, children, bounds and a
// configuration of typed properties (selected, collection info, scroll action, action result).
package m1

import v0.d_2

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString(): String = "SemanticsPropertyKey: $name"
}

class SemanticsConfiguration {
    private val props = HashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    operator fun <T> contains(key: SemanticsPropertyKey<T>): Boolean = props.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrElse(key: SemanticsPropertyKey<T>, defaultValue: () -> T): T =
        if (props.containsKey(key)) props[key] as T else defaultValue()
}

@Suppress("UNCHECKED_CAST")
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? =
    getOrElse(key as SemanticsPropertyKey<T?>) { null }

object SemanticsProperties {
    val selectedKey = SemanticsPropertyKey<Boolean>("Selected")
    val collectionInfoKey = SemanticsPropertyKey<Any>("CollectionInfo")
    val scrollActionKey = SemanticsPropertyKey<Any>("ScrollBy")
    val actionResultKey = SemanticsPropertyKey<Any>("ActionResult")
}

class SemanticsNode(val id: Int, val bounds: d_2, val parent: SemanticsNode? = null) {
    val config = SemanticsConfiguration()
    private val children = mutableListOf<SemanticsNode>()

    init {
        parent?.children?.add(this)
    }

    /** The child nodes in order; replaced (merged) semantics are not modelled, so the flag changes nothing. */
    fun getChildren(includeReplacedSemantics: Boolean): List<SemanticsNode> = children.toList()
}
