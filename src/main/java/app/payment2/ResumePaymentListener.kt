/*
 * Bridges a Stripe payment session to ResumeActivity: each error is both reported and shown by the
 * activity with its message, and each data change is handed to the activity to handle.
 */
package app.payment2

import com.calrotix.app.resume.ResumeActivity
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionData
import errors2.ErrorReporter

class ResumePaymentListener(val activity: ResumeActivity) : PaymentSession.PaymentSessionListener {

    override fun onError(errorCode: Int, errorMessage: String) {
        ErrorReporter.error(Exception("$errorCode - $errorMessage"))
        activity.displayStripeError(errorMessage)
    }

    override fun onCommunicatingStateChanged(isCommunicating: Boolean) {

    }

    override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
        activity.dealCurrentPaymentMethod(data)
    }
}
