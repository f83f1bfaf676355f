package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Creates a {@link Context} with the specified theme overlay applied.
     *
     * <p>The theme overlay is read from the {@code materialThemeOverlay} attribute. If the context
     * already wraps the same overlay, or no overlay is set, the original context is returned. Any
     * {@code android:theme} or {@code theme} attribute is applied on top of the overlay.
     *
     * @param originalContext A context to wrap, if a theme overlay is specified.
     * @param attributeSet Attributes that may specify a theme overlay.
     * @param defStyleAttr Default style attribute.
     * @param defStyleRes Default style resource.
     * @return The original context or a context with the overlay theme applied.
     */
    public static Context applyThemeOverlay(
            Context originalContext,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray attributes =
                originalContext.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = attributes.getResourceId(0, 0);
        attributes.recycle();

        boolean alreadyApplied =
                originalContext instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) originalContext).getThemeResId() == themeOverlayResourceId;
        if ((themeOverlayResourceId != 0) && !alreadyApplied) {
            Context context = new ContextThemeWrapper(originalContext, themeOverlayResourceId);
            attributes = originalContext.obtainStyledAttributes(attributeSet, themeAttrs);
            int widgetTheme = attributes.getResourceId(0, 0);
            int baseTheme = attributes.getResourceId(1, 0);
            attributes.recycle();
            if (widgetTheme == 0) {
                widgetTheme = baseTheme;
            }
            if (widgetTheme != 0) {
                context.getTheme().applyStyle(widgetTheme, true);
            }
            return context;
        }
        return originalContext;
    }
}
