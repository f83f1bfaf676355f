// Stand-in for BouncyCastle's endomorphism precompute callback under a minified name: keeps an existing result made
// with the same endomorphism, else maps the point.
package do_;

import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

import zn.g_2;

public class b_2 implements PreCompCallback {
    private final c_2 endomorphism;
    private final g_2 point;

    public b_2(c_2 endomorphism, g_2 point) {
        this.endomorphism = endomorphism;
        this.point = point;
    }

    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        if (existing instanceof a_2 && ((a_2) existing).endomorphism == endomorphism && ((a_2) existing).b != null) {
            return existing;
        }
        a_2 result = new a_2();
        result.endomorphism = endomorphism;
        result.b = endomorphism.map(point);
        return result;
    }
}
