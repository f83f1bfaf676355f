// Stand-in for com.google.android.gms.maps (Google Maps is not served here; it needs Google Play services and
// its tile servers): MapView is a FrameLayout that draws nothing; its GoogleMap keeps the markers, style and
// camera (camera updates computed from the view size), and getMapAsync calls back on the main looper.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.ln
import kotlin.math.min

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

object MapsInitializer {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context): Int {
        initialized = true
        return 0
    }
}

/** A camera change; apply() gives the new position for a map of the given size in pixels. */
class CameraUpdate internal constructor(private val apply: (CameraPosition, Int, Int) -> CameraPosition) {
    fun positionFor(current: CameraPosition, width: Int, height: Int): CameraPosition = apply(current, width, height)
}

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate { _, _, _ -> CameraPosition(latLng, zoom) }

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate { current, _, _ -> CameraPosition(latLng, current.zoom) }

    /** Centre of the bounds, at the largest zoom that shows them inside the map less the padding (256 px tiles). */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate { _, width, height ->
        val w = (width - 2 * padding).coerceAtLeast(1).toDouble()
        val h = (height - 2 * padding).coerceAtLeast(1).toDouble()
        val lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude).coerceAtLeast(1e-6)
        val latSpan = (bounds.northeast.latitude - bounds.southwest.latitude).coerceAtLeast(1e-6)
        val zoom = min(ln(360.0 * w / (256.0 * lngSpan)), ln(180.0 * h / (256.0 * latSpan))) / ln(2.0)
        CameraPosition(bounds.center, zoom.coerceIn(2.0, 21.0).toFloat())
    }
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap(this)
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
