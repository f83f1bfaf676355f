// Stand-in for a minified kotlinx.serialization internal (the SerializersModule role) that
// serialization.module.SerializersModuleImpl extends: contextual lookup (w0), polymorphic lookup by serial name
// (C0) and replaying the registrations into a collector (l0). The same minified name is also called for
// BouncyCastle Nat arithmetic by app/crypto (static members there go in a companion object of this class).
package dc

import kotlin.reflect.KClass
import serialization.a_2
import serialization.b_2
import serialization.module.d_2

abstract class j0_2 {
    abstract fun <T : Any> w0(kClass: KClass<T>, typeArgumentsSerializers: List<b_2<*>>): b_2<T>?

    abstract fun <T : Any> C0(baseClass: KClass<in T>, serializedClassName: String?): a_2<out T>?

    abstract fun l0(collector: d_2)
}
