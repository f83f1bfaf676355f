// Stand-ins for kotlinx.serialization's descriptor internals under minified names (used by app.crypto.ModArith's
// buildClassSerialDescriptor/buildSerialDescriptor), on the descriptor stand-ins in descriptors/ and shared/:
// a_2 = the class descriptor builder (b = its element names), f_2 = the built descriptor, i_2 = StructureKind
// (a_2.a = CLASS), g_2.d = the builder action that adds nothing.
package hl

import descriptors.SerialDescriptor
import descriptors.SerialKind
import shared.SerialDescriptorBuilder

class a_2(serialName: String) : SerialDescriptorBuilder(serialName) {
    val b: List<String> get() = elementNames
}

class f_2(
    override val serialName: String,
    override val kind: SerialKind,
    val elementsCount: Int,
    val typeParameters: List<SerialDescriptor>,
    builder: a_2
) : SerialDescriptor {
    override val elementNames: List<String> = builder.elementNames.toList()
    override val elementDescriptors: List<SerialDescriptor> = builder.elementDescriptors.toList()
    override val annotations: List<Annotation> = builder.classAnnotations
    override fun toString() = elementNames.joinToString(", ", "$serialName(", ")")
}

open class i_2(name: String) : SerialKind(name) {
    object a_2 : i_2("CLASS") {
        val a: i_2 get() = this
    }
}

object g_2 {
    @JvmField
    val d: (a_2) -> Unit = {}
}
