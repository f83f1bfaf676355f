/*
 * Combines serial-descriptor builders, a dialog-callback runner, two interface overrides and
 * arithmetic on 7-word integers stored word 0 first. Several arithmetic methods end with the same
 * correction: when a carry escapes, or the top word is all ones and dc.j0_2.I0 holds against
 * pComplement, subtractPrime runs once. multiplyMod and squareMod fill a 14-word scratch that
 * reduceWide folds back to seven words, while subtractMod applies the mirror image of
 * subtractPrime's adjustment after a borrow.
 */
package app.crypto

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ModArith : y9.j0_2, y9.q_2 {
    /**
     * Seven words, word 0 first, used as the comparison operand in the top-word checks and passed
     * to vj.j_2.k and dc.j0_2.z1 by negateMod and inverseMod.
     */
    @JvmField
    val pComplement = intArrayOf(1, 0, 0, -1, -1, -1, -1)
    @JvmField
    val twoPComplement = intArrayOf(1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1)
    @JvmField
    val orderComplement = intArrayOf(-1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1)

    /**
     * builderAction runs on a fresh hl.a_2 before builder.b.size is read, so entries it adds are
     * counted; the kind passed is the one buildSerialDescriptor refuses with its CLASS message.
     */
    @JvmStatic
    fun buildClassSerialDescriptor(
        serialName: String,
        typeParameters: Array<descriptors.SerialDescriptor>,
        builderAction: (hl.a_2) -> Unit
    ): descriptors.SerialDescriptor {
        require(!serialName.isBlank()) { "Blank serial names are prohibited" }
        val builder = hl.a_2(serialName)
        builderAction(builder)
        return hl.f_2(serialName, hl.i_2.a_2.a, builder.b.size, typeParameters.toList(), builder)
    }

    /**
     * Passing hl.i_2.a_2.a fails the second require with IllegalArgumentException before the
     * builder runs; otherwise the steps match buildClassSerialDescriptor.
     */
    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: descriptors.SerialKind,
        typeParameters: Array<descriptors.SerialDescriptor>,
        builder: (hl.a_2) -> Unit
    ): descriptors.SerialDescriptor {
        require(!serialName.isBlank()) { "Blank serial names are prohibited" }
        require(kind != hl.i_2.a_2.a) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
        val descriptorBuilder = hl.a_2(serialName)
        builder(descriptorBuilder)
        return hl.f_2(serialName, kind, descriptorBuilder.b.size, typeParameters.toList(), descriptorBuilder)
    }

    @JvmStatic
    fun buildSerialDescriptorDefault(serialName: String, kind: descriptors.SerialKind, typeParameters: Array<descriptors.SerialDescriptor>): descriptors.SerialDescriptor {
        return buildSerialDescriptor(serialName, kind, typeParameters, hl.g_2.d)
    }

    /**
     * Callbacks run in list order with the same dialog, and an exception from one stops the rest.
     */
    @JvmStatic
    fun invokeAll(callbacks: List<(com.afollestad.materialdialogs.MaterialDialog) -> Unit>, dialog: com.afollestad.materialdialogs.MaterialDialog) {
        for (callback in callbacks) {
            callback(dialog)
        }
    }

    /**
     * Each call creates a new single-thread executor with the thread factory i2_2.d and passes it
     * to y9.v_2.l before returning it, so every caller gets a distinct executor.
     */
    override fun a(): Any {
        val service: ExecutorService =
            Executors.newSingleThreadExecutor(com.google.android.play.core.assetpacks.i2_2.d)
        y9.v_2.l(service)
        return service
    }

    /**
     * A nonzero return from dc.j0_2.G, or an all-ones top word that passes dc.j0_2.I0, triggers
     * one subtractPrime.
     */
    @JvmStatic
    fun addModP(x: IntArray, y: IntArray, z: IntArray) {
        val c = dc.j0_2.G(x, y, z) != 0
        if (c || z[6] == -1 && dc.j0_2.I0(z, pComplement)) {
            subtractPrime(z)
        }
    }

    /**
     * Same correction as addModP, driven by the return of dc.j0_2.L0.
     */
    @JvmStatic
    fun normalizeMod(x: IntArray, z: IntArray) {
        val c = dc.j0_2.L0(7, x, z) != 0
        if (c || z[6] == -1 && dc.j0_2.I0(z, pComplement)) {
            subtractPrime(z)
        }
    }

    // Subtracts the prime from x, wrapping modulo 2^224.
    @JvmStatic
    fun subtractPrime(x: IntArray) {
        // Word 0 loses 1 and word 3 gains 1, using signed shr so a borrow travels as -1; an
        // all-zero x ends with words 0 to 2 at 0xffffffff and word 3 at 0, because the borrow
        // cancels the +1.
        var c: Long = (x[0].toLong() and 0xffff_ffffL) - 1
        x[0] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            c += x[1].toLong() and 0xffff_ffffL
            x[1] = c.toInt()
            c = c shr 32
            c += x[2].toLong() and 0xffff_ffffL
            x[2] = c.toInt()
            c = c shr 32
        }
        c += (x[3].toLong() and 0xffff_ffffL) + 1L
        x[3] = c.toInt()
        c = c shr 32
        // A carry out of word 3 is passed on through dc.j0_2.N0 from word 4.
        if (c != 0L) {
            dc.j0_2.N0(7, x, 4)
        }
    }

    @JvmStatic
    fun negateMod(x: IntArray, z: IntArray) {
        vj.j_2.k(pComplement, x, z)
    }

    // Returns -1 when all seven words are zero, otherwise 0.
    @JvmStatic
    fun isZeroMask(a: IntArray): Int {
        var b = 0
        for (i in 0..6) b = b or a[i]
        // Same test as BitUtils.isZeroMask over words 0 to 6 only.
        b = b ushr 1 or (b and 1)
        b = b - 1
        return b shr 31
    }

    @JvmStatic
    fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
        // A fresh scratch per call holds the 14-word output of dc.j0_2.c1 until reduceWide writes
        // z.
        val tt = IntArray(14)
        dc.j0_2.c1(x, y, tt)
        reduceWide(tt, z)
    }

    @JvmStatic
    fun inverseMod(x: IntArray, z: IntArray) {
        // isZeroMask gives -1 for an all-zero x, selecting the branch that passes pComplement in
        // place of x.
        val c = isZeroMask(x)
        if (c != 0) {
            dc.j0_2.z1(pComplement, pComplement, z)
        } else {
            dc.j0_2.z1(pComplement, x, z)
        }
    }

    // Reduces a 14-word value into the 7-word result z.
    @JvmStatic
    fun reduceWide(t: IntArray, z: IntArray) {
        val x0 = t[10].toLong() and 0xffff_ffffL
        val x1 = t[11].toLong() and 0xffff_ffffL
        val x2 = t[12].toLong() and 0xffff_ffffL
        val x3 = t[13].toLong() and 0xffff_ffffL

        // n3, n4 and n5 combine words 7 to 9 with x1 to x3 and are subtracted at words 0 to 2 and
        // added at words 3 to 5, while x0 to x3 are subtracted at words 3 to 6 and x0 is also
        // added at word 6.
        var cc = t[7].toLong() and 0xffff_ffffL
        cc += x1
        // This -1 is cancelled exactly by the +1 added to cc before the final fold: n3 enters word
        // 0 negated and word 3 positive, and that later +1 does the reverse at both.
        cc -= 1L
        val n3 = cc

        cc = t[8].toLong() and 0xffff_ffffL
        cc += x2
        val n4 = cc

        cc = t[9].toLong() and 0xffff_ffffL
        cc += x3
        val n5 = cc

        cc = t[0].toLong() and 0xffff_ffffL
        cc -= n3
        val n0 = cc and 0xffff_ffffL
        // Signed shr carries a borrow as -1, so cc can be negative between words.
        cc = cc shr 32
        cc += t[1].toLong() and 0xffff_ffffL
        cc -= n4
        val n_most1 = cc and 0xffff_ffffL
        z[1] = n_most1.toInt()
        cc = cc shr 32
        cc += t[2].toLong() and 0xffff_ffffL
        cc -= n5
        val n_most2 = cc and 0xffff_ffffL
        z[2] = n_most2.toInt()
        cc = cc shr 32
        cc += t[3].toLong() and 0xffff_ffffL
        cc += n3
        cc -= x0
        val n_most3 = cc and 0xffff_ffffL
        // Word 3 is held in n_most3 because the final carry still has to land there.
        cc = cc shr 32
        cc += t[4].toLong() and 0xffff_ffffL
        cc += n4
        cc -= x1
        val n_most4 = cc and 0xffff_ffffL
        z[4] = n_most4.toInt()
        cc = cc shr 32
        cc += t[5].toLong() and 0xffff_ffffL
        cc += n5
        cc -= x2
        val n_most5 = cc and 0xffff_ffffL
        z[5] = n_most5.toInt()
        cc = cc shr 32
        cc += t[6].toLong() and 0xffff_ffffL
        cc += x0
        cc -= x3
        val n_most6 = cc and 0xffff_ffffL
        z[6] = n_most6.toInt()
        cc = cc shr 32
        cc += 1L
        // The carry out of word 6 is added at word 3 and subtracted at word 0, the same shape as
        // subtractPrime scaled by cc.
        var m7 = n_most3 + cc
        cc = n0 - cc
        z[0] = cc.toInt()
        cc = cc shr 32
        // A borrow from word 0 runs through words 1 and 2 and ends in m7, which is stored only
        // after absorbing every adjustment.
        if (cc != 0L) {
            cc += z[1].toLong() and 0xffff_ffffL
            z[1] = cc.toInt()
            cc = cc shr 32
            cc += z[2].toLong() and 0xffff_ffffL
            z[2] = cc.toInt()
            cc = cc shr 32
            m7 += cc
        }
        z[3] = m7.toInt()
        // A carry beyond 32 bits in m7 goes through dc.j0_2.N0 from word 4 and, like the top-word
        // test, can trigger one subtractPrime.
        if (m7 shr 32 != 0L && dc.j0_2.N0(7, z, 4) != 0 || z[6] == -1 && dc.j0_2.I0(z, pComplement)) {
            subtractPrime(z)
        }
    }

    /**
     * x is subtracted at word 0 and added at word 3; x = 1 on an all-zero z leaves words 0 to 2 at
     * 0xffffffff and word 3 at 0, while x = 0 runs only the final check.
     */
    @JvmStatic
    fun addSmall(x: Int, z: IntArray) {
        var c: Long = 0
        if (x != 0) {
            c += (z[0].toLong() and 0xffff_ffffL) - (x.toLong() and 0xffff_ffffL)
            z[0] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += (z[1].toLong() and 0xffff_ffffL)
                z[1] = c.toInt()
                c = c shr 32
                c += (z[2].toLong() and 0xffff_ffffL)
                z[2] = c.toInt()
                c = c shr 32
            }
            c += (z[3].toLong() and 0xffff_ffffL) + (x.toLong() and 0xffff_ffffL)
            z[3] = c.toInt()
            c = c shr 32
        }

        if (c != 0L && dc.j0_2.N0(7, z, 4) != 0 || z[6] == -1 && dc.j0_2.I0(z, pComplement)) {
            subtractPrime(z)
        }
    }

    /**
     * Same correction as addModP, driven by the return of dc.j0_2.o1.
     */
    @JvmStatic
    fun reduceMod(x: IntArray, z: IntArray) {
        val c = dc.j0_2.o1(7, x, 0, z) != 0
        if (c || z[6] == -1 && dc.j0_2.I0(z, pComplement)) {
            subtractPrime(z)
        }
    }

    /**
     * Same flow as multiplyMod, with dc.j0_2.v1 filling the scratch from x alone.
     */
    @JvmStatic
    fun squareMod(x: IntArray, z: IntArray) {
        val tt = IntArray(14)
        dc.j0_2.v1(x, tt)
        reduceWide(tt, z)
    }

    @JvmStatic
    fun subtractMod(x: IntArray, y: IntArray, z: IntArray) {
        val c = dc.j0_2.z1(x, y, z) != 0
        // On a nonzero return, z gets +1 at word 0 and -1 at word 3, with words 1 and 2 touched
        // only when word 0 overflows, as when it held 0xffffffff.
        if (c) {
            var cc = z[0].toLong() and 0xffff_ffffL
            cc += 1L
            z[0] = cc.toInt()
            cc = cc shr 32
            if (cc != 0L) {
                cc += z[1].toLong() and 0xffff_ffffL
                z[1] = cc.toInt()
                cc = cc shr 32
                cc += z[2].toLong() and 0xffff_ffffL
                z[2] = cc.toInt()
                cc = cc shr 32
            }
            cc += z[3].toLong() and 0xffff_ffffL
            cc -= 1L
            z[3] = cc.toInt()
            cc = cc shr 32
            // A borrow out of word 3 is handed to dc.j0_2.e0 from word 4.
            if (cc != 0L) {
                dc.j0_2.e0(7, z, 4)
            }
        }
    }

    /**
     * Ignores all three arguments and returns true.
     */
    override fun a(obj: Any?, file: File?, otherFile: File?): Boolean {
        return true
    }
}
