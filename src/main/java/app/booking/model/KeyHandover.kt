/*
 * Key handover parties; both properties start null and have private setters.
 */
package app.booking.model

class KeyHandover {
  var keeper: String? = null
    private set
  var user: String? = null
    private set
}
