/*
 * Checkout result that holds an id, a discount code and a list of pricing options.
 */
package app.booking.model

data class CheckoutResponse(
    val discountCode: DiscountCode,
    val id: String,
    val pricingOptions: List<PricingOption>
)
