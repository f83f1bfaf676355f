/*
 * Each choice is a nullable Boolean, so null means the JSON lacked that key. A default Gson leaves
 * such nulls out when the object is serialized.
 */
package model

import com.google.gson.annotations.SerializedName

/** The customer's notification and privacy choices (GET v1/users/settings). */
class UserSettings {
  @SerializedName("emailsPromotions")
  var emailsPromotions: Boolean? = null
  @SerializedName("notificationsPromotions")
  var notificationsPromotions: Boolean? = null
  @SerializedName("notificationsRequestStatus")
  var notificationsRequestStatus: Boolean? = null
  @SerializedName("shareLocation")
  var shareLocation: Boolean? = null
}
