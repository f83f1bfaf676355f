// Stand-in for BouncyCastle's RSAPrivateCrtKeyParameters under a short name: extends the served class.
package params;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

public class RsaPrivateCrtKeyParameters extends RSAPrivateCrtKeyParameters {
    public RsaPrivateCrtKeyParameters(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
            BigInteger p, BigInteger q, BigInteger dP, BigInteger dQ, BigInteger qInv) {
        super(modulus, publicExponent, privateExponent, p, q, dP, dQ, qInv);
    }
}
