// Stand-in for BouncyCastle's AsymmetricCipherKeyPair under a short name: extends the served class.
package keypair;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AsymmetricCipherKeyPair extends org.bouncycastle.crypto.AsymmetricCipherKeyPair {
    public AsymmetricCipherKeyPair(AsymmetricKeyParameter publicParam, AsymmetricKeyParameter privateParam) {
        super(publicParam, privateParam);
    }
}
