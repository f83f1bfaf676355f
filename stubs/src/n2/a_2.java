// Stand-in for a minified AndroidX name: ContextCompat.getColor, handed on to the served ContextCompat.
package n2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
