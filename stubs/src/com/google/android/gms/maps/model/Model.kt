// Stand-in for com.google.android.gms.maps.model (Google Maps is not served here; it needs Google Play services
// and its tile servers): plain value classes for positions, bounds, markers, icons and styles.
package com.google.android.gms.maps.model

import android.content.Context
import android.graphics.Bitmap

class LatLng(latitude: Double, longitude: Double) {
    @JvmField
    val latitude: Double = latitude.coerceIn(-90.0, 90.0)

    @JvmField
    val longitude: Double = if (longitude in -180.0..180.0 && longitude != 180.0) longitude else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?): Boolean = other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()

    override fun toString(): String = "lat/lng: ($latitude,$longitude)"
}

/**
 * Nothing checks that southwest lies south of northeast here, whereas the Maps SDK throws
 * IllegalArgumentException for that.
 */
class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {

    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY

        /**
         * Longitudes are taken as plain min and max, so points on either side of the 180° line
         * give a box spanning the globe; the SDK's builder picks the narrower span across the
         * line.
         */
        fun include(point: LatLng): Builder {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            west = minOf(west, point.longitude)
            east = maxOf(east, point.longitude)
            return this
        }

        fun build(): LatLngBounds {
            check(!south.isInfinite()) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }
}

class BitmapDescriptor internal constructor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}

class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int): MapStyleOptions =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var zIndex = 0f
        private set
    var anchorU = 0.5f
        private set
    var anchorV = 1f
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun zIndex(z: Float): MarkerOptions = apply { zIndex = z }
    fun anchor(u: Float, v: Float): MarkerOptions = apply { anchorU = u; anchorV = v }
    fun icon(descriptor: BitmapDescriptor?): MarkerOptions = apply { icon = descriptor }
}

class Marker internal constructor(options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "latlng cannot be null - a position is required." }
    var zIndex: Float = options.zIndex
    var rotation = 0f
    var icon: BitmapDescriptor? = options.icon
    var anchorU = options.anchorU
        private set
    var anchorV = options.anchorV
        private set

    fun setAnchor(u: Float, v: Float) {
        anchorU = u
        anchorV = v
    }
}

