package app.datemap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.GeoPoint
import errors2.ErrorReporter
import java.io.IOException
import java.util.Locale

/** Points as android.location.Location, their addresses, and the device's location setting. */
object LocationHelper {

    @JvmStatic
    fun getLocation(latitude: Double, longitude: Double): Location {
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }

    @JvmStatic
    fun getLocation(latLng: LatLng): Location = getLocation(latLng.latitude, latLng.longitude)

    @JvmStatic
    fun getLocation(geoPoint: GeoPoint): Location = getLocation(geoPoint.latitude, geoPoint.longitude)

    /** The first address line at the point, or null when the geocoder knows none. */
    @JvmStatic
    fun getAddress(context: Context, latitude: Double, longitude: Double): String? =
        getAddressFull(context, latitude, longitude)?.getAddressLine(0)

    @JvmStatic
    fun getAddressFull(context: Context, latitude: Double, longitude: Double): Address? {
        return try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            ErrorReporter.error(e)
            null
        }
    }

    /**
     * With the device's location on, location updates start; with it off, the system location
     * settings open so the user can turn it on.
     */
    @JvmStatic
    fun checkGpsState(activity: Activity, locationManager: location2.LocationManager) {
        val system = activity.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val enabled = system.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
            system.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        if (enabled) {
            locationManager.startLocationUpdates()
        } else {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
