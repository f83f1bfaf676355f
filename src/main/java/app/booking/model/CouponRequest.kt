/*
 * Carries the coupon string to submit, which stays null until a caller sets it.
 */
package app.booking.model

class CouponRequest {
    var coupon: String? = null
}
