// Stand-in for BouncyCastle's ECConstants under a minified name: Y1 = one.
package zn;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

public final class b_2 {
    public static final BigInteger Y1 = ECConstants.ONE;

    private b_2() {
    }
}
