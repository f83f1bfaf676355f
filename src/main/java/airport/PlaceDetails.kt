/*
 * Mutable holder for a place's details, such as id, name, region, types, location, image URL or
 * bitmap, slug and timezone, with every field optional and settable after construction.
 */
package airport

import android.graphics.Bitmap
import android.location.Location
import com.google.android.libraries.places.api.model.Place

class PlaceDetails(var placeId: String? = null,
                   var placeName: String? = null,
                   var placeRegion: String? = null,
                   var placeType : List<Place.Type> = listOf(Place.Type.OTHER),
                   var placeLocation: Location? = null,
                   var placeImageUrl: String? = null,
                   var placeImage: Bitmap? = null,
                   var slug: String? = null,
                   var timezone: String? = null)
