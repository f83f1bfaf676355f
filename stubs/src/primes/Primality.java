// Stand-in for the primality helpers of BouncyCastle's org.bouncycastle.math.Primes under a short name.
package primes;

import java.math.BigInteger;

public final class Primality {
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger TWO = BigInteger.valueOf(2);

    private Primality() {
    }

    /** Rejects a candidate that is null or below 2. */
    public static void checkCandidate(BigInteger n) {
        if (n == null || n.signum() < 1 || n.bitLength() < 2) {
            throw new IllegalArgumentException("'n' must be non-null and >= 2");
        }
    }
}
