// Stand-in for a minified BouncyCastle internal (raw 256-bit arithmetic and modular inversion) used by app/crypto
// and app.util: hands on to the served org.bouncycastle.math.raw Nat256 and Mod (names and argument forms as the
// minified callers use them; i, j and q are Nat256's addTo/addToEachOther/diff on the two halves of a 512-bit value).
package vj

import org.bouncycastle.math.raw.Mod
import org.bouncycastle.math.raw.Nat256

object j_2 {
    @JvmStatic fun v(x: IntArray, y: IntArray) = Nat256.gte(x, y)
    @JvmStatic fun E(x: IntArray, y: IntArray, zz: IntArray) = Nat256.mul(x, y, zz)
    @JvmStatic fun H(x: IntArray, zz: IntArray) = Nat256.square(x, zz)
    @JvmStatic fun J(x: IntArray, y: IntArray, z: IntArray) = Nat256.sub(x, y, z)
    @JvmStatic fun k(m: IntArray, x: IntArray, z: IntArray) = Mod.checkedModOddInverse(m, x, z)
}
