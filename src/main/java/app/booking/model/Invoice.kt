/*
 * Immutable invoice breakdown: subtotal, tax, discount, and totals with and without the discount.
 */
package app.booking.model

data class Invoice(
  val appliedTax: AppliedTax,
  val subTotal: SubTotal,
  val taxPercentage: Double,
  val total: Total,
  val totalWithoutDiscount: TotalWithoutDiscount,
  val taxName: String,
  val appliedDiscount: AppliedDiscount,
)
