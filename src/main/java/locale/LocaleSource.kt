package locale

/**
 * Source of locales for the running OS.
 */
interface LocaleSource {
    /** All locales in the user's preference list. */
    fun getLocales(): List<PlatformLocale>

    /** Create a locale from a BCP-47 language tag. */
    fun fromLanguageTag(languageTag: String): PlatformLocale
}
