/*
 * Total as an integer amount paired with its currency string.
 */
package app.booking.model

data class Total(val amount: Int, val currency: String)
