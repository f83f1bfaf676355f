/*
 * Tells arrivals terminals from departures terminals; each Terminal holds one of these.
 */
package airport

enum class TerminalType {
    ARRIVALS,
    DEPARTURES
}
