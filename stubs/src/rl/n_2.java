// Stand-in for a minified BouncyCastle internal: ASN1ObjectIdentifier (see asn1.ObjectIdentifier).
package rl;

import asn1.ObjectIdentifier;

public class n_2 extends ObjectIdentifier {
    public n_2(String identifier) {
        super(identifier);
    }

    public n_2(n_2 base, String branch) {
        super(base, branch);
    }
}
