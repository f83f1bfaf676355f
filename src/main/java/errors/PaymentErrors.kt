package errors

/** Why a card payment did not go through. */
enum class PaymentErrors {
    REQUIRES_PAYMENT_METHOD_ERROR
}
