/*
 * Describes values of any subclass of baseClass as an open polymorphic structure. The structure
 * has a string type element and a contextual value element named after the base class's simple
 * name. The descriptor is built lazily on first access and then bound to baseClass with
 * withContext.
 */
package serialization

import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialKind
import descriptors.withContext
import internals.AbstractPolymorphicSerializer
import internals.StringSerializer
import shared.buildSerialDescriptor
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KClass

/**
 * Serializer for subclasses of [baseClass]. Its descriptor holds a `type` string element
 * and a contextual `value` element.
 */
public class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    private var annotations = emptyList<Annotation>()
    /**
     * In PUBLICATION mode, concurrent first reads may each build a descriptor, but every caller
     * then gets the one value stored first.
     */
    private val descriptorLazy = lazy(PUBLICATION) {
        buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            PolymorphicKind.OPEN
        ) {
            element("type", StringSerializer.descriptor)
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                )
            )
            classAnnotations = annotations
        }.withContext(baseClass)
    }

    override val descriptor: SerialDescriptor by descriptorLazy
    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
