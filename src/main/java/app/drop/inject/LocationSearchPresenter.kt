/*
 * Drives the drop-off location screen and offers suggestions for the pickup's operation area. It
 * turns three kinds of selection into drop-off fields on requestManager: an autocomplete
 * prediction, a stored suggestion, or the device's last known location. Predictions and the
 * current location go through the geofencing availability lookup via isValidLocation. All three
 * also require the drop-off slug to equal the pickup slug through isValidSlug. Results reach the
 * UI only through safe calls on view, so they do nothing when the view is null.
 */
package app.drop.inject

import airport.PlaceDetails
import android.content.Context
import android.location.Location
import app.callback.ResultCallback
import app.city.City
import app.datemap.AirportSuggestions
import app.datemap.LocationHelper
import app.request.RequestManager2
import auth2.AuthManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import retrofit2.Retrofit
import location2.LocationManager
import data.DataManager
import presenter.BasePresenter

class LocationSearchPresenter(
    view: LocationSearchView,
    mContext: Context,
    var dataManager: DataManager,
    var locationManager: LocationManager,
    var requestManager: RequestManager2,
    var retrofit: Retrofit, var authManager: AuthManager
) : BasePresenter<LocationSearchView>(view, mContext) {
    override fun onResume() {
        // Refreshes the user token each time the screen resumes.
        authManager.updateUserToken()
    }
    fun getSuggestions(): List<PlaceDetails>{
        // Suggestions are scoped to the pickup's operation area, the same slug that isValidSlug
        // compares against.
        return  AirportSuggestions.getOperationAreaSuggestions(
                mContext,
                requestManager.pickupSlugOperationArea
            )
    }

    fun onSelect(autocompletePrediction: AutocompletePrediction) {
        view?.showLoading()
        // A new Places client is created per selection and handed to AvailabilityCallback for the
        // later photo fetch.
        val client = Places.createClient(mContext)

        // Specify the fields to return.
        val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.PHOTO_METADATAS)

        // Construct a request object, passing the place ID and fields list.
        val request = FetchPlaceRequest.newInstance(autocompletePrediction.placeId, placeFields)

        // Only coordinates and photo metadata are fetched. The coordinates feed the availability
        // lookup, and AvailabilityCallback reuses both. Loading stays visible until that callback
        // hides it.
        client.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            val place = response.place
            isValidLocation(
                LocationHelper.getLocation(place.latLng!!), AvailabilityCallback(
                    this, autocompletePrediction, place, client
                )
            )
        }.addOnFailureListener { e: Exception ->
            view?.hideLoading()
            // On fetch failure, the loading indicator shown at the start is hidden here.
            view?.onError(e)
        }
    }

    /**
     * Uses the suggestion's stored slug, location and type with no availability lookup, only the
     * slug comparison. A null slug throws at the assertion.
     */
    fun onSelectSuggestion(suggestion: PlaceDetails) {
        //perform location in operation area
        if (!isValidSlug(suggestion.slug!!)) {
            view?.dropOutsideOperationArea()
            view?.hideLoading()
            return
        }
        // update request
        requestManager.dropSlugOperationArea = suggestion.slug
        requestManager.dropAddress = suggestion.placeName
        requestManager.dropLocation = suggestion.placeLocation
        // Reset before the airport check so an earlier airport choice does not persist.
        requestManager.isDropAirport = false
        if (suggestion.placeType.contains(Place.Type.AIRPORT)) {
            requestManager.isDropAirport = true
        }
        view?.openBottomPanel(suggestion)
    }

    /**
     * Initialises the view first; the current location is shown only if locationManager has one.
     */
    fun onStart() {
        view?.init()
        val location = locationManager.lastLocation
        if (location != null) {
            view?.setCurrentLocation(location)
        }
    }

    /**
     * Builds the drop-off from the last known location in four steps: availability lookup, slug
     * check, reverse geocoding, then request update. Without a location it reports
     * onSelectCurrentLocationError and stops.
     */
    fun selectMyCurrentLocation() {
        val data = PlaceDetails()

        val location: Location =
            locationManager.lastLocation ?: run {
                view?.onSelectCurrentLocationError()
                return
            }

        isValidLocation(location, object : ResultCallback<City> {
            override fun onSuccess(city: City?) {
                // Loading is hidden before any check, so each early return below leaves it hidden.
                view?.hideLoading()
                // A null city throws here.
                val available = city?.available!!
                if (!available) {
                    view?.notAvailableLocation()
                    return
                }
                //perform location in operation area
                if (!isValidSlug(city.slug)) {
                    view?.dropOutsideOperationArea()
                    return
                }
                val address =
                    LocationHelper.getAddressFull(
                        mContext,
                        location.latitude,
                        location.longitude
                    )
                // Reverse geocoding may find no address; the selection then stops with nothing
                // written to requestManager.
                if (address == null) {
                    view?.onSelectCurrentLocationError()
                    return
                }
                data.placeLocation = location
                data.placeRegion = address.getAddressLine(0)
                // placeName comes from the street name, while dropAddress below uses the full
                // first address line.
                data.placeName = address.thoroughfare
                data.slug = city.slug
                // update request
                requestManager.dropSlugOperationArea = city.slug
                requestManager.isDropAirport = false
                requestManager.dropAddress = address.getAddressLine(0)
                requestManager.dropLocation = location
                // Airport type and placeId are set only for airport cities; otherwise they keep
                // PlaceDetails' defaults.
                if (city.isAirport) {
                    data.placeType = listOf(Place.Type.AIRPORT)
                    data.placeId = AirportSuggestions.getAirportOperationArea(city)
                    requestManager.isDropAirport = true
                }
                view?.openBottomPanel(data)
            }

            override fun onError(e: Exception) {
                view?.onError(e)
                view?.hideLoading()
            }
        })
    }

    /**
     * Delegates the geofencing lookup; the result arrives later through the callback.
     */
    private fun isValidLocation(location: Location, callback: ResultCallback<City>) {
        dataManager.geofencingManager.getAvailability(retrofit, location, callback)
    }

    /**
     * Plain equality with the pickup slug, so two nulls also match. For example, pickup "north"
     * with drop "north" passes, and drop "south" fails.
     */
    fun isValidSlug(slug: String?): Boolean {
        return slug == requestManager.pickupSlugOperationArea
    }
}
