/*
 * Mutable holder pairing a coupon id with its discount price.
 */
package app.booking.model

class CouponDiscount {
  var couponId: String? = null
  var discount: Price? = null
  /**
   * Starts at 0.0 rather than null, though null can still be assigned.
   */
  var percentage : Double? = 0.0
}
