package ik;

/** Stand-in for a minified RxJava name: RxJavaPlugins.onError, handed on to plugins.ErrorHooks. */
public final class a_2 {
    public static void b(Throwable error) {
        plugins.ErrorHooks.onError(error);
    }
}
