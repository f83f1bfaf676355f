/*
 * Adapts Android's LocaleList to the LocaleSource contract. getLocales wraps each default locale
 * in a LocaleAdapter, keeping list order, and fromLanguageTag parses a BCP-47 tag into one.
 */
package locale

import android.os.LocaleList
import java.util.Locale

/**
 * Android-specific [LocaleSource] using [LocaleList]. Delegates to [LocaleAdapter].
 */
class AndroidLocaleSource : LocaleSource {
    override fun getLocales(): List<PlatformLocale> {
        val list: LocaleList = LocaleList.getDefault()
        val result = mutableListOf<PlatformLocale>()
        val size = list.size()
        // An empty LocaleList yields an empty result list.
        if (size > 0) {
            var i = 0
            while (i < size) {
                val j = list[i]
                result.add(LocaleAdapter(j))
                i++
            }
        }
        return result
    }

    override fun fromLanguageTag(languageTag: String): PlatformLocale {
        val locale = Locale.forLanguageTag(languageTag)
        return LocaleAdapter(locale)
    }
}
