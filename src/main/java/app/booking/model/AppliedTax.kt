/*
 * Pairs an applied tax amount, held as an integer, with its currency string.
 */
package app.booking.model

data class AppliedTax(
    val amount: Int,
    val currency: String
)
