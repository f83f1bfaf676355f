// Stand-in for com.google.android.gms.maps (Google Maps is not served here; it needs Google Play services and
// its tile servers): MapView is a FrameLayout that draws nothing; its GoogleMap keeps the markers, and
// getMapAsync calls back on the main looper. With nothing drawn there is no camera to move.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

object MapsInitializer {
    @JvmStatic
    fun initialize(@Suppress("UNUSED_PARAMETER") context: Context): Int = 0
}

/** A camera change; the map draws nothing, so it moves no camera. */
class CameraUpdate internal constructor()

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(@Suppress("UNUSED_PARAMETER") latLng: LatLng, @Suppress("UNUSED_PARAMETER") zoom: Float) = CameraUpdate()

    @JvmStatic
    fun newLatLngBounds(@Suppress("UNUSED_PARAMETER") bounds: LatLngBounds, @Suppress("UNUSED_PARAMETER") padding: Int) =
        CameraUpdate()
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap()
    private val main = Handler(Looper.getMainLooper())
    private var created = false
    private val pending = ArrayList<OnMapReadyCallback>()

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        pending.forEach { callback -> main.post { callback.onMapReady(map) } }
        pending.clear()
    }

    fun onStart() {}
    fun onResume() {}
    fun onStop() {}
    fun onLowMemory() {}

    fun onDestroy() {
        created = false
        map.clear()
    }

    /** Calls back once the view has been created (onCreate), on the main looper. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (created) main.post { callback.onMapReady(map) } else pending.add(callback)
    }
}
