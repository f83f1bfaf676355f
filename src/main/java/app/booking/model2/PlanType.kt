/*
 * Two plan tiers; STANDARD has ordinal zero.
 */
package app.booking.model2

enum class PlanType {
    STANDARD,
    PREMIUM
}
