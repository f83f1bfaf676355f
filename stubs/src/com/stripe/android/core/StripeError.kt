// Stand-in for com.stripe.android.core.StripeError (Stripe can't be had here): an error the billing stand-in reports.
package com.stripe.android.core

class StripeError(val code: String?, val message: String?)
