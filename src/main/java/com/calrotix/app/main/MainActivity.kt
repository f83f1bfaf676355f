/*
 * Runs the home screen: it inflates two data-bound layouts, builds a presenter from the injected
 * managers, and fills the city list, feedback list, greeting and drawer header through the
 * MainView callbacks. Startup shows a loading dialog and calls presenter.onStart, while init sets
 * up the lists and checks location permission before asking the presenter for a pending request.
 * When permission is held, onStart begins location updates, and each fix goes to the presenter's
 * availability check, whose answer enables or greys out the current-location button. A pending
 * draft is fetched, and its booking status picks the flow screen that replaces this one; drawer
 * items and buttons open other screens through ActivityNavigator.
 */
package com.calrotix.app.main

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CityListAdapter
import app.adapter.FeedbackListAdapter
import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.City as CityApi2
import app.callback.ResultCallback
import app.chat.ChatSession
import app.city.City
import app.databinding.ActivityMainBinding
import app.databinding.MainContentBinding
import app.datemap.LocationHelper
import app.datemap.LocationPermissions
import app.dialog.PermissionDialog
import app.booking.model2.Recommendation
import app.main.MainPresenter
import app.main.MainView
import app.payment.StripeManager
import androidx.core.app.ActivityCompat
import app.request.RequestManager2
import model.User
import app.user.UserManager
import data.DataManager
import preferences.PreferencesManager
import app.utils.ActivityNavigator
import androidx.core.content.ContextCompat
import analytics.AnalyticsFacade
import auth2.AuthManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.delivering.DeliveringActivity
import com.calrotix.app.legal.LegalActivity
import com.calrotix.app.pickup.PickupActivity
import com.calrotix.app.profile.ProfileActivity
import com.calrotix.app.promotions.PromotionsActivity
import com.calrotix.app.rating.RatingActivity
import com.calrotix.app.settings.SettingsActivity
import com.calrotix.app.stored.StoredActivity
import com.calrotix.app.support.SupportActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.calrotix.app.waiting.WaitingActivity
import com.calrotix.app.welcome.WelcomeActivity
import com.stripe.android.PaymentSessionData
import de.hdodenhof.circleimageview.CircleImageView
import errors2.ErrorReporter
import im.crisp.client.ChatActivity
import location2.LocationManager
import logging.Logger
import retrofit2.Retrofit
import javax.inject.Inject

class MainActivity : BaseActivity<MainPresenter>(), MainView,
    NavigationView.OnNavigationItemSelectedListener, LocationManager.LocationListener {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var stripeManager: StripeManager

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var retrofit: Retrofit



    /**
     * Holds whichever dialog checkGPSState showed, so the permission-result handler can dismiss
     * it; it stays null when permission was already granted.
     */
    private var calrotixPermissionDialog: PermissionDialog? = null


    /**
     * Created in init; until then the safe calls in setCities and setFeedbacks drop any data.
     */
    private var citiesAdapter: CityListAdapter? = null

    private var feedbackAdapter: FeedbackListAdapter? = null

    override fun createPresenter(): MainPresenter? {
        return MainPresenter(
            this, this, userManager, dataManager, authManager, metricsManager,
            requestManager, stripeManager, retrofit
        )
    }

    /**
     * Both bindings are assigned in onCreate; any callback that touches them earlier throws.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var contentMainBinding: MainContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state is replaced with an empty Bundle before it reaches the superclass.
        super.onCreate(savedInstanceState ?: Bundle())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        contentMainBinding = binding.appBarMain.contentMain
        // Hands this activity to both layouts as their function variable; public handlers such as
        // onMenu, onHelp and onPickupLocation have no caller inside this class.
        binding.setFunction(this)
        contentMainBinding.setFunction(this)
        // The loading dialog goes up before the presenter starts, and the presenter's hideLoading
        // call takes it down.
        dialogUtils?.showLoading()
        presenter?.onStart()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this.localClassName)
    }

    override fun init() {
        // Runs first so that checkPendingRequest is only reached with location permission; without
        // it, the permission-result handler makes that call later.
        checkGPSState()
        // A tap on a city is passed to the presenter rather than handled here.
        citiesAdapter = CityListAdapter(this) { city -> presenter?.onSelectCity(city) }
        feedbackAdapter = FeedbackListAdapter(this)
        contentMainBinding.citiesRecyclerView.adapter = citiesAdapter
        contentMainBinding.feedbackRecyclerView.adapter = feedbackAdapter
        // Both lists scroll horizontally and are not reversed.
        contentMainBinding.citiesRecyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        contentMainBinding.feedbackRecyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.navigationView.setNavigationItemSelectedListener(this)
        presenter?.shakeTalkWithUs(this,contentMainBinding.needHelp)
    }

    private fun checkGPSState() {
        if (LocationPermissions.checkLocationPermission(this)) {
            LocationHelper.checkGpsState(this,locationManager)
            presenter?.checkPendingRequest()
        } else {
            // True when the user has already refused once without blocking further prompts, so the
            // denial dialog is shown; otherwise the request dialog is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION"))
                calrotixPermissionDialog = LocationPermissions.permissionDeniedLocation(this)
            else
                calrotixPermissionDialog = LocationPermissions.showRequestPermissionDialog(this)
        }
    }

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    override fun showOnError(ex: Exception) {
        dialogUtils?.showErrorMessage(getString(R.string.error_splash_description))
    }

    override fun noSessionFound() {
        Toast.makeText(
            this@MainActivity,
            getString(R.string.error_no_session_found), Toast.LENGTH_LONG
        ).show()
        // The welcome screen is opened with the flag set to true, unlike the in-app screens, which
        // pass false.
        val intent = Intent(this@MainActivity, WelcomeActivity::class.java)
        ActivityNavigator.startActivity(this, intent, true)
    }

    /**
     * Checks run in order: with no location fix yet, only the GPS check runs; with a fix but no
     * geofence availability, a toast is shown and the case is reported; only when both are present
     * does Pickup open and the drawer close.
     */
    fun onPickupLocation() {
        if (locationManager.lastLocation == null){
            LocationHelper.checkGpsState(this,locationManager)
            return
        }
        if (dataManager.geofencingManager.currentAvailability == null) {
            Toast.makeText(
                this@MainActivity,
                getString(R.string.error_waiting_for_location),
                Toast.LENGTH_LONG
            )
                .show()
            ErrorReporter.error(Exception("MainActivity: currentAvailability is null"))
            return
        }
        val intent = Intent(this, PickupActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
        binding.drawerLayout.closeDrawers()
    }

    fun onMenu() {
        // Toggles the start drawer, closing it if open and opening it otherwise.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawers()
        else binding.drawerLayout.openDrawer(GravityCompat.START)

    }
    fun onDevOptions(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it leave, and
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
            finishAffinity()
        }
    }

    fun onHelp() {
        // Analytics and chat configuration are wrapped together, so a failure in either is only
        // logged and the chat screen still opens.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (ex: Exception) {
            Logger.logError(ex)
        }

        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Clearing first matters because this runs every time the menu is prepared; without it,
        // each inflate would add the items again.
        menu.clear()
        inflater.inflate(R.menu.main_menu, menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setCities(cities: List<CityApi2>) {
        citiesAdapter?.add(cities)
    }

    override fun setFeedbacks(recommendations: List<Recommendation>) {
        feedbackAdapter?.add(recommendations)
    }
    /**
     * The draft id is stored on requestManager before getRequest is issued.
     */
    override fun hasPendingRequest(draftId: String?) {
        requestManager.currentDraftId = draftId
        requestManager.getRequest(object : ResultCallback<Booking> {

            override fun onSuccess(result: Booking?) {
                // Maps status to screen, for example SCANNING opens Collecting, DELIVERING opens
                // Stored, STORAGE_DELIVERING opens Delivering, and FINISHED opens Rating.
                val intent: Intent = when (result?.status) {
                    BookingStatus.BOOKED -> Intent(
                        this@MainActivity,
                        BookedActivity::class.java
                    )
                    BookingStatus.WAITING -> Intent(
                        this@MainActivity,
                        WaitingActivity::class.java
                    )
                    BookingStatus.COLLECTING, BookingStatus.SCANNING -> Intent(
                        this@MainActivity,
                        CollectingActivity::class.java
                    )
                    BookingStatus.DELIVERING, BookingStatus.STORED, BookingStatus.STORAGE_WAITING, BookingStatus.STORAGE_COLLECTING, BookingStatus.STORAGE_SCANNING -> Intent(
                        this@MainActivity,
                        StoredActivity::class.java
                    )
                    BookingStatus.STORAGE_DELIVERING, BookingStatus.ARRIVED -> Intent(
                        this@MainActivity,
                        DeliveringActivity::class.java
                    )
                    BookingStatus.FINISHED -> Intent(
                        this@MainActivity,
                        RatingActivity::class.java
                    )
                    else -> {
                        // A null booking or any unlisted status clears the request state, and the
                        // user stays on this screen.
                        requestManager.clear()
                        // Returns only from onSuccess, skipping the navigation below.
                        return
                    }
                }
                ActivityNavigator.startActivity(this@MainActivity, intent, true)
            }

            override fun onError(ex: Exception) {
                // The exception is reported, but the user sees only the generic error text.
                ErrorReporter.error(ex)
                showOnError(ex)
            }
        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Payments is handed to the Stripe manager instead of opening an activity here.
            R.id.action_payments -> {
                stripeManager.openPaymentMethods(this)
            }
            R.id.action_promotions -> {
                val intent = Intent(this, PromotionsActivity::class.java)
                ActivityNavigator.startActivity(this, intent, false)
            }
            R.id.action_tutorial -> {
                val intent = Intent(this, TutorialActivity::class.java)
                ActivityNavigator.startActivity(this, intent, false)
            }
            R.id.action_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                ActivityNavigator.startActivity(this, intent, false)
            }
            R.id.action_support -> {
                val intent = Intent(this, SupportActivity::class.java)
                ActivityNavigator.startActivity(this, intent, false)
            }
        }

        // Runs for every item, matched or not, and the selection is always reported as handled.
        binding.drawerLayout.closeDrawers()
        return true
    }

    override fun setUser(user: User) {
        contentMainBinding.helloTxt.text = getString(R.string.main_welcome, user.name)

        // With no header view, only the greeting is set.
        val headerLayout = binding.navigationView.getHeaderView(0)
            ?: return

        // These casts throw if the header layout holds views of other types under these ids.
        val nameTxt = headerLayout.findViewById<View>(R.id.name) as TextView
        val imgProfile = headerLayout.findViewById<View>(R.id.photo) as CircleImageView
        val profile = headerLayout.findViewById<View>(R.id.profile) as RelativeLayout
        profile.setOnClickListener { onProfileClicked(it) }
        nameTxt.text = user.name
        // The placeholder drawable is shown while the photo loads.
        Glide.with(this)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(R.drawable.bg_user_placeholder)
            )
            .load(user.photo).into(imgProfile)
    }

    private fun onProfileClicked(view:View) {
        onProfile()
    }

    private fun onProfile() {
        val intent = Intent(this, ProfileActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
        binding.drawerLayout.closeDrawers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The payment session's result reaches Stripe here, as in ResumeActivity.
        if (data == null) {
            return
        }
        stripeManager.onActivityResultHandler(this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun dealCurrentPaymentMethod(paymentSessionData: PaymentSessionData) {
        // Passes the chosen payment session data on to the Stripe manager, together with this
        // activity.
        stripeManager.setPaymentMethod(this, paymentSessionData)
    }

    fun onLegalInformation() {
        val intent = Intent(this, LegalActivity::class.java)
        ActivityNavigator.startActivity(this,intent,false)
        binding.drawerLayout.closeDrawers()
    }

    override fun setAppVersion(version: String) {
        // Prefixes the version string, so "2.4.1" is shown as "v2.4.1".
        binding.version.text = "v${version}"
    }

    fun onMyCurrentLocation() {
        val intent = Intent(this, PickupActivity::class.java)
        val bundle = Bundle()
        // Pickup is told to start from the device's position rather than from a chosen city.
        bundle.putBoolean(PARAM_CURRENT_LOCATION, true)
        intent.putExtras(bundle)
        ActivityNavigator.startActivity(this, intent, false)
    }

    override fun onSelectCity(citySlug: String?) {
        val intent = Intent(this, PickupActivity::class.java)
        val bundle = Bundle()
        // The slug is stored even when null, so Pickup receives the key with a null value.
        bundle.putString(PARAM_SLUG_CITY, citySlug)
        intent.putExtras(bundle)
        ActivityNavigator.startActivity(this, intent, false)
    }


    companion object {
        /**
         * Extra keys that this activity puts into the intents it sends to PickupActivity.
         */
        const val PARAM_CURRENT_LOCATION = "isCurrentLocation"
        const val PARAM_SLUG_CITY = "slugCity"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; updates begin only if permission is held at that moment.
        startLocationListener()
    }

    override fun onDestroy() {
        // Stops updates before the superclass tears the activity down.
        locationManager.stopLocationUpdates()
        super.onDestroy()
    }

    private fun startLocationListener() {
        if (LocationPermissions.checkLocationPermission(this@MainActivity)) {
            locationManager.startLocationUpdates()
            // The listener is set after updates start, and each fix reaches onNewLocation.
            locationManager.setLocationListener(this)
        }
    }

    override fun onNewLocation(location: Location) {
        // Each new fix triggers an availability check; the result comes back through
        // changeAvailability.
        presenter?.checkAvailability(location)
    }

    override fun changeAvailability(city: City?) {
        // An available city hides the message and makes the button clickable with the primary
        // tint; otherwise the message shows and the button is disabled and tinted light grey.
        if (city!!.available) {
            contentMainBinding.availabilityMessage.visibility = View.GONE
            contentMainBinding.myLocationButton.isClickable = true
            contentMainBinding.myLocationButton.isFocusable = true
            contentMainBinding.myLocationButton.imageTintList =
                ContextCompat.getColorStateList(this, R.color.colorPrimary)
        } else {
            contentMainBinding.availabilityMessage.visibility = View.VISIBLE
            contentMainBinding.myLocationButton.isClickable = false
            contentMainBinding.myLocationButton.isFocusable = false
            contentMainBinding.myLocationButton.imageTintList =
                ContextCompat.getColorStateList(this, R.color.gray_light)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {

        // Only the location permission's request code is handled here; every other code goes to
        // the superclass.
        when (requestCode) {
            // Location permission request
            LocationPermissions.PERMISSION_LOCATION_REQUEST_CODE -> {
                // A grant, checked on the first result only, starts location updates, reruns the
                // help-button animation and checks for a pending request; an empty or denied
                // result shows the denial dialog instead.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationListener()
                    presenter?.shakeTalkWithUs(this,contentMainBinding.needHelp)
                    presenter?.checkPendingRequest()
                } else
                    LocationPermissions.permissionDeniedLocation(this)
                // Whatever the outcome, the dialog from checkGPSState is dismissed.
                calrotixPermissionDialog?.dismiss()

                // The GPS check runs on the main thread 1400 ms after the result, not at once.
                Handler(Looper.getMainLooper()).postDelayed(
                    { runGpsCheck() },
                    1400
                )
            }
            else -> {
                // Any other request code goes to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode,permissions,grantResults)
            }
        }
    }

    private fun runGpsCheck() {
        // Repeats the GPS check and the help-button call that init makes, this time after a
        // permission result.
        LocationHelper.checkGpsState(this,locationManager)
        presenter?.shakeTalkWithUs(this,contentMainBinding.needHelp)
    }
}
