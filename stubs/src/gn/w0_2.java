// Stand-in for a minified BouncyCastle internal: KDF parameters holding two byte strings
// (a: the suffix input, b: the prefix input, as app.kdf.CounterModeKdfGenerator reads them).
package gn;

import sm.m_2;

public final class w0_2 implements m_2 {
    public final byte[] a;
    public final byte[] b;

    public w0_2(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
