// Stand-in for the Crisp SDK's smileys (Crisp is not served): each has a text code, an emoji and a drawable named
// crisp_smiley_<name> (0 when the app has none); getSmiledString turns a message's codes into emoji.
package im.crisp.client.internal.utils;

import android.text.Html;

public enum Smiley {
    SMILE(":)", "\uD83D\uDE42"),
    LAUGH(":D", "\uD83D\uDE00"),
    WINK(";)", "\uD83D\uDE09"),
    SAD(":(", "\uD83D\uDE41");

    private final String code;
    private final String emoji;

    Smiley(String code, String emoji) {
        this.code = code;
        this.emoji = emoji;
    }

    public int getDrawableResId() {
        return SystemUtils.getDrawableResId("crisp_smiley_" + name().toLowerCase(java.util.Locale.ROOT));
    }

    public static CharSequence getSmiledString(String htmlContent) {
        String text = htmlContent == null ? "" : htmlContent;
        for (Smiley smiley : values()) {
            text = text.replace(smiley.code, smiley.emoji);
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
