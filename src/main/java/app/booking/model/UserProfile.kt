/*
 * Mutable user profile of seven nullable Strings; each maps through Gson to a JSON key equal to
 * its property name and is marked @Expose, so it is kept by a Gson that skips unexposed fields.
 */
package app.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProfile {
  @Expose @SerializedName("country")
  var country: String? = null
  @Expose @SerializedName("device")
  var device: String? = null
  @Expose @SerializedName("email")
  var email: String? = null
  @Expose @SerializedName("language")
  var language: String? = null
  @Expose @SerializedName("name")
  var name: String? = null
  @Expose @SerializedName("photo")
  var photo: String? = null
  @Expose @SerializedName("ref")
  var ref: String? = null
}
