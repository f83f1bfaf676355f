// Stand-ins for kotlinx.serialization internals (under a minified package): the base of polymorphic serializers
// (the base class and descriptor that serialization.PolymorphicSerializer overrides) and the String serializer's
// descriptor.
package internals

import descriptors.SerialDescriptor
import descriptors.SerialKind
import kotlin.reflect.KClass
import shared.buildSerialDescriptor

abstract class AbstractPolymorphicSerializer<T : Any> {
    abstract val baseClass: KClass<T>
    abstract val descriptor: SerialDescriptor
}

object StringSerializer {
    val descriptor: SerialDescriptor = buildSerialDescriptor("kotlin.String", SerialKind("STRING"))
}
