/*
 * Holds one coupon, which callers can replace because the property is mutable.
 */
package app.booking.model

class CouponHolder(var coupon: Coupon){

}
