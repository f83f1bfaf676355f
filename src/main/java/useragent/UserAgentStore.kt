package useragent

/**
 * Merges build and application data so the user agent can be built from both.
 */
internal interface UserAgentStore : BuildStore, ApplicationStore {
    /**
     * The user agent string built from the SDK version, the build and the application.
     *
     * e.g.
     * * `Customer.io Android Client/1.0.1 (Pixel 2 XL Android; 28) MyApp/0.1.0`
     */
    val userAgent: String
}
