/*
 * Reports whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageManager

class AppInstallUtils {
    companion object {
        fun isAppInstalled(context: Context, uri: String): Boolean {
            val pm: PackageManager = context.packageManager
            var appInstalled: Boolean
            try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                appInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                appInstalled = false
            }
            return appInstalled
        }
    }
}
