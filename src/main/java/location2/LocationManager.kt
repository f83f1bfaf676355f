/*
 * Keeps the most recent device location from the fused location provider and forwards each new fix
 * to one optional listener. Construction starts monitoring immediately when fine or coarse
 * permission is held: it reads the provider's cached fix and subscribes to high-accuracy updates.
 * Without permission nothing is set up until startLocationUpdates is called again. lastLocation
 * stays null until the first fix arrives.
 */
package location2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import logging.Logger2
import preferences.PreferencesManager

class LocationManager(
        var context: Context,
        var preferencesManager: PreferencesManager) {

    /**
     * Changed only through setLastLocation, which also notifies the listener.
     */
    var lastLocation: Location? = null
        private set

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    var locationRequest: LocationRequest? = null
        private set

    private var mLocationCallback: LocationCallback? = null
    /**
     * One listener at a time; setLocationListener replaces any earlier one.
     */
    private var iLocation: LocationListener? = null

    init {
        startLocationMonitor()
    }

    /**
     * Either permission is enough to start monitoring.
     */
    private fun hasLocationPermission(): Boolean {
        var hasFine =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        var hasCoarse =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        return hasFine || hasCoarse
    }

    private fun startLocationMonitor() {
        if (!hasLocationPermission()) {
            return
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // The cached fix arrives asynchronously; a null result is ignored so lastLocation keeps
        // its value.
        mFusedLocationClient!!.lastLocation
                .addOnSuccessListener { location ->
                    if (location == null) {
                        return@addOnSuccessListener
                    }
                    setLastLocation(location)
                }

        locationRequest = LocationRequest.create()
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates are requested about every 30 seconds, but are accepted as often as every 5
        // seconds.
        locationRequest!!.interval = 30000
        locationRequest!!.fastestInterval = 5000

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A null entry returns from the callback, so any later locations in the same batch
                // are not stored.
                for (location in locationResult.locations) {
                    if (location == null) {
                        return
                    }
                    setLastLocation(location)
                }
            }
        }
        startLocationUpdates()
    }

    fun setLastLocation(location: Location) {
        Logger2.logLocation(location.latitude, location.longitude)
        lastLocation = location
        if (iLocation != null) {
            iLocation!!.onNewLocation(location)
        }
    }

    /**
     * If the client was never created, this re-runs full setup, which registers updates itself
     * once permission is granted. Looper.myLooper() is asserted non-null, so the call must come
     * from a thread with a looper, such as the main thread.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (mFusedLocationClient == null) {
            startLocationMonitor()
            return
        }
        if (!hasLocationPermission()) {
            return
        }
        mFusedLocationClient!!.requestLocationUpdates(locationRequest!!,
                mLocationCallback!!,
                Looper.myLooper()!!)
    }


    /**
     * Does nothing if monitoring never started; updates can be resumed later with
     * startLocationUpdates.
     */
    fun stopLocationUpdates() {
        if (mFusedLocationClient == null) {
            return
        }
        if (mLocationCallback == null) {
            return
        }
        mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
    }


    fun setLocationListener(iLocation: LocationListener) {
        this.iLocation = iLocation
    }


    interface LocationListener {
        fun onNewLocation(location: Location)
    }
}
