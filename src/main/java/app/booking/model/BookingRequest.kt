/*
 * Mutable holder for a booking request; all var fields start null, while draftItem is always
 * "DEFAULT".
 */
package app.booking.model

class BookingRequest {
  var drop: DropOff? = null
  var flightNumber: String? = null
  var luggageList: List<LuggageItem>? = null
  var observations: String? = null
  var operationArea: String? = null
  var pickup: PickUp? = null
  var requestType: RequestKind? = null
  var tz: String? = null
  val draftItem = "DEFAULT"
}
