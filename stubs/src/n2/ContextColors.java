// Stand-in for a minified AndroidX name: ContextCompat's drawable access, handed on to the served
// ContextCompat.
package n2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    public static final class DrawableAccess {
        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
