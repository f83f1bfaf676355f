// Stand-in for com.google.android.gms.location (fused location needs Google Play services): the client hands on
// to android.location.LocationManager (gps and network providers), which Robolectric shadows; tests move the
// device with shadowOf(locationManager).simulateLocation(location).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Serves location through LocationManager: priority 100 listens to gps and network, every other
 * priority to network alone, keeping only providers the manager lists, with one listener per
 * callback that drops fixes arriving within fastestInterval of the last delivered. Unlike Play
 * services, there is no fused position and every returned Task is already complete.
 */
object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)
}

class LocationRequest private constructor() {
    var priority = PRIORITY_BALANCED_POWER_ACCURACY
    var interval = 3_600_000L
    var fastestInterval = 600_000L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}

class LocationResult private constructor(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>): LocationResult = LocationResult(locations)
    }
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    private val active = HashMap<LocationCallback, LocationListener>()

    private fun providers(highAccuracy: Boolean): List<String> =
        listOfNotNull(android.location.LocationManager.GPS_PROVIDER.takeIf { highAccuracy }, android.location.LocationManager.NETWORK_PROVIDER)
            .filter { manager.allProviders.contains(it) }

    /** The newest last-known fix of the providers, or null. */
    @get:SuppressLint("MissingPermission")
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(providers(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        removeLocationUpdates(callback)
        val listener = object : LocationListener {
            private var lastDelivered = Long.MIN_VALUE

            override fun onLocationChanged(location: Location) {
                val now = android.os.SystemClock.elapsedRealtime()
                if (lastDelivered != Long.MIN_VALUE && now - lastDelivered < request.fastestInterval) return
                lastDelivered = now
                callback.onLocationResult(LocationResult.create(listOf(location)))
            }

            @Deprecated("Deprecated in Android")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        synchronized(active) { active[callback] = listener }
        for (provider in providers(request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY)) {
            manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper)
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        synchronized(active) { active.remove(callback) }?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
