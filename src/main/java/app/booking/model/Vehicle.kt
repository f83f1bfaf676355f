/*
 * Vehicle description; all four properties start null and have private setters.
 */
package app.booking.model

class Vehicle {
  var brand: String? = null
    private set
  var color: String? = null
    private set
  var license: String? = null
    private set
  var model: String? = null
    private set
}
