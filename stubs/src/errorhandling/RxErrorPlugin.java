package errorhandling;

/** Stand-in for RxJava's Exceptions.throwIfFatal under the name app.rx.disposable.CompositeDisposable uses. */
public final class RxErrorPlugin {
    public static void rethrowIfFatal(Throwable error) {
        b1.a_2.e0(error);
    }
}
