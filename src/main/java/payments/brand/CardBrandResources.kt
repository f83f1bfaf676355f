/*
 * Turns a Stripe card payment method into CardDetails, looking up a display name and a drawable
 * icon by the card brand code in two fixed tables.
 */
package payments.brand

import android.content.Context

import com.calrotix.app.R
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod

import payment.data.CardDetails

internal object CardBrandResources {
    /**
     * Every brand code that can reach convertPaymentMethodObject needs an entry here, because the
     * icon lookup below uses !! and throws on a missing code.
     */
    private val BRAND_RESOURCE_MAP = hashMapOf(
        CardBrand.AmericanExpress.code to R.drawable.stripe_ic_amex,
        CardBrand.DinersClub.code to R.drawable.stripe_ic_diners,
        CardBrand.Discover.code to R.drawable.stripe_ic_discover,
        CardBrand.JCB.code to R.drawable.stripe_ic_jcb,
        CardBrand.MasterCard.code to R.drawable.stripe_ic_mastercard,
        CardBrand.Visa.code to R.drawable.stripe_ic_visa,
        CardBrand.UnionPay.code to R.drawable.stripe_ic_unionpay,
        CardBrand.Unknown.code to R.drawable.stripe_ic_unknown,
    )

    private val BRAND_NAME_MAP = hashMapOf(
        CardBrand.AmericanExpress.code to CardBrand.AmericanExpress.displayName,
        CardBrand.DinersClub.code to CardBrand.DinersClub.displayName,
        CardBrand.Discover.code to CardBrand.Discover.displayName,
        CardBrand.JCB.code to CardBrand.JCB.displayName,
        CardBrand.MasterCard.code to CardBrand.MasterCard.displayName,
        CardBrand.Visa.code to CardBrand.Visa.displayName,
        CardBrand.UnionPay.code to CardBrand.UnionPay.displayName,
        CardBrand.Unknown.code to CardBrand.Unknown.displayName,
    )

    /**
     * With a null card, id is still name while brand and last4 are null and the icon falls back to
     * the unknown-brand drawable; a brand code missing from BRAND_NAME_MAP gives a null brand
     * rather than an error.
     */
    fun convertPaymentMethodObject(context: Context, selectedPaymentMethodObject: PaymentMethod.Card?, name: String?): CardDetails = CardDetails(
        id = name,
        brand = selectedPaymentMethodObject?.brand?.code?.let { BRAND_NAME_MAP[it] },
        last4 = selectedPaymentMethodObject?.last4,
        icon = selectedPaymentMethodObject?.brand?.code?.let { BRAND_RESOURCE_MAP[it]!! }?.let { context.resources.getDrawable(it, null) } ?: context.resources.getDrawable(R.drawable.stripe_ic_unknown, null)
    )
}
