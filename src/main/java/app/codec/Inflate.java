package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * This class provides a method to inflate (decompress) raw DEFLATE byte sequences.
 */
public final class Inflate {

    /**
     * Inflates (decompresses) a raw DEFLATE byte sequence.
     *
     * @param compressedBytes The raw DEFLATE byte sequence.
     *
     * @return The inflated (decompressed) byte sequence.
     */
    public static byte[] inflate(byte[] compressedBytes) throws IOException {

        // Both start null so that finally releases only what was created. Truncated or malformed
        // input surfaces as IOException.
        InflaterInputStream in = null;
        Inflater ifr = null;

        try {
            // Raw DEFLATE data, without zlib header and checksum
            final boolean nowrap = true;

            ifr = new Inflater(nowrap);
            in = new InflaterInputStream(
                    new ByteArrayInputStream(compressedBytes),
                    ifr);

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            byte[] buf = new byte[1024]; // 1k chunk size
            int read;

            while( (read=in.read(buf)) > 0) {
                out.write(buf, 0, read);
            }

            return out.toByteArray();

        } finally {

            if (in  != null) in.close();
            // The stream was given this Inflater, so close() does not end it. end() must be called
            // here to free native memory.
            if (ifr != null) ifr.end();
        }
    }
}
