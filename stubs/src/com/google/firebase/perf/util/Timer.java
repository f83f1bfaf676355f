// Stand-in for Firebase Performance's Timer under the minified member names the instrumentation calls
// (firebase-perf is not in the build; its Timer has no members named a()/d()).
package com.google.firebase.perf.util;

public class Timer {
    /** Wall-clock start, in microseconds since the epoch. */
    public long d;
    private long startNanos;

    public Timer() {
        d();
    }

    /** Restarts the timer now. */
    public void d() {
        d = System.currentTimeMillis() * 1000L;
        startNanos = System.nanoTime();
    }

    /** Microseconds elapsed since the last restart. */
    public long a() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
