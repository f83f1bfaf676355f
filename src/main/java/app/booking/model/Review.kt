/*
 * One review, whose text fields default to empty strings and whose rating defaults to five.
 */
package app.booking.model

class Review (
    var title: String = "",
    var text: String = "",
    var clientName: String = "",
    var rating: Number = 5)
