// Stand-in for BouncyCastle's NAF weight helper (org.bouncycastle.math.ec.WNafUtil) under a short name.
package math;

import java.math.BigInteger;

import org.bouncycastle.math.ec.WNafUtil;

public final class Bits {
    private Bits() {
    }

    /** The number of nonzero digits in the non-adjacent form of k. */
    public static int weight(BigInteger k) {
        return WNafUtil.getNafWeight(k);
    }
}
