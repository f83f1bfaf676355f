package rxutil;

/** Stand-in for RxJava's ExceptionHelper.wrapOrThrow under the name app.rx.disposable.CompositeDisposable uses. */
public final class ErrorWrapper {
    public static RuntimeException wrap(Throwable error) {
        return util.ExceptionHelper.wrapOrThrow(error);
    }
}
