/*
 * Drop-off location paired with a Firestore Timestamp, whereas DropOff keeps its time as a String.
 */
package app.booking.model

import com.google.firebase.Timestamp
import com.google.gson.annotations.JsonAdapter
import com.calrotix.app.core.api.utils.FirestoreTimestampTypeAdapter

class DropOffTimestamp {
  var location: GeoLocation? = null
  /**
   * Gson reads and writes this field through FirestoreTimestampTypeAdapter.
   */
  @JsonAdapter(FirestoreTimestampTypeAdapter::class)
  var time: Timestamp? = null
}
