// Stand-in for the Base64 codec helpers of nimbus-jose-jwt (package-private in the served
// com.nimbusds.jose.util.Base64Codec): 0/1 comparisons and the URL-safe Base64 alphabet.
package util;

public final class ArgChecks {
    private static final byte[] URL_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();

    private ArgChecks() {
    }

    /** 1 when a > b, else 0. */
    public static int greaterThan(int a, int b) {
        return (int) (((long) b - a) >>> 63);
    }

    /** 1 when a < b, else 0. */
    public static int lessThan(int a, int b) {
        return (int) (((long) a - b) >>> 63);
    }

    /** 1 when a == b, else 0. */
    public static int equalTo(int a, int b) {
        int d = a ^ b;
        return ((d | -d) >>> 31) ^ 1;
    }

    /** The URL-safe Base64 character for a 6-bit digit (0..63). */
    public static byte toBase64Char(int digit) {
        return URL_ALPHABET[digit];
    }
}
