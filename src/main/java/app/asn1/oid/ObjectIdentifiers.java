/*
 * Holds a family of dotted-decimal object identifiers as interface constants, all under one shared
 * prefix. Interface fields run their initializers in declaration order when the interface is first
 * initialized, so the helper methods and every identifier they build but do not return are
 * constructed during that one step. The initialized flag is declared last, so reading it forces
 * everything above to be built first.
 */
package app.asn1.oid;

import asn1.ObjectIdentifier;

public interface ObjectIdentifiers {


    /**
     * Interface fields are implicitly public static final; because this value comes from a method
     * call it is not a compile-time constant, so reading it triggers interface initialization.
     */
    public static final ObjectIdentifier oid12_2 = 
        createOid12_2();
    
    // Only the last identifier is kept; the others are built and discarded.
    static ObjectIdentifier createOid12_2() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.1");
        
        new ObjectIdentifier("1.3.6.1.4.1.11591.2");
        
        new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        
        new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");

        new ObjectIdentifier("1.3.6.1.4.1.11591.3");
        
        new ObjectIdentifier("1.3.6.1.4.1.11591.12");
        
        // This returned value becomes oid12_2; it extends the 12 arc built just above by one more
        // component.
        return new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }

    public static final ObjectIdentifier oid13_2 = 
        createOid13_2();
    
    // Only the last identifier is kept; the first is built and discarded.
    static ObjectIdentifier createOid13_2() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.13");

        return new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    }
    
         
    /**
     * Each name mirrors its trailing arcs, e.g. oid13_2_21 ends in 13.2.21, and these plain
     * initializers run in textual order after createOid13_2.
     */
    public static final ObjectIdentifier oid13_2_1 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
        
    public static final ObjectIdentifier oid13_2_2 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
        
    public static final ObjectIdentifier oid13_2_3 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
        
    public static final ObjectIdentifier oid13_2_4 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
        
    public static final ObjectIdentifier oid13_2_21 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
        
    public static final ObjectIdentifier oid13_2_22 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
        
    public static final ObjectIdentifier oid13_2_23 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
        
    public static final ObjectIdentifier oid13_2_24 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
        
    public static final ObjectIdentifier oid13_2_41 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
        
    public static final ObjectIdentifier oid13_2_42 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
        
    public static final ObjectIdentifier oid13_2_43 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
        
    public static final ObjectIdentifier oid13_2_44 = 
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");

    /**
     * Because it is declared after every other field, initialize runs last, and the flag is always
     * true once read.
     */
    public static final boolean initialized = initialize();
    
    // Builds the remaining identifiers without keeping them.
    static boolean initialize() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.14");
        
        new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
        
        // Kept in a local only so the next constructor can take it as its parent argument.
        ObjectIdentifier parentOid = 
            new ObjectIdentifier("1.3.6.1.4.1.11591.15");
                
        new ObjectIdentifier(parentOid, "1");
        
        return true;
    }
}
