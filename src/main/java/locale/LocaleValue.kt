package locale

/**
 * Wrapper around a [PlatformLocale] value.
 */
class LocaleValue(val platformLocale: PlatformLocale) {
    /** The language tag in BCP-47 (e.g., "en", "fr-CA"). */
    val languageTag: String get() = platformLocale.languageTag()

    /**
     * Only the language tag counts, so locales from different sources with equal tags compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === null) return false
        if (other !is LocaleValue) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int = languageTag.hashCode()

    override fun toString(): String = languageTag

    companion object
}
