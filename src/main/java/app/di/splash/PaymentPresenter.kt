/*
 * Decides where the splash screen sends the user at start. With no signed-in account it reports a
 * new user and logs app-open events. Otherwise it runs a chain of async steps: syncSession, then
 * getUserInfo, then initStripe. Each step starts only from the previous step's success callback,
 * and each failure ends in a single view call. The firebaseUser field is set in onStart and read
 * later in the chain, so onStart must run first.
 */
package app.di.splash

import android.content.Context

import app.user.UserManager

import analytics.AnalyticsFacade

import app.callback.ResultCallback

import auth2.AuthManager

import com.google.firebase.auth.FirebaseUser

import data.DataManager

import errors2.ErrorReporter

import logging.Logger2

import payment.data.CardDetails

import presenter.BasePresenter

import app.payment.ResultCallback as StripeCallback
import app.payment.StripeManager

import model.User

class PaymentPresenter(
    view: PaymentView,
    mContext: Context,
    var authManager: AuthManager,
    var userManager: UserManager,
    var stripeManager: StripeManager,
    var metricsManager: AnalyticsFacade,
    var dataManager: DataManager
) : BasePresenter<PaymentView>(view, mContext) {

    companion object {
        const val DELAY_TIME = 2000
    }

    /**
     * Set only by onStart. Both syncSession and getUserInfo's success path dereference it with !!,
     * so syncSession must not run before onStart stores a non-null user.
     */
    private var firebaseUser: FirebaseUser? = null

    fun onStart() {
        firebaseUser = authManager.firebaseUser
        // Returning here means the !! in syncSession is reached only when a user exists.
        if (firebaseUser == null) {
            view?.newUser()
            metricsManager.onAppOpen(null, null)
            metricsManager.onRegisterEvent("AppOpen", null)
            return
        }
        syncSession()
    }

    fun syncSession() {
        view?.showProgress()

        // Request the session token of the signed-in user and continue with it
        this.firebaseUser!!.G0()
            .addOnFailureListener { exception ->
                ErrorReporter.error(exception)
                view?.showOnError(exception)
            }
            .addOnSuccessListener { result ->
                val authToken = result.a
                // A null or empty token is handled like a signed-out user, not an error, so the
                // token is not stored and no user fetch happens.
                if (authToken.isNullOrEmpty()) {
                    if (view != null) {
                        view?.newUser()
                    }
                    return@addOnSuccessListener
                }
                // The token is stored and the data layer initialised before the user fetch, and
                // the same token is later handed to Stripe.
                authManager.setAuthToken(authToken)
                dataManager.init(authToken)
                getUserInfo(authToken)
            }
    }

    private fun getUserInfo(authToken: String) {
        userManager.getUser(true, object : ResultCallback<User> {
            // Both a failed fetch and a null user lead to userNeedsSignUp, so fetch errors are
            // reported but never shown as errors.
            override fun onError(e: Exception) {
                ErrorReporter.error(e)
                view?.userNeedsSignUp()
            }

            override fun onSuccess(u: User?) {
                if (u == null) {
                    view?.userNeedsSignUp()
                    return
                }

                metricsManager.onAppOpen(firebaseUser!!.K0(), u)
                initStripe(authToken, u)
            }
        })
    }

    private fun initStripe(
        authToken: String,
        user: User
    ) {
        stripeManager.initialize(authToken, object : StripeCallback {
            override fun onError(e: Exception) {
                Logger2.e("[App][Stripe] - Error in init:  %s", e.localizedMessage)
                ErrorReporter.error(e)
                view?.showOnError(e)
            }

            // The card details are ignored. Only the user's currentRequest decides between
            // userWithSession (null or empty) and hasPendingRequest.
            override fun onSuccess(cardDetails: CardDetails?) {
                Logger2.i("[App][Stripe] - Init with success")

                if (user.currentRequest.isNullOrEmpty()) {
                    view?.userWithSession()
                } else {
                    view?.hasPendingRequest(user.currentRequest)
                }
            }
        })
    }

    /**
     * Refreshes the token only and does not rerun the startup chain.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
