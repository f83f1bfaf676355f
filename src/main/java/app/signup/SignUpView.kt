/*
 * Callbacks the sign-up presenter uses to drive its screen.
 */
package app.signup

import presenter.BaseView
import java.io.File

interface SignUpView : BaseView {
    fun init()

    fun onSignUpSuccess()

    fun onSignUpError(exception: Exception?)

    fun loadProfileImage(file: File?)
}
