package errormodel

import com.google.gson.annotations.SerializedName

/** The body of a failed backend answer: {"error": {"code": ..., "message": ...}}. */
class ApiErrorResponse {
  @SerializedName("error")
  val error: ApiMessage? = null
}
