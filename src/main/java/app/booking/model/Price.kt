/*
 * The amount is read-only and starts at zero, and the nullable currency starts null.
 */
package app.booking.model

class Price {
    val amount: Int = 0
    val currency: String? = null
}
