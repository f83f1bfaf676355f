// Stand-in for a minified BouncyCastle internal: the DerivationParameters role (a marker).
package sm;

public interface m_2 extends org.bouncycastle.crypto.DerivationParameters {
}
