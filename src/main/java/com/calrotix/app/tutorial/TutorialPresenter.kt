package com.calrotix.app.tutorial

import android.content.Context
import auth2.AuthManager
import presenter.BasePresenter

class TutorialPresenter(
    view: TutorialView,
    context: Context,
    private val authManager: AuthManager
) : BasePresenter<TutorialView>(view, context) {

    /**
     * Call when view is ready
     */
    fun onStart() {
        view?.init()
    }

    /**
     * The stored token is refreshed each time the tutorial resumes.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
