/*
 * Builds a contextual serializer from the serializers of a type's arguments. The null variant
 * returns null and equals any other instance of itself; the failing variant throws
 * NullPointerException on every call.
 */
package serialization.module

import serialization.b_2

abstract class GenericSerializerFactory {

    abstract fun createSerializer(typeArgumentsSerializers: List<b_2<*>>): b_2<*>?

    class NullSerializerFactory : GenericSerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<b_2<*>>): b_2<*>? = null

        override fun equals(other: Any?): Boolean = other is NullSerializerFactory

        override fun hashCode(): Int = throw NullPointerException()
    }

    class FailingSerializerFactory : GenericSerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<b_2<*>>): b_2<*>? {
            throw NullPointerException()
        }
    }
}
