/*
 * Writes performance messages to the Android log under one fixed tag, guarded by a public enabled
 * flag that starts false. getInstance returns one process-wide instance, and the constructor makes
 * sure a shared LogSink exists. Each level method checks the flag first, formats if needed,
 * null-checks coreLogger, then writes through Log at its own level.
 */
package app.perflog;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public final class PerformanceLogger {

    /**
     * volatile so a thread that reads a non-null reference without locking also sees a fully
     * constructed object.
     */
    private static volatile PerformanceLogger instance = null;

    // Nothing is logged until this is switched on.
    public boolean enabled = false;
    public final LogSink coreLogger;

    public static PerformanceLogger getInstance() {
        // The fast path skips locking once the instance is set; the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (PerformanceLogger.class) {
            if (instance == null) {
                instance = new PerformanceLogger();
            }
            return instance;
        }
    }

    public void debugFormat(String format, Object... formatArgs) {
        if (!enabled) {
            return;
        }
        // Locale.ENGLISH keeps output the same on every device, e.g. %.2f with 1.5 gives 1.50
        // rather than 1,50; formatting happens after the flag check, so disabled logging skips
        // that cost.
        String message = String.format(Locale.ENGLISH, format, formatArgs);
        // The sink is only null-checked here; the message itself goes straight to Log.
        Objects.requireNonNull(coreLogger);
        Log.d("FirebasePerformance", message);
    }

    public void infoFormat(String format, Object... formatArgs) {
        if (!enabled) {
            return;
        }
        String message = String.format(Locale.ENGLISH, format, formatArgs);
        Objects.requireNonNull(coreLogger);
        Log.i("FirebasePerformance", message);
    }

    public void warnFormat(String format, Object... formatArgs) {
        if (!enabled) {
            return;
        }
        String message = String.format(Locale.ENGLISH, format, formatArgs);
        Objects.requireNonNull(coreLogger);
        Log.w("FirebasePerformance", message);
    }

    public void errorFormat(String format, Object... formatArgs) {
        if (!enabled) {
            return;
        }
        String message = String.format(Locale.ENGLISH, format, formatArgs);
        Objects.requireNonNull(coreLogger);
        Log.e("FirebasePerformance", message);
    }

    /**
     * The unformatted variants pass the message through unchanged, so percent signs need no
     * escaping.
     */
    public void debug(String message) {
        if (!enabled) {
            return;
        }
        Objects.requireNonNull(coreLogger);
        Log.d("FirebasePerformance", message);
    }

    public void warn(String message) {
        if (!enabled) {
            return;
        }
        Objects.requireNonNull(coreLogger);
        Log.w("FirebasePerformance", message);
    }

    public PerformanceLogger() {
        LogSink sink;
        // The shared sink is created lazily on first use.
        synchronized (LogSink.class) {
            // Locking on LogSink.class makes the check-and-create atomic among callers that lock
            // that class, so every PerformanceLogger ends up with the same sink.
            if (LogSink.instance == null) {
                LogSink.instance = new LogSink();
            }
            sink = LogSink.instance;
        }
        coreLogger = sink;
    }
}
