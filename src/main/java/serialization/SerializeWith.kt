/*
 * Names the StrictDeserializer class to use, which defaults to the interface itself.
 */
package serialization

import kotlin.reflect.KClass

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class SerializeWith(
    val with: KClass<out StrictDeserializer<*>> = StrictDeserializer::class
)
