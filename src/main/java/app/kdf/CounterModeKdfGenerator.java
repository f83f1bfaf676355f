package app.kdf;

import gn.w0_2;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

import sm.l_2;
import sm.m_2;
import sm.n_2;

/**
 * A simple counter-based KDF generator over a digest.
 */
public final class CounterModeKdfGenerator implements l_2 {
    public byte[] prefixInfo;

    public byte[] suffixInfo;

    public n_2 digest;

    public int digestSize;

    @Override
    public final void init(m_2 params) {
        // init must run before generateBytes. Until then prefixInfo and suffixInfo are null, and
        // any nonzero len throws NullPointerException.
        if (!(params instanceof w0_2)) {
            throw new IllegalArgumentException("KDF parameters required for generator");
        }

        w0_2 p = (w0_2) params;

        prefixInfo = p.b;
        suffixInfo = p.a;
    }

    /**
     * Construct a KDF generator.
     *
     * @param digest the digest to use as the PRF for generate bytes calculations.
     */
    public CounterModeKdfGenerator(n_2 digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
    }

    /**
     * Writes the counter big-endian into the first four bytes: 1 becomes 00 00 00 01 and 258
     * becomes 00 00 01 02.
     */
    public final void encodeCounter(int counter, byte[] bytes) {
        bytes[0] = (byte) (counter >>> 24);
        bytes[1] = (byte) (counter >>> 16);
        bytes[2] = (byte) (counter >>> 8);
        bytes[3] = (byte) (counter >>> 0);
    }

    /**
     * Fill 'len' bytes of 'out' with key material generated from a counter and the KDF parameters.
     */
    @Override
    public final int generateBytes(byte[] out, int outOff, int len)
            throws DataLengthException, IllegalArgumentException {
        if ((out.length - len) < outOff) {
            throw new OutputLengthException("output buffer too small");
        }

        byte[] interimRound = new byte[digestSize];
        byte[] counterBytes = new byte[4];
        int tie = 0;
        // Counting starts at 1. Each block hashes the counter, then prefixInfo, then suffixInfo.
        int counter = 1;

        digest.reset();

        // With digestSize 32 and len 70, counters 1 and 2 fill 64 bytes and counter 3 supplies the
        // last 6. With len 64 no partial block runs. With len up to 32, only the partial block
        // runs, using counter 1.
        if (len > digestSize) {
            do {
                encodeCounter(counter, counterBytes);
                digest.update(counterBytes, 0, 4);
                digest.update(prefixInfo, 0, prefixInfo.length);
                digest.update(suffixInfo, 0, suffixInfo.length);

                digest.doFinal(interimRound, 0);

                System.arraycopy(interimRound, 0, out, outOff + tie, digestSize);

                tie += digestSize;
            } while (++counter <= ((len / digestSize)));
        }

        if (tie < len) {
            // Output any remaining bytes (if there are any to be output).
            encodeCounter(counter, counterBytes);
            digest.update(counterBytes, 0, 4);
            digest.update(prefixInfo, 0, prefixInfo.length);
            digest.update(suffixInfo, 0, suffixInfo.length);

            digest.doFinal(interimRound, 0);

            System.arraycopy(interimRound, 0, out, outOff + tie, len - tie);
        }

        // Always returns len. When len is 0, nothing is written.
        return len;
    }
}
