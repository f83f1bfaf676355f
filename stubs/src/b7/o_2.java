// Stand-in for a minified precondition helper of the Dagger/collections runtime: r = the non-negative size check of
// a map builder.
package b7;

public final class o_2 {
    private o_2() {
    }

    public static int r(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
