// Stand-in for the Crisp SDK's bubble background (Crisp is not served): a filled shape in one colour, with rounded
// corners in the STYLE style.
package im.crisp.client.internal.utils;

import android.graphics.drawable.GradientDrawable;

public class BackgroundDrawable extends GradientDrawable {
    public static final int STYLE = 1;

    public BackgroundDrawable(int color, int style) {
        setColor(color);
        setCornerRadius(style == STYLE ? SystemUtils.dpToPx(8) : 0);
    }
}
