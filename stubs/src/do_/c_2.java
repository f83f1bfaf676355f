// Stand-in for BouncyCastle's ECEndomorphism role under a minified name, on a served ECEndomorphism: maps a point.
package do_;

import org.bouncycastle.math.ec.endo.ECEndomorphism;

import zn.g_2;

public class c_2 {
    private final ECEndomorphism endomorphism;

    public c_2(ECEndomorphism endomorphism) {
        this.endomorphism = endomorphism;
    }

    public g_2 map(g_2 p) {
        return new g_2(p.a, endomorphism.getPointMap().map(p.point));
    }
}
