/*
 * Draws a drawable resource into an ARGB_8888 bitmap at its intrinsic size and wraps it as a map
 * marker icon.
 */
package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.core.content.ContextCompat

class MarkerIconFactory {
    companion object {
        fun bitmapDescriptorFromVector(
            context: Context,
            vectorResId: Int
        ): BitmapDescriptor? {
            val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
            // If ContextCompat returns no drawable, the caller receives null instead of a
            // descriptor.
            if (vectorDrawable == null) return null
            // The bounds must match the bitmap size so that draw fills the whole canvas.
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            // The bitmap takes its size from the intrinsic dimensions, so a 24 by 24 drawable
            // gives a 24 by 24 pixel icon.
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
