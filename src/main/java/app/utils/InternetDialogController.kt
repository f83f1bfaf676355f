/*
 * Keeps one lazily built connectivity dialog and one loading dialog per activity, and shows and
 * dismisses each through runOnUiThread. Message and error dialogs are built fresh on each call and
 * are not tracked afterwards.
 */
package app.utils

import android.app.Activity
import app.dialog.CustomDialog
import app.dialog.LoadingDialog
import com.calrotix.app.R
import app.resources2.DialogHandle

class InternetDialogController(private val activity: Activity) {
    private var internetMaterialDialog: DialogHandle? = null
    private var loadingView: LoadingDialog? = null

    fun showInternetDialog() {
        // The dialog is built, prepared and committed on the calling thread the first time, then
        // reused by later calls.
        if (null == internetMaterialDialog) {
            val dialog = DialogHandle(activity)
                .title(R.string.internet_connection)
                .message(R.string.internet_connection_message)
            dialog.prepare()
            dialog.commit()
            internetMaterialDialog = dialog
        }
        activity.runOnUiThread { internetMaterialDialog!!.show() }
    }

    fun hideInternetDialog() {
        // isShowing is read on the UI thread when the posted dismiss runs.
        if (null == internetMaterialDialog) {
            // Hiding before any show does nothing, because no dialog exists yet.
            return
        }
        activity.runOnUiThread { if (internetMaterialDialog!!.isShowing) internetMaterialDialog!!.dismiss() }
    }

    fun showLoading() {
        if (null == loadingView) {
            // Created only on first use, so repeated calls show the same loading dialog.
            loadingView = LoadingDialog(activity)
        }
        activity.runOnUiThread { loadingView!!.show() }
    }

    fun hideLoading() {
        if (null == loadingView) {
            return
        }
        // The isShowing check means repeated hide calls dismiss the dialog at most once.
        activity.runOnUiThread { if (loadingView!!.isShowing) loadingView!!.dismiss() }
    }

    fun showMessage(title: String, message: String) {

        CustomDialog(
            activity,
            title,
            message,
        ).show()
    }

    fun showErrorMessage(message: String) {

        // The title always comes from the default error title resource; only the message varies.
        CustomDialog(
            activity,
            activity.getString(R.string.error_default_error_title),
            message,
        ).show()
    }
}
