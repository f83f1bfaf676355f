/*
 * Pairs a coupon request with quote details, serialized by Gson under the keys "coupon" and
 * "details".
 */
package app.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponWrapper {
  @Expose @SerializedName("coupon")
  var coupon: CouponRequest? = null
  @Expose @SerializedName("details")
  var details: QuoteRequest? = null
}
