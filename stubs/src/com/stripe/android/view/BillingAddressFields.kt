// Stand-in for com.stripe.android.view.BillingAddressFields (Stripe can't be had here).
package com.stripe.android.view

enum class BillingAddressFields { None, PostalCode, Full }
