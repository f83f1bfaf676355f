/*
 * Callback contract reporting either card details, possibly null, or a failure.
 */
package app.payment

import payment.data.CardDetails

interface ResultCallback {

    fun onSuccess(cardDetails: CardDetails?)
    fun onError(e: Exception)

}
