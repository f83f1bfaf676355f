/*
 * Holds a single read-only reference string that is the same for every instance.
 */
package app.booking.model

class AppReference {

    val ref: String = "APP"

}
