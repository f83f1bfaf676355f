// Stand-in for the shared log sink of app.perflog.PerformanceLogger (the Firebase Performance core logger role).
package app.perflog;

public final class LogSink {
    public static LogSink instance;
}
