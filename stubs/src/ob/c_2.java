// Stand-in for a minified Crashlytics internal: the stack trace trimming strategy role.
package ob;

public interface c_2 {
    StackTraceElement[] a(StackTraceElement[] elements);
}
