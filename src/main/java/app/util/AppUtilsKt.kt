/*
 * Collects unrelated top-level helpers: picking a channel implementation from a capacity and
 * overflow policy, building coroutine contexts and continuations, bitmap and color math, walks
 * over a node tree, dialog button lookup, a remembered set of button colors, and arithmetic modulo
 * 2^521 - 1. The modular functions share one layout: seventeen 32-bit words, least significant
 * first, with a nine-bit top word. Every modular result passes through the same final fold, which
 * keeps the top word at or below 511. multiplyField and squareField build a 33-word product,
 * squareUnreduced doing this for squares, and hand it to reduceWide, so those buffers need 33
 * entries.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.support.v4.media.a_2
import android.util.DisplayMetrics
import android.view.View
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import xk.f2_2
import xk.g2_2

/**
 * The implementation depends on capacity. A capacity of -1 requires SUSPEND and otherwise fails in
 * require with IllegalArgumentException. A capacity of 0 gets zk.s_2 under SUSPEND and zk.d_2 with
 * capacity 1 under any other policy. Int.MAX_VALUE gets zk.m_2. Capacity 1 with DROP_OLDEST shares
 * zk.l_2 with the -1 case. Every other value, including negatives other than -1 and -2, goes to
 * zk.d_2 unchanged.
 */
fun <E> createChannel(capacity: Int = 0, onBufferOverflow: zk.e = zk.e.SUSPEND): zk.f_2<E> {
    // Read only on the -2 path.
    var bufferedCapacity = 1
    val channel: zk.a_2<E>
    if (capacity != -2) {
        if (capacity != -1) {
            channel = if (capacity != 0) {
                if (capacity != Int.MAX_VALUE) {
                    if (capacity == 1 && onBufferOverflow == zk.e.DROP_OLDEST) zk.l_2(null) else zk.d_2(capacity, onBufferOverflow, null)
                } else {
                    zk.m_2(null)
                }
            } else if (onBufferOverflow == zk.e.SUSPEND) {
                zk.s_2(null)
            } else {
                zk.d_2(1, onBufferOverflow, null)
            }
        } else {
            require(onBufferOverflow == zk.e.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            channel = zk.l_2(null)
        }
    } else {
        // The default buffer size only applies when the channel suspends on overflow
        if (onBufferOverflow == zk.e.SUSPEND) {
            bufferedCapacity = zk.f_2.a_2.b
        }
        channel = zk.d_2(bufferedCapacity, onBufferOverflow, null)
    }
    return channel
}

/**
 * On API 26 and newer the bitmap comes from w0.j_2.a.a with the color space. Older releases ignore
 * colorSpace, call Bitmap.createBitmap with no DisplayMetrics and mark the bitmap as having alpha.
 * Either result is wrapped in w0.d_2.
 */
fun createBitmap2(width: Int, height: Int): w0.v_2 {
    val colorSpace: x0.i_2 = x0.d_2.d
    val config = w0.e.b(0)
    val bitmap = if (Build.VERSION.SDK_INT >= 26) {
        w0.j_2.a.a(width, height, 0, true, colorSpace)
    } else {
        val createBitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, config)
        createBitmap.setHasAlpha(true)
        createBitmap
    }
    return w0.d_2(bitmap)
}

/**
 * The walk starts at node.k(), so node itself is never tested. The first ancestor for which
 * predicate returns true is returned, and null comes back once k() yields null.
 */
fun findClosestParent(node: i1.h_2, predicate: (i1.h_2) -> Boolean): i1.h_2? {
    var parent = node.k()
    while (parent != null) {
        if (predicate(parent)) {
            return parent
        }
        parent = parent.k()
    }
    return null
}

fun scaleAlpha(color: Int, alpha: Int): Int {
    // Only the alpha channel is rescaled, with truncating integer math: alpha 200 with an alpha
    // argument of 128 gives 200 * 128 / 255 = 100. An argument of 255 keeps the alpha, and 0 gives
    // 0.
    return q2.a_2.e(color, Color.alpha(color) * alpha / 255)
}

/**
 * Adds to list, in child order, the m1.y_2 that findFirstNode returns for each child. A child that
 * yields one is not searched further, so matches nested below it are skipped; a child that yields
 * none is searched recursively. The same list is returned, unchanged when node has no children.
 */
fun collectMatchingNodes(
    node: i1.h_2,
    list: MutableList<m1.y_2>,
): MutableList<m1.y_2> {
    val children = node.l()
    val size = children.f
    if (size > 0) {
        val content = children.d
        var i = 0
        do {
            val child = content[i] as i1.h_2
            val found = child.findFirstNode()
            if (found != null) {
                list.add(found)
            } else {
                collectMatchingNodes(child, list)
            }
        } while (++i < size)
    }
    return list
}

/**
 * Derives five colors from the object read through composer.C and builds a c0.t_2 from them. The
 * result is stored with composer.B and read back with composer.e, so later calls with the same
 * colors return the stored object.
 */
fun rememberButtonColors(composer: g0.h_2): c0.j_2 {
    composer.d(-533071607)
    val colorsLocal = c0.n_2.a_5
    val accentColor = (composer.C(colorsLocal) as c0.m_2).j()
    val fadedColor = w0.r_2.b((composer.C(colorsLocal) as c0.m_2).g(), 0.6f)
    val baseColor = (composer.C(colorsLocal) as c0.m_2).l()
    val disabledColor = w0.r_2.b((composer.C(colorsLocal) as c0.m_2).g(), c0.o_2.b(composer))
    val disabledAccentColor = w0.r_2.b(accentColor, c0.o_2.b(composer))
    val keys = arrayOf<Any?>(
        w0.r_2(accentColor),
        w0.r_2(fadedColor),
        w0.r_2(baseColor),
        w0.r_2(disabledColor),
        w0.r_2(disabledAccentColor)
    )
    // The colors are only rebuilt when one of the keys has changed
    composer.d(-3685570)
    // Kotlin's Boolean or does not short-circuit, so composer.J runs for all five keys even after
    // one reports a change; writing || instead would skip J for the later keys.
    var changed = false
    for (key in keys) {
        changed = changed or composer.J(key)
    }
    var colors = composer.e()
    // Rebuilt when any key changed or when composer.e() returns the g0.h_2.a_2.b sentinel.
    if (changed || colors === g0.h_2.a_2.b) {
        val transparentBase = w0.r_2.b(baseColor, 0f)
        val transparentAccent = w0.r_2.b(accentColor, 0f)
        val transparentDisabled = w0.r_2.b(disabledColor, 0f)
        // Only argument order tells these eleven values apart. baseColor, accentColor,
        // disabledColor and disabledAccentColor each appear twice, so reordering silently swaps
        // roles.
        val newColors = c0.t_2(
            baseColor,
            transparentBase,
            accentColor,
            transparentAccent,
            disabledColor,
            transparentDisabled,
            disabledAccentColor,
            accentColor,
            fadedColor,
            disabledColor,
            disabledAccentColor
        )
        composer.B(newColors)
        colors = newColors
    }
    // Each of the two composer.d calls above is matched by one of these composer.G calls, so any
    // new exit path must still reach both.
    composer.G()
    val result = colors as c0.t_2
    composer.G()
    return result
}

fun com.afollestad.materialdialogs.MaterialDialog.getActionButton(which: v4.n_2): DialogActionButton {
    // Indexes actionButtons by which.index. A missing buttons layout and a null actionButtons both
    // end in the IllegalStateException.
    return j.buttonsLayout?.actionButtons?.get(which.index)
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}

fun com.afollestad.materialdialogs.MaterialDialog.setActionButtonEnabled(which: v4.n_2, enabled: Boolean) {
    // Throws the same IllegalStateException as getActionButton when the dialog has no buttons
    // layout.
    getActionButton(which).isEnabled = enabled
}

fun getColorOrDefault(context: Context, colorAttr: Int, defaultColor: Int): Int {
    // When n9.b_2.a returns null the default is used; otherwise its data field is returned as is.
    val value = n9.b_2.a(context, colorAttr)
    if (value != null) {
        return value.data
    }
    return defaultColor
}

fun getColor(view: View, colorAttr: Int): Int {
    // canonicalName is null for anonymous and local classes, so such views pass null as the third
    // argument.
    return n9.b_2.b(view.context, colorAttr, view.javaClass.canonicalName)
}

/**
 * Linearizes only the RGB channels with the sRGB curve, converts them to CIE XYZ, and calls the
 * color light when Y exceeds 50 on the 0 to 100 scale. Alpha is ignored, and 0 returns false at
 * once. White gives Y = 100 and true. Mid gray 0x808080 linearizes to about 0.216 per channel, so
 * Y is about 21.6 and the result is false.
 */
fun isColorLight(color: Int): Boolean {
    if (color != 0) {
        // The three-element buffer held in q2.a_2.a is created on first use and reused afterwards.
        // A buffer of another length there makes the size check below throw. Only xyz[1] is read
        // back.
        val cache = q2.a_2.a
        var xyz = cache.get() as DoubleArray?
        if (xyz == null) {
            xyz = DoubleArray(3)
            cache.set(xyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // sRGB to linear components
        val redScaled = red / 255.0
        // Scaled values below 0.04045 use the linear segment and the rest use the 2.4 power
        // segment; for example, 10 gives 10 / 255 ≈ 0.039, which is divided by 12.92.
        val redLinear = if (redScaled < 0.04045) redScaled / 12.92 else Math.pow((redScaled + 0.055) / 1.055, 2.4)
        val greenScaled = green / 255.0
        val greenLinear = if (greenScaled < 0.04045) greenScaled / 12.92 else Math.pow((greenScaled + 0.055) / 1.055, 2.4)
        val blueScaled = blue / 255.0
        val blueLinear = if (blueScaled < 0.04045) blueScaled / 12.92 else Math.pow((blueScaled + 0.055) / 1.055, 2.4)
        xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
        xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
        xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
        if (xyz[1] / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

fun layerColors(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int {
    // overlayAlpha scales the overlay's own alpha with rounding: alpha 255 and 0.5 give
    // round(127.5) = 128. The rescaled overlay and backgroundColor are then passed to q2.a_2.b in
    // that order.
    return q2.a_2.b(q2.a_2.e(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)
}

/**
 * A delegate that is not a cl.f_2 always gets a new xk.l_2 with 1 as the second argument. For a
 * cl.f_2, the object from g() is reused only if it is non-null and A() returns true. Otherwise a
 * new xk.l_2 is built with 2 as the second argument.
 */
fun <T> getOrCreateContinuation(delegate: Continuation<T>): xk.l_2<T> {
    if (delegate !is cl.f_2<*>) {
        return xk.l_2(delegate, 1)
    }
    @Suppress("UNCHECKED_CAST")
    var reusable = (delegate as cl.f_2<T>).g()
    if (reusable == null || !reusable.A()) {
        reusable = null
    }
    return reusable ?: xk.l_2(delegate, 2)
}

fun disposeOnCancellation(continuation: xk.k_2<*>, handle: xk.q0_2) {
    // continuation must be an xk.l_2, because the cast throws ClassCastException for any other
    // xk.k_2. The handle is wrapped in xk.r0_2 before being passed to t.
    val handler = xk.r0_2(handle)
    (continuation as xk.l_2<*>).t(handler)
}

/**
 * Returns null without changing anything unless continuation is a CoroutineStackFrame and context
 * holds an element for g2_2.d. Otherwise it climbs callerFrame links to an f2_2 and stores context
 * and oldValue in that frame's g and h fields.
 */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): f2_2<*>? {
    if (continuation !is CoroutineStackFrame) {
        return null
    }
    if (context[g2_2.d] == null) {
        return null
    }
    var frame: CoroutineStackFrame = continuation
    var completion: f2_2<*>? = null
    // The starting frame is never tested for f2_2 itself. The climb stops at the first caller that
    // is an f2_2, at the end of the chain, or before stepping past an xk.m0_2 frame; if
    // continuation is already an xk.m0_2, no frame is examined.
    while (frame !is xk.m0_2<*>) {
        frame = frame.callerFrame ?: break
        if (frame is f2_2<*>) {
            completion = frame
            break
        }
    }
    if (completion != null) {
        completion.g = context
        completion.h = oldValue
    }
    return completion
}

fun i1.h_2.findFirstFlaggedNode(): m1.y_2? {
    // Walks from D.i along A0() and returns the first m1.y_2 whose B.e0().e is true, or null when
    // the chain ends. Unlike findFirstNode, it passes over m1.y_2 entries that fail the check
    // instead of stopping at them.
    var wrapper: i1.n_2? = D.i
    while (wrapper != null) {
        if (wrapper is m1.y_2 && wrapper.B.e0().e) {
            return wrapper
        }
        wrapper = wrapper.A0()
    }
    return null
}

fun i1.h_2.findFirstNode(): m1.y_2? {
    // Returns the first m1.y_2 on the chain from D.i along A0(), whatever its state;
    // collectMatchingNodes uses this result to decide whether to recurse.
    var wrapper: i1.n_2? = D.i
    while (wrapper != null) {
        if (wrapper is m1.y_2) {
            return wrapper
        }
        wrapper = wrapper.A0()
    }
    return null
}

/**
 * carry is the unreduced top word: F's result for the low 16 words plus both top words, so top
 * words 300 and 250 with 1 from F give 551. Because p = 2^521 - 1, any value at or past 2^521 is
 * congruent to itself minus p, and the fold below applies that.
 */
fun addField(input: IntArray, other: IntArray, output: IntArray) {
    val carry = dc.j0_2.F(16, input, other, output) + input[16] + other[16]
    // The fold runs when the top word exceeds nine bits, or equals 511 while q0 over the low words
    // and primeLimbs returns true. M0(output) is added to carry and only nine bits are kept: 551
    // with an M0 result of 1 gives 552 and 0x1ff = 40.
    output[16] = if (carry > 511 || carry == 511 && dc.j0_2.q0(16, output, primeLimbs)) {
        (dc.j0_2.M0(output) + carry) and 0x1ff
    } else {
        carry
    }
}

/**
 * Squares a 17-word element into the 33-word zz without reduction, starting from H on x. Words 8
 * to 15 are then squared by halving. Each square is stored shifted right by one, and each cross
 * product x[i]*x[j] with i > j is added once. Shifting the total left by one doubles the cross
 * products and restores the squares.
 */
fun squareUnreduced(x: IntArray, zz: IntArray) {
    vj.j_2.H(x, zz)

    // Squares of the upper eight words, halved into zz[18..31]
    val x0 = x[8].toLong() and 0xffffffffL
    var i = 7
    var j = 16
    var c = 0
    do {
        val xVal = x[i + 8].toLong() and 0xffffffffL
        val p = xVal * xVal
        // Each halved square spans two words. The lower word holds bits 1 to 32 of p; the upper
        // holds bits 33 to 63, topped by bit 0 of the next higher square, which is carried in c.
        zz[16 + --j] = (c shl 31) or (p ushr 33).toInt()
        zz[16 + --j] = (p ushr 1).toInt()
        c = p.toInt()
    } while (--i > 0)

    // x[8] squared is handled apart from the loop. Its low word goes to zz[16] unshifted, bit 32
    // returns as the low bit of zz[17], and p0 ushr 33 joins the halved accumulator.
    val p0 = x0 * x0
    zz[16] = p0.toInt()
    val x1 = x[9].toLong() and 0xffffffffL
    val zz18 = zz[18].toLong() and 0xffffffffL
    val z17 = x1 * x0 + (((c shl 31).toLong() and 0xffffffffL) or (p0 ushr 33))
    val w17 = z17.toInt()
    // From here on, each zz[k] takes its upper 31 bits from the accumulator word shifted left and
    // its low bit from the top bit of the previous word. This carries the doubling across word
    // boundaries.
    zz[17] = ((p0 ushr 32).toInt() and 1) or (w17 shl 1)
    val x2 = x[10].toLong() and 0xffffffffL
    val zz19 = zz[19]
    val zz20 = zz[20].toLong() and 0xffffffffL
    val z18 = x2 * x0 + (zz18 + (z17 ushr 32))
    val w18 = z18.toInt()
    zz[18] = (w17 ushr 31) or (w18 shl 1)
    val z19a = a_2.b(x2, x1, z18 ushr 32, zz19.toLong() and 0xffffffffL)
    val z20a = zz20 + (z19a ushr 32)
    val x3 = x[11].toLong() and 0xffffffffL
    val z21a = (zz[21].toLong() and 0xffffffffL) + (z20a ushr 32)
    val z22a = (zz[22].toLong() and 0xffffffffL) + (z21a ushr 32)
    val z19b = x3 * x0 + (z19a and 0xffffffffL)
    val w19 = z19b.toInt()
    zz[19] = (w18 ushr 31) or (w19 shl 1)
    val z20b = a_2.b(x3, x1, z19b ushr 32, z20a and 0xffffffffL)
    val z21b = a_2.b(x3, x2, z20b ushr 32, z21a and 0xffffffffL)
    val z22b = z22a + (z21b ushr 32)
    val x4 = x[12].toLong() and 0xffffffffL
    val z23a = (zz[23].toLong() and 0xffffffffL) + (z22b ushr 32)
    val z24a = (zz[24].toLong() and 0xffffffffL) + (z23a ushr 32)
    val z20c = x4 * x0 + (z20b and 0xffffffffL)
    val w20 = z20c.toInt()
    zz[20] = (w19 ushr 31) or (w20 shl 1)
    val z21c = a_2.b(x4, x1, z20c ushr 32, z21b and 0xffffffffL)
    val z22c = a_2.b(x4, x2, z21c ushr 32, z22b and 0xffffffffL)
    val z23b = a_2.b(x4, x3, z22c ushr 32, z23a and 0xffffffffL)
    val z24b = z24a + (z23b ushr 32)
    val x5 = x[13].toLong() and 0xffffffffL
    val z25a = (zz[25].toLong() and 0xffffffffL) + (z24b ushr 32)
    val z26a = (zz[26].toLong() and 0xffffffffL) + (z25a ushr 32)
    val z21d = x5 * x0 + (z21c and 0xffffffffL)
    val w21 = z21d.toInt()
    zz[21] = (w20 ushr 31) or (w21 shl 1)
    val z22d = a_2.b(x5, x1, z21d ushr 32, z22c and 0xffffffffL)
    val z23c = a_2.b(x5, x2, z22d ushr 32, z23b and 0xffffffffL)
    val z24c = a_2.b(x5, x3, z23c ushr 32, z24b and 0xffffffffL)
    val z25b = a_2.b(x5, x4, z24c ushr 32, z25a and 0xffffffffL)
    val z26b = z26a + (z25b ushr 32)
    val x6 = x[14].toLong() and 0xffffffffL
    val z27a = (zz[27].toLong() and 0xffffffffL) + (z26b ushr 32)
    val z28a = (zz[28].toLong() and 0xffffffffL) + (z27a ushr 32)
    val z22e = x6 * x0 + (z22d and 0xffffffffL)
    val w22 = z22e.toInt()
    zz[22] = (w21 ushr 31) or (w22 shl 1)
    val z23d = a_2.b(x6, x1, z22e ushr 32, z23c and 0xffffffffL)
    val z24d = a_2.b(x6, x2, z23d ushr 32, z24c and 0xffffffffL)
    val z25c = a_2.b(x6, x3, z24d ushr 32, z25b and 0xffffffffL)
    val z26c = a_2.b(x6, x4, z25c ushr 32, z26b and 0xffffffffL)
    val z27b = a_2.b(x6, x5, z26c ushr 32, z27a and 0xffffffffL)
    val z28b = z28a + (z27b ushr 32)
    val x7 = x[15].toLong() and 0xffffffffL
    val z29a = (zz[29].toLong() and 0xffffffffL) + (z28b ushr 32)
    val zz30 = zz[30]
    val z23e = x0 * x7 + (z23d and 0xffffffffL)
    val w23 = z23e.toInt()
    zz[23] = (w22 ushr 31) or (w23 shl 1)
    val z24e = a_2.b(x7, x1, z23e ushr 32, z24d and 0xffffffffL)
    val z25d = a_2.b(x7, x2, z24e ushr 32, z25c and 0xffffffffL)
    val z26d = a_2.b(x7, x3, z25d ushr 32, z26c and 0xffffffffL)
    val z27c = a_2.b(x7, x4, z26d ushr 32, z27b and 0xffffffffL)
    val z28c = a_2.b(x7, x5, z27c ushr 32, z28b and 0xffffffffL)
    val z29b = a_2.b(x7, x6, z28c ushr 32, z29a and 0xffffffffL)
    val z30 = (zz30.toLong() and 0xffffffffL) + (z29a ushr 32) + (z29b ushr 32)
    val w24 = z24e.toInt()
    zz[24] = (w23 ushr 31) or (w24 shl 1)
    val w25 = z25d.toInt()
    zz[25] = (w24 ushr 31) or (w25 shl 1)
    val w26 = z26d.toInt()
    zz[26] = (w25 ushr 31) or (w26 shl 1)
    val w27 = z27c.toInt()
    zz[27] = (w26 ushr 31) or (w27 shl 1)
    val w28 = z28c.toInt()
    zz[28] = (w27 ushr 31) or (w28 shl 1)
    val w29 = z29b.toInt()
    zz[29] = (w28 ushr 31) or (w29 shl 1)
    val w30 = z30.toInt()
    zz[30] = (w29 ushr 31) or (w30 shl 1)
    // The final carry of the accumulator is added to zz[31] before that word's shift.
    zz[31] = (w30 ushr 31) or ((zz[31] + (z30 ushr 32).toInt()) shl 1)

    // Karatsuba combination of the two halves
    val carryMid = vj.j_2.j(zz, zz)
    // Carries from rearranging the two half squares are kept in carryMid and carryHigh. q then
    // fills diff from x, and H squares it. E1 merges that square at word 8, and O pushes the
    // combined carry upward from word 24.
    val carryHigh = vj.j_2.i(zz, 24, zz, 16, vj.j_2.i(zz, 0, zz, 8, 0) + carryMid) + carryMid
    val diff = IntArray(8)
    vj.j_2.q(x, x, diff)
    val diffSquared = IntArray(16)
    vj.j_2.H(diff, diffSquared)
    dc.j0_2.O(32, dc.j0_2.E1(16, diffSquared, zz, 8) + carryHigh, zz, 24)
    val x16 = x[16]
    // The nine-bit top word contributes 2 * x16 * x[i] for each low word, so x16 shl 1 goes to f1
    // at zz[16]. x16 squared, at most 511 * 511 = 261121, goes to zz[32].
    zz[32] = x16 * x16 + dc.j0_2.f1(16, x16 shl 1, x, zz, 16)
}

fun newCoroutineContext(scope: xk.d0, context: CoroutineContext): CoroutineContext {
    val scopeContext = scope.P()
    // When folding the scope's elements with xk.a0_2.d returns true, the scope context is first
    // rebuilt by folding from EmptyCoroutineContext with xk.z_2.d. plus then lets elements of
    // context replace scope elements with the same key.
    val combined = (if (scopeContext.fold(false, xk.a0_2.d)) {
        scopeContext.fold(EmptyCoroutineContext, xk.z_2.d)
    } else {
        scopeContext
    }).plus(context)
    val defaultDispatcher = xk.o0_2.a
    // Fall back to the default dispatcher when no interceptor is present
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
        combined + defaultDispatcher
    } else {
        combined
    }
}

/**
 * Brings the top word back to at most 511. Bits above the ninth go to P with the low words, and
 * the low nine bits are added to P's result. A top word of 1030 sends 2 to P and adds back 6,
 * before the same fold used in addField.
 */
fun normalizeField(x: IntArray) {
    val x16 = x[16]
    val c = dc.j0_2.P(16, x16 ushr 9, x) + (x16 and 0x1ff)
    x[16] = if (c > 511 || c == 511 && dc.j0_2.q0(16, x, primeLimbs)) {
        (dc.j0_2.M0(x) + c) and 0x1ff
    } else {
        c
    }
}

fun subtractField(x: IntArray, y: IntArray, z: IntArray) {
    // c is y1's result over the low words plus the difference of the top words. A negative c means
    // the value wrapped by 2^521, and adding p = 2^521 - 1 equals subtracting one from the low
    // words and keeping nine bits of c. For example, top words 0 and 3 with 0 from y1 give c = -3,
    // which masks to 509 while z[0] drops by one.
    var c = dc.j0_2.y1(16, x, y, z) + x[16] - y[16]
    if (c < 0) {
        // Decrement z by one, propagating the borrow through the low words
        var borrow = -1
        for (i in 0 until 16) {
            // The decrement stops at the first word that was nonzero; only when all sixteen were
            // zero does borrow stay -1 and reach c.
            if (--z[i] != -1) {
                borrow = 0
                break
            }
        }
        c = (c + borrow) and 0x1ff
    }
    z[16] = c
}

/**
 * Multiplies two elements into result. E is called on the full inputs here and again on 8-word
 * differences with a 16-word output. The rows below build words 8 to 15 of input times words 8 to
 * 15 of other in product[16..31], and the Karatsuba step merges the parts. The top words are added
 * last, and reduceWide folds all 33 words modulo p.
 */
fun multiplyField(input: IntArray, other: IntArray, result: IntArray) {
    val product = IntArray(33)
    vj.j_2.E(input, other, product)

    val other8 = other[8].toLong() and 0xffffffffL
    val other9 = other[9].toLong() and 0xffffffffL
    val other10 = other[10].toLong() and 0xffffffffL
    val other11 = other[11].toLong() and 0xffffffffL
    val other12 = other[12].toLong() and 0xffffffffL
    val other13 = other[13].toLong() and 0xffffffffL
    val other14 = other[14].toLong() and 0xffffffffL
    val other15 = other[15].toLong() and 0xffffffffL
    val input8 = input[8].toLong() and 0xffffffffL

    // The first row writes input[8] times other[8..15] directly into product[16..24]; the later
    // rows add into what is already there.
    var sum = input8 * other8
    product[16] = sum.toInt()
    sum = input8 * other9 + (sum ushr 32)
    product[17] = sum.toInt()
    sum = input8 * other10 + (sum ushr 32)
    product[18] = sum.toInt()
    sum = input8 * other11 + (sum ushr 32)
    product[19] = sum.toInt()
    sum = input8 * other12 + (sum ushr 32)
    product[20] = sum.toInt()
    sum = input8 * other13 + (sum ushr 32)
    product[21] = sum.toInt()
    sum = input8 * other14 + (sum ushr 32)
    product[22] = sum.toInt()
    sum = input8 * other15 + (sum ushr 32)
    product[23] = sum.toInt()
    product[24] = (sum ushr 32).toInt()

    var offset = 16
    // Row i multiplies input[i + 8] by other[8..15] and accumulates from offset 16 + i, so the
    // last row, i = 7, writes up to product[31]. No step overflows, because a 32-by-32-bit product
    // plus two 32-bit words is at most 2^64 - 1.
    for (i in 1 until 8) {
        offset++
        val inputHigh = input[i + 8].toLong() and 0xffffffffL
        sum = inputHigh * other8 + (product[offset].toLong() and 0xffffffffL)
        product[offset] = sum.toInt()
        sum = inputHigh * other9 + (product[offset + 1].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 1] = sum.toInt()
        sum = inputHigh * other10 + (product[offset + 2].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 2] = sum.toInt()
        sum = inputHigh * other11 + (product[offset + 3].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 3] = sum.toInt()
        sum = inputHigh * other12 + (product[offset + 4].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 4] = sum.toInt()
        sum = inputHigh * other13 + (product[offset + 5].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 5] = sum.toInt()
        sum = inputHigh * other14 + (product[offset + 6].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 6] = sum.toInt()
        sum = inputHigh * other15 + (product[offset + 7].toLong() and 0xffffffffL) + (sum ushr 32)
        product[offset + 7] = sum.toInt()
        product[offset + 8] = (sum ushr 32).toInt()
    }

    // Karatsuba combination of the two halves
    val carryMid = vj.j_2.j(product, product)
    val carryHigh = vj.j_2.i(product, 24, product, 16, vj.j_2.i(product, 0, product, 8, 0) + carryMid) + carryMid
    val inputDiff = IntArray(8)
    val otherDiff = IntArray(8)
    // negative is true when q returns different results for the two inputs; it selects N rather
    // than E1 for merging diffProduct at word 8.
    val negative = vj.j_2.q(input, input, inputDiff) != vj.j_2.q(other, other, otherDiff)
    val diffProduct = IntArray(16)
    vj.j_2.E(inputDiff, otherDiff, diffProduct)
    dc.j0_2.O(
        32,
        carryHigh + (if (negative) dc.j0_2.N(16, diffProduct, product, 8) else dc.j0_2.E1(16, diffProduct, product, 8)),
        product,
        24
    )

    // Cross terms with the top (9-bit) words
    val input16 = input[16]
    val other16 = other[16]
    val input16Long = input16.toLong() and 0xffffffffL
    val other16Long = other16.toLong() and 0xffffffffL
    var carry = 0L
    var i = 0
    do {
        // Adds input[i] * other16 + other[i] * input16 into product[16 + i] for all sixteen low
        // words. With top words at most 511, each term is below 2^41, so total and carry stay far
        // below the Long limit.
        val cross = (other[i].toLong() and 0xffffffffL) * input16Long
        val total = (input[i].toLong() and 0xffffffffL) * other16Long + cross + (product[i + 16].toLong() and 0xffffffffL) + carry
        product[i + 16] = total.toInt()
        carry = total ushr 32
    } while (++i < 16)
    // At most 511 * 511 = 261121 before the last carry is added.
    product[32] = input16 * other16 + carry.toInt()
    reduceWide(product, result)
}


fun squareField(x: IntArray, z: IntArray) {
    // tt holds the 33-word square that reduceWide then folds into z.
    val tt = IntArray(33)
    squareUnreduced(x, tt)
    reduceWide(tt, z)
}

/**
 * Since 2^521 ≡ 1 mod p, the bits at and above position 521 can be added straight onto the low 521
 * bits.
 */
fun reduceWide(xx: IntArray, z: IntArray) {
    val xx32 = xx[32]
    var previous = xx32
    var i = 16
    // Shift the upper 521 bits down by 521 and add them to the lower part
    while (--i >= 0) {
        val word = xx[16 + i]
        // Bit 521 is bit 9 of xx[16], so z[i] takes bits 9 to 31 of xx[16 + i] in its low 23 bits
        // and the low nine bits of the next higher word on top. The loop runs downward so that
        // previous always holds that higher word.
        z[i] = (previous shl 23) or (word ushr 9)
        previous = word
    }

    // After the loop previous is xx[16]: its low nine bits complete the low part, and xx32 ushr 9
    // is the last slice of the high part. Both are added to M's result over sixteen words.
    val c = dc.j0_2.M(16, xx, z) + (((previous shl 23) ushr 23) + (xx32 ushr 9))
    z[16] = if (c > 511 || c == 511 && dc.j0_2.q0(16, z, primeLimbs)) {
        (dc.j0_2.M0(z) + c) and 0x1ff
    } else {
        c
    }
}

/** Returns -1 if all 17 words are zero, otherwise 0. */
fun isZero(x: IntArray): Int {
    // (bits ushr 1) or (bits and 1) is nonzero exactly when bits is and is never negative, so
    // subtracting 1 goes negative only for an all-zero input, and shr 31 turns that into -1 or 0.
    // The shift matters: bits = Int.MIN_VALUE gives 2^30, then 2^30 - 1, which is positive, so the
    // result is 0.
    var bits = 0
    for (i in 0 until 17) {
        bits = bits or x[i]
    }
    return (((bits ushr 1) or (bits and 1)) - 1) shr 31
}

/** The modulus 2^521 - 1 as seventeen 32-bit words, least significant first. */
val primeLimbs = intArrayOf(
    -1, -1, -1, -1, -1, -1, -1, -1,
    -1, -1, -1, -1, -1, -1, -1, -1,
    511
)
