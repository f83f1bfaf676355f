package app.booking.model

/** A named point of a pickup or drop-off; isAirport marks an airport terminal. */
class GeoLocation {
  var latitude: Double? = null
  var longitude: Double? = null
  var name: String? = null
  var isAirport = false
}
