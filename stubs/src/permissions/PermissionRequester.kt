// Stand-in for the AndroidX permission helper under the name MainActivity uses: hands on to the served
// ActivityCompat.shouldShowRequestPermissionRationale.
package permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
