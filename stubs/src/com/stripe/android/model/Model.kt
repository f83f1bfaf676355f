// Stand-in for com.stripe.android.model (Stripe is a billing service that can't be had here): the customer,
// payment method, card brand and payment intent values the billing stand-in (../Stripe.kt) hands out.
package com.stripe.android.model

class Customer(val id: String?)

enum class CardBrand(val code: String, val displayName: String) {
    AmericanExpress("amex", "American Express"),
    DinersClub("diners", "Diners Club"),
    Discover("discover", "Discover"),
    JCB("jcb", "JCB"),
    MasterCard("mastercard", "Mastercard"),
    UnionPay("unionpay", "UnionPay"),
    Visa("visa", "Visa"),
    Unknown("unknown", "Unknown")
}

class PaymentMethod(val id: String?, val card: Card?) {
    class Card(val brand: CardBrand, val last4: String?)
}

interface StripeIntent {
    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }
}

class PaymentIntent(val id: String?, val clientSecret: String?, val status: StripeIntent.Status?) : StripeIntent
