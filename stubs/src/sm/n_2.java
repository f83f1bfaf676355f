// Stand-in for a minified BouncyCastle internal: the Digest role, an alias of org.bouncycastle.crypto.Digest.
package sm;

public interface n_2 extends org.bouncycastle.crypto.Digest {
}
