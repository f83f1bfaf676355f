// Stand-in for a minified kotlinx.serialization internal (the KSerializer role) used by serialization/module:
// a deserializer that is also registered as a serializer.
package serialization

interface b_2<T> : a_2<T>
