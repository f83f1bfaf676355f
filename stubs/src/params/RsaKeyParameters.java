// Stand-in for BouncyCastle's RSAKeyParameters under a short name: extends the served class.
package params;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.RSAKeyParameters;

public class RsaKeyParameters extends RSAKeyParameters {
    public RsaKeyParameters(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        super(isPrivate, modulus, exponent);
    }
}
