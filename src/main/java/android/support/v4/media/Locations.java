/*
 * Converts item-condition codes 1 to 8 to names and back with a case-insensitive scan, alongside
 * unrelated static helpers. Those helpers box unsigned shorts for a callback, append to a
 * StringBuilder, register algorithms on a ConfigurableProvider and do integer arithmetic. No
 * member keeps state.
 */
package android.support.v4.media;

import android.text.TextUtils;

import enums.EnumIndexer;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class Locations {
    /**
     * Codes outside 1..8 reach throw null and raise a NullPointerException; 8 maps to EXCELLENT
     * after POOR, so code order does not follow quality.
     */
    public static final String conditionName(int c) {
        if (c == 1) {
            return "OTHER";
        }
        if (c == 2) {
            return "NEW";
        }
        if (c == 3) {
            return "GOOD";
        }
        if (c == 4) {
            return "FAIR";
        }
        if (c == 5) {
            return "POOR";
        }
        if (c == 6) {
            return "USED";
        }
        if (c == 7) {
            return "REFURBISHED";
        }
        if (c != 8) {
            throw null;
        }
        return "EXCELLENT";
    }

    /**
     * Returns the first code from conditionValues whose name matches ignoring case, so
     * "refurbished" gives 7; null, empty or unknown text gives 0.
     */
    public static final int indexOfCondition(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int[] values = conditionValues();
        for (int it : values) {
            if (conditionName(it).equalsIgnoreCase(str)) {
                return it;
            }
        }
        return 0;
    }

    public static Object invokeWithUShort(short[] shorts, int i, Function1 block) {
        return block.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(shorts, i)));
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        String sb2 = sb.toString();
        return sb2;
    }

    public static StringBuilder appendAndAddAlgorithm(StringBuilder sb, String str, String str2, ConfigurableProvider cp, String str3) {
        sb.append(str);
        sb.append(str2);
        // Registers the builder's whole content, including any text already in sb, as the value
        // under key str3, then returns a fresh empty builder instead of sb.
        cp.addAlgorithm(str3, sb.toString());
        StringBuilder sb2 = new StringBuilder();
        return sb2;
    }

    public static int multiplyDivideAdd(int i, int i2, int i3, int i4) {
        // Integer division truncates after the multiply, and i3 of zero throws
        // ArithmeticException: 7, 3, 4, 1 gives 21 / 4 + 1 = 6.
        int i5 = ((i * i2) / i3) + i4;
        return i5;
    }

    public static final int[] conditionValues() {
        return EnumIndexer.values(8);
    }
}
