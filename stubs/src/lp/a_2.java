// Stand-in for a minified logging tree (a Timber-like facade): {@code a_2.a} is the tree; a logs a message, b
// an error message and c a throwable, to android.util.Log.
package lp;

import android.util.Log;

public final class a_2 {
    public static final a_2 a = new a_2();
    private static final String TAG = "Calrotix";

    public void a(String message) {
        Log.d(TAG, message);
    }

    public void b(String message) {
        Log.e(TAG, message);
    }

    public void c(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
