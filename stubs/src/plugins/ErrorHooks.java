package plugins;

/** Stand-in for RxJava's error hook (RxJavaPlugins.onError): an error nobody can receive goes to the thread's handler. */
public final class ErrorHooks {
    public static void onError(Throwable error) {
        error.printStackTrace();
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(current, error);
        }
    }
}
