package app.booking.model

/** Time and location for the collection. */
class PickUp {
  var location: GeoLocation? = null
  /**
   * Kept as a string. PickUpTimestamp holds this slot as a Timestamp.
   */
  var time: String? = null
  var tz: String? = null
}
