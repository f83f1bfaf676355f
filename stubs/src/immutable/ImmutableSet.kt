// Alias for kotlinx.collections.immutable's ImmutableSet (served library), named in its minified package.
package immutable

typealias ImmutableSet<E> = kotlinx.collections.immutable.ImmutableSet<E>
