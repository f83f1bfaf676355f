/*
 * Places and moves markers on a Google map: a pickup or destination marker, a keeper marker that
 * animates toward new positions, and a stored user location that is not drawn. The map and context
 * are held weakly, and each public method returns early, or false, once the map is gone. Every
 * marker insert or animation frame reframes the camera around the user location, the given point
 * and any pickup marker, which does nothing until insertMyLocationMarker has run.
 * updateKeeperMarker needs insertKeeperMarker first, since it reads the keeper marker's current
 * position.
 */
package app.datemap

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import app.utils.GeoUtils
import app.utils.MarkerIconFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.ref.WeakReference

class MapMarkers(context: Context, googleMap: GoogleMap) {
    private val mGoogleMaps: WeakReference<GoogleMap> = WeakReference(googleMap)
    private val mContext: WeakReference<Context> = WeakReference(context)

    /**
     * Included in the camera bounds whenever set; each insertCollectionOrDestinationMarker call
     * reassigns it.
     */
    var mPickupDropMarker: Marker? = null
    /**
     * Only a coordinate; every camera fit is anchored on it and skipped while it is null.
     */
    var mMyLocation: LatLng? = null
    var mKeeperMarker: Marker? = null

    fun myLocationMarkerExists(): Boolean {
        if (mGoogleMaps.get() == null || mMyLocation == null) return false
        return true
    }

    private fun animateMarker(sourceLatLng: LatLng, destinationLatLng: LatLng) {
        // Captures the marker now, so the animation keeps moving this instance even if
        // mKeeperMarker is replaced later.
        val currentMarker = mKeeperMarker

        // Frames run on the main looper, where Google Maps expects marker and camera changes.
        val handler = Handler(Looper.getMainLooper())
        val start = SystemClock.uptimeMillis()
        val interpolator = LinearInterpolator()
        val durationInMs = 1000L

        handler.post(MarkerAnimation(start, interpolator, durationInMs, destinationLatLng, sourceLatLng, currentMarker, handler))
    }

    fun insertMyLocationMarker(location: Location) {
        if (mGoogleMaps.get() == null) return
        mMyLocation = LatLng(location.latitude, location.longitude)
    }

    fun insertCollectionOrDestinationMarker(location: Location, drawable: Int) {
        if (mGoogleMaps.get() == null) return
        // zIndex 1 keeps it under the keeper marker at 2, and the 0.5, 0.5 anchor centers the icon
        // on the point.
        mPickupDropMarker = mGoogleMaps.get()!!.addMarker(
            MarkerOptions().position(LatLng(location.latitude, location.longitude))
                .zIndex(1f)
                .anchor(0.5f, 0.5f)
                .icon(MarkerIconFactory.bitmapDescriptorFromVector(mContext.get()!!, drawable)),
        )

        updateCameraPosition(LatLng(location.latitude, location.longitude))
    }

    fun insertKeeperMarker(location: Location, drawable: Int) {
        if (mGoogleMaps.get() == null) return
        // Each call adds a new marker and repoints mKeeperMarker; a marker added earlier stays on
        // the map.
        mKeeperMarker = mGoogleMaps.get()!!.addMarker(
            MarkerOptions()
                .position(LatLng(location.latitude, location.longitude))
                .zIndex(2f)
                .anchor(0.5f, 0.5f)
                .icon(MarkerIconFactory.bitmapDescriptorFromVector(mContext.get()!!, drawable)),
        )
        updateCameraPosition(LatLng(location.latitude, location.longitude))
    }

    fun updateCameraPosition(point: LatLng) {
        if (mGoogleMaps.get() == null) return
        if (mMyLocation == null) return

        // Bounds cover the user location, the point and the pickup marker if present; 220 is the
        // padding in pixels around them.
        val latLngBuilder = LatLngBounds.Builder()
        latLngBuilder.include(mMyLocation!!).include(point)
        if (mPickupDropMarker?.position != null) {
            val drop = mPickupDropMarker!!.position
            latLngBuilder.include(drop)
        }

        val latLngBounds = latLngBuilder.build()
        mGoogleMaps.get()!!.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 220))
    }

    fun updateKeeperMarker(newLocation: Location) {
        if (mGoogleMaps.get() == null) return

        // If no keeper marker was inserted, the !! read below throws NullPointerException.
        val currentLatLng = mKeeperMarker?.position
        val newLatLng = LatLng(newLocation.latitude, newLocation.longitude)
        // Great-circle distance in meters (haversine, mean Earth radius 6371009 m)
        val lat1 = Math.toRadians(currentLatLng!!.latitude)
        val lng1 = Math.toRadians(currentLatLng.longitude)
        val lat2 = Math.toRadians(newLatLng.latitude)
        val lng2 = Math.toRadians(newLatLng.longitude)
        val sinLat = Math.sin((lat1 - lat2) * 0.5)
        val sinLng = Math.sin((lng1 - lng2) * 0.5)
        val meters = Math.asin(Math.sqrt(Math.cos(lat2) * (Math.cos(lat1) * (sinLng * sinLng)) + sinLat * sinLat)) * 2.0 * 6371009.0
        // Moves under 50 m are ignored and the marker stays put; a 0.0005 degree latitude change
        // is about 55.6 m and animates.
        if (meters >= 50) {
            animateMarker(currentLatLng, newLatLng)
        }
    }

    // For animation
    inner class MarkerAnimation(
        private val start: Long,
        private val interpolator: LinearInterpolator,
        private val durationInMs: Long,
        private val destinationLatLng: LatLng,
        private val sourceLatLng: LatLng,
        private val currentMarker: Marker?,
        private val handler: Handler,
    ) : Runnable {

        /**
         * Each frame places the marker at the linear blend of source and destination for the
         * elapsed share of durationInMs; at 500 ms of 1000, v is 0.5 and the marker sits at the
         * midpoint.
         */
        override fun run() {
            // Calculate progress using interpolator
            val elapsed = SystemClock.uptimeMillis() - start
            // Clamping t at 1 makes the last frame land exactly on destinationLatLng, which ends
            // the reposting.
            val t = minOf(1f, elapsed.toFloat() / durationInMs)
            val v = interpolator.getInterpolation(t)
            val finalPosition = LatLng(destinationLatLng.latitude * v + (1 - v) * sourceLatLng.latitude, destinationLatLng.longitude * v + (1 - v) * sourceLatLng.longitude)
            // Rotation is the bearing from GeoUtils, taken from source to the current point,
            // offset by -90 degrees.
            val finalRotation = GeoUtils.getBearing(sourceLatLng, finalPosition)

            currentMarker?.position = finalPosition
            currentMarker?.setAnchor(0.5f, 0.5f)
            currentMarker?.rotation = finalRotation - 90

            currentMarker?.zIndex = 2f

            // The camera is reframed every frame, so it follows the marker while it moves.
            updateCameraPosition(finalPosition)

            // Repeat till progress is completed.
            if (v < 1) {
                // Post again 16ms later.
                handler.postDelayed(this, 16)
            }
        }
    }
}
