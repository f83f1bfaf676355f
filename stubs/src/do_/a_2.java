// Stand-in for BouncyCastle's EndoPreCompInfo under a minified name: the endomorphism and the point it mapped (b).
package do_;

import org.bouncycastle.math.ec.PreCompInfo;

import zn.g_2;

public class a_2 implements PreCompInfo {
    public c_2 endomorphism;
    public g_2 b;
}
