/*
 * A city with a name, image and slug, whose shows_in_available_cities flag defaults to true.
 */
package app.booking.model

class City(val name: String? = null,var image: String? = null, var slug: String? = null, var shows_in_available_cities:Boolean=true)
