// Stand-in for Jetpack Compose's Locale.toJavaLocale() (library internal): the JVM locale behind a
// locale.LocaleValue, as wrapped by locale.LocaleAdapter, or the one its language tag names.
package intl

import java.util.Locale
import locale.LocaleAdapter
import locale.LocaleValue

fun LocaleValue.toJavaLocale(): Locale =
    (platformLocale as? LocaleAdapter)?.javaLocale ?: Locale.forLanguageTag(languageTag)
