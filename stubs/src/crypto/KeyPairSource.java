// Stand-in for a key pair generator role (BouncyCastle's X25519KeyPairGenerator) under a short name.
package crypto;

import core.ObjectPair;

public interface KeyPairSource {
    /** A pair of (public key, private key). */
    ObjectPair generateKeyPair();
}
