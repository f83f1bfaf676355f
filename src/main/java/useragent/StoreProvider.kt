/*
 * Exposes one UserAgentStore to code that needs user agent data.
 */
package useragent

internal interface StoreProvider {
    val store: UserAgentStore
}
