/*
 * Reads one value of type T from a ValueInput, shaped by its descriptor.
 */
package serialization

import descriptors.SerialDescriptor
import playback.ValueInput

public interface Deserializer<T> {
    public val descriptor: SerialDescriptor

    public fun deserialize(input: ValueInput): T
}
