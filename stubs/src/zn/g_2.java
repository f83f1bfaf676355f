// Stand-in for BouncyCastle's ECPoint under the minified name app.reactive.ScalarMultiplier uses, on the served
// org.bouncycastle.math.ec.ECPoint: a = its curve, m = is the point at infinity, p = the negated point.
package zn;

import org.bouncycastle.math.ec.ECPoint;

public class g_2 {
    public final d_2 a;
    public final ECPoint point;

    public g_2(d_2 curve, ECPoint point) {
        this.a = curve;
        this.point = point;
    }

    public boolean m() {
        return point.isInfinity();
    }

    public g_2 p() {
        return new g_2(a, point.negate());
    }
}
