/*
 * Shows the collecting stage of a booking: a map with the user's position, the pickup point and
 * the keeper's moving marker, plus keeper and vehicle details and an arrival estimate. onCreate
 * binds the layouts, drives the MapView and starts the presenter. The overridden view methods are
 * entry points called from outside this class. Keeper positions and booking status arrive through
 * requestManager callbacks and are handed to the presenter or to setStatus. Marker work depends on
 * layersManagerUtils, which only exists after onMapReady, so earlier marker calls are dropped. A
 * status past scanning leaves this screen for the next one.
 */
package com.calrotix.app.collecting

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import location2.LocationManager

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
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.delivering.DeliveringActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.rating.RatingActivity
import com.calrotix.app.stored.StoredActivity

import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BookingSummary

import app.request.RequestManager2

import im.crisp.client.ChatActivity

import javax.inject.Inject

import app.dialog.RetryDialog

import app.utils.ActivityNavigator
import app.utils.UrlHandler

import app.config.RemoteConfigManager

import logging.ErrorReporterHolder

import app.callback.ResultCallback

import app.datemap.LocationHelper
import app.datemap.LocationPermissions
import app.datemap.MapMarkers

import directions3.DirectionsManager

import directions.RouteSummary

import app.databinding.CollectingActivityBinding
import app.databinding.ContentCollectingBinding
import app.databinding.ViewBottomSheetCollectingBinding

import app.chat.ChatSession

import errors2.ErrorReporter

import app.user.UserManager

import analytics.AnalyticsFacade

import auth2.AuthManager

import app.ride.details.RideDetailsPresenter
import app.ride.details.RideDetailsView

/**
 * Acts as the view for RideDetailsPresenter, the map-ready callback and the device location
 * listener, so map, presenter and location events all land on this one instance.
 */
class CollectingActivity : BaseActivity<RideDetailsPresenter>(), RideDetailsView,
    OnMapReadyCallback, LocationManager.LocationListener {

    /**
     * Opens and closes the booking and keeper-position listeners, and is cleared once the booking
     * ends.
     */
    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var directionsManager: DirectionsManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    /**
     * Null until onMapReady, so every map call goes through a safe call.
     */
    private var mMap: GoogleMap? = null

    /**
     * Created in onMapReady; keeper, pickup and my-location markers are only placed once it
     * exists.
     */
    private var layersManagerUtils: MapMarkers? = null

    private lateinit var binding: CollectingActivityBinding
    private lateinit var contentCollectingBinding: ContentCollectingBinding

    private lateinit var viewBottomSheetCollectingBinding: ViewBottomSheetCollectingBinding

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Set in init; the safe calls elsewhere make back presses and modal taps do nothing before
     * then.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Hands the five keeper and vehicle views to the presenter while their data loads; nothing
     * happens if there is no presenter yet.
     */
    private fun addPlaceholders() {
        presenter?.addPlaceholder(contentCollectingBinding.keeperPhoto)
        presenter?.addPlaceholder(contentCollectingBinding.carColor)
        presenter?.addPlaceholder(contentCollectingBinding.keeperName)
        presenter?.addPlaceholder(contentCollectingBinding.carLicensePlate)
        presenter?.addPlaceholder(contentCollectingBinding.carBrand)
    }

    override fun init() {
        addPlaceholders()

        // The sheet starts hidden, so the first visible state comes from onMoreOptions.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheetCollectingBinding.bottomSheetCollecting)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // The overlap view is shown only while the sheet is fully expanded, and hidden again on
        // collapse or hide.
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.overlapViewCollecting.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.overlapViewCollecting.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.overlapViewCollecting.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun initKeeperLocationListener(request: Booking?) {
        // Each keeper position goes to the presenter twice, once to move the marker and once to
        // recompute the travel time; errors are only reported, and the user sees nothing.
        requestManager.startKeeperLocationListener(request?.keeper?.id, object : ResultCallback<GeoPoint> {
            override fun onSuccess(geoPoint: GeoPoint?) {
                presenter?.newKeeperLocation(geoPoint)
                presenter?.onCalculateTime(geoPoint)
            }

            override fun onError(e: Exception) {
                ErrorReporter.error(e)
            }
        })
    }

    override fun initRequestListener(request: Booking?) {
        // Every booking update is routed through setStatus, which can switch screens; a null
        // summary or status makes the !! throw inside the callback.
        requestManager.startRequestListener(request?.id, object : ResultCallback<BookingSummary> {
            override fun onError(e: Exception) {
                ErrorReporter.error(e)
            }

            override fun onSuccess(booking: BookingSummary?) {
                setStatus(booking?.status!!)
            }
        })
    }

    override fun newDrivingTime(directionsResponse: RouteSummary) {
        val duration = directionsResponse.duration
        // A route with no duration is handled like a failed time lookup.
        if (duration == null) {
            newDrivingTimeError(Exception())
            return
        }
        // Worked example: a duration of 1500 gives 1500 / 60 = 25, shown as "25 minutes". A
        // duration of 4000 gives 4000 / 60 ≈ 66.67, which "%.0f" rounds to "67".
        // Values of 60 or less always show "1 minute".
        if (duration <= 60) {
            contentCollectingBinding.timeCollecting.text = "1 " + getString(R.string.minute)
        } else {
            val minutes = duration / 60
            contentCollectingBinding.timeCollecting.text = "${String.format("%.0f", minutes)} ${getString(R.string.minutes)}"
        }
    }

    override fun newDrivingTimeError(exception: Exception) {
        // Writes only when the label already holds the empty string, so a time shown earlier stays
        // after a failed lookup.
        if (contentCollectingBinding.timeCollecting.text == getString(R.string.empty_string)) {
            contentCollectingBinding.timeCollecting.text = getString(R.string.empty_string)
        }
    }

    override fun newKeeperLocation(geoPoint: GeoPoint?) {
        // Positions that arrive before the map is ready are dropped, not queued.
        if (layersManagerUtils == null) {
            return
        }

        // set location on main thread
        runOnUiThread {
            val latLng = LocationHelper.getLocation(geoPoint!!)
            // The keeper marker is created on the first position and then only moved; a null
            // geoPoint throws inside the UI runnable.
            if (layersManagerUtils?.mKeeperMarker == null) {
                layersManagerUtils?.insertKeeperMarker(latLng, R.drawable.ic_van)
            }

            layersManagerUtils?.updateKeeperMarker(latLng)
        }
    }

    override fun onBackPressed() {
        // With the sheet open, back only closes it; otherwise finishAffinity closes this activity
        // and those below it in the task.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            finishAffinity()
        }
    }

    // Events for XML file


    fun onCallKeeper() {
        // Two events are logged for each tap, one generic and one tied to pickup.
        metricsManager.onRegisterEvent("AppRequestCallKeeper", null)
        metricsManager.onRegisterEvent("AppRequestCallKeeperPickup", null)

        val request = presenter?.request
        request ?: return
        val keyHandover = request.phoneNumbers
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + keyHandover?.user))
        startActivity(callIntent)
    }

    fun onCallSupport() {
        metricsManager.onRegisterEvent("AppRequestCallSupport", null)
        metricsManager.onRegisterEvent("AppRequestCallSupportPickup", null)
        // The support number comes from remote config, not from the booking.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + remoteConfigManager.phoneSupport))
        startActivity(callIntent)
    }

    fun onCommonQuestions() {
        metricsManager.onRegisterEvent("AppCommonQuestions", null)
        // The helpdesk address is a string resource opened through UrlHandler.
        UrlHandler.handleUrl(this, getString(R.string.helpdesk))
    }

    /**
     * The order matters: the bindings must exist before the MapView or the presenter touch them,
     * and presenter.onStart runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DATA BINDING
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collecting)
        contentCollectingBinding = binding.contentCollecting
        viewBottomSheetCollectingBinding = binding.viewBottomSheetCollecting

        // Lets the layouts call this activity's public handlers, such as onCallKeeper and
        // onMoreOptions.
        contentCollectingBinding.function = this
        viewBottomSheetCollectingBinding.function = this

        // MAPVIEW INIT
        contentCollectingBinding.mapViewLayout.onCreate(savedInstanceState)
        // The MapView needs the activity lifecycle forwarded by hand; getMapAsync then calls
        // onMapReady later.
        contentCollectingBinding.mapViewLayout.onResume()
        MapsInitializer.initialize(this)
        contentCollectingBinding.mapViewLayout.getMapAsync(this)
        presenter?.onStart()
    }

    override fun onDestroy() {
        // Stops the listeners before the map is torn down, so late callbacks have fewer views to
        // reach; super runs last.
        requestManager.stopRequestListener()
        requestManager.stopKeeperLocationListener()
        locationManager.stopLocationUpdates()
        contentCollectingBinding.mapViewLayout.onDestroy()
        super.onDestroy()
    }

    fun onFitMap() {
        // Both the pickup marker and the keeper marker must already exist. If either is missing,
        // the camera is left as it is.
        try {
            // An early return leaves the camera where it is.
            val pickupPosition = layersManagerUtils?.mPickupDropMarker?.position ?: return
            val keeperPosition = layersManagerUtils?.mKeeperMarker?.position ?: return
            val builder = LatLngBounds.Builder()
            //the include method will calculate the min and max bound.
            builder.include(pickupPosition)
            builder.include(keeperPosition)
            val bounds = builder.build()
            // Padding is in pixels around the box holding both markers.
            val padding = 220
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        } catch (e: Exception) {
            // Any failure in the camera step is rethrown as IllegalStateException carrying only
            // the original's text.
            throw IllegalStateException(e.toString())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded so the MapView can release memory too.
        contentCollectingBinding.mapViewLayout.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap

        // Applies the raw JSON style before markers are added.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json))

        mMap?.setBuildingsEnabled(false)

        // The my-location layer is turned on only after a permission check, since enabling it
        // without location permission throws a SecurityException.
        if (LocationPermissions.checkLocationPermission(this)) {
            LocationHelper.checkGpsState(this, locationManager)
            mMap?.isMyLocationEnabled = true
        }


        // From here on, marker calls in newKeeperLocation, onNewLocation and setRequestInfo take
        // effect.
        layersManagerUtils = MapMarkers(this, googleMap)

        val settings = mMap?.uiSettings
        settings?.isRotateGesturesEnabled = false
        settings?.isIndoorLevelPickerEnabled = false
        settings?.isMapToolbarEnabled = false
        settings?.isCompassEnabled = false
        settings?.isMyLocationButtonEnabled = false
        settings?.isIndoorLevelPickerEnabled

        val lastLocation = locationManager.lastLocation

        // Replays the last known position so the user's marker shows without waiting for a fresh
        // update.
        if (lastLocation != null) {
            onNewLocation(lastLocation)
        }
    }

    override fun onNewLocation(lastLocation: Location) {
        if (layersManagerUtils == null) {
            return
        }

        // The camera zooms to the user at level 12 only once, while no my-location marker exists;
        // later updates just move the marker.
        if (!layersManagerUtils?.myLocationMarkerExists()!!) {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lastLocation.latitude,
                        lastLocation.longitude
                    ), 12f
                )
            )
        }
        layersManagerUtils?.insertMyLocationMarker(lastLocation)
    }

    override fun onRequestInfoError(e: Exception) {
        // Retry asks the presenter for the booking again, and support opens the chat.
        RetryDialog(this, getString(R.string.error_generic_error_get_data_message), object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.getRequestDetails()
            }

            override fun onSupport() {
                onTalkWithSupport()
            }

        }).show()
    }

    public override fun onResume() {
        super.onResume()
        contentCollectingBinding.mapViewLayout.onResume()
    }

    override fun onStart() {
        super.onStart()
        contentCollectingBinding.mapViewLayout.onStart()
        // Registers for device location updates on each start; they are stopped only in onDestroy.
        locationManager.setLocationListener(this)
    }

    override fun onStop() {
        super.onStop()
        contentCollectingBinding.mapViewLayout.onStop()
    }

    fun onTalkWithSupport() {
        // A failure while setting up the chat session is reported, but the chat screen still
        // opens.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            ErrorReporterHolder.reporter.report(e)
        }

        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    /**
     * Fills the keeper and vehicle views; a null booking leaves the text views empty.
     */
    override fun setRequestInfo(request: Booking?) {
        val pickup = request?.pickup
        val keeper = request?.keeper
        val vehicle = keeper?.vehicle

        contentCollectingBinding.keeperName.text = keeper?.name

        // Photos and colour swatches skip the disk cache.
        val cacheStrategy = DiskCacheStrategy.NONE

        Glide.with(this)
            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_user_placeholder))
            .load(keeper?.photo)
            .dontAnimate()
            .diskCacheStrategy(cacheStrategy)
            .into(contentCollectingBinding.keeperPhoto)

        contentCollectingBinding.carLicensePlate.text = vehicle?.license
        contentCollectingBinding.carBrand.text = getString(R.string.space, vehicle?.brand, vehicle?.model)

        Glide.with(this)
            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_user_placeholder))
            .load(vehicle?.color?.let { ColorDrawable(Color.parseColor(it)) })
            .dontAnimate()
            .diskCacheStrategy(cacheStrategy)
            .into(contentCollectingBinding.carColor)

        // The pickup marker is placed only if the map is ready, and a pickup without coordinates
        // makes the !! throw.
        if (pickup != null) {
            val latLng = LocationHelper.getLocation(pickup.location?.latitude!!, pickup.location?.longitude!!)
            layersManagerUtils?.insertCollectionOrDestinationMarker(latLng, R.drawable.ic_choosen_location)
        }
    }

    override fun setStatus(status: BookingStatus) {
        // COLLECTING and SCANNING swap the on-the-way message and timer for the arrived view;
        // statuses not listed leave the screen unchanged.
        when (status) {
            BookingStatus.COLLECTING -> {
                contentCollectingBinding.arrived.visibility = View.GONE
                contentCollectingBinding.keeperOnWayMessage.visibility = View.VISIBLE
                contentCollectingBinding.timeCollecting.visibility = View.VISIBLE
            }
            BookingStatus.SCANNING -> {
                contentCollectingBinding.arrived.visibility = View.VISIBLE
                contentCollectingBinding.keeperOnWayMessage.visibility = View.GONE
                contentCollectingBinding.timeCollecting.visibility = View.GONE
            }
            // Every storage and delivery stage before the delivering screen goes to the stored
            // screen.
            BookingStatus.STORED,
            BookingStatus.STORAGE_WAITING,
            BookingStatus.STORAGE_COLLECTING,
            BookingStatus.DELIVERING,
            BookingStatus.STORAGE_SCANNING -> {
                val intent = Intent(this, StoredActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.STORAGE_DELIVERING,
            BookingStatus.ARRIVED -> {
                val intent = Intent(this, DeliveringActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.FINISHED -> {
                val intent = Intent(this, RatingActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.RATED -> {
                // The local booking state is cleared before returning to the main screen, the same
                // as for CANCELED.
                requestManager.clear()
                val intent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            BookingStatus.CANCELED -> {
                requestManager.clear()
                val intent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }
            else -> {
            }
        }
    }

    override fun createPresenter(): RideDetailsPresenter {
        // The presenter gets the same injected managers as this activity.
        return RideDetailsPresenter(
            this,
            this,
            requestManager,
            locationManager,
            authManager,
            directionsManager
        )
    }

    /**
     * Handlers called from the bottom-sheet layout, tied through the function binding set in
     * onCreate.
     */
    fun onCloseModal() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun onMoreOptions() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun sendViewScreen() {
        // The screen name sent is the activity's local class name.
        metricsManager.sendViewScreen(this, localClassName)
    }
}
