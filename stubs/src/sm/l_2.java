// Stand-in for a minified BouncyCastle internal: the DerivationFunction role (init + generateBytes).
package sm;

public interface l_2 {
    void init(m_2 params);

    int generateBytes(byte[] out, int outOff, int len);
}
