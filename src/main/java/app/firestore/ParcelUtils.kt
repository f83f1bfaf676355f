/*
 * Groups unrelated extension and helper functions for parcels, unsigned arithmetic, string
 * formatting and provider registration.
 */
package app.firestore

import android.os.Parcel
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import java.util.LinkedHashSet

/**
 * Small shared helper routines.
 */
object ParcelUtils {
    /** Reads a string from a parcel into the set and returns pos + step. */
    fun Parcel.readStringInto(collection: LinkedHashSet<String?>, pos: Int, step: Int): Int {
        collection.add(readString())
        return pos + step
    }

    /**
     * UInt arithmetic wraps: an offset of -1 becomes 4294967295, so 5u.addUInt(-1) yields 4u.
     */
    fun UInt.addUInt(offset: Int) = (this + offset.toUInt())

    fun zzbl.getListItem(position: Int, values: List<Any?>, index: Int): Any? {
        zzh.zzh(name, position, values)
        // An index outside values throws IndexOutOfBoundsException after the zzh call has already
        // run.
        return values[index]
    }

    fun formatString(args: Array<Any?>, count: Int, method: String, expression: String): String {
        // copyOf(count) truncates or pads with nulls, so a count of 1 with three args formats only
        // the first.
        val result = java.lang.String.format(method, *args.copyOf(count))
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }

    fun StringBuilder.appendAlgorithm(
        name: rl.n_2,
        instance: ConfigurableProvider,
        extra: String,
        value: String
    ): StringBuilder {
        append(name)
        // Registers the receiver's full text, now ending in name, as the algorithm key with extra
        // as its value; the returned builder is a new one holding only value.
        instance.addAlgorithm(toString(), extra)
        return StringBuilder().append(value)
    }

    fun toSign(value: Int) = when (value) {
        1 -> 1
        2 -> -1
        else -> throw NullPointerException()
    }
}
