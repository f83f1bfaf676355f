package errormodel

import com.google.gson.annotations.SerializedName

/** The error a backend answer carries: an app.error.ErrorCode value and a message. */
class ApiMessage {
  @SerializedName("code")
  val code: Int = 0
  @SerializedName("message")
  val message: String? = null
}
