// Stand-in for BouncyCastle's ASN1ObjectIdentifier under a short name: extends the served class.
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    /** The identifier of base with one more arc, branch. */
    public ObjectIdentifier(ObjectIdentifier base, String branch) {
        super(base.getId() + "." + branch);
    }
}
