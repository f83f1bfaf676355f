/*
 * When the class initializes, loads a named implementation class by reflection, constructs it with
 * a_2.a and stores it in field a, storing a plain a_2 instead if any step fails. Errors are logged
 * only after the field is set. Methods a through g only check that a is non-null.
 */
package app.valnetra;

import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A static holder for the valnetra static accessor.
 */
public final class ValneTra {
    public static a_2 a;
    
    static {
        Throwable storedError = null;
        Level level = Level.WARNING;

        Class<?> bouncyCastle = null;
        try {
            bouncyCastle = Class.forName("io.valnetra.impl.SecretValneTraImpl$ValneTraImpl");
        } catch (ClassNotFoundException e) {
            // A missing class is logged quietly at FINE, while any other failure, including one in
            // the reflective construction below, keeps WARNING.
            level = Level.FINE;
            storedError = e;
        } catch (Throwable t) {
            storedError = t;
        }
        
        a_2 local = null;
        if (null != bouncyCastle) {
            try {
                // asSubclass rejects a class that does not extend a_2, and getConstructor needs a
                // public constructor taking a d_2; either failure falls back to a plain a_2.
                Class<? extends a_2> cs = bouncyCastle.asSubclass(a_2.class);
                Constructor<? extends a_2> ctor = cs.getConstructor(d_2.class);
                local = ctor.newInstance(a_2.a);
            } catch (Throwable t) {
                storedError = t;
            }
        }
        
        if (null != local) {
            a = local;
        } else {
            a = new a_2();
        }
        
        if (null != storedError) {
            Logger.getLogger(ValneTra.class.getName())
                .log(level, "Error during ValneTra.<clinit>", storedError);
        }
    }

    // Each entry point only checks that an implementation is loaded.
    public static void a() {
        Objects.requireNonNull(a);
    }
    
    public static void b() {
        Objects.requireNonNull(a);
    }
    
    public static void c() {
        Objects.requireNonNull(a);
    }
    
    public static void d() {
        Objects.requireNonNull(a);
    }
    
    public static void e() {
        Objects.requireNonNull(a);
    }
    
    public static void f() {
        Objects.requireNonNull(a);
    }
    
    public static void g() {
        Objects.requireNonNull(a);
    }
}
