/*
 * Pairs the chosen plan with whether the request is realtime or a booking.
 */
package app.booking.model

import app.booking.model2.PlanType

data class RequestSelection(
    val selectedOption: PlanType,
    val requestType: RequestKind
)
