package n2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for a minified AndroidX name: ContextCompat.getColor, handed on to the served ContextCompat. */
public final class a_2 {
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
