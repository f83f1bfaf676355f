/*
 * Base activity that fixes the font scale at 1.0, forces light mode, keeps the screen on and hides
 * the soft keyboard for every subclass. onCreate injects dependencies before super.onCreate, then
 * builds the presenter through the subclass's createPresenter along with an
 * InternetDialogController, and onDestroy calls destroyView on that presenter. Between onStart and
 * onStop the activity listens to a ConnectivityProvider and shows or hides the internet dialog as
 * the state changes.
 */
package com.calrotix.app.core.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import app.utils.InternetDialogController
import com.calrotix.app.R
import connectivity.ConnectivityProvider
import connectivity.ConnectivityProvider.Listener
import connectivity.ConnectivityProvider.State
import connectivity.ConnectivityProvider.State.Connected
import presenter.BasePresenter
import dagger.android.AndroidInjection

/**
 * The type Base activity.
 *
 * @param <Presenter> the type parameter
 */
abstract class BaseActivity<Presenter : BasePresenter<*>?> : FragmentActivity(), Listener {

    /**
     * The provider is built on first access, which is in onStart.
     */
    private val provider: ConnectivityProvider by lazy {
        ConnectivityProvider.createProvider(this)
    }

    /**
     * Gets presenter.
     *
     * @return the presenter
     */

    var presenter: Presenter? = null

    var dialogUtils: InternetDialogController? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Copies the incoming configuration with fontScale set to 1.0, so the system font size
        // setting does not scale text.
        val overrideConfiguration = Configuration(newBase?.resources?.configuration)
        overrideConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfiguration)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject dependencies
        AndroidInjection.inject(this)
        // Passes an empty Bundle instead of null on a first launch.
        super.onCreate(savedInstanceState ?: Bundle())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        presenter = createPresenter()
        dialogUtils = InternetDialogController(this)
        sendViewScreen()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        presenter?.destroyView()
        super.onDestroy()
    }

    override fun onResume() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onResume()
        presenter?.onResume()
    }

    override fun onStart() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onStart()
        provider.addListener(this)
    }

    abstract fun createPresenter(): Presenter?

    /**
     * View Screen
     */
    abstract fun sendViewScreen()

    /**
     * Does nothing until onCreate has set dialogUtils. Dialog changes go through runOnUiThread, so
     * this callback may come from any thread.
     */
    override fun onStateChange(state: State) {
        val hasInternet = hasInternet(state)
        if (dialogUtils == null)
            return
        if (hasInternet) {
            runOnUiThread { dialogUtils!!.hideInternetDialog() }
        } else {
            runOnUiThread { dialogUtils!!.showInternetDialog() }
        }
    }

    override fun onStop() {
        provider.removeListener(this)
        super.onStop()
    }

    /**
     * Only a Connected state whose hasInternet is true counts, so a Connected state without
     * internet gives false.
     */
    private fun hasInternet(state: State): Boolean {
        return (state as? Connected)?.hasInternet ?: false
    }
}
