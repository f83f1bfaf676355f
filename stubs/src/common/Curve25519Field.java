// Stand-in for BouncyCastle's field arithmetic mod 2^255 - 19 under a short name: extends the served
// org.bouncycastle.math.ec.rfc7748.X25519Field, adding the two combined steps the X25519 ladder calls.
package common;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public abstract class Curve25519Field extends X25519Field {
    /** The curve constant (A + 2) / 4 for A = 486662. */
    private static final int A24 = 121666;

    /** zp = x + y and zm = x - y. */
    public static void addSub(int[] x, int[] y, int[] zp, int[] zm) {
        apm(x, y, zp, zm);
    }

    /** z = x * A24. */
    public static void mulA24(int[] x, int[] z) {
        mul(x, A24, z);
    }
}
