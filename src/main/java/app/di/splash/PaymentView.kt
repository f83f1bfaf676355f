/*
 * Screen callbacks through which PaymentPresenter reports each outcome of its startup checks.
 */
package app.di.splash

import presenter.BaseView

interface PaymentView : BaseView {
    fun newUser()
    fun userWithSession()
    fun userNeedsSignUp()
    fun showProgress()
    fun showOnError(e: Exception)
    fun hasPendingRequest(it: String?)
}
