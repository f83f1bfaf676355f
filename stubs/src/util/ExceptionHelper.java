package util;

/** Stand-in for RxJava's ExceptionHelper.wrapOrThrow: errors are thrown, other throwables come back as a RuntimeException. */
public final class ExceptionHelper {
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
