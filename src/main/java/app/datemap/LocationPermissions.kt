package app.datemap

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.PermissionDialog
import com.calrotix.app.R

/**
 * Location permission checks and dialogs.
 */
class LocationPermissions {

    companion object {
        /**
         * The activity's permission-result callback must compare against this value to recognise
         * the answer to the requests made below.
         */
        const val PERMISSION_LOCATION_REQUEST_CODE = 6453


        /**
         * Check if user is permitted to access fine and coarse location.
         *
         * @param activity The activity used for permission checking.
         */
        fun checkLocationPermission(activity: Activity) =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED


        /**
         * Shows the location permission dialog again after the user has denied the permission.
         * Closing the dialog shows it once more.
         *
         * @param activity The activity used for permission request.
         */
        fun permissionDeniedLocation(activity: Activity): PermissionDialog {
            val title = activity.getString(R.string.location_permission_title)
            val description = activity.getString(R.string.location_permission_message)
            return PermissionDialog(
                activity, title, description, R.raw.lottie_location_permission,
                object : PermissionDialog.PermissionListener {
                    override fun onGivePermission() {
                        // Fine and coarse location are requested together. The answer arrives
                        // asynchronously in the activity under PERMISSION_LOCATION_REQUEST_CODE.
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                            PERMISSION_LOCATION_REQUEST_CODE
                        )
                    }

                    override fun onClose() {
                        // Closing builds and shows a fresh dialog through this same method, so
                        // closing never ends the prompt.
                        permissionDeniedLocation(activity)
                    }
                }
            ).also {
                // The dialog is already showing when the caller receives it.
                it.show()
            }
        }

        /**
         * Shows a dialog that lets the user grant the location permissions.
         *
         * @param activity The activity used for permission request.
         */
        fun showRequestPermissionDialog(activity: Activity): PermissionDialog {
            val title = activity.getString(R.string.location_permission_title)
            val description = activity.getString(R.string.location_permission_message)
            return PermissionDialog(
                activity, title, description, R.raw.lottie_location_permission,
                object : PermissionDialog.PermissionListener {
                    override fun onGivePermission() {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                            PERMISSION_LOCATION_REQUEST_CODE
                        )
                    }

                    override fun onClose() {
                        // Closing switches to the dialog from permissionDeniedLocation, which
                        // reappears each time it is closed.
                        permissionDeniedLocation(activity)
                    }
                }
            ).also {
                it.show()
            }
        }
    }
}
