// Stand-in for minified precondition helpers of the Dagger/collections runtime: o = the served
// dagger.internal.Preconditions.checkBuilderRequirement, r = the non-negative size check of a map builder.
package b7;

import dagger.internal.Preconditions;

public final class o_2 {
    private o_2() {
    }

    public static <T> void o(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static int r(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
