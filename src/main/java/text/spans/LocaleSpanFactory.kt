/*
 * Maps a Locations list to Java locales, keeping their order, and wraps them in an Android
 * LocaleList, either as a new LocaleSpan or set directly as a TextPaint's text locales.
 */
package text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.toJavaLocale
import locale.Locations
import android.text.TextPaint

/**
 * Handles creating a [LocaleSpan] and applying it to a [TextPaint].
 */
internal object LocaleSpanFactory {
    fun createLocaleSpan(localeList: Locations): Any {
        val androidLocaleList =
            LocaleList(*localeList.map { it.toJavaLocale() }.toTypedArray())
        return LocaleSpan(androidLocaleList)
    }

    fun applyTextLocales(textPaint: TextPaint, localeList: Locations) {
        textPaint.textLocales = LocaleList(*localeList.map { it.toJavaLocale() }.toTypedArray())
    }
}
