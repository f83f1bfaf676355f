package locale

import java.util.Locale

/**
 * Adapter wrapping a JVM [Locale] and exposing the platform-agnostic [PlatformLocale] contract.
 */
class LocaleAdapter(val javaLocale: Locale) : PlatformLocale {
    /**
     * BCP-47 form; a locale with no language yields "und".
     */
    override fun languageTag(): String = javaLocale.toLanguageTag()
    override fun country(): String = javaLocale.country
}
