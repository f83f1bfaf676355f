/*
 * Holds the reviews in data, which stays null unless a reflective deserializer fills it.
 */
package app.booking.model

class ReviewsResponse {
    val data: List<Review>? = null
}
