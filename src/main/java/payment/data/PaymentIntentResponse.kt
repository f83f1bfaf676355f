/*
 * Gson-mapped payment intent reply; both fields stay null when their JSON keys are absent.
 */
package payment.data

import com.google.gson.annotations.SerializedName

class PaymentIntentResponse {
    @SerializedName("metadata") var metadata : Map<String, String?>? = null
    @SerializedName("payment_intent_id") var paymentIntentId : String? = null
}
