/*
 * Static helpers for joining, slicing and measuring the bit length of byte arrays.
 */
package app.codec;

import com.nimbusds.jose.util.IntegerOverflowException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteUtils
{
    public static  byte[] concat(byte[]... a)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            for (byte[] chunk: a)
            {
                // Null chunks are skipped, so concat(null, b) returns b's bytes in a new array.
                if (chunk != null)
                {
                    baos.write(chunk);
                }
            }

            return baos.toByteArray();
        }
        catch (IOException e)
        {
            // write(byte[]) declares IOException even though the stream is in memory; it is
            // rethrown unchecked.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static int bitLength(byte[] bytes) throws IntegerOverflowException
    {
        if (bytes == null)
        {
            return 0;
        }
        else
        {
            // Shifting in long lets the check catch arrays of 2^28 bytes or more, whose bit count
            // exceeds int range.
            final long bitLength = (long) bytes.length << 3;
            if (((int) bitLength) != bitLength)
            {
                throw new com.nimbusds.jose.util.IntegerOverflowException();
            }
            return (int) bitLength;
        }
    }


    public static byte[] subBytes(final byte[] in,
                                  final int startIndex,
                                  final int len) {

        // A negative len fails here; a range running past the end of in fails in arraycopy.
        byte[] out = new byte[len];
        System.arraycopy(
                in,       // src
                startIndex, // srcPos
                out,        // dest
                0,          // destPos
                len);       // len

        return out;
    }

    /**
     * Computes the bit length of a byte array without throwing an exception
     * in case of integer overflow.
     *
     * @param bytes The byte array, may be {@code null}.
     *
     * @return The bit length.
     */
    public static int bitLengthUnchecked(final byte[] bytes) {

        if (bytes == null) {
            return 0;
        }
        else {
            // No overflow check: lengths of 2^28 bytes or more wrap in the int shift.
            return (bytes.length << 3);
        }
    }
}
