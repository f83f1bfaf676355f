// Stand-in for BouncyCastle's X25519PublicKeyParameters under a short name: the 32 encoded key bytes.
package keys;

import crypto.KeyParameters;

public final class X25519PublicKey implements KeyParameters {
    public final byte[] data;

    public X25519PublicKey(byte[] data) {
        this.data = data;
    }
}
