/*
 * Subtotal as an integer amount paired with its currency string.
 */
package app.booking.model

data class SubTotal(val amount: Int, val currency: String)
