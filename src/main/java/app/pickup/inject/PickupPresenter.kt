/*
 * Drives the pickup-selection screen: on start it creates a booking draft, then shows the device
 * location and the suggestion list. It turns a picked place, a suggestion or the current location
 * into pickup fields on the shared request manager, then opens the bottom panel. Candidate
 * locations are checked through the geofencing availability call, which returns a City. That
 * City's availability, slug, timezone and airport flag feed the request. onStart must run first,
 * because the intent it stores is only read in initServices, after the draft request succeeds.
 */
package app.pickup.inject

import airport.PlaceDetails
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.TextUtils
import app.booking.model.CreateDraftResponse
import app.callback.ResultCallback
import app.city.City
import app.config.RemoteConfigManager
import app.datemap.AirportSuggestions
import app.datemap.LocationHelper
import app.request.RequestManager2
import auth2.AuthManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.FetchPhotoResponse
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import data.DataManager
import errors2.ErrorReporter
import location2.LocationManager
import logging.Logger2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import presenter.BasePresenter
import retrofit2.Retrofit
import java.util.Calendar

/**
 * The collaborators are public vars, so callers can swap them after construction; the presenter's
 * own state is just the start intent and a pre-selected city slug.
 */
class PickupPresenter(view: PickupView,
                      mContext: Context,
                      var dataManager: DataManager,
                      var locationManager: LocationManager,
                      var requestManager: RequestManager2,
                      var retrofit: Retrofit,
                      var authManager: AuthManager,
                      var remoteConfigManager: RemoteConfigManager) : BasePresenter<PickupView>(view, mContext) {

    /**
     * Set by onStart and read only in initServices through dealWithIntent, so the intent takes
     * effect only after the draft request has succeeded.
     */
    private var intent: Intent? = null
    /**
     * City slug taken from the "slugCity" extra; when non-empty it takes priority over the
     * geofence's current slug in getSuggestions.
     */
    private var preSelectedSlug: String? = null

    /**
     * A true "isCurrentLocation" extra wins: it starts current-location selection and the slug
     * extra is ignored. A null intent, no extras or an empty slug leave preSelectedSlug as it was,
     * so an earlier slug is never cleared here.
     */
    private fun dealWithIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val extras = intent.extras ?: return

        val isCurrentLocation = extras.getBoolean("isCurrentLocation")
        if (isCurrentLocation) {
            selectMyCurrentLocation()
            return
        }

        val slugCity = extras.getString("slugCity")
        if (!TextUtils.isEmpty(slugCity)) {
            preSelectedSlug = slugCity
        }
    }

    /**
     * With no current availability, the stored slug is passed as is, even if null. Otherwise the
     * pre-selected slug wins unless empty; for example, preSelectedSlug null and current slug "x"
     * gives suggestions for "x".
     */
    fun getSuggestions(): List<PlaceDetails> {
        val current = dataManager.geofencingManager.currentAvailability ?: return AirportSuggestions.getOperationAreaSuggestions(mContext, preSelectedSlug)

        val userPreSelectedSlug = if (TextUtils.isEmpty(preSelectedSlug)) current.slug else preSelectedSlug
        return AirportSuggestions.getOperationAreaSuggestions(mContext, userPreSelectedSlug)
    }

    /**
     * Draft creation gates the rest of setup: services and suggestions start only on success,
     * while on error the view gets the exception and setup stops there.
     */
    fun initDraft() {
        view?.showLoading()

        requestManager.createDraftRequest(object : ResultCallback<CreateDraftResponse> {
            override fun onError(e: Exception) {
                ErrorReporter.error(e)

                view?.hideLoading()
                view?.onCreateDraftError(e)
            }

            override fun onSuccess(createDraftResponse: CreateDraftResponse?) {

                view?.hideLoading()

                initServices()
            }
        })
    }

    /**
     * The location is pushed to the view before the intent is handled, since the intent may start
     * selectMyCurrentLocation, which reads the same cached location.
     */
    fun initServices() {

        if (locationManager.lastLocation != null) {
            view?.setCurrentLocation(locationManager.lastLocation!!)
        }

        dealWithIntent(intent)

        view?.showSuggestions()
    }

    /**
     * True only for an available city whose local hour lies in the half-open range from the remote
     * start hour to the remote end hour. With start 6 and end 22, 21:59 local gives hour 21, so
     * true; 22:00 gives false. If start is not below end, no hour can match.
     */
    fun isInsideOperationHours(selectedCity: City?): Boolean {
        if (selectedCity == null) {
            return false
        }
        if (!selectedCity.available) {
            return false
        }

        val now = Calendar.getInstance()
        val startTime = remoteConfigManager.startOperatingHour
        val endTime = remoteConfigManager.endOperatingHour
        // The current instant is re-expressed in the city's timezone, so the device's own zone
        // does not affect the hour.
        val zone = DateTimeZone.forID(selectedCity.timezone)
        val dateTime = DateTime(now, zone)
        val hourOfDay = dateTime.hourOfDay
        return hourOfDay >= startTime && hourOfDay < endTime
    }

    /**
     * Fetches only coordinates and photo metadata for the prediction; the name and region come
     * from the prediction text. The coordinates are checked against the geofence, and only an
     * available city leads to writing pickup fields and opening the panel.
     */
    fun onSelect(prediction: AutocompletePrediction) {
        view?.showLoading()

        val placesClient = Places.createClient(mContext)

        // Specify the fields to return.
        val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.PHOTO_METADATAS)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.newInstance(prediction.placeId, placeFields)

        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                    val place = response.place

                    // LAT_LNG is among the requested fields above, and the value is asserted
                    // non-null here.
                    val movedLocation = LocationHelper.getLocation(place.latLng!!)

                    isValidLocation(movedLocation, object : ResultCallback<City> {
                        override fun onError(e: Exception) {
                            view?.onError(e)
                            view?.hideLoading()
                        }

                        override fun onSuccess(selectedCity: City?) {

                            // An unavailable city stops here, leaving the request manager's
                            // earlier pickup fields untouched.
                            if (!selectedCity!!.available) {
                                view?.notAvailableLocation()
                                view?.hideLoading()
                                return
                            }

                            val placeDetails = PlaceDetails()
                            placeDetails.placeId = prediction.placeId
                            placeDetails.placeType = prediction.placeTypes
                            placeDetails.placeLocation = LocationHelper.getLocation(place.latLng!!)
                            placeDetails.placeRegion = prediction.getSecondaryText(null).toString()
                            placeDetails.placeName = prediction.getPrimaryText(null).toString()
                            placeDetails.slug = selectedCity.slug

                            // These fields are written before any photo fetch, so they are already
                            // set whether or not the photo later loads.
                            requestManager.pickupSlugOperationArea = selectedCity.slug
                            requestManager.requestTimezone = selectedCity.timezone
                            requestManager.pickupAddress = placeDetails.placeName
                            requestManager.pickupLocation = LocationHelper.getLocation(place.latLng!!)
                            // Reset first so an earlier airport pickup does not carry over to a
                            // non-airport place.
                            requestManager.isPickupAirport = false

                            // For airports the Places id is replaced by the city's airport
                            // operation area, so the panel receives that value instead.
                            if (placeDetails.placeType.contains(Place.Type.AIRPORT)) {
                                placeDetails.placeId = AirportSuggestions.getAirportOperationArea(selectedCity)
                                requestManager.isPickupAirport = true
                            }

                            // Only the first photo is loaded, capped at 200 by 200; if it fails,
                            // the error is logged and the panel still opens without an image.
                            if (place.photoMetadatas != null && !place.photoMetadatas!!.isEmpty()) {
                                // Get the photo metadata.
                                val photoMetadata = place.photoMetadatas!![0]

                                val photoRequest = FetchPhotoRequest.builder(photoMetadata)
                                                .setMaxWidth(200)
                                                .setMaxHeight(200).build()
                                placesClient.fetchPhoto(photoRequest)
                                        .addOnSuccessListener { fetchPhotoResponse: FetchPhotoResponse ->
                                            placeDetails.placeImage = fetchPhotoResponse.bitmap
                                            view?.hideLoading()
                                            view?.openBottomPanel(placeDetails)
                                        }
                                        .addOnFailureListener { exception: Exception ->
                                            Logger2.logError(exception)
                                            view?.hideLoading()
                                            view?.openBottomPanel(placeDetails)
                                        }
                            } else {
                                view?.hideLoading()
                                view?.openBottomPanel(placeDetails)
                            }
                        }
                    })
                }.addOnFailureListener {
                    view?.hideLoading()
                    view?.onError(it)
                }
    }

    /**
     * Copies the suggestion's stored fields straight into the request manager with no availability
     * check; the airport flag comes from its place types.
     */
    fun onSelectSuggestion(placeDetails: PlaceDetails) {
        requestManager.pickupSlugOperationArea = placeDetails.slug
        requestManager.requestTimezone = placeDetails.timezone
        requestManager.pickupAddress = placeDetails.placeName
        requestManager.pickupLocation = placeDetails.placeLocation
        requestManager.isPickupAirport = false

        if (placeDetails.placeType.contains(Place.Type.AIRPORT)) {
            requestManager.isPickupAirport = true
        }

        view?.openBottomPanel(placeDetails)
    }

    /**
     * The intent is kept for later, the view is initialised, and then the draft request starts the
     * rest of setup.
     */
    fun onStart(intent: Intent?) {
        this.intent = intent

        view?.init()

        initDraft()
    }

    /**
     * Uses the cached last location rather than requesting a fresh fix; with no cached location it
     * reports an error without any network call.
     */
    fun selectMyCurrentLocation() {
        view?.showLoading()

        val details = PlaceDetails()
        val lastLocation = locationManager.lastLocation

        if (lastLocation == null) {
            view?.hideLoading()
            view?.onSelectCurrentLocationError()
            return
        }

        isValidLocation(lastLocation, object : ResultCallback<City> {
            override fun onError(e: Exception) {
                view?.onError(e)
                view?.hideLoading()
            }

            override fun onSuccess(selectedCity: City?) {
                // Loading is hidden before the reverse-geocoding lookup below, which runs inline
                // in this callback.
                view?.hideLoading()

                if (!selectedCity!!.available) {
                    view?.notAvailableLocation()
                    return
                }

                val address = LocationHelper.getAddressFull(
                                mContext,
                                lastLocation.latitude,
                                lastLocation.longitude)

                if (address == null) {
                    view?.onSelectCurrentLocationError()
                    return
                }

                // The panel shows the street name, while the request stores the full first address
                // line as the pickup address.
                details.placeLocation = lastLocation
                details.placeRegion = address.getAddressLine(0)
                details.placeName = address.thoroughfare
                details.slug = selectedCity.slug

                requestManager.pickupSlugOperationArea = selectedCity.slug
                requestManager.requestTimezone = selectedCity.timezone
                requestManager.isPickupAirport = false
                requestManager.pickupAddress = address.getAddressLine(0)
                requestManager.pickupLocation = lastLocation

                // Here the airport case comes from the city's isAirport flag, whereas onSelect
                // decides it from the place's types.
                if (selectedCity.isAirport) {
                    details.placeId = AirportSuggestions.getAirportOperationArea(selectedCity)
                    details.placeType = listOf(Place.Type.AIRPORT)
                    requestManager.isPickupAirport = true
                }

                view?.openBottomPanel(details)
            }
        })
    }

    /**
     * The availability result, a City or an exception, reaches the caller only through the
     * callback.
     */
    private fun isValidLocation(location: Location, callback: ResultCallback<City>) {
        dataManager.geofencingManager.getAvailability(retrofit, location, callback)
    }

    /**
     * Requires a non-null available city whose slug equals the given slug; a different or missing
     * availability gives false.
     */
    fun isAvailableToPickupNow(availability: City?, slugOperationArea: String?): Boolean {
        return availability != null && availability.available && slugOperationArea == availability.slug
    }

    /**
     * Refreshes the user token on every resume.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }

}
