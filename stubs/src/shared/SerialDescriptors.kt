// Stand-in for kotlinx.serialization's buildSerialDescriptor (library internal, under a minified package): builds
// a descriptor from a name, a kind and the elements the builder block adds.
package shared

import descriptors.SerialDescriptor
import descriptors.SerialKind

open class SerialDescriptorBuilder(private val serialName: String) {
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<SerialDescriptor>()
    var classAnnotations: List<Annotation> = emptyList()

    fun element(elementName: String, descriptor: SerialDescriptor) {
        require(elementName !in elementNames) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames += elementName
        elementDescriptors += descriptor
    }
}

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    builderAction: SerialDescriptorBuilder.() -> Unit = {}
): SerialDescriptor {
    // Unlike kotlinx.serialization, this stub accepts StructureKind.CLASS, which the library
    // rejects here.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val builder = SerialDescriptorBuilder(serialName).apply(builderAction)
    return object : SerialDescriptor {
        override val serialName = serialName
        override val kind = kind
        override val elementNames: List<String> = builder.elementNames.toList()
        override val elementDescriptors: List<SerialDescriptor> = builder.elementDescriptors.toList()
        override val annotations = builder.classAnnotations
        // The library also shows each element's descriptor serial name; this shows element names
        // only.
        override fun toString() = elementNames.joinToString(", ", "$serialName(", ")")
    }
}
