// Stand-in for a minified kotlinx.serialization internal (the SerializersModule role) that
// serialization.module.SerializersModuleImpl extends: contextual lookup (w0), polymorphic lookup by serial name
// (C0) and replaying the registrations into a collector (l0). The same minified name is also called for
// BouncyCastle Nat arithmetic by app/crypto and app.util: the companion's statics hand on to the served
// org.bouncycastle.math.raw Nat/Nat224 (names and argument forms as the minified callers use them; the offsets R8
// folded into some of them are passed on as BouncyCastle's callers pass them).
package dc

import kotlin.reflect.KClass
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat224
import serialization.a_2
import serialization.b_2
import serialization.module.d_2

abstract class j0_2 {
    abstract fun <T : Any> w0(kClass: KClass<T>, typeArgumentsSerializers: List<b_2<*>>): b_2<T>?

    abstract fun <T : Any> C0(baseClass: KClass<in T>, serializedClassName: String?): a_2<out T>?

    abstract fun l0(collector: d_2)

    companion object {
        @JvmStatic fun G(x: IntArray, y: IntArray, z: IntArray) = Nat224.add(x, y, z)
        @JvmStatic fun I0(x: IntArray, y: IntArray) = Nat224.gte(x, y)
        @JvmStatic fun c1(x: IntArray, y: IntArray, zz: IntArray) = Nat224.mul(x, y, zz)
        @JvmStatic fun v1(x: IntArray, zz: IntArray) = Nat224.square(x, zz)
        @JvmStatic fun z1(x: IntArray, y: IntArray, z: IntArray) = Nat224.sub(x, y, z)
        @JvmStatic fun L0(len: Int, x: IntArray, z: IntArray) = Nat.inc(len, x, z)
        @JvmStatic fun N0(len: Int, z: IntArray, zPos: Int) = Nat.incAt(len, z, zPos)
        @JvmStatic fun O0(len: Int, z: IntArray, zPos: Int) = Nat.incAt(len, z, zPos)
        @JvmStatic fun e0(len: Int, z: IntArray, zPos: Int) = Nat.decAt(len, z, zPos)
        @JvmStatic fun o1(len: Int, x: IntArray, c: Int, z: IntArray) = Nat.shiftUpBit(len, x, c, z)
        @JvmStatic fun I(len: Int, x: Int, z: IntArray) = Nat.add33To(len, x, z)
        @JvmStatic fun C1(len: Int, x: Int, z: IntArray) = Nat.sub33From(len, x, z)
    }
}
