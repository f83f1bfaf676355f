/*
 * Immutable discount code, except percentage, which is mutable and defaults to 0.0.
 */
package app.booking.model

data class DiscountCode(
    val id: String,
    val name: String,
    val discount: Price,
    val available: Boolean,
    var percentage: Double? = 0.0,
)
