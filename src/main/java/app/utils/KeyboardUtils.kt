package app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

/** The soft keyboard, and the device's country and language as the sign-up sends them. */
object KeyboardUtils {

    val deviceCountry: String
        get() = Locale.getDefault().country

    val deviceLanguage: String
        get() = Locale.getDefault().language

    /** Hides the keyboard shown for [view], or for the window when there is no focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = (view ?: activity.window.decorView).windowToken
        manager.hideSoftInputFromWindow(token, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
