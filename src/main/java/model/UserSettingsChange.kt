package model

import com.google.gson.annotations.SerializedName

/** A change of settings (PATCH v1/users/settings): only the choices that are set are sent. */
class UserSettingsChange {
  @SerializedName("emailsPromotions")
  var emailsPromotions: Boolean? = null
  @SerializedName("notificationsRequestStatus")
  var notificationsRequestStatus: Boolean? = null
  @SerializedName("shareLocation")
  var shareLocation: Boolean? = null
}
