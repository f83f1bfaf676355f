/*
 * Wraps a Base64-encoded string that must not be null and decodes it on demand. decodeBytes does
 * the decoding in groups of up to four characters, and decodeToBigInteger and decodeToString each
 * run it once per call and reinterpret the bytes. Equality and hash code both use the stored
 * string, not the decoded bytes.
 */
package app.codec;

import util.ArgChecks;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Wrapper for a Base64-encoded value.
 */
public class Base64Value implements Serializable
{
    /**
     * The Base64 value.
     */
    public final String value;

    /**
     * Creates a new Base64 value.
     *
     * @param value The valid Base64-encoded value. Must not be null.
     */
    public Base64Value(final String value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = value;
    }

    /**
     * Decodes the value, accepting both the standard and the URL-safe
     * alphabet; other characters are skipped.
     */
    public final byte[] decodeBytes()
    {
        final byte[] bytes;

        if (this.value == null || this.value.isEmpty())
        {
            bytes = new byte[0];
        }
        else
        {
            String encoded = value;
            final byte[] buf = encoded.getBytes(Charsets.UTF8);
            // Six bits per character, rounded down to whole bytes, bound the output: 4 characters
            // give 3 bytes, 3 give 2; doing the math in long lets the cast check catch sizes
            // beyond int range.
            final long maxLen = (long)buf.length * 6L >> 3;
            if ((int) maxLen != maxLen)
            {
                throw new IllegalArgumentException(maxLen + " cannot be cast to int without changing its value.");
            }
            final byte[] out = new byte[ (int) maxLen ];
            int bufLen = buf.length;
            int pos = 0;
            int i = 0;
            while (i < buf.length)
            {
                int hold = 0;
                int numBits = 0;

                // Keeps reading until four valid characters are collected, so skipped characters
                // do not count toward a group.
                while (numBits < 4 && i < bufLen)
                {
                    final int b = buf[i++];
                    int isUpper = ArgChecks.greaterThan(b, 64) & ArgChecks.lessThan(b, 91);
                    int isLower = ArgChecks.greaterThan(b, 96) & ArgChecks.lessThan(b, 123);
                    int isDigit = ArgChecks.greaterThan(b, 47) & ArgChecks.lessThan(b, 58);
                    // isMinus is folded into isPlus and isUnder into isSlash, so each pair shares
                    // index 62 or 63.
                    int isMinus = ArgChecks.equalTo(b, 45);
                    int isPlus  = isMinus | ArgChecks.equalTo(b, 43);
                    int isUnder = ArgChecks.equalTo(b, 95);
                    int isSlash = isUnder | ArgChecks.equalTo(b, 47);
                    int uIndex  = b - 65 +  0;
                    int lIndex  = b - 97 + 26;
                    int dIndex  = b - 48 + 52;
                    // The masks keep only the index of the range that matched; when none matched,
                    // the final term makes index negative and the byte is skipped.
                    int index = (isUpper-1&uIndex^uIndex) | (isLower-1&lIndex^lIndex) | (isDigit-1&dIndex^dIndex) | (isPlus-1&62^62) | (isSlash-1&63^63) ^ ((isUpper|isLower|isDigit|isPlus|isSlash)-1&-1^0);
                    if (index >= 0)
                    {
                        // Each valid character fills the next 6 bits from the top of a 24-bit
                        // group: the first at bit 18, then 12, 6 and 0.
                        hold |= index << 18 - 6 * numBits++;
                    }
                }
                // Two characters give one byte, three give two, four give three; a lone trailing
                // character yields nothing.
                if (numBits >= 2)
                {
                    out[pos++] = (byte)(hold >> 16);
                    if (numBits >= 3)
                    {
                        out[pos++] = (byte)(hold >> 8);
                        if (numBits >= 4)
                        {
                            out[pos++] = (byte)hold;
                        }
                    }
                }
            }
            // Trims to the bytes actually written, fewer than maxLen when characters were skipped.
            bytes = Arrays.copyOf(out, pos);
        }

        return bytes;
    }

    public final BigInteger decodeToBigInteger()
    {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude; an empty value gives zero.
        return new BigInteger(1, decodeBytes());
    }

    public final String decodeToString()
    {
        return new String(decodeBytes(), Charsets.UTF8);
    }

    /**
     * Returns the Base64-encoded value.
     *
     * @return The Base64-encoded value.
     */
    @Override
    public final String toString()
    {
        return value;
    }


    @Override
    public boolean equals(final Object o)
    {
        // Compares encoded strings, so the same bytes written in the standard and URL-safe
        // alphabets are not equal.
        return o instanceof Base64Value && this.value.equals(o.toString());
    }


    /**
     * Returns a hash code value for this Base64 value.
     *
     * @return A hash code value.
     */
    public final int hashCode()
    {
        return value.hashCode();
    }
}
