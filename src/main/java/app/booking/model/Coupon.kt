package app.booking.model

/** A promo code by its name, as the checkout sends it. */
class Coupon(var name: String)
