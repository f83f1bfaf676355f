/*
 * Runs the pickup-location screen: typed text is filtered after a 400 ms delay through an
 * autocomplete adapter, and empty text shows the presenter's suggestion list instead. Choosing an
 * entry goes to the presenter, which is given this activity as its PickupView, and openBottomPanel
 * then shows the place in a bottom sheet, with a terminal list for airports. pickupNow and
 * pickupLater check the shared requestManager state and move on to DropActivity or
 * PickupDTActivity. A terminal must be chosen before either action when the airport has several
 * terminals, and hiding the sheet in any way clears that choice.
 */
package com.calrotix.app.pickup

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import airport.PlaceDetails
import airport.TerminalType
import analytics.AnalyticsFacade
import app.chat.ChatSession
import app.config.RemoteConfigManager
import com.calrotix.app.core.base.BaseActivity
import app.databinding.ActivityPickupBinding
import app.databinding.PickupActivityBinding
import app.databinding.ViewBottomSheetPickupBinding
import app.datemap.AirportSuggestions
import app.datemap.LocationHelper
import app.dialog.FlightNumberDialog
import app.dialog.RetryDialog
import com.calrotix.app.drop.DropActivity
import app.pickup.inject.PickupPresenter
import app.pickup.inject.PickupView
import com.calrotix.app.pickupdt.PickupDTActivity
import app.places.ui.PlaceAutocompleteAdapter
import app.places.ui.PlaceSuggestionAdapter
import app.places.ui.TerminalAdapter
import app.request.RequestManager2 as RequestManager
import app.user.UserManager
import app.utils.ActivityNavigator
import app.utils.KeyboardUtils
import auth2.AuthManager
import location2.LocationManager
import retrofit2.Retrofit
import im.crisp.client.ChatActivity
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import logging.ErrorReporterHolder
import data.DataManager
import com.calrotix.app.R

/**
 * Screen and PickupView implementation. The injected managers below are read when createPresenter
 * runs, so they must already be injected by then.
 */
class PickupActivity : BaseActivity<PickupPresenter>(), PickupView {
    private lateinit var binding: ActivityPickupBinding
    private lateinit var contentPickupBinding: PickupActivityBinding
    private lateinit var viewBottomSheetPickupBinding: ViewBottomSheetPickupBinding
    private var suggestionsAdapter: PlaceSuggestionAdapter? = null
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Passes this activity twice, in the two roles the presenter constructor asks for, together
     * with the injected managers.
     */
    override fun createPresenter(): PickupPresenter {
        return PickupPresenter(
            this,
            this,
            dataManager,
            locationManager,
            requestManager,
            retrofit,
            authManager,
            remoteConfigManager
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state is replaced by an empty Bundle, so the base class always receives a
        // non-null one.
        super.onCreate(savedInstanceState ?: Bundle())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup)
        contentPickupBinding = binding.contentPickup
        viewBottomSheetPickupBinding = binding.viewBottomSheetPickup

        // Both layouts bind their click and text handlers to public methods of this activity
        // through the function variable.
        contentPickupBinding.function = this
        viewBottomSheetPickupBinding.function = this

        // Hands the launching intent to the presenter only after both bindings are set, so
        // callbacks from it can touch the views.
        presenter?.onStart(intent)
    }

    override fun onDestroy() {
        // Cancels any pending filter task so it cannot post a filter to a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun init() {
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        // The sheet starts hidden, and with skipCollapsed false a downward drag can stop at the
        // collapsed state before it hides.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheetPickupBinding.bottomSheet)
        bottomSheetBehavior?.skipCollapsed = false
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every path to the hidden state, whether a swipe, onCloseModal or back, goes
                // through here, so the terminal choice is always dropped with the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.overlapView.visibility = View.GONE
                    requestManager.pickupAirportTerminal = null
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    binding.overlapView.visibility = View.GONE
                // The overlay is shown only while the sheet is fully expanded.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    binding.overlapView.visibility = View.VISIBLE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // not needed
            }
        })
        contentPickupBinding.resultsRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    fun onBack() {
        finish()
    }

    fun onClearText() {
        contentPickupBinding.searchPickupEditText.text?.clear()
    }

    /**
     * Cancels the pending filter so that, when this runs before each onInput, only the last text
     * typed within 400 ms reaches the filter.
     */
    fun onInputTextChange() {
        timer?.cancel()
    }

    fun onInput(query: Editable?) {
        // A null query does not match this test and takes the results branch, the same as
        // non-empty text.
        if (query != null && query.isEmpty()) {
            showSuggestions()
        } else {
            showResults()
            // A new Timer is made for each input. For example, typing "ab" schedules the filter
            // for "ab" 400 ms later.
            timer = Timer()
            timer?.schedule(FilterTimerTask(query), 400)
        }
    }

    /**
     * Runs on the Timer's background thread and posts the filter call to the main looper, so the
     * adapter is only touched on the UI thread.
     */
    private inner class FilterTimerTask constructor(private val query: Editable?) : TimerTask() {
        override fun run() {
            val mainHandler = Handler(Looper.getMainLooper())
            val myRunnable = Runnable {
                filterResults(
                    this@PickupActivity,
                    query
                )
            }
            // A zero delay makes this an ordinary post to the main thread.
            mainHandler.postDelayed(myRunnable, 0)
        }
    }

    private var timer: Timer? = null
    var resultsAdapter: PlaceAutocompleteAdapter? = null
    /**
     * Built once and reused. The selection callback forwards the chosen prediction to
     * presenter.onSelect.
     */
    private fun showResults() {
        contentPickupBinding.clearTextButton.visibility = View.VISIBLE
        contentPickupBinding.filterTxtView.text = getString(R.string.pickup_search_results)
        if (resultsAdapter == null) {
            resultsAdapter = PlaceAutocompleteAdapter(this, locationManager
            ) { prediction -> this.presenter?.onSelect(prediction) }
        }

        contentPickupBinding.resultsRecyclerView.adapter = resultsAdapter
    }

    /**
     * Applies the adapter's own Filter to the text. The result list is filled by the adapter
     * asynchronously.
     */
    private fun filterResults(activity: PickupActivity, editable: Editable?) {
        activity.resultsAdapter?.filter?.filter(editable)
    }

    override fun showSuggestions() {
        contentPickupBinding.clearTextButton.visibility = View.GONE
        contentPickupBinding.filterTxtView.text = getString(R.string.pickup_our_suggestions)
        // The suggestion list is read from the presenter only on the first call. Later calls reuse
        // the same adapter.
        if (suggestionsAdapter == null) {
            suggestionsAdapter = PlaceSuggestionAdapter(presenter?.getSuggestions()!!, this
            ) { suggestion -> presenter?.onSelectSuggestion(suggestion) }
        }

        contentPickupBinding.resultsRecyclerView.adapter = suggestionsAdapter
    }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    fun onChat() {
        // Failures in the analytics event or the chat setup are reported and do not stop the chat
        // screen from opening.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            ErrorReporterHolder.report(e)
        }
        val chatIntent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, chatIntent, false)
    }

    /**
     * Both dialog outcomes go on to the date screen. The only difference is whether a flight
     * number or null is stored.
     */
    private fun showFlightNumberDialog() {
        val flightNumberDialog = FlightNumberDialog(
            this,
            object : FlightNumberDialog.FlightNumberDialogCallback {
                override fun onConfirm(number: String?) {
                    bookRequestGoToPickupDateView(number)
                }

                override fun onNotHaveFlightNumber() {
                    bookRequestGoToPickupDateView(null)
                }
            })
        flightNumberDialog.show()
    }

    override fun openBottomPanel(suggestion: PlaceDetails) {
        // The same availability and hours checks are repeated when Now is tapped. Here they only
        // change how the button looks.
        val city = dataManager.geofencingManager.currentAvailability
        val isAvailable = presenter?.isAvailableToPickupNow(city, suggestion.slug)
        val isInsideOperationHours = presenter?.isInsideOperationHours(city)
        // A null result, which is what a missing presenter produces through the safe call, is not
        // equal to false, so the button then keeps its enabled background.
        if (isInsideOperationHours == false || isAvailable == false) {
            viewBottomSheetPickupBinding.now.setBackgroundResource(R.drawable.bg_pickup_now_disable)
        } else {
            viewBottomSheetPickupBinding.now.setBackgroundResource(R.drawable.bg_pickup_now)
        }
        // The keyboard is hidden first, and the expansion is posted 100 ms later on the main
        // looper instead of being set at once.
        KeyboardUtils.hideKeyboard(this, currentFocus)
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)
        // Non-airport places reset both terminal fields, so a terminal left from an earlier
        // airport choice cannot block the actions.
        if (requestManager.isPickupAirport) {
            showTerminals(suggestion)
        } else {
            viewBottomSheetPickupBinding.terminalsView.visibility = View.GONE
            requestManager.pickupAirportHasMultipleTerminals = false
            requestManager.pickupAirportTerminal = null
        }
        viewBottomSheetPickupBinding.placeNameText.text = suggestion.placeName
        viewBottomSheetPickupBinding.placeRegionText.text = suggestion.placeRegion
        // Uses placeImageUrl when it is present and falls back to placeImage, with a placeholder
        // shown while loading.
        Glide.with(this)
            .load(if(suggestion.placeImageUrl == null) suggestion.placeImage else suggestion.placeImageUrl)
            .placeholder(R.drawable.ic_placeholder_luggage)
            .apply(RequestOptions().centerCrop())
            .into(viewBottomSheetPickupBinding.placeImage)
    }

    private fun showTerminals(suggestion: PlaceDetails) {
        // A null result means no terminal picker. Any non-null list, even an empty one, sets
        // pickupAirportHasMultipleTerminals to true, and the actions then require a selection.
        val terminals = AirportSuggestions.getListTerminals(this, suggestion)
        if (terminals != null) {
            val terminalAdapter = TerminalAdapter(terminals, this
            ) { terminal -> requestManager.pickupAirportTerminal = terminal }
            viewBottomSheetPickupBinding.recyclerViewTerminals.layoutManager = LinearLayoutManager(this)
            viewBottomSheetPickupBinding.recyclerViewTerminals.adapter = terminalAdapter
            viewBottomSheetPickupBinding.terminalsView.visibility = View.VISIBLE
            requestManager.pickupAirportHasMultipleTerminals = true
        } else {
            viewBottomSheetPickupBinding.terminalsView.visibility = View.GONE
            requestManager.pickupAirportHasMultipleTerminals = false
            requestManager.pickupAirportTerminal = null
        }
    }

    // region Actions

    fun pickupLater() {
        // Blocks the booking when an airport with several terminals has none chosen. The user only
        // sees the error if dialogUtils is set.
        if (requestManager.isPickupAirport && requestManager.pickupAirportHasMultipleTerminals &&
            requestManager.pickupAirportTerminal == null
        ) {
            val dialogUtils = dialogUtils
            if (dialogUtils != null) {
                val message = getString(R.string.error_no_terminal_selected)
                dialogUtils.showErrorMessage(message)
            }
            return
        }
        if (requestManager.isPickupAirport) {
            // Example: with an arrivals terminal and no stored flight number, the dialog asks for
            // one. With a stored number and an arrivals terminal, the booking continues with that
            // number. Any other terminal type falls through.
            if (TextUtils.isEmpty(requestManager.pickupAirportFlightNumber)) {
                val terminal = requestManager.pickupAirportTerminal
                if (terminal !== null && terminal.type === TerminalType.ARRIVALS) {
                    showFlightNumberDialog()
                    return
                }
            } else if (requestManager.pickupAirportTerminal?.type === TerminalType.ARRIVALS) {
                bookRequestGoToPickupDateView(requestManager.pickupAirportFlightNumber)
                return
            }
        }
        // This path always stores a null flight number. Only the arrivals paths keep one.
        requestManager.pickupAirportFlightNumber = null
        // Marks the request as a scheduled booking, which is the opposite of pickupNow.
        requestManager.isBookRequest = true
        metricsManager.onRegisterEvent("AppRequestAddPickup", null)
        val nextPage = Intent(this, PickupDTActivity::class.java)
        ActivityNavigator.startActivity(this, nextPage, false)
    }

    /**
     * Also the dialog's callback target. It stores the given flight number, which may be null,
     * before opening the date screen.
     */
    fun bookRequestGoToPickupDateView(flightNumber: String?) {
        requestManager.pickupAirportFlightNumber = flightNumber
        requestManager.isBookRequest = true
        metricsManager.onRegisterEvent("AppRequestAddPickup", null)
        val nextPage = Intent(this, PickupDTActivity::class.java)
        ActivityNavigator.startActivity(this, nextPage, false)
    }

    /**
     * Runs its checks in this order: terminal choice, then operation area, then operating hours.
     * It stops at the first one that fails.
     */
    fun pickupNow() {
        if (requestManager.isPickupAirport && requestManager.pickupAirportHasMultipleTerminals &&
            requestManager.pickupAirportTerminal == null
        ) {
            val dialogUtils = dialogUtils
            if (dialogUtils != null) {
                val message = getString(R.string.error_no_terminal_selected)
                dialogUtils.showErrorMessage(message)
            }
            return
        }
        // This uses the stored pickupSlugOperationArea, whereas openBottomPanel uses the
        // suggestion's slug.
        val city = dataManager.geofencingManager.currentAvailability
        val pickupSlugOperationArea = requestManager.pickupSlugOperationArea
        val isAvailable = presenter?.isAvailableToPickupNow(city, pickupSlugOperationArea)
        // A null result from a missing presenter is not false, so the flow continues past these
        // checks.
        if (isAvailable == false) {
            val dialogUtils = dialogUtils
            if (dialogUtils != null) {
                val title = getString(R.string.error_location_outside_operation_pickup_now_title)
                val message = getString(R.string.error_location_outside_operation_pickup_now)
                dialogUtils.showMessage(title, message)
            }
            return
        }
        val isInsideOperationHours = presenter?.isInsideOperationHours(city)
        if (isInsideOperationHours == false) {
            val dialogUtils = dialogUtils
            if (dialogUtils != null) {
                val title =
                    getString(R.string.error_location_outside_operation_hours_pickup_now_title)
                val message = getString(R.string.error_location_outside_operation_hours_pickup_now)
                dialogUtils.showMessage(title, message)
            }
            return
        }
        // An immediate request: it is not a booking, its pickup time is the current moment, and it
        // goes straight to choosing the drop-off.
        requestManager.isBookRequest = false
        requestManager.pickupDateTime = Date()
        metricsManager.onRegisterEvent("AppRequestAddPickup", null)
        val nextPage = Intent(this, DropActivity::class.java)
        ActivityNavigator.startActivity(this, nextPage, false)
    }

    fun onCloseModal() {
        // Hiding also triggers the sheet callback, which clears the terminal again. This direct
        // reset makes it clear without waiting for the callback.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        requestManager.pickupAirportTerminal = null
    }

    // endregion

    // region Useful Data

    fun onMyCurrentLocation() {
        // The presenter calls back with setCurrentLocation on success or
        // onSelectCurrentLocationError on failure.
        presenter?.selectMyCurrentLocation()
    }

    override fun setCurrentLocation(l: Location) {
        // The address is looked up from the coordinates. A null or empty result leaves the
        // previous label text unchanged.
        val address = LocationHelper.getAddress(this, l.latitude, l.longitude)
        if (address != null && address.isNotEmpty()) {
            contentPickupBinding.myCurrentLocationAddress.text = address
        }
    }

    override fun pickupOutsideOperationArea() {
        val dialogUtils = dialogUtils
        if (dialogUtils != null) {
            val title = getString(R.string.error_invalid_location_title)
            val message = getString(R.string.error_location_outside_operation_area)
            dialogUtils.showMessage(title, message)
        }
    }

    override fun notAvailableLocation() {
        val dialogUtils = dialogUtils
        if (dialogUtils != null) {
            val title = getString(R.string.error_invalid_location_title)
            val message = getString(R.string.error_location_outside_operation)
            dialogUtils.showMessage(title, message)
        }
    }

    override fun onError(exception: Exception) {
        val dialogUtils = dialogUtils
        if (dialogUtils != null) {
            // The exception message is placed into the default error string and may be null.
            val defaultError = getString(R.string.default_error, exception.message)
            dialogUtils.showErrorMessage(defaultError)
        }
    }

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    // endregion
    override fun onCreateDraftError(e: Exception) {
        // The retry dialog either starts draft creation again through the presenter or opens the
        // support chat.
        val message = getString(R.string.error_generic_error_message)
        val listener = object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.initDraft()
            }

            override fun onSupport() {
                this@PickupActivity.onChat()
            }
        }
        RetryDialog(this, message, listener).show()
    }

    override fun onBackPressed() {
        // Back leaves the screen and clears the whole request only when the sheet is missing or
        // not expanded. Otherwise back just hides the sheet. onBack, by contrast, only calls
        // finish and leaves requestManager as it is.
        if (bottomSheetBehavior == null || bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            requestManager.clear()
            super.onBackPressed()
            return
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        requestManager.pickupAirportTerminal = null
    }

    override fun onSelectCurrentLocationError() {
        // Only a toast is shown. The current-location label keeps its earlier text.
        Toast.makeText(this, getString(R.string.error_no_current_location_found), Toast.LENGTH_LONG)
            .show()
    }
}
