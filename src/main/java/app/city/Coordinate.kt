package app.city

/** A device position, the body of the availability check. */
class Coordinate(val lat: Double, val lng: Double)
