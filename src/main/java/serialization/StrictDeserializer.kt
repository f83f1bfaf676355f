/*
 * A Deserializer subtype that only redeclares its descriptor and adds no members.
 */
package serialization

import descriptors.SerialDescriptor

public interface StrictDeserializer<T> : Deserializer<T> {
    override val descriptor: SerialDescriptor
}
