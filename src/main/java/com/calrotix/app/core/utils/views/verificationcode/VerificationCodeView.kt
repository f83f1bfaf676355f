package com.calrotix.app.core.utils.views.verificationcode

/** A field where the user types a verification code of a fixed number of figures. */
interface VerificationCodeView {

    fun setOnVerificationCodeChangedListener(listener: VerificationCodeListener?)

    interface VerificationCodeListener {
        /** Every change of the code typed so far. */
        fun onVerCodeChanged(code: CharSequence?, start: Int, before: Int, count: Int)

        /** The code has all its figures. */
        fun onInputCompleted(code: CharSequence?)
    }
}
