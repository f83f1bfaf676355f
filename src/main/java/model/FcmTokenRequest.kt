package model

import com.google.gson.annotations.SerializedName

/** Body of PATCH v1/users/token/update: the device's push token. */
class FcmTokenRequest {
  @SerializedName("token")
  var token: String? = null
}
