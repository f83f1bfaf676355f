// Stand-in for a minified Play Core (split install) reflection helper: calls a method by name with three
// typed arguments, on a class (static) or on an object, searching up the class hierarchy; l is the provider's
// not-null check.
package y9;

import java.lang.reflect.Method;

public final class v_2 {
    private v_2() {
    }

    public static Object l(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Object c(Object target, String name, Class<?> t1, Object a1, Class<?> t2, Object a2,
            Class<?> t3, Object a3) {
        boolean isStatic = target instanceof Class;
        for (Class<?> k = isStatic ? (Class<?>) target : target.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Method method = k.getDeclaredMethod(name, t1, t2, t3);
                method.setAccessible(true);
                return method.invoke(isStatic ? null : target, a1, a2, a3);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to invoke " + name, e);
            }
        }
        throw new IllegalStateException("Method " + name + " not found");
    }
}
