/*
 * Pairs an applied discount amount, held as an integer, with its currency string.
 */
package app.booking.model

data class AppliedDiscount(
    val amount: Int,
    val currency: String
)
