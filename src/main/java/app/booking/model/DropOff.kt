package app.booking.model

/** Time and location for the drop-off. */
class DropOff {
  var location: GeoLocation? = null
  /**
   * Kept as a string. DropOffTimestamp holds this slot as a Timestamp.
   */
  var time: String? = null
  var tz: String? = null
}
