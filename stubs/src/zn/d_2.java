// Stand-in for BouncyCastle's ECCurve role (the curve of a zn.g_2 point), on the served ECCurve: p = precompute
// (data kept per point under a name, made or reused by the callback), l = the point at infinity.
package zn;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public class d_2 {
    public final ECCurve curve;

    public d_2(ECCurve curve) {
        this.curve = curve;
    }

    public PreCompInfo p(g_2 point, String name, PreCompCallback callback) {
        return curve.precompute(point.point, name, callback);
    }

    public g_2 l() {
        return new g_2(this, curve.getInfinity());
    }
}
