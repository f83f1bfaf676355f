/*
 * Lets the user choose a drop-off place, either from a fixed suggestion list or by typing a search
 * that fills an autocomplete list. Whichever list is showing hands the chosen item to the
 * presenter, which answers through the view callbacks. In particular, openBottomPanel fills a
 * bottom sheet with the place's details and, for airports, a terminal picker. The drop airport
 * flags and the chosen terminal live on requestManager and are shared with the sheet callbacks,
 * the back handling and onContinue. onContinue reads them before moving on to DropDTActivity.
 */
package com.calrotix.app.drop

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.dropdt.DropDTActivity
import airport.PlaceDetails
import analytics.AnalyticsFacade
import auth2.AuthManager
import app.chat.ChatSession
import data.DataManager
import app.databinding.ActivityDropBinding
import app.databinding.ContentDropBinding
import app.databinding.DropBottomSheetBinding
import retrofit2.Retrofit
import im.crisp.client.ChatActivity
import location2.LocationManager
import app.drop.inject.LocationSearchPresenter
import app.drop.inject.LocationSearchView
import lp.a_2
import app.datemap.AirportSuggestions
import app.datemap.LocationHelper
import app.places.ui.PlaceAutocompleteAdapter
import app.places.ui.PlaceSuggestionAdapter
import app.places.ui.TerminalAdapter
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator
import app.utils.KeyboardUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * The view callbacks implemented here are what the presenter calls back into. The public
 * no-argument functions and onInput are reached from the layouts through the bound function
 * variable.
 */
class DropActivity : BaseActivity<LocationSearchPresenter>(), LocationSearchView {
    private lateinit var binding: ActivityDropBinding
    private lateinit var contentDropBinding: ContentDropBinding
    private lateinit var viewBottomSheetDropBinding: DropBottomSheetBinding
    /**
     * Stays null until init runs, so back handling and closing use safe calls on it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Holds the single pending delayed search; each non-empty input replaces it with a new Timer.
     */
    private var timer: Timer? = null

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var retrofit: Retrofit

    /**
     * Public because SearchFilterTask reads it from the timer. It is built on first use and then
     * reused, so the filter always runs on the same adapter.
     */
    var resultsAdapter: PlaceAutocompleteAdapter? = null
    private var suggestionsAdapter: PlaceSuggestionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing saved state is replaced by an empty Bundle before reaching the base class.
        super.onCreate(savedInstanceState ?: Bundle())
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_drop)
        contentDropBinding = binding.contentDrop
        viewBottomSheetDropBinding = binding.viewBottomSheetDrop
        // Both layouts get this activity as their function variable, which lets their handlers
        // call onBack, onInput, onContinue and the rest.
        contentDropBinding.function = this
        viewBottomSheetDropBinding.function = this
        // The bindings are assigned before the presenter starts, so any view callback it makes can
        // use them.
        presenter?.onStart()
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun init() {
        Places.initialize(
            applicationContext, "YOUR_PLACES_API_KEY"
        )
        contentDropBinding.resultsDropRecyclerView.layoutManager = LinearLayoutManager(this)

        // The empty search state shows suggestions first, so the list is filled before the user
        // types.
        showSuggestions()

        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheetDropBinding.bottomSheetDrop)
        bottomSheetBehavior!!.apply {
            skipCollapsed = false
            // The sheet starts hidden and only expands once a place is picked.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding the sheet by any route also forgets the chosen terminal, so a choice
                    // for one airport never carries over to the next place.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        binding.overlapViewDrop.visibility = View.GONE
                        requestManager.dropAirportTerminal = null
                    }
                    // The overlay is shown only while the sheet is fully expanded and is removed
                    // when it collapses or hides.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                        binding.overlapViewDrop.visibility = View.GONE
                    if (newState == BottomSheetBehavior.STATE_EXPANDED)
                        binding.overlapViewDrop.visibility = View.VISIBLE
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onError(exception: Exception) {
        dialogUtils?.showErrorMessage(getString(R.string.default_error, exception.message))
    }

    override fun notAvailableLocation() {
        dialogUtils?.showMessage(
            getString(R.string.error_invalid_location_title),
            getString(R.string.error_location_outside_operation)
        )
    }

    override fun dropOutsideOperationArea() {
        dialogUtils?.showMessage(
            getString(R.string.error_invalid_location_title),
            getString(R.string.error_location_outside_operation_area)
        )
    }

    /**
     * A first back press closes an expanded sheet and clears the terminal; only the next press
     * leaves the screen.
     */
    override fun onBackPressed() {
        bottomSheetBehavior?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                it.state = BottomSheetBehavior.STATE_HIDDEN
                requestManager.dropAirportTerminal = null
                return
            }
        }
        super.onBackPressed()
    }

    override fun createPresenter() = LocationSearchPresenter(
        this, this, dataManager, locationManager, requestManager, retrofit, authManager
    )

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    override fun setCurrentLocation(l: Location) {
        val myCurrentLocationAddress =
            LocationHelper.getAddress(
                this,
                l.latitude,
                l.longitude
            )

        // When the geocoder returns null or an empty address, the label keeps its previous text.
        if (myCurrentLocationAddress != null && myCurrentLocationAddress.isNotEmpty()) {
            contentDropBinding.myCurrentLocationAddressDrop.text =
                myCurrentLocationAddress
        }
    }

    override fun onSelectCurrentLocationError() {
        Toast.makeText(this, getString(R.string.error_no_current_location_found), Toast.LENGTH_LONG)
            .show()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    private fun showResults() {
        contentDropBinding.clearTextButton.visibility = View.VISIBLE
        contentDropBinding.filterTxtView.text = getString(R.string.pickup_search_results)

        // The adapter's selection callback forwards each chosen prediction to presenter.onSelect.
        if (resultsAdapter == null) {
            resultsAdapter =
                PlaceAutocompleteAdapter(this, locationManager,
                    { autocompletePrediction ->
                        presenter?.onSelect(autocompletePrediction)
                    })
        }

        contentDropBinding.resultsDropRecyclerView.adapter = resultsAdapter
    }

    private fun showSuggestions() {
        contentDropBinding.clearTextButton.visibility = View.GONE
        contentDropBinding.filterTxtView.text = getString(R.string.pickup_our_suggestions)

        // Requires the presenter and its suggestion list to be non-null the first time this runs
        // from init.
        if (suggestionsAdapter == null) {
            suggestionsAdapter =
                PlaceSuggestionAdapter(
                    presenter?.getSuggestions()!!,
                    this
                ) { data -> presenter?.onSelectSuggestion(data) }
        }

        contentDropBinding.resultsDropRecyclerView.adapter = suggestionsAdapter
    }

    override fun openBottomPanel(suggestion: PlaceDetails) {
        KeyboardUtils.hideKeyboard(this, this.currentFocus)
        // The keyboard is hidden first and the sheet expands 100 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED },
            100
        )

        if (requestManager.isDropAirport) {
            showTerminals(suggestion)
        } else {
            viewBottomSheetDropBinding.terminalsViewDrop.visibility = View.GONE
            requestManager.dropAirportHasMultipleTerminals = false
            requestManager.dropAirportTerminal = null
        }
        viewBottomSheetDropBinding.placeNameDropText.text = suggestion.placeName
        viewBottomSheetDropBinding.placeRegionDropText.text = suggestion.placeRegion

        // Loads placeImageUrl when present and otherwise falls back to placeImage, centre-cropped
        // behind a placeholder.
        Glide.with(this)
            .load(if (suggestion.placeImageUrl == null) suggestion.placeImage else suggestion.placeImageUrl)
            .placeholder(R.drawable.ic_placeholder_luggage)
            .apply(RequestOptions().centerCrop())
            .into(viewBottomSheetDropBinding.placeImageDrop)
    }

    private fun showTerminals(suggestion: PlaceDetails) {
        val terminals = AirportSuggestions.getListTerminals(this, suggestion)
        // A null terminal list means the airport needs no terminal choice. A non-null list marks
        // it as needing one, so onContinue refuses to go on until a terminal is tapped.
        if (terminals != null) {
            val terminalAdapter =
                TerminalAdapter(terminals, this) { terminal ->
                    requestManager.dropAirportTerminal = terminal
                }
            viewBottomSheetDropBinding.recyclerViewTerminalsDrop.layoutManager =
                LinearLayoutManager(this)
            viewBottomSheetDropBinding.recyclerViewTerminalsDrop.adapter = terminalAdapter
            viewBottomSheetDropBinding.terminalsViewDrop.visibility = View.VISIBLE
            requestManager.dropAirportHasMultipleTerminals = true
        } else {
            viewBottomSheetDropBinding.terminalsViewDrop.visibility = View.GONE
            requestManager.dropAirportHasMultipleTerminals = false
            requestManager.dropAirportTerminal = null
        }
    }

    fun onBack() {
        finish()
    }

    fun onMyCurrentLocation() {
        presenter?.selectMyCurrentLocation()
    }

    fun onInputTextChange() {
        // Cancelling the pending timer means only the last edit in a burst reaches the filter. For
        // example, typing "a" and then "ab" 200 ms later filters just once, for "ab".
        timer?.cancel()
    }

    fun onClearText() {
        // Clearing leaves an empty Editable, which onInput treats as the cue to go back to
        // suggestions.
        contentDropBinding.searchDropEditText.text?.clear()
    }

    fun onCloseModal() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        requestManager.dropAirportTerminal = null
    }

    fun onInput(query: Editable?) {
        // Only a non-null empty query shows suggestions. A null query falls into the results
        // branch and filters with null, while "par" shows results and filters 400 ms later.
        if (query != null && query.isEmpty()) {
            showSuggestions()
        } else {
            showResults()
            // Filter the results 400 ms after input; onInputTextChange cancels a pending run.
            timer = Timer()
            timer!!.schedule(SearchFilterTask(this, query), 400)
        }
    }

    fun onChat() {
        // A failure while logging the event or setting up the chat session is caught and handed to
        // a_2.a.c, and the chat screen still opens.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(
                userManager,
                authManager
            )
        } catch (ex: Exception) {
            a_2.a.c(ex)
        }

        val intent = Intent(this, ChatActivity::class.java)

        ActivityNavigator.startActivity(this, intent, false)
    }

    fun onContinue() {
        // Blocks only when all three hold: the place is an airport, it has terminals to pick from
        // and none has been picked. Any other case logs the event and moves on.
        if (requestManager.isDropAirport
            && requestManager.dropAirportHasMultipleTerminals
            && requestManager.dropAirportTerminal == null
        ) {
            dialogUtils?.showErrorMessage(getString(R.string.error_no_terminal_selected))
            return
        }

        metricsManager.onRegisterEvent(
            "AppRequestAddDrop",
            null
        )

        val intent = Intent(this, DropDTActivity::class.java)

        ActivityNavigator.startActivity(this, intent, false)
    }

    /**
     * Runs on the Timer's own background thread and posts the filter call to the main looper with
     * no delay, so the adapter is touched only on the main thread. It keeps a reference to the
     * activity and the Editable until it runs.
     */
    class SearchFilterTask(
        private var activity: DropActivity,
        private var query: Editable?
    ) : TimerTask() {
        override fun run() {
            Handler(Looper.getMainLooper()).postDelayed(
                { activity.resultsAdapter?.filter?.filter(query) },
                0
            )
        }
    }
}
