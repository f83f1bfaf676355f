/*
 * Wraps a nullable list of cities, which stays null when none is given.
 */
package app.booking.model

class CityList(
    val cities: List<City>? = null
)
