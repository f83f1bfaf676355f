package app.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character set constants.
 */
public final class Charsets {


    /**
     * UTF-8 character set.
     */
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
