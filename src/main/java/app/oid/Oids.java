package app.oid;

import rl.n_2;

/**
 * A static enclosure for capturing a static OID.
 */
public final class Oids {
    /** The OID 1.3.6.1.4.1.3029.1.5.1. */
    public static final n_2 root;
    
    static {
        n_2 ROOT_OID_PREFIX = new n_2("1.3.6.1.4.1.3029");

        // Built in steps from the prefix through components 1, 5 and 1; the last value becomes
        // root.
        ROOT_OID_PREFIX = new n_2(ROOT_OID_PREFIX, "1");
        ROOT_OID_PREFIX = new n_2(ROOT_OID_PREFIX, "5");
        ROOT_OID_PREFIX = new n_2(ROOT_OID_PREFIX, "1");

        root = ROOT_OID_PREFIX;
    }
}
