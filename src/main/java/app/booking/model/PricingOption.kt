/*
 * Immutable pricing choice linking an id and a PlanType title to its invoice.
 */
package app.booking.model

import app.booking.model2.PlanType

data class PricingOption(
  val id: String,
  val invoice: Invoice,
  val title: PlanType,
)
