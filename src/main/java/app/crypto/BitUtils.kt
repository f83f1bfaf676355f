/*
 * Groups unrelated static helpers behind one singleton: null and argument checks, a byte-array
 * comparison, ASCII case and hex-digit handling, an Android view search, a shadow-elevation
 * update, a text-layout draw wrapped in an optional clip, and arithmetic on 8-word integers stored
 * word 0 first. The arithmetic shares one path: multiplyMod, squareMod and squareNTimes fill a
 * fresh 16-word scratch and hand it to multiplySmallPrime, which folds the upper eight words back
 * into eight using the 977 multiplier. Results are written into a caller-supplied z of at least
 * eight words, and no state is kept between calls.
 */
package app.crypto

import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import com.google.android.material.internal.n_2

object BitUtils : y9.g_2 {
    @JvmField
    var cachedInstance: BitUtils? = null

    /**
     * Eight 32-bit words, word 0 first, used only as the comparison operand passed to vj.j_2.v
     * when a result's top word is all ones.
     */
    @JvmField
    val pNegLow = intArrayOf(
        0xfffffc2f.toInt(), 0xfffffffe.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt(),
        0xffffffff.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt()
    )

    @JvmField
    val pConstants = intArrayOf(
        954529, 1954, 1, 0, 0, 0, 0, 0,
        0xfffff85e.toInt(), 0xfffffffd.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt(),
        0xffffffff.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt()
    )

    @JvmField
    val pNeg = intArrayOf(
        0xfff16f5f.toInt(), 0xfffff85d.toInt(), 0xfffffffe.toInt(), 0xffffffff.toInt(),
        0xffffffff.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt(), 0xffffffff.toInt(),
        1953, 2
    )

    @JvmStatic
    fun requireNonNull(obj: Any?, message: Any?): Any {
        // The message is converted with toString only when the check fails, so a null message
        // yields the text "null" instead of a second exception.
        if (obj == null) {
            throw NullPointerException(message.toString())
        }
        return obj
    }

    @JvmStatic
    fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
        // Differing lengths return at once, so only equal-length arrays reach the loop.
        if (a.size != b.size) return false
        var diff = 0
        // Every index is visited and differences are OR-ed together, so the work does not depend
        // on where the first mismatch lies; [1, 2] against [1, 3] leaves diff = 2 xor 3 = 1 and
        // returns false.
        a.indices.forEach { index ->
            diff = diff or (a[index].toInt() xor b[index].toInt())
        }
        return diff == 0
    }

    @JvmStatic
    fun createForType(type: Int): ak.b_2 {
        // Type 0 and any unlisted value yield a new q9.j_2; only type 1 yields q9.d_2.
        when (type) {
            0 -> return q9.j_2()
            1 -> return q9.d_2()
            else -> return q9.j_2()
        }
    }

    /**
     * Indexed by a 4-bit value from 0 to 15, giving lowercase letters for 10 to 15; hexValue
     * reverses this mapping and also accepts uppercase.
     */
    @JvmField
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
    )

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String, vararg args: Any?) {
        if (!condition) {
            // The message is formatted only on failure, so a passing check does no formatting
            // work.
            throw IllegalArgumentException(message.format(*args))
        }
    }

    @JvmStatic
    fun equalsIgnoreCaseAscii(expected: CharSequence, actual: CharSequence): Boolean {
        val length = expected.length
        if (expected === actual) return true
        if (length != actual.length) return false

        repeat(length) { i ->
            val e = expected[i]
            val a = actual[i]
            if (e != a) {
                // Setting bit 0x20 maps an ASCII uppercase letter to its lowercase code, and
                // subtracting 'a' then gives 0..25 only for letters: 'Q' (81) and 'q' (113) both
                // give 16 and match, while '@' (64) and '`' (96) both give -1 and fail the range
                // test.
                val eLower = (e.code or 0x20) - 'a'.code
                val aLower = (a.code or 0x20) - 'a'.code
                if (eLower !in 0..25 || eLower != aLower) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun toLowerAscii(expected: String): String {
        // Returns the same String instance when no 'A'..'Z' is found; otherwise it copies once at
        // the first uppercase character and lowers from that index on, since earlier characters
        // are known not to need it.
        repeat(expected.length) { i ->
            val e = expected[i]
            if (e in 'A'..'Z') {
                val lowered = expected.toCharArray()
                for (j in i until lowered.size) {
                    if (lowered[j] in 'A'..'Z') {
                        // XOR with 0x20 clears the case bit for 'A'..'Z', so 'B' (66) becomes 'b'
                        // (98).
                        lowered[j] = (lowered[j].code xor 0x20).toChar()
                    }
                }
                return String(lowered)
            }
        }
        return expected
    }

    /**
     * 'c' gives 2 + 10 = 12 and 'F' gives 15; every other character, whitespace included, throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun hexValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 0xa
        in 'A'..'F' -> c - 'A' + 0xa
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }

    /**
     * Only the children's subtrees are searched, not root itself, and the first child in index
     * order with a match wins; a root that is not a ViewGroup yields null.
     */
    @JvmStatic
    fun findDescendantView(root: View, condition: Int): View? {
        if (root is ViewGroup) {
            val groupMember = root.childCount
            repeat(groupMember) {
                val summonee = root.getChildAt(it).findViewById<View>(condition)
                if (summonee != null) return summonee
            }
        }
        return null
    }

    @JvmStatic
    fun drawTextLayout(canvas: w0.o_2, textLayoutResult: o1.q_2) {
        // Clip to the layout bounds when the text exceeds them and overflow mode 1 is set.
        val drawPadding = overmeasured(textLayoutResult) && textLayoutResult.a.f == 1

        if (drawPadding) {
            val size = textLayoutResult.c
            val height = y1.h_2.b(size).toFloat()
            // The packed size keeps the width in its upper 32 bits, which the shift extracts;
            // overmeasured reads it the same way.
            val width = (size shr 32).toInt().toFloat()
            val rect = yc.b_2.h(v0.c_2.c, b1.a_2.d(width, height))

            canvas.f()
            canvas.r(rect, 1)
        }

        try {
            val style = textLayoutResult.a.b
            textLayoutResult.b.b(canvas, style.a, style.n, style.m)
        } finally {
            // canvas.n runs only when canvas.f ran above, so the two calls stay paired even if
            // drawing the paragraph throws.
            if (drawPadding) {
                canvas.n()
            }
        }
    }

    /**
     * Any one of three tests requests the clip: the width from the upper 32 bits below
     * paragraph.d, paragraph.c set, or y1.h_2.b of the size below paragraph.e.
     */
    private fun overmeasured(textLayoutResult: o1.q_2): Boolean {
        val size = textLayoutResult.c
        val paragraph = textLayoutResult.b
        return (size shr 32).toInt() < paragraph.d ||
                paragraph.c ||
                y1.h_2.b(size) < textLayoutResult.b.e
    }

    // Reduces a 16-word value using 2^256 = 2^32 + 977 modulo the prime.
    @JvmStatic
    fun multiplySmallPrime(x: IntArray, z: IntArray) {
        // Pass one sets word i of z to x[i] + 977 * x[8+i], plus x[7+i] for i from 1, plus the
        // running carry, which multiplies the upper eight words by 2^32 + 977 and adds the lower
        // eight; x[8] = 1 with all else zero leaves z[0] = 977 and z[1] = 1.
        var c = 977L * (x[8].toLong() and 0xffff_ffffL)
        c += (x[0].toLong() and 0xffff_ffffL)
        z[0] = c.toInt()
        c = c ushr 32
        c += 977L * (x[9].toLong() and 0xffff_ffffL) + (x[8].toLong() and 0xffff_ffffL) + (x[1].toLong() and 0xffff_ffffL)
        z[1] = c.toInt()
        c = c ushr 32
        c += 977L * (x[10].toLong() and 0xffff_ffffL) + (x[9].toLong() and 0xffff_ffffL) + (x[2].toLong() and 0xffff_ffffL)
        z[2] = c.toInt()
        c = c ushr 32
        c += 977L * (x[11].toLong() and 0xffff_ffffL) + (x[10].toLong() and 0xffff_ffffL) + (x[3].toLong() and 0xffff_ffffL)
        z[3] = c.toInt()
        c = c ushr 32
        c += 977L * (x[12].toLong() and 0xffff_ffffL) + (x[11].toLong() and 0xffff_ffffL) + (x[4].toLong() and 0xffff_ffffL)
        z[4] = c.toInt()
        c = c ushr 32
        c += 977L * (x[13].toLong() and 0xffff_ffffL) + (x[12].toLong() and 0xffff_ffffL) + (x[5].toLong() and 0xffff_ffffL)
        z[5] = c.toInt()
        c = c ushr 32
        c += 977L * (x[14].toLong() and 0xffff_ffffL) + (x[13].toLong() and 0xffff_ffffL) + (x[6].toLong() and 0xffff_ffffL)
        z[6] = c.toInt()
        c = c ushr 32
        c += 977L * (x[15].toLong() and 0xffff_ffffL) + (x[14].toLong() and 0xffff_ffffL) + (x[7].toLong() and 0xffff_ffffL)
        z[7] = c.toInt()
        c = c ushr 32
        // x[15] is the 2^32 share of the top word and spills past word 7, so it joins the leftover
        // carry, which can exceed 32 bits and is split into m2 and m3.
        c += (x[15].toLong() and 0xffff_ffffL)

        val m2 = (c and 0xFFFFFFFFL)
        val m3 = c ushr 32
        // Pass two folds the overflow m3 * 2^32 + m2 the same way: 977 * m2 into word 0, 977 * m3
        // + m2 into word 1 and m3 into word 2, with the carry running into word 3.
        c = (977L * m2)
        c += (z[0].toLong() and 0xffff_ffffL)
        z[0] = c.toInt()
        c = c ushr 32
        c += (977L * m3) + m2 + (z[1].toLong() and 0xffff_ffffL)
        z[1] = c.toInt()
        c = c ushr 32
        c += m3 + (z[2].toLong() and 0xffff_ffffL)
        z[2] = c.toInt()
        c = c ushr 32
        c += (z[3].toLong() and 0xffff_ffffL)
        z[3] = c.toInt()
        c = c ushr 32

        // A carry out of word 3 is passed on through dc.j0_2.O0 from word 4; if that returns
        // nonzero, or the top word is all ones and vj.j_2.v holds against pNegLow, dc.j0_2.I is
        // applied once with 977.
        if (c != 0L && dc.j0_2.O0(8, z, 4) != 0 || z[7] == -1 && vj.j_2.v(z, pNegLow)) {
            dc.j0_2.I(8, 977, z)
        }
    }

    /**
     * Adds 977 * x at word 0 and x at word 1, so x = 1 on an all-zero z gives z[0] = 977 and z[1]
     * = 1; with x = 0 only the top-word check runs.
     */
    @JvmStatic
    fun addScaledPrime(x: Int, z: IntArray) {
        var c: Long = 0
        if (x != 0) {
            c += 977L * (x.toLong() and 0xffff_ffffL) + (z[0].toLong() and 0xffff_ffffL)
            z[0] = c.toInt()
            c = c ushr 32
            c += (x.toLong() and 0xffff_ffffL) + (z[1].toLong() and 0xffff_ffffL)
            z[1] = c.toInt()
            c = c ushr 32
            c += (z[2].toLong() and 0xffff_ffffL)
            z[2] = c.toInt()
            c = c ushr 32

            if (c != 0L) {
                // A carry out of word 2 goes to dc.j0_2.O0 from word 3; when that also returns
                // nonzero, dc.j0_2.I is applied and the method returns, skipping the top-word
                // check.
                if (dc.j0_2.O0(8, z, 3) != 0) {
                    dc.j0_2.I(8, 977, z)
                    return
                }
            }
        }

        if (z[7] == -1 && vj.j_2.v(z, pNegLow)) {
            dc.j0_2.I(8, 977, z)
        }
    }

    @JvmStatic
    fun setShadowElevation(view: View, elevation: Float) {
        val background = view.background
        // Views whose background is not a q9.g_2 are left untouched.
        if (background is q9.g_2) {
            background.o(elevation)
        }
    }

    @JvmStatic
    fun updateShadowElevation(view: View) {
        val background = view.background
        if (background is q9.g_2) {
            applyElevation(view, background)
        }
    }

    /**
     * The value is written and A() called only when background.d.b is present with its a flag set
     * and the stored m differs, so repeating an unchanged value does no work.
     */
    @JvmStatic
    fun applyElevation(view: View, background: q9.g_2) {
        val b = background.d.b
        if (b != null && b.a) {
            val elevation = n_2.e(view)
            if (background.d.m != elevation) {
                background.d.m = elevation
                background.A()
            }
        }
    }

    /**
     * Returning Nothing lets a call stand in any expression position, such as an else branch of an
     * assignment.
     */
    @JvmStatic
    fun throwUnsupported(): Nothing {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
        // A fresh scratch per call receives the 16-word output of vj.j_2.E before
        // multiplySmallPrime folds it into z.
        val tt = IntArray(16)
        vj.j_2.E(x, y, tt)
        multiplySmallPrime(tt, z)
    }

    // Returns -1 when all eight words are zero, otherwise 0.
    @JvmStatic
    fun isZeroMask(a: IntArray): Int {
        var b = 0
        for (i in 0..7) b = b.or(a[i])
        // The unsigned shift keeps b non-negative while preserving whether it was zero, so the
        // decrement goes negative only for all-zero input: an OR of 0x80000000 becomes 0x40000000,
        // stays positive, and shr 31 yields 0.
        b = b ushr 1 or (b and 1)
        b -= 1
        return b shr 31
    }

    @JvmStatic
    fun squareMod(x: IntArray, z: IntArray) {
        val tt = IntArray(16)
        vj.j_2.H(x, tt)
        multiplySmallPrime(tt, z)
    }

    /**
     * n = 3 runs vj.j_2.H and multiplySmallPrime three times, first on x and then twice on z,
     * reusing one scratch; n = 1 matches squareMod.
     */
    @JvmStatic
    fun squareNTimes(x: IntArray, n: Int, z: IntArray) {
        val a = IntArray(16)
        vj.j_2.H(x, a)
        var m = n
        while (true) {
            multiplySmallPrime(a, z)
            m -= 1
            if (m <= 0) {
                break
            }
            vj.j_2.H(z, a)
        }
    }

    @JvmStatic
    fun subtractModP(x: IntArray, y: IntArray, z: IntArray) {
        // When vj.j_2.J returns nonzero, z is adjusted once by dc.j0_2.C1 with 977; otherwise J's
        // output stands.
        if (vj.j_2.J(x, y, z) != 0) {
            dc.j0_2.C1(8, 977, z)
        }
    }

    override fun b(binder: IBinder): Any? {
        return y9.r0_2.n(binder)
    }
}
