/*
 * Holds a log tag and writes error messages under it to Android's log; a shared instance uses a
 * fixed tag.
 */
package app.appcheck;

import android.util.Log;

// Logger class for App Check Android SDK
public final class AppCheckLogger {

    public final String tag;

    public static final AppCheckLogger logger = new AppCheckLogger("FirebaseAppCheck");

    public AppCheckLogger(String tag) {
        this.tag = tag;
    }

    public final void logError(String message) {
        Log.e(this.tag, message, null);
    }
}
