/*
 * Bridges a Stripe payment session to MainActivity: errors are only reported, as an exception
 * combining code and message, and each data change is handed to the activity.
 */
package app.payment2

import com.calrotix.app.main.MainActivity
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionData
import errors2.ErrorReporter

class MainPaymentListener(val activity: MainActivity) : PaymentSession.PaymentSessionListener {

    override fun onError(errorCode: Int, errorMessage: String) {
        ErrorReporter.error(Exception("$errorCode - $errorMessage"))
    }

    override fun onCommunicatingStateChanged(isCommunicating: Boolean) {

    }

    override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
        activity.dealCurrentPaymentMethod(data)
    }
}
