// Stand-in for a minified kotlinx.serialization internal (the DeserializationStrategy role) used by
// serialization/module: that role is the repo's own serialization.Deserializer.
package serialization

typealias a_2<T> = Deserializer<T>
