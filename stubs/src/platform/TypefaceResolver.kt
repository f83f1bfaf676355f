// Stand-ins for Jetpack Compose's platform text types (library internals): the typeface resolver role that
// text.spans.TypefaceSpanApplier calls, and the text paint that text.spans.LocaleSpanFactory sets locales on.
package platform

import android.graphics.Typeface
import font.FontWeight

fun interface TypefaceResolver {
    fun resolve(fontFamily: String?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Typeface
}

typealias PlatformTextPaint = android.text.TextPaint
