// Stand-in for BouncyCastle's AsymmetricCipherKeyPairGenerator role under a short name (generateKeyPair only).
package crypto;

import keypair.AsymmetricCipherKeyPair;

public interface AsymmetricCipherKeyPairGenerator {
    AsymmetricCipherKeyPair generateKeyPair();
}
