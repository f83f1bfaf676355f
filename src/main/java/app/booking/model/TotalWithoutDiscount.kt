/*
 * Total without discount as an integer amount paired with its currency string.
 */
package app.booking.model

data class TotalWithoutDiscount(
    val amount: Int,
    val currency: String
)
