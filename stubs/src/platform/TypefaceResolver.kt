// Stand-in for Jetpack Compose's platform text type (library internal): the typeface resolver role that
// text.spans.TypefaceSpanApplier calls.
package platform

import android.graphics.Typeface
import font.FontWeight

fun interface TypefaceResolver {
    fun resolve(fontFamily: String?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Typeface
}
