/*
 * Gson-mapped payment intent request; @SerializedName pins the JSON keys such as payment_method,
 * amount defaults to 0, the rest null.
 */
package payment.data

import com.google.gson.annotations.SerializedName

class PaymentIntentRequest {
    @SerializedName("amount") var amount : Int = 0
    @SerializedName("currency") var currency : String? = null
    @SerializedName("metadata") var metadata : Map<String, String?>? = null
    @SerializedName("payment_method") var paymentMethod : String? = null
    @SerializedName("return_url") var returnUrl : String? = null
}
