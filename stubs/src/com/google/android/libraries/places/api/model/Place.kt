// Stand-in for com.google.android.libraries.places.api.model (Place, PhotoMetadata, AutocompleteSessionToken):
// the served Places SDK lacks FetchPhotoRequest/Response and needs Google's servers. See net/PlacesClient.kt.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place internal constructor(
    val id: String,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val types: List<Type>?,
    val photoMetadatas: List<PhotoMetadata>?
) {
    enum class Type { AIRPORT, BUS_STATION, LODGING, ROOM, TRAIN_STATION, TRANSIT_STATION, OTHER }

    enum class Field { ID, NAME, ADDRESS, LAT_LNG, TYPES, PHOTO_METADATAS }
}

/**
 * color is not part of the Places SDK's PhotoMetadata; fetchPhoto fills the whole bitmap with it.
 */
class PhotoMetadata internal constructor(val placeId: String, val width: Int, val height: Int, val color: Int, val attributions: String)

class AutocompleteSessionToken private constructor(private val token: String) {
    override fun toString(): String = token

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
