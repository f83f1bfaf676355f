// Stand-in for a minified Dagger runtime name: e.a(instance) is the served dagger.internal.InstanceFactory.create.
package mi;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class e {
    private e() {
    }

    public static <T> Factory<T> a(T instance) {
        return InstanceFactory.create(instance);
    }
}
