// Stand-in for Jetpack Compose's SpanStyle (library internal): the font attributes of a styled text range that
// text.spans.TypefaceSpanApplier turns into a typeface span; null means "not set".
package tts

import font.FontStyle
import font.FontSynthesis
import font.FontWeight

class SpanStyle(
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
)
