package useragent

/**
 * Supplies the application label and version that end the user agent string.
 */
internal interface ApplicationStore {
    /**
     * The name of the application
     */
    val name: String

    /**
     * The version name of the application
     */
    val version: String?
}
