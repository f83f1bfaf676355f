/*
 * Generates RSA key pairs. generateKeyPair splits the requested strength into two prime sizes and
 * draws the primes through generatePrime. It retries until the modulus is exactly strength bits
 * with enough set bits, the primes lie far enough apart, and the private exponent exceeds
 * 2^(strength/2). generatePrime draws random candidates and screens them against the public
 * exponent, a size floor, trial division and Miller-Rabin rounds. It throws after five candidates
 * per bit. params must be set before generateKeyPair runs, as both methods read its fields on
 * every call.
 */
package crypto.rsa;

import params.RsaKeyGenerationParameters;
import params.RsaKeyParameters;
import params.RsaPrivateCrtKeyParameters;

import java.math.BigInteger;
import java.security.SecureRandom;

import keypair.AsymmetricCipherKeyPair;

import crypto.AsymmetricCipherKeyPairGenerator;

import util.BigIntegerUtils;

import primes.Primality;

import math.Bits;

public final class RsaKeyPairGenerator implements AsymmetricCipherKeyPairGenerator {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public RsaKeyGenerationParameters params;

    @Override
    public final AsymmetricCipherKeyPair generateKeyPair() {
        int strength = this.params.strength;
        // p gets the extra bit for odd strengths: 2048 splits into 1024 and 1024, 2047 into 1024
        // and 1023.
        int pbitlength = (strength + 1) / 2;
        int qbitlength = strength - pbitlength;
        int i = strength / 2;
        // |q - p| must be at least mindiffbits bits long, and that is never fewer than strength/3:
        // for 2048 it is max(924, 682) = 924.
        int mindiffbits = i - 100;
        int minDiffFloor = strength / 3;
        if (mindiffbits < minDiffFloor) {
            mindiffbits = minDiffFloor;
        }
        // The modulus needs at least strength/4 set bits, 512 for a 2048-bit key.
        int minWeight = strength >> 2;
        // d must exceed 2^(strength/2), which is 2^1024 for a 2048-bit key.
        BigInteger dLowerBound = BigInteger.valueOf(2L).pow(i);
        // Each prime's square must reach 2^(strength - 1), so the product of two accepted primes
        // has at least strength bits.
        BigInteger sqrdBound = ONE.shiftLeft(strength - 1);
        BigInteger minDiff = ONE.shiftLeft(mindiffbits);
        AsymmetricCipherKeyPair asymmetricCipherKeyPair = null;
        boolean done = false;
        search:
        while (!done) {
            BigInteger publicExponent = this.params.publicExponent;
            while (true) {
                // A new p is drawn only after a too-sparse modulus or a too-small d; every other
                // rejection redraws q in the inner loop.
                BigInteger p = generatePrime(pbitlength, publicExponent, sqrdBound);
                while (true) {
                    BigInteger q = generatePrime(qbitlength, publicExponent, sqrdBound);
                    BigInteger pSubQ = q.subtract(p).abs();
                    // A pair that is too close together is dropped by redrawing q while keeping p.
                    if (pSubQ.bitLength() >= mindiffbits && pSubQ.compareTo(minDiff) > 0) {
                        BigInteger modulus = p.multiply(q);
                        // The square floor keeps the modulus at strength bits or more, so a
                        // mismatch here means it came out too long.
                        if (modulus.bitLength() != strength) {
                            // keep the larger prime and draw a new q
                            p = p.max(q);
                            continue;
                        }
                        if (Bits.weight(modulus) < minWeight) {
                            // modulus too sparse, start again with a new p
                            break;
                        }
                        BigInteger p2;
                        BigInteger q2;
                        // Orders the primes so that p2 is the larger; the private key stores them
                        // in this order and qInv is derived from it.
                        if (p.compareTo(q) < 0) {
                            p2 = q;
                            q2 = p;
                        } else {
                            p2 = p;
                            q2 = q;
                        }
                        BigInteger p1 = p2.subtract(ONE);
                        BigInteger q1 = q2.subtract(ONE);
                        BigInteger gcd = p1.gcd(q1);
                        // Dividing before multiplying keeps the lcm exact and smaller: with p-1 =
                        // 12 and q-1 = 18, gcd 6 gives 12 / 6 * 18 = 36.
                        BigInteger lcm = p1.divide(gcd).multiply(q1);
                        // The inverse exists because generatePrime only returns primes whose p - 1
                        // shares no factor with e, so e is coprime to the lcm.
                        BigInteger privateExponent = publicExponent.modInverse(lcm);
                        // A d at or below the bound leaves done false, and continue search
                        // restarts with a fresh p.
                        if (privateExponent.compareTo(dLowerBound) > 0) {
                            // dP and dQ reduce d by p-1 and q-1 for CRT use, and qInv is computed
                            // from the ordered primes.
                            BigInteger dP = privateExponent.remainder(p1);
                            BigInteger dQ = privateExponent.remainder(q1);
                            BigInteger qInv = BigIntegerUtils.modOddInverse(p2, q2);
                            asymmetricCipherKeyPair = new AsymmetricCipherKeyPair(new RsaKeyParameters(false, modulus, publicExponent), new RsaPrivateCrtKeyParameters(modulus, publicExponent, privateExponent, p2, q2, dP, dQ, qInv));
                            done = true;
                        }
                        continue search;
                    }
                }
            }
        }
        // Reached only once done is set, so the returned pair is not null.
        return asymmetricCipherKeyPair;
    }

    public final BigInteger generatePrime(int bitlength, BigInteger e, BigInteger sqrdBound) {
        int iterations;
        // Allows five candidates per bit before giving up, 5120 for a 1024-bit prime.
        int maxLength = bitlength * 5;
        for (int count = 0; count != maxLength; count++) {
            BigInteger p = BigIntegerUtils.createRandomPrime(bitlength, 1, (SecureRandom) this.params.random);
            // When p mod e is 1, e divides p - 1, so the candidate is skipped before any costly
            // test; a candidate whose square falls below sqrdBound is skipped too.
            if (!p.mod(e).equals(ONE) && p.multiply(p).compareTo(sqrdBound) >= 0) {
                // Miller-Rabin rounds, chosen from the bit length and the requested certainty
                int length = p.bitLength();
                int i = this.params.certainty;
                if (length >= 1536) {
                    if (i <= 100) {
                        iterations = 3;
                    } else if (i <= 128) {
                        iterations = 4;
                    } else {
                        // Above the table, every two extra certainty points add one round:
                        // certainty 150 on a prime of 1536 bits or more gives (150 - 128 + 1) / 2
                        // + 4 = 15.
                        iterations = ((((i - 128) + 1) / 2) + 4) | 0;
                    }
                } else if (length >= 1024) {
                    if (i <= 100) {
                        iterations = 4;
                    } else if (i <= 112) {
                        iterations = 5;
                    } else {
                        iterations = ((((i - 112) + 1) / 2) + 5) | 0;
                    }
                } else if (length >= 512) {
                    if (i <= 80) {
                        iterations = 5;
                    } else if (i <= 100) {
                        iterations = 7;
                    } else {
                        iterations = ((((i - 100) + 1) / 2) + 7) | 0;
                    }
                } else if (i <= 80) {
                    // Primes under 512 bits get far more rounds, 40 up to certainty 80.
                    iterations = 40;
                } else {
                    iterations = ((((i - 80) + 1) / 2) + 40) | 0;
                }
                Primality.checkCandidate(p);
                // trial division by the primes up to 211
                boolean hasSmallFactor = true;
                // Each remainder fits in an int, so the divisibility checks that follow use plain
                // ints; the first zero remainder leaves hasSmallFactor true and skips
                // Miller-Rabin.
                int notPrime = p.mod(BigInteger.valueOf(223092870)).intValue();
                if (notPrime % 2 != 0 && notPrime % 3 != 0 && notPrime % 5 != 0 && notPrime % 7 != 0 && notPrime % 11 != 0 && notPrime % 13 != 0 && notPrime % 17 != 0 && notPrime % 19 != 0 && notPrime % 23 != 0) {
                    int notPrime2 = p.mod(BigInteger.valueOf(58642669)).intValue();
                    if (notPrime2 % 29 != 0 && notPrime2 % 31 != 0 && notPrime2 % 37 != 0 && notPrime2 % 41 != 0 && notPrime2 % 43 != 0) {
                        int notPrime3 = p.mod(BigInteger.valueOf(600662303)).intValue();
                        if (notPrime3 % 47 != 0 && notPrime3 % 53 != 0 && notPrime3 % 59 != 0 && notPrime3 % 61 != 0 && notPrime3 % 67 != 0) {
                            int notPrime4 = p.mod(BigInteger.valueOf(33984931)).intValue();
                            if (notPrime4 % 71 != 0 && notPrime4 % 73 != 0 && notPrime4 % 79 != 0 && notPrime4 % 83 != 0) {
                                int notPrime6 = p.mod(BigInteger.valueOf(89809099)).intValue();
                                if (notPrime6 % 89 != 0 && notPrime6 % 97 != 0 && notPrime6 % 101 != 0 && notPrime6 % 103 != 0) {
                                    int notPrime7 = p.mod(BigInteger.valueOf(167375713)).intValue();
                                    if (notPrime7 % 107 != 0 && notPrime7 % 109 != 0 && notPrime7 % 113 != 0 && notPrime7 % 127 != 0) {
                                        int notPrime8 = p.mod(BigInteger.valueOf(371700317)).intValue();
                                        if (notPrime8 % 131 != 0 && notPrime8 % 137 != 0 && notPrime8 % 139 != 0 && notPrime8 % 149 != 0) {
                                            int notPrime10 = p.mod(BigInteger.valueOf(645328247)).intValue();
                                            if (notPrime10 % 151 != 0 && notPrime10 % 157 != 0 && notPrime10 % 163 != 0 && notPrime10 % 167 != 0) {
                                                int notPrime12 = p.mod(BigInteger.valueOf(1070560157)).intValue();
                                                if (notPrime12 % 173 != 0 && notPrime12 % 179 != 0 && notPrime12 % 181 != 0 && notPrime12 % 191 != 0) {
                                                    int notPrime14 = p.mod(BigInteger.valueOf(1596463769)).intValue();
                                                    if (notPrime14 % 193 != 0 && notPrime14 % 197 != 0 && notPrime14 % 199 != 0 && notPrime14 % 211 != 0) {
                                                        hasSmallFactor = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                boolean isPrime = false;
                if (!hasSmallFactor) {
                    SecureRandom random = (SecureRandom) this.params.random;
                    Primality.checkCandidate(p);
                    if (random == null) {
                        throw new IllegalArgumentException("'random' cannot be null");
                    }
                    if (iterations < 1) {
                        throw new IllegalArgumentException("'iterations' must be > 0");
                    }
                    // A two-bit p is 2 or 3 and counts as prime; an even p longer than that keeps
                    // isPrime false.
                    if (p.bitLength() == 2) {
                        isPrime = true;
                    } else if (p.testBit(0)) {
                        BigInteger pMinusOne = p.subtract(Primality.ONE);
                        BigInteger pMinusTwo = p.subtract(Primality.TWO);
                        // Writes p - 1 as 2^s * r with r odd: p = 13 gives 12 = 2^2 * 3, so s = 2
                        // and r = 3.
                        int s = pMinusOne.getLowestSetBit();
                        BigInteger r = pMinusOne.shiftRight(s);
                        isPrime = true;
                        int round = 0;
                        while (isPrime && round < iterations) {
                            // Each round draws a fresh random base from the range bounded by 2 and
                            // p - 2.
                            BigInteger a = BigIntegerUtils.createRandomInRange(Primality.TWO, pMinusTwo, random);
                            BigInteger y = a.modPow(r, p);
                            // A y of 1 or p - 1 passes the round; otherwise up to s - 1 squarings
                            // must reach p - 1, and reaching 1 first marks p composite.
                            if (!y.equals(Primality.ONE) && !y.equals(pMinusOne)) {
                                boolean passed = false;
                                for (int j = 1; j < s; j++) {
                                    y = y.modPow(Primality.TWO, p);
                                    if (y.equals(pMinusOne)) {
                                        passed = true;
                                        break;
                                    }
                                    if (y.equals(Primality.ONE)) {
                                        break;
                                    }
                                }
                                isPrime = passed;
                            }
                            round++;
                        }
                    }
                }
                // Also requires e and p - 1 to be coprime, which the modInverse in generateKeyPair
                // relies on; a candidate that fails any check uses up one attempt.
                if (isPrime && e.gcd(p.subtract(ONE)).equals(ONE)) {
                    return p;
                }
            }
        }
        throw new IllegalStateException("unable to generate prime number for RSA key");
    }
}
