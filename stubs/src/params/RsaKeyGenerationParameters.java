// Stand-in for BouncyCastle's RSAKeyGenerationParameters under a short name: extends the served class
// and exposes the values as the fields crypto.rsa.RsaKeyPairGenerator reads.
package params;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;

public class RsaKeyGenerationParameters extends RSAKeyGenerationParameters {
    public final BigInteger publicExponent;
    public final SecureRandom random;
    public final int strength;
    public final int certainty;

    public RsaKeyGenerationParameters(BigInteger publicExponent, SecureRandom random, int strength, int certainty) {
        super(publicExponent, random, strength, certainty);
        this.publicExponent = publicExponent;
        this.random = random;
        this.strength = strength;
        this.certainty = certainty;
    }
}
