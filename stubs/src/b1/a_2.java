package b1;

/** Stand-in for a minified RxJava name: Exceptions.throwIfFatal (errors no operator may swallow). */
public final class a_2 {
    public static void e0(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
