// Stand-in for the Crisp SDK's chat themes (Crisp is not served): the theme colour in use (the stand-in has the
// default blue one), with its regular tone and its darkest shade.
package im.crisp.client.internal.utils;

public final class CrispTheme {
    private CrispTheme() {
    }

    public enum ThemeColor {
        BLUE(0xFF1972F5, 0xFF0A3A80);

        private final int regular;
        private final int shade900;

        ThemeColor(int regular, int shade900) {
            this.regular = regular;
            this.shade900 = shade900;
        }

        public static ThemeColor getThemeColor() {
            return BLUE;
        }

        public int getRegular() {
            return regular;
        }

        public int getShade900() {
            return shade900;
        }
    }
}
