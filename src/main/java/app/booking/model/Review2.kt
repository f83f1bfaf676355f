/*
 * Review holder with optional feedback text and an Int rating defaulting to 0.
 */
package app.booking.model

class Review2 {
  var feedback: String? = null
  var rating = 0
}
