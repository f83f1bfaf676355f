// Stand-in for a minified Jetpack Compose internal (the JVM locale source used below API 24) that
// locale.LocaleSources picks: the JVM default locale alone, wrapped like locale.AndroidLocaleSource does.
package app.util

import java.util.Locale
import locale.LocaleAdapter
import locale.LocaleSource
import locale.PlatformLocale

class e0_2 : LocaleSource {
    override fun getLocales(): List<PlatformLocale> = listOf(LocaleAdapter(Locale.getDefault()))

    override fun fromLanguageTag(languageTag: String): PlatformLocale = LocaleAdapter(Locale.forLanguageTag(languageTag))
}
