package ak;

/**
 * Stand-in for a minified name R8 gave to two roles: RxJava's ObjectHelper.verifyPositive (K) and Material's
 * CornerTreatment (the class itself, on the served one; q9.j_2 and q9.d_2 are its rounded and cut kinds).
 */
public class b_2 extends com.google.android.material.shape.CornerTreatment {
    public static int K(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
