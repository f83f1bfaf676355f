package api

import app.reactive.f_2
import okhttp3.ResponseBody
import payment.data.PaymentIntentRequest
import payment.data.PaymentIntentResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The payments backend (R.string.calrotix_api_payments). The authorization header comes from the
 * client factory's headers. Each answer body is JSON that StripeManager reads.
 */
interface StripeService {

    @FormUrlEncoded
    @POST("ephemeral_keys")
    fun createEphemeralKey(@FieldMap apiVersionMap: HashMap<String, String>): f_2<ResponseBody>

    @POST("capture_payment")
    fun capturePayment(@Body paymentIntentRequest: PaymentIntentRequest): f_2<ResponseBody>

    @POST("confirm_payment")
    fun confirmPaymentIntent(@Body paymentIntentResponse: PaymentIntentResponse): f_2<ResponseBody>
}
