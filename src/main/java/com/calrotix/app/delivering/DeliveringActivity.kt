/*
 * Shows a live map and details while a booking's keeper drives toward the drop point, with a
 * bottom sheet of support actions. TrackingPresenter is built with this activity as its
 * TrackingView, and the TrackingView overrides here are how booking data, status changes, keeper
 * positions and drive times reach the screen. initRequestListener and initKeeperLocationListener
 * subscribe through RequestManager2. Status updates go to setStatus, which either toggles the
 * arrival views or opens another screen. Keeper positions go back to the presenter. Map drawing
 * depends on onMapReady, which sets mMap and layersManagerUtils, and onDestroy stops both
 * listeners and device location updates.
 */
package com.calrotix.app.delivering

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.GeoPoint
import com.calrotix.app.R
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.rating.RatingActivity
import com.calrotix.app.stored.StoredActivity

import analytics.AnalyticsFacade

import auth2.AuthManager

import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BookingSummary
import app.booking.model.Driver
import app.booking.model.Vehicle

import app.callback.ResultCallback
import app.chat.ChatSession
import app.config.RemoteConfigManager
import app.databinding.ActivityDeliveringBinding
import app.databinding.ContentDeliveringBinding
import app.databinding.DeliveringBottomSheetBinding
import app.dialog.RetryDialog

import directions3.DirectionsManager

import location2.LocationManager

import im.crisp.client.ChatActivity

import javax.inject.Inject

import logging.Logger2

import app.datemap.LocationHelper
import app.datemap.LocationPermissions
import app.datemap.MapMarkers

import errors2.ErrorReporter

import app.request.RequestManager2

import directions.RouteSummary

import app.delivering.TrackingPresenter
import app.delivering.TrackingView

import app.user.UserManager

import app.utils.ActivityNavigator
import app.utils.UrlHandler

/**
 * Implements OnMapReadyCallback so onMapReady receives the map from the MapView. Implements
 * LocationManager.LocationListener so onNewLocation receives device fixes once onStart registers
 * it.
 */
class DeliveringActivity : BaseActivity<TrackingPresenter?>(), TrackingView, OnMapReadyCallback,
    LocationManager.LocationListener {

    private lateinit var binding: ActivityDeliveringBinding
    /**
     * Null until onMapReady runs, so camera moves before then are silently skipped through the
     * safe calls.
     */
    private var mMap: GoogleMap? = null
    /**
     * Holds the user, drop and keeper markers and is created in onMapReady. onNewLocation and
     * newKeeperLocation return early while it is null, and setRequestInfo skips the drop marker.
     */
    private var layersManagerUtils: MapMarkers? = null
    /**
     * Assigned in init, so onBackPressed, onCloseModal and onMoreOptions guard against it still
     * being null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var contentDeliveringBinding: ContentDeliveringBinding

    private lateinit var viewBottomSheetDeliveringBinding: DeliveringBottomSheetBinding

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var directionsManager: DirectionsManager

    /**
     * Reads the injected lateinit managers, so it throws UninitializedPropertyAccessException if
     * it runs before injection has filled them.
     */
    override fun createPresenter(): TrackingPresenter {
        return TrackingPresenter(
            this,
            this,
            requestManager,
            locationManager,
            authManager,
            directionsManager
        )
    }

    /**
     * Registers the placeholders, then hides the bottom sheet and ties the dimming overlay to its
     * state. The overlay is visible only while the sheet is expanded and gone when collapsed or
     * hidden.
     */
    override fun init() {
        addPlaceholders()
        bottomSheetBehavior =
            BottomSheetBehavior.from(viewBottomSheetDeliveringBinding.bottomSheetDelivering)
        // The sheet starts hidden; onMoreOptions expands it and onCloseModal or the back button
        // hides it again.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.overlapViewDelivering.setVisibility(View.GONE)
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.overlapViewDelivering.setVisibility(View.GONE)
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.overlapViewDelivering.setVisibility(View.VISIBLE)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

    }

    /**
     * Hands the five keeper and vehicle views to the presenter as placeholders. It reads
     * contentDeliveringBinding, so it needs onCreate to have assigned that binding first.
     */
    private fun addPlaceholders() {
        presenter?.addPlaceholder(contentDeliveringBinding.keeperPhotoDelivering)
        presenter?.addPlaceholder(contentDeliveringBinding.carColorDelivering)
        presenter?.addPlaceholder(contentDeliveringBinding.keeperNameDelivering)
        presenter?.addPlaceholder(contentDeliveringBinding.carLicensePlateDelivering)
        presenter?.addPlaceholder(contentDeliveringBinding.carBrandDelivering)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything else here, because every later step reads
        // contentDeliveringBinding or viewBottomSheetDeliveringBinding.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_delivering)
        contentDeliveringBinding = binding.contentDelivering
        viewBottomSheetDeliveringBinding = binding.viewBottomSheetDelivering
        // Gives both layouts this activity, so their click bindings can call public handlers such
        // as onMoreOptions, onCallKeeper and onFitMap.
        binding.contentDelivering.setFunction(this)
        binding.viewBottomSheetDelivering.setFunction(this)
        // MapView only works if the activity forwards its lifecycle, which is why onStart,
        // onResume, onStop, onLowMemory and onDestroy each forward to it as well.
        contentDeliveringBinding.mapViewDeliveringLayout.onCreate(savedInstanceState)
        contentDeliveringBinding.mapViewDeliveringLayout.onResume()
        MapsInitializer.initialize(this)
        // The map arrives later in onMapReady; until then mMap and layersManagerUtils stay null.
        contentDeliveringBinding.mapViewDeliveringLayout.getMapAsync(this)
        presenter?.onStart()


    }


    override fun onStart() {
        super.onStart()
        contentDeliveringBinding.mapViewDeliveringLayout.onStart()
        // Registered on every start. Updates are stopped only in onDestroy, not in onStop.
        locationManager
            .setLocationListener(this)

    }

    /**
     * When the sheet is expanded, back only hides it; a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        super.onBackPressed()
    }


    /**
     * Applies the raw style and turns off buildings and most map controls. It shows the
     * my-location layer only when location permission is granted, after checking the GPS state.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))
        googleMap.setBuildingsEnabled(false)
        if (LocationPermissions.checkLocationPermission(this)) {
            LocationHelper.checkGpsState(this, locationManager)
            googleMap.setMyLocationEnabled(true)
        }
        // Creating the marker helper here is what lets the location, keeper and drop marker paths
        // start drawing.
        layersManagerUtils = MapMarkers(this, googleMap)
        val settings = googleMap.uiSettings
        if (settings != null) {
            settings.setRotateGesturesEnabled(false)
            settings.setIndoorLevelPickerEnabled(false)
            settings.setMapToolbarEnabled(false)
            settings.setCompassEnabled(false)
            settings.setMyLocationButtonEnabled(false)
        }
        // Replays the last known fix so the user's marker and camera appear without waiting for
        // the next location update.
        val lastLocation = locationManager.lastLocation
        if (lastLocation != null) {
            onNewLocation(lastLocation)
        }
    }

    /**
     * On the first fix, when no user marker exists yet, the camera zooms to the fix at level 12.
     * Later fixes only move the marker, so the camera stays wherever the user left it.
     */
    override fun onNewLocation(lastLocation: Location) {
        if (layersManagerUtils == null) {
            return
        }
        if (layersManagerUtils!!.myLocationMarkerExists() == false) {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lastLocation.latitude, lastLocation.longitude),
                    12f
                )
            )
        }
        layersManagerUtils?.insertMyLocationMarker(lastLocation)
    }

    /**
     * ARRIVED and STORAGE_DELIVERING are the only statuses that stay on this screen; they flip the
     * arrived view against the on-the-way and time views. Every other listed status opens another
     * screen through ActivityNavigator. Statuses not listed are ignored.
     */
    override fun setStatus(status: BookingStatus) {
        when (status) {
            BookingStatus.ARRIVED -> {
                contentDeliveringBinding.arrivedDelivering.setVisibility(View.VISIBLE)
                contentDeliveringBinding.keeperOnWayDelivering.setVisibility(View.GONE)
                contentDeliveringBinding.timeDelivering.setVisibility(View.GONE)
            }
            BookingStatus.FINISHED -> {
                val intent = Intent(this, RatingActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            // Both RATED and CANCELED clear the request manager before returning to MainActivity.
            BookingStatus.RATED -> {
                requestManager.clear()
                val intent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.CANCELED -> {
                requestManager.clear()
                val intent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.COLLECTING -> {
                val intent = Intent(this, CollectingActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            // DELIVERING itself is routed to StoredActivity along with the storage statuses.
            BookingStatus.DELIVERING,
            BookingStatus.STORED,
            BookingStatus.STORAGE_WAITING,
            BookingStatus.STORAGE_COLLECTING,
            BookingStatus.STORAGE_SCANNING
            -> {
                val intent = Intent(this, StoredActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.STORAGE_DELIVERING -> {
                contentDeliveringBinding.arrivedDelivering.setVisibility(View.GONE)
                contentDeliveringBinding.keeperOnWayDelivering.setVisibility(View.VISIBLE)
                contentDeliveringBinding.timeDelivering.setVisibility(View.VISIBLE)
            }
            BookingStatus.SCANNING -> {
                val intent = Intent(this, CollectingActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            else -> {
            }
        }
    }

    /**
     * Duration is in seconds. A null duration is handed to newDrivingTimeError, and anything up to
     * 60 s, for example 45 s, shows the singular "1 minute".
     */
    override fun newDrivingTime(directionsResponse: RouteSummary) {
        val duration: Double? = directionsResponse.duration
        if (duration == null) {
            val error = Exception()
            newDrivingTimeError(error)
            return
        }
        if (duration <= 60) {
            contentDeliveringBinding.timeDelivering.text = "1 " + getString(R.string.minute)
            return
        }
        // The whole driving time (given in seconds) in minutes
        val minutes = duration / 60
        // "%.0f" rounds half up: 3900 s gives 3900 / 60 = 65.0, shown as "65"; 150 s gives
        // 2.5, shown as "3".
        val minutesString: String =
            String.format("%.0f", minutes)
        contentDeliveringBinding.timeDelivering.text =
            minutesString + " " + getString(R.string.minutes)
    }

    /**
     * The assignment only runs when the text already equals the empty string, so the last shown
     * drive time stays on screen. The exception is not reported here.
     */
    override fun newDrivingTimeError(exception: Exception) {
        if (contentDeliveringBinding.timeDelivering.text == getString(R.string.empty_string)) {
            contentDeliveringBinding.timeDelivering.text = getString(R.string.empty_string)
        }
    }

    /**
     * Any null link in the booking, keeper or vehicle chain leaves the matching text null. The
     * brand and model are combined through the R.string.space format.
     */
    override fun setRequestInfo(requestInfo: Booking?) {
        val drop = requestInfo?.drop
        val keeper = requestInfo?.keeper
        val vehicle: Vehicle? = keeper?.vehicle

        contentDeliveringBinding.keeperNameDelivering.text = keeper?.name

        // The photo load is posted to the UI thread, since Glide's into() must run on the main
        // thread.
        runOnUiThread { loadKeeperPhoto(this, keeper) }

        contentDeliveringBinding.carLicensePlateDelivering.text = vehicle?.license
        contentDeliveringBinding.carBrandDelivering.text =
            getString(R.string.space, vehicle?.brand, vehicle?.model)
        // The vehicle colour must be in a form Color.parseColor accepts, such as "#RRGGBB";
        // otherwise this throws IllegalArgumentException. A missing colour leaves the placeholder.
        val colorDrawableBg = vehicle?.color?.let { ColorDrawable(Color.parseColor(it)) }
        // A null colour drawable makes Glide show the placeholder. Disk caching is off, since the
        // source is an in-memory drawable.
        Glide.with(this)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(R.drawable.bg_user_placeholder)
            )
            .load(colorDrawableBg)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(contentDeliveringBinding.carColorDelivering)

        // The drop location and both of its coordinates must be non-null, or the !! calls throw.
        // If the map is not ready yet, the marker is skipped and this method does not add it
        // later.
        if (drop != null) {
            val location = drop.location
            val l = LocationHelper.getLocation(location?.latitude!!, location.longitude!!)
            layersManagerUtils?.insertCollectionOrDestinationMarker(l, R.drawable.ic_choosen_location)
        }

    }

    /**
     * Every booking update is routed to setStatus. A null result or null status throws at the !!,
     * while listener errors are only reported.
     */
    override fun initRequestListener(request: Booking?) {
        requestManager.startRequestListener(request?.id, object : ResultCallback<BookingSummary> {
            override fun onSuccess(result: BookingSummary?) {
                setStatus(result?.status!!)
            }

            override fun onError(e: Exception) {
                ErrorReporter.error(e)
            }
        })
    }

    /**
     * Each keeper position is passed to the presenter twice: once for the marker and once for the
     * drive-time calculation. Errors are only reported.
     */
    override fun initKeeperLocationListener(request: Booking?) {
        val keeper: Driver? = request?.keeper
        requestManager
            .startKeeperLocationListener(keeper?.id, object : ResultCallback<GeoPoint> {
                override fun onSuccess(keeperLocation: GeoPoint?) {
                    presenter?.newKeeperLocation(keeperLocation)
                    presenter?.onCalculateTime(keeperLocation)
                }

                override fun onError(e: Exception) {
                    ErrorReporter.error(e)
                }
            })
    }

    /**
     * Updates that arrive before the map is ready are dropped; marker changes are posted to the UI
     * thread.
     */
    override fun newKeeperLocation(keeperLocation: GeoPoint?) {
        if (layersManagerUtils == null) {
            return
        }
        runOnUiThread { updateKeeperMarker(keeperLocation, this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        contentDeliveringBinding.mapViewDeliveringLayout.onLowMemory()
    }

    /**
     * Both listeners and location updates stop before the MapView is destroyed, so no callback
     * reaches a destroyed map or binding afterwards.
     */
    override fun onDestroy() {
        requestManager.stopRequestListener()
        requestManager.stopKeeperLocationListener()
        locationManager.stopLocationUpdates()
        contentDeliveringBinding.mapViewDeliveringLayout.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        contentDeliveringBinding.mapViewDeliveringLayout.onResume()
    }

    override fun onStop() {
        super.onStop()
        contentDeliveringBinding.mapViewDeliveringLayout.onStop()
    }

    /**
     * Reports this screen to analytics under the activity's local class name.
     */
    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this.localClassName)
    }

    fun onCloseModal() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Expanding the sheet also shows the overlay, through the callback registered in init.
     */
    fun onMoreOptions() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * ACTION_DIAL only opens the dialer with the support number from remote config; the user still
     * has to place the call.
     */
    fun onCallSupport() {
        metricsManager.onRegisterEvent("AppRequestCallSupport", null)
        metricsManager.onRegisterEvent("AppRequestCallSupportDrop", null)
        val intentCall =
            Intent(Intent.ACTION_DIAL, Uri.parse(("tel:" + remoteConfigManager.phoneSupport)))
        startActivity(intentCall)
    }

    /**
     * The dialog offers two ways out: retry asks the presenter to fetch the booking details again,
     * and support opens the chat.
     */
    override fun onRequestInfoError(e: Exception) {
        val message = getString(R.string.error_generic_error_get_data_message)
        val retryListener: RetryDialog.RetryListener = object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.getRequestDetails()
            }

            override fun onSupport() {
                onTalkWithSupport()
            }
        }
        val retryDialog = RetryDialog(this, message, retryListener)
        retryDialog.show()
    }

    /**
     * If setting up the chat session throws, the error is logged and the chat screen still opens.
     */
    fun onTalkWithSupport() {
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: java.lang.Exception) {
            Logger2.ErrorReporterHolder.logError(e)
        }
        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    fun onCommonQuestions() {
        metricsManager.onRegisterEvent("AppCommonQuestions", null)
        val suppUrl = getString(R.string.helpdesk)
        UrlHandler.handleUrl(this, suppUrl)
    }

    /**
     * Returns without dialing when the presenter holds no booking; the number comes from the
     * booking's phoneNumbers.user.
     */
    fun onCallKeeper() {
        metricsManager.onRegisterEvent("AppRequestCallKeeper", null)
        metricsManager.onRegisterEvent("AppRequestCallKeeperDrop", null)
        val request = presenter?.request ?: return
        val phoneNumbers = request.phoneNumbers
        val keeperPhone = phoneNumbers?.user
        val intentCall =
            Intent(Intent.ACTION_DIAL, Uri.parse(("tel:$keeperPhone")))
        startActivity(intentCall)
    }

    // Moves the camera so that both the drop marker and the keeper marker are visible
    fun onFitMap() {
        try {
            // Both the drop marker and the keeper marker must already exist; otherwise the tap is
            // ignored.
            val dropMark = layersManagerUtils?.mPickupDropMarker?.position ?: return
            val keeperMark = layersManagerUtils?.mKeeperMarker?.position ?: return
            // The bounds span exactly the two markers. The 220 passed to newLatLngBounds is
            // padding in pixels, so neither marker sits on the map edge.
            val builder = LatLngBounds.Builder()
            builder.include(dropMark)
            builder.include(keeperMark)
            val bounds: LatLngBounds = builder.build()
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 220))
        } catch (e: java.lang.Exception) {
            // Any failure while fitting is rethrown as IllegalStateException, whose message
            // carries only the original exception's text.
            throw IllegalStateException("" + e)
        }
    }

    /**
     * The helpers take the activity as a parameter and are only called from runOnUiThread blocks.
     */
    companion object {
        @JvmStatic
        private fun loadKeeperPhoto(activity: DeliveringActivity, keeper: Driver?) {
            Glide.with(activity)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .placeholder(R.drawable.bg_user_placeholder)
                )
                .load(keeper?.photo)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(activity.contentDeliveringBinding.keeperPhotoDelivering)
        }

        @JvmStatic
        private fun updateKeeperMarker(keeperLocation: GeoPoint?, activity: DeliveringActivity) {
            val location = LocationHelper.getLocation(keeperLocation!!)
            if (activity.layersManagerUtils?.mKeeperMarker == null) {
                activity.layersManagerUtils?.insertKeeperMarker(
                    location,
                    R.drawable.ic_van
                )
            }
            activity.layersManagerUtils?.updateKeeperMarker(location)
        }
    }
}
