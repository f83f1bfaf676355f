// Stand-ins for kotlinx.serialization's descriptor types (library internals, under a minified package): a
// descriptor names a serial shape, its kind and its elements; withContext records the class it was captured for.
package descriptors

import kotlin.reflect.KClass

interface SerialDescriptor {
    val serialName: String
    val kind: SerialKind
    val elementNames: List<String>
    val elementDescriptors: List<SerialDescriptor>
    val annotations: List<Annotation>
}

open class SerialKind(private val name: String) {
    override fun toString(): String = name

    object CONTEXTUAL : SerialKind("CONTEXTUAL")
}

open class PolymorphicKind(name: String) : SerialKind(name) {
    object OPEN : PolymorphicKind("OPEN")
}

class ContextDescriptor(private val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}

fun SerialDescriptor.withContext(context: KClass<*>): SerialDescriptor = ContextDescriptor(this, context)
