// Stand-in for BouncyCastle's X25519PrivateKeyParameters under a short name: 32 random key bytes; the
// public key comes from the served class.
package keys;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

import crypto.KeyParameters;

public final class X25519PrivateKey implements KeyParameters {
    public final byte[] data;

    public X25519PrivateKey(SecureRandom random) {
        data = new X25519PrivateKeyParameters(random).getEncoded();
    }

    public X25519PublicKey generatePublicKey() {
        return new X25519PublicKey(new X25519PrivateKeyParameters(data, 0).generatePublicKey().getEncoded());
    }
}
