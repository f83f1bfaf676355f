package app.codec;

import util.ArgChecks;

public final class Base64UrlValue extends Base64Value
{
    /**
     * Creates a new Base64URL-oriented instance by encoding the specified byte array.
     *
     * @param value The byte array to encode. May be {@code null}.
     * @return The resulting instance.
     */
    public static Base64UrlValue encode(final byte[] value)
    {
        // A null array is treated as empty and encodes to "".
        int len = value != null ? value.length : 0;

        final String value_;

        if (len == 0)
        {
            value_ = "";
        }
        else
        {
            int pos = 0;
            // For example, len 5 gives last 1, newLen 3 and oLen 4 + 2 + 1 = 7.
            int last = len / 3;
            int newLen = last * 3;
            // Unpadded output: two or three characters for a trailing partial group
            int oLen = len == 0 ? 0 : (len % 3 != 0 ? (last << 2) + (len % 3) + 1 : last << 2);
            byte[] out = new byte[oLen];
            int outPos = 0;
            while (pos < newLen)
            {
                int bits = (value[pos++] & 0xFF) << 16 | (value[pos++] & 0xFF) << 8 | value[pos++] & 0xFF;
                out[outPos++] = ArgChecks.toBase64Char(bits >>> 18 & 0x3F);
                out[outPos++] = ArgChecks.toBase64Char(bits >>> 12 & 0x3F);
                out[outPos++] = ArgChecks.toBase64Char(bits >>> 6  & 0x3F);
                out[outPos++] = ArgChecks.toBase64Char(bits        & 0x3F);
            }
            int r = len - newLen;
            if (r > 0)
            {
                // One leftover byte fills bits 17..10 and gives 2 chars. Two bytes fill bits 17..2
                // and give 3 chars.
                int bits = ((value[newLen] & 0xFF) << 10) | (r == 2 ? (value[len - 1] & 0xFF) << 2 : 0);
                if (r == 2)
                {
                    out[oLen - 3] = ArgChecks.toBase64Char(bits >> 12);
                    out[oLen - 2] = ArgChecks.toBase64Char(bits >>> 6 & 0x3F);
                    out[oLen - 1] = ArgChecks.toBase64Char(bits & 0x3F);
                }
                else
                {
                    out[oLen - 2] = ArgChecks.toBase64Char(bits >> 12);
                    out[oLen - 1] = ArgChecks.toBase64Char(bits >>> 6 & 0x3F);
                }
            }
            value_ = new String(out, Charsets.UTF8);
        }

        return new Base64UrlValue(value_);
    }


    /**
     * Unlike the constructor, null input returns null instead of throwing.
     */
    public static Base64UrlValue fromNullable(String value)
    {
        return value == null ? null : new Base64UrlValue(value);
    }


    /**
     * Creates a new Base64URL value.
     *
     * @param value A valid Base64URL-encoded value. Must not be {@code null}.
     */
    public Base64UrlValue(final String value) { super(value); }


    @Override
    public final boolean equals(final Object o)
    {
        // Only matches another Base64UrlValue with identical text.
        return o instanceof Base64UrlValue && this.value.equals(o.toString());
    }
}
