/*
 * A marker annotation for properties, types or classes that takes no parameters.
 */
package serialization

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class Polymorphic
