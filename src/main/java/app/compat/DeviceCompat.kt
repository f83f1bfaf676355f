/*
 * Implements j0_2, t_2 and c_2 through three instance hooks and adds static helpers. The hooks
 * forward path lists to v_2.c under the name makePathElements, create e0_2 objects, and collapse
 * back-to-back repeated runs of stack frames. The companion inserts canvas reorder or inorder
 * barriers, either through q_2 or through Canvas methods found by reflection and cached in shared
 * static fields on the first call. It also escapes an indexed input into printable ASCII.
 */
package app.compat

import android.graphics.Canvas
import android.os.Build
import com.google.android.play.core.assetpacks.e0_2
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import ob.c_2
import w0.q_2
import y9.j0_2
import y9.t_2
import y9.v_2

open class DeviceCompat : j0_2, t_2, c_2 {
    /**
     * Passes the type, the name makePathElements and three class/value pairs to v_2.c: the prefix
     * list, a null File, then the frame list. The result is cast unchecked to Array<Any>.
     */
    override fun c(type: Any, prefixPaths: List<File>, framePaths: List<File>): Array<Any> {
        return v_2.c(
            type,
            "makePathElements",
            List::class.java, prefixPaths,
            File::class.java, null,
            List::class.java, framePaths) as Array<Any>
    }

    override fun a(): Any {
         // A new e0_2 is constructed on every call.
         return e0_2()
    }

    override fun a(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // A sequence of frames repeated back to back is kept at most ten times in a row.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var trimmedSize = 0
        var repeatCount = 1
        var index = 0

        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndexes[element]
            // Candidate period is the distance back to that frame's last start. For example, A at
            // 0 and again at 2 gives length 2.
            val length = if (previous != null) index - previous else 0

            var repeats = false
            // A candidate counts only if the whole block fits before the end and matches the block
            // just before it, element by element.
            if (previous != null && index + length <= elements.size) {
                repeats = true
                for (offset in 0 until length) {
                    if (elements[previous + offset] != elements[index + offset]) {
                        repeats = false
                        break
                    }
                }
            }

            val last: Int
            if (repeats) {
                // The first run plus up to nine copied repeats makes ten. Later repeats are
                // skipped, but the index still jumps past them. Example: [A,B,A,B,A,B,C] keeps all
                // seven frames, since only two repeats follow.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, trimmed, trimmedSize, length)
                    trimmedSize += length
                    repeatCount++
                }
                last = index + length - 1
            } else {
                trimmed[trimmedSize] = elements[index]
                trimmedSize++
                last = index
                repeatCount = 1
            }
            lastIndexes[element] = index
            index = last + 1
        }

        // When nothing was dropped, the caller gets the very same array back.
        if (trimmedSize < elements.size) {
            val result = arrayOfNulls<StackTraceElement>(trimmedSize)
            System.arraycopy(trimmed, 0, result, 0, trimmedSize)
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return elements
    }

    companion object {

        /**
         * Set after the first lookup attempt even if it failed, so the lookup is never retried and
         * a missing method stays null.
         */
        @JvmField
        var reflectionInitialized = false

        /**
         * Shared by every caller; null means the lookup failed or has not run yet.
         */
        @JvmField
        var reorderBarrierMethod: Method? = null

        @JvmField
        var inorderBarrierMethod: Method? = null

        @JvmStatic
        fun insertBarrier(canvas: Canvas, isChildZOrderPositive: Boolean) {
            // API 29 and up hand the same arguments to q_2.a.a and never touch the cached fields.
            if (Build.VERSION.SDK_INT >= 29) {
                q_2.a.a(canvas, isChildZOrderPositive)
                return
            }
            if (!reflectionInitialized) {
                try {
                    // On API 28, Class.getDeclaredMethod is itself fetched and invoked
                    // reflectively with an empty parameter array, rather than calling
                    // getDeclaredMethod on Canvas directly.
                    if (Build.VERSION.SDK_INT == 28) {
                        val class_ = java.lang.Class::class.java
                        val getDeclaredMethod = class_.getDeclaredMethod(
                            "getDeclaredMethod", String::class.java,
                            arrayOf<Class<*>>()::class.java
                        )
                        reorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java, "insertReorderBarrier",
                            arrayOf<Class<*>>()
                        ) as Method?
                        inorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java, "insertInorderBarrier",
                            arrayOf<Class<*>>()
                        ) as Method?
                    } else {
                        reorderBarrierMethod = Canvas::class.java
                            .getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java
                            .getDeclaredMethod("insertInorderBarrier")
                    }
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                    // Ignored: the barrier methods stay unavailable
                } catch (e: InvocationTargetException) {
                    // Ignored: the barrier methods stay unavailable
                } catch (e: NoSuchMethodException) {
                    // Ignored: the barrier methods stay unavailable
                }
                reflectionInitialized = true
            }

            try {
                // True selects the reorder barrier and false the inorder barrier. A null method
                // makes the call a no-op, and invocation failures are swallowed.
                if (isChildZOrderPositive && reorderBarrierMethod != null) {
                    reorderBarrierMethod!!.invoke(canvas)
                }
                if (!isChildZOrderPositive && inorderBarrierMethod != null) {
                    inorderBarrierMethod!!.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
                // Ignored
            } catch (e: InvocationTargetException) {
                // Ignored
            }
        }

        @JvmStatic
        fun escapeBytes(input: rd.c_2): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // Each value is read by index through input.c and widened to Int before matching.
                when (val b = input.c(i).toInt()) {
                    '\\'.code -> builder.append("\\\\")
                    '\''.code -> builder.append("\\'")
                    '\"'.code -> builder.append("\\\"")
                    '\b'.code -> builder.append("\\b")
                    '\u000c'.code -> builder.append("\\f")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    0x0b /* VT */ -> builder.append("\\v")
                    0x07 /* BEL */ -> builder.append("\\a")
                    else -> {
                        // Anything outside 0x20 to 0x7E becomes a backslash and three octal digits
                        // from bits 7-6, 5-3 and 2-0, so 0x1B gives \033. The masks make -56 and
                        // 200 both give \310.
                        if (b < 0x20 || b > 0x7e) {
                            // Fancy escaping for nonprintable chars.
                            builder.append('\\')
                            builder.append(((b ushr 6 and 3) + '0'.code).toChar())
                            builder.append(((b ushr 3 and 7) + '0'.code).toChar())
                            builder.append(((b and 7) + '0'.code).toChar())
                        } else {
                            builder.append(b.toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }
    }
}
