// Stand-in for BouncyCastle's org.bouncycastle.util.BigIntegers under a short name: delegates to it.
package util;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public final class BigIntegerUtils {
    private BigIntegerUtils() {
    }

    /** The inverse of x modulo the odd modulus m. */
    public static BigInteger modOddInverse(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverse(m, x);
    }

    public static BigInteger createRandomPrime(int bitLength, int certainty, SecureRandom random) {
        return BigIntegers.createRandomPrime(bitLength, certainty, random);
    }

    public static BigInteger createRandomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return BigIntegers.createRandomInRange(min, max, random);
    }
}
