/*
 * Builds the user agent on every read, taking the device, OS and app fields from the two delegated
 * stores.
 */
package useragent

internal class DefaultUserAgentStore(
    private val buildStore: BuildStore,
    private val applicationStore: ApplicationStore
) :
    BuildStore by buildStore, ApplicationStore by applicationStore,
    UserAgentStore {
    private val sdkVersion: String = "1.0.1"

    override val userAgent: String
        get() {
            // A null device name or version is concatenated as the text "null".
            return StringBuilder()
                .append("Customer.io Android Client/").append(sdkVersion)
                .append(" (" + deviceName + " " + osName + "; " + osVersionCode + ")")
                .append(" " + name + "/" + version)
                .toString()
        }
}
