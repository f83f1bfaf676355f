package ak;

/** Stand-in for a minified RxJava name: ObjectHelper.verifyPositive. */
public class b_2 {
    public static int K(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
