/*
 * Screen contract for code verification: auth state and error display, routing to a new or found
 * user, and the continue button.
 */
package app.inject.verification

import auth2.PhoneAuthManager
import presenter.BaseView

interface VerificationView : BaseView {

    fun onUpdateState(authState: PhoneAuthManager.AuthState)

    fun onError(error: String)

    fun newUser()

    fun foundUser()

    fun init()

    fun enableContinueButton(enabled: Boolean)
}
