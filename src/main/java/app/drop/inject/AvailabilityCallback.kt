/*
 * Handles the geofencing availability result for a place picked from autocomplete and turns it
 * into the drop-off selection. onSuccess rejects cities that are unavailable or whose slug differs
 * from the pickup slug. It then fills a PlaceDetails from the prediction and fetched place, writes
 * the drop fields on the presenter's requestManager, and optionally fetches a thumbnail before
 * calling openBottomPanel. Each branch of onSuccess and onError calls hideLoading.
 */
package app.drop.inject

import airport.PlaceDetails
import android.graphics.Bitmap
import app.callback.ResultCallback
import app.city.City
import app.datemap.LocationHelper
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.FetchPhotoResponse
import com.google.android.libraries.places.api.net.PlacesClient

class AvailabilityCallback(
    val presenter: LocationSearchPresenter, val
    prediction: AutocompletePrediction, val place: Place, val client: PlacesClient
) : ResultCallback<City> {

    override fun onSuccess(city: City?) {
        val data = PlaceDetails()
        // A null city throws here instead of reaching either branch below.
        val available = city?.available!!
        if (!available) {
            presenter.view?.notAvailableLocation()
            presenter.view?.hideLoading()
            return
        }

        //perform location in operation area
        if (!presenter.isValidSlug(city.slug)) {
            // Reached when the city is available but its slug differs from
            // requestManager.pickupSlugOperationArea, e.g. pickup "north" and city "south"; pickup
            // and drop-off must share one operation area.
            presenter.view?.dropOutsideOperationArea()
            presenter.view?.hideLoading()
            return
        }

        data.placeId = prediction.getPlaceId()
        data.placeType = prediction.getPlaceTypes()
        // The non-null assertion throws if the place came back without the LAT_LNG field requested
        // in onSelect.
        data.placeLocation = LocationHelper.getLocation(place.latLng!!)
        // Passing null as the style returns the text without style spans.
        data.placeRegion = prediction.getSecondaryText(null).toString()
        data.placeName = prediction.getPrimaryText(null).toString()
        data.slug = city.slug

        // update request
        presenter.requestManager.dropSlugOperationArea = city.slug
        presenter.requestManager.dropAddress = data.placeName
        presenter.requestManager.dropLocation = LocationHelper.getLocation(place.latLng!!)
        // Reset to false before the airport check so an earlier airport drop-off does not carry
        // over to this one.
        presenter.requestManager.isDropAirport = false
        if (data.placeType.contains(Place.Type.AIRPORT)) {
            presenter.requestManager.isDropAirport = true
        }
        // fetch photo
        if (place.photoMetadatas != null && !place.photoMetadatas!!.isEmpty()) {
            // Requests only the first photo, scaled to fit within 200×200 pixels.
            val photoRequest =
                FetchPhotoRequest.builder(place.photoMetadatas!![0])
                    .setMaxWidth(200)
                    .setMaxHeight(200)
                    .build()

            // Both listeners open the bottom panel, so a failed photo fetch only leaves placeImage
            // unset. The panel appears only after the asynchronous task completes, and data is
            // shared with the listeners.
            client.fetchPhoto(photoRequest)
                .addOnSuccessListener { fetchPhotoResponse: FetchPhotoResponse ->
                    val bitmap: Bitmap = fetchPhotoResponse.bitmap
                    data.placeImage = bitmap
                    presenter.view?.hideLoading()
                    presenter.view?.openBottomPanel(data)
                }
                .addOnFailureListener { exception: Exception ->
                    lp.a_2.a.c(exception)
                    presenter.view?.hideLoading()
                    presenter.view?.openBottomPanel(data)
                }
        } else {
            // With no photo metadata, the panel opens at once without an image.
            presenter.view?.hideLoading()
            presenter.view?.openBottomPanel(data)
        }
    }

    override fun onError(e: Exception) {
        presenter.view?.onError(e)
        presenter.view?.hideLoading()
    }
}
