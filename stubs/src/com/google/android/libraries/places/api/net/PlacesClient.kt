// Stand-in for com.google.android.libraries.places.api (Places, PlacesClient and the net requests/responses).
// The served Places SDK lacks FetchPhotoRequest/Response and needs Google's servers; this client answers over
// a small local list of places (the airports, stations and hotels of the cities the app serves, and one
// airport outside them):
// autocomplete = every query word starts a word of the name or address, in the requested countries, nearest
// to the origin first, at most 5; fetchPlace gives the requested fields; fetchPhoto draws a plain bitmap in the
// photo's colour, scaled to the requested size, and fails for a photo it did not hand out.
package com.google.android.libraries.places.api.net

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.google.android.libraries.places.api.model.Place
import java.text.Normalizer
import kotlin.math.cos
import kotlin.math.min

class PlacesClient internal constructor() {

    private class Entry(val id: String, val name: String, val address: String, val country: String,
                        val lat: Double, val lng: Double, val type: Place.Type, val color: Int)

    private val places = listOf(
        Entry("local-lis-airport", "Humberto Delgado Airport", "Alameda das Comunidades Portuguesas, Lisbon, Portugal", "PT", 38.768636, -9.129165, Place.Type.AIRPORT, 0xFF1565C0.toInt()),
        Entry("local-lis-oriente", "Oriente Station", "Av. Dom João II, Lisbon, Portugal", "PT", 38.767818, -9.099314, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-lis-santa-apolonia", "Santa Apolónia Station", "Av. Infante Dom Henrique, Lisbon, Portugal", "PT", 38.713601, -9.123172, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-lis-sete-rios", "Sete Rios Bus Terminal", "R. Prof. Lima Basto, Lisbon, Portugal", "PT", 38.741875, -9.166144, Place.Type.BUS_STATION, 0xFFEF6C00.toInt()),
        Entry("local-lis-hotel-avenida", "Avenida Hotel Lisbon", "Av. da Liberdade 180, Lisbon, Portugal", "PT", 38.720510, -9.145620, Place.Type.LODGING, 0xFF6A1B9A.toInt()),
        Entry("local-fao-airport", "Faro Airport", "Faro, Portugal", "PT", 37.014425, -7.965911, Place.Type.AIRPORT, 0xFF1565C0.toInt()),
        Entry("local-opo-airport", "Francisco Sá Carneiro Airport", "Maia, Porto, Portugal", "PT", 41.237183, -8.66886, Place.Type.AIRPORT, 0xFF1565C0.toInt()),
        Entry("local-opo-sao-bento", "São Bento Station", "Praça de Almeida Garrett, Porto, Portugal", "PT", 41.145672, -8.610544, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-opo-campanha", "Campanhã Station", "Largo da Estação, Porto, Portugal", "PT", 41.148874, -8.585542, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-opo-hotel-ribeira", "Ribeira Hotel Porto", "Cais da Ribeira, Porto, Portugal", "PT", 41.140620, -8.613110, Place.Type.LODGING, 0xFF6A1B9A.toInt()),
        Entry("local-vie-airport", "Vienna International Airport", "1300 Schwechat, Austria", "AT", 48.119993, 16.56324, Place.Type.AIRPORT, 0xFF1565C0.toInt()),
        Entry("local-vie-hbf", "Vienna Central Station", "Am Hauptbahnhof, 1100 Vienna, Austria", "AT", 48.1852313, 16.3743048, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-vie-westbahnhof", "Vienna West Station", "Europaplatz 2, 1150 Vienna, Austria", "AT", 48.1967991, 16.3355132, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-prg-airport", "Václav Havel Airport Prague", "Aviatická, 161 00 Prague 6, Czechia", "CZ", 50.105389, 14.267319, Place.Type.AIRPORT, 0xFF1565C0.toInt()),
        Entry("local-prg-hlavni", "Prague Main Railway Station", "Wilsonova 300/8, 120 00 Prague, Czechia", "CZ", 50.083195, 14.435275, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-prg-florenc", "Florenc Bus Station", "Pod výtopnou 13/10, 186 00 Prague, Czechia", "CZ", 50.089291, 14.439733, Place.Type.BUS_STATION, 0xFFEF6C00.toInt()),
        Entry("local-bcn-airport", "Josep Tarradellas Barcelona-El Prat Airport", "El Prat de Llobregat, Barcelona, Spain", "ES", 41.297412, 2.082392, Place.Type.AIRPORT, 0xFF1565C0.toInt()),
        Entry("local-bcn-sants", "Barcelona Sants Station", "Plaça dels Països Catalans, 08014 Barcelona, Spain", "ES", 41.378449, 2.139348, Place.Type.TRAIN_STATION, 0xFF2E7D32.toInt()),
        Entry("local-bcn-nord", "Barcelona Nord Bus Station", "Carrer d'Alí Bei 80, 08013 Barcelona, Spain", "ES", 41.394059, 2.181521, Place.Type.BUS_STATION, 0xFFEF6C00.toInt()),
        Entry("local-bcn-hotel-rambla", "Rambla Hotel Barcelona", "La Rambla 120, 08002 Barcelona, Spain", "ES", 41.382860, 2.172310, Place.Type.LODGING, 0xFF6A1B9A.toInt())
    )

    private val handedOut = HashSet<PhotoMetadata>()

    private fun words(text: String): List<String> =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase()
            .split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    private fun distance(entry: Entry, origin: LatLng): Double {
        val dLat = entry.lat - origin.latitude
        val dLng = (entry.lng - origin.longitude) * cos(Math.toRadians(origin.latitude))
        return dLat * dLat + dLng * dLng
    }

    private fun types(entry: Entry): List<Place.Type> =
        if (entry.type == Place.Type.TRAIN_STATION || entry.type == Place.Type.BUS_STATION) listOf(entry.type, Place.Type.TRANSIT_STATION)
        else listOf(entry.type)

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val queryWords = words(request.query.orEmpty())
        if (queryWords.isEmpty()) return Tasks.forException(IllegalArgumentException("INVALID_REQUEST: the query is empty"))
        val countries = request.countries.map { it.uppercase() }.toSet()
        // Matching is word-prefix only, not the SDK's server-side matching: query and place text
        // are split by words(), so "sao ben" finds São Bento Station because "sao" and "ben" start
        // its words "sao" and "bento".
        val matches = places
            .filter { countries.isEmpty() || it.country in countries }
            .filter { entry -> val own = words(entry.name + " " + entry.address); queryWords.all { q -> own.any { it.startsWith(q) } } }
            .sortedWith(compareBy<Entry> { entry -> request.origin?.let { distance(entry, it) } ?: 0.0 }.thenBy { it.name })
            .take(5)
            .map { entry -> AutocompletePrediction(entry.id, types(entry), entry.name, entry.address) }
        // The task is already complete when returned, unlike the SDK's, which finishes after a
        // server reply.
        return Tasks.forResult(FindAutocompletePredictionsResponse(matches))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val entry = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("NOT_FOUND: no place with id ${request.placeId}"))
        val fields = request.placeFields
        val photos = if (Place.Field.PHOTO_METADATAS in fields) {
            listOf(PhotoMetadata(entry.id, 800, 600, entry.color, entry.name)).also { synchronized(handedOut) { handedOut.addAll(it) } }
        } else null
        val place = Place(
            entry.id,
            entry.name.takeIf { Place.Field.NAME in fields },
            entry.address.takeIf { Place.Field.ADDRESS in fields },
            LatLng(entry.lat, entry.lng).takeIf { Place.Field.LAT_LNG in fields },
            types(entry).takeIf { Place.Field.TYPES in fields },
            photos
        )
        return Tasks.forResult(FetchPlaceResponse(place))
    }

    fun fetchPhoto(request: FetchPhotoRequest): Task<FetchPhotoResponse> {
        val photo = request.photoMetadata
        // A photo passes only if fetchPlace handed out that very object, since PhotoMetadata here
        // has no equals of its own; a copy with the same values fails.
        if (synchronized(handedOut) { photo !in handedOut }) {
            return Tasks.forException(IllegalArgumentException("INVALID_REQUEST: unknown photo metadata"))
        }
        val maxW = request.maxWidth ?: photo.width
        val maxH = request.maxHeight ?: photo.height
        // Instead of a real photo, a plain bitmap is fitted inside the limits and keeps its shape:
        // 800x600 with maxWidth 400 gives scale 0.5 and 400x300, and limits above 800x600 never
        // enlarge it.
        val scale = min(1.0, min(maxW.toDouble() / photo.width, maxH.toDouble() / photo.height))
        val bitmap = Bitmap.createBitmap((photo.width * scale).toInt().coerceAtLeast(1), (photo.height * scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(photo.color)
        return Tasks.forResult(FetchPhotoResponse(bitmap))
    }
}

class FindAutocompletePredictionsRequest private constructor(
    val query: String?, val countries: List<String>, val origin: LatLng?, val sessionToken: AutocompleteSessionToken?
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries: List<String> = emptyList()
        private var origin: LatLng? = null
        private var token: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query }
        fun setCountries(countries: List<String>): Builder = apply { this.countries = countries }
        fun setOrigin(origin: LatLng?): Builder = apply { this.origin = origin }
        fun setSessionToken(token: AutocompleteSessionToken?): Builder = apply { this.token = token }
        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query, countries, origin, token)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>): FetchPlaceRequest = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)

class FetchPhotoRequest private constructor(val photoMetadata: PhotoMetadata, val maxWidth: Int?, val maxHeight: Int?) {
    class Builder internal constructor(private val photoMetadata: PhotoMetadata) {
        private var maxWidth: Int? = null
        private var maxHeight: Int? = null

        fun setMaxWidth(width: Int): Builder = apply { require(width in 1..1600) { "maxWidth must be within 1 and 1600" }; maxWidth = width }
        fun setMaxHeight(height: Int): Builder = apply { require(height in 1..1600) { "maxHeight must be within 1 and 1600" }; maxHeight = height }
        fun build(): FetchPhotoRequest = FetchPhotoRequest(photoMetadata, maxWidth, maxHeight)
    }

    companion object {
        @JvmStatic
        fun builder(photoMetadata: PhotoMetadata): Builder = Builder(photoMetadata)
    }
}

class FetchPhotoResponse internal constructor(val bitmap: Bitmap)
