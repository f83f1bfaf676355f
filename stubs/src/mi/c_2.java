// Stand-in for a minified Dagger runtime name: c_2.b(provider) is the served dagger.internal.DoubleCheck.provider
// (one instance per component, made on the first get()).
package mi;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class c_2 {
    private c_2() {
    }

    public static <T> Provider<T> b(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
