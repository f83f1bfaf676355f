package locale

/**
 * Platform-specific locale abstraction.
 */
interface PlatformLocale {
    /** Language tag like "en", "fr-CA", "es". */
    fun languageTag(): String

    /** Country/region code if available, e.g., "US", "CA". May be empty. */
    fun country(): String
}
