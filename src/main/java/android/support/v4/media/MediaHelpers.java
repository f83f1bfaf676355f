/*
 * Groups stateless static helpers. They cover unsigned-byte boxing for a callback, StringBuilder
 * and string concatenation shortcuts, algorithm registration on a ConfigurableProvider, and two
 * small int and long formulas.
 */
package android.support.v4.media;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import common.RetryPolicy;

public final class MediaHelpers {
    public static Object invokeWithUByte(byte[] bytes, int i, Function1 block) {
        // The byte at index i is read as unsigned, so a stored -1 reaches block as the UByte 255.
        return block.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(bytes, i)));
    }

    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        String sb2 = sb.toString();
        return sb2;
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static String appendObjectAndChar(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        String sb2 = sb.toString();
        return sb2;
    }

    public static StringBuilder newBuilder(String str, int i, String str2) {
        // Starts from a new builder, so the result holds only str, the decimal i and str2: "a", 5,
        // "b" gives "a5b".
        StringBuilder append = new StringBuilder().append(str).append(i).append(str2);
        return append;
    }

    public static StringBuilder addAlgorithmAndReturnBuilder(StringBuilder sb, String str, ConfigurableProvider cp, String str2, String str3) {
        sb.append(str);
        // The registered key is the whole text of sb after appending str, with str2 as the value;
        // the returned builder is new and starts with str3.
        cp.addAlgorithm(sb.toString(), str2);
        StringBuilder append = new StringBuilder().append(str3);
        return append;
    }

    public static int computeWithPolicy(int i, int i2, RetryPolicy retryPolicy, int i3, int i4) {
        int i5 = retryPolicy.compute(i + i2, i3) + i4;
        return i5;
    }

    public static long multiplyAdd(long j, long j2, long j3, long j4) {
        // Long arithmetic wraps silently on overflow.
        long j5 = (j * j2) + j3 + j4;
        return j5;
    }
}
