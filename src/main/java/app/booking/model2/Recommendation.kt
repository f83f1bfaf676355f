/*
 * Immutable recommendation; the title defaults to "Recommended" when omitted.
 */
package app.booking.model2

class Recommendation(
        val user: String,
        val message: String,
        val photo: String,
        val title: String = "Recommended"
)
