/*
 * Driver record; every property is publicly readable but has a private setter and starts null.
 */
package app.booking.model

import com.google.firebase.firestore.GeoPoint

class Driver {
  var id: String? = null
    private set
  var location: GeoPoint? = null
    private set
  var name: String? = null
    private set
  var photo: String? = null
    private set
  var vehicle: Vehicle? = null
    private set
}
