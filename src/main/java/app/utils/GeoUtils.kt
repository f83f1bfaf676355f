/*
 * Converts between pixels and dp using the system display density, turns metres into kilometres
 * rounded to two decimals, and computes a compass bearing between two coordinates. The bearing is
 * built from the absolute latitude and longitude differences plus a quadrant choice.
 */
package app.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.math.RoundingMode

class GeoUtils {
    companion object {
        fun convertPixelsToDp(pixels: Float): Int {
            val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
            // The scale factor is densityDpi divided by 160. At 480 dpi it is 3, so 300 px becomes
            // 100 dp. It comes from Resources.getSystem, so it reflects the device display and not
            // an app-level configuration.
            return Math.round(pixels / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        }

        fun convertDpToPixel(dp: Float): Int {
            val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
            return Math.round(dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        }

        fun convertMetersToKm(meters: Double): Double {
            // For example, 1236 m gives 1.236 km, which rounds half-up at scale 2 to 1.24.
            return BigDecimal(meters / 1000).setScale(2, RoundingMode.HALF_UP).toDouble()
        }

        /***
         * Returns the direction in degrees that end is from begin
         * @param begin  from which location
         * @param end  to which location
         * @return     float degree difference
         */
        fun getBearing(begin: LatLng, end: LatLng): Float {
            // atan(lng / lat) is the angle from north toward the end point. North-east keeps it,
            // south-east uses 180 minus it, south-west adds 180, and north-west uses 360 minus it.
            // From (0,0) to (1,1) the bearing is 45, and from (1,0) to (0,1) it is 135.
            val lat = Math.abs(begin.latitude - end.latitude)
            val lng = Math.abs(begin.longitude - end.longitude)
            return if (begin.latitude < end.latitude && begin.longitude < end.longitude)
                normalizeDegree(Math.toDegrees(Math.atan(lng / lat)).toFloat())
            else if (begin.latitude >= end.latitude && begin.longitude < end.longitude)
                normalizeDegree(
                    (90 - Math.toDegrees(Math.atan(lng / lat)) + 90).toFloat()
                )
            else if (begin.latitude >= end.latitude && begin.longitude >= end.longitude)
                normalizeDegree(
                    (Math.toDegrees(Math.atan(lng / lat)) + 180).toFloat()
                )
            else if (begin.latitude < end.latitude && begin.longitude >= end.longitude)
                normalizeDegree(
                    (90 - Math.toDegrees(Math.atan(lng / lat)) + 270).toFloat()
                )
            else -1F
        }

        private fun normalizeDegree(value: Float): Float {
            // Identical points give 0 divided by 0, which is NaN, and that is reported as 0
            // degrees.
            if (value.isNaN()) {
                return 0.0f
            }
            return if (value >= 0.0f && value <= 360.0f) {
                value
            } else {
                // Values outside 0..360 get 360 added, so -90 becomes 270.
                180 + (180 + value)
            }
        }
    }
}
