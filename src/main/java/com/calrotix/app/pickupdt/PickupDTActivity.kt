/*
 * Shows a horizontal strip of calendar days and a vertical list of time slots for picking a pickup
 * time, and leaves the decisions to PickupDateTimePresenter. onCreate builds the bindings and
 * calls presenter onStart, and the presenter answers through the view callbacks (setDays,
 * setAvailableTimes, setMonthAndYear, emptySlotsTime). Taps on days and times, and scrolling of
 * the day strip, go back to the presenter. onContinue asks the presenter whether the choice is
 * complete before it opens DropActivity.
 */
package com.calrotix.app.pickupdt

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.adapter.CalendarAdapter
import app.booking.adapter.TimeAdapter
import app.booking.model2.CalendarDay
import app.booking.model2.TimeSlot
import app.chat.ChatSession
import app.config.RemoteConfigManager
import app.databinding.ContentPickupDtBinding
import app.databinding.PickupDtActivityBinding
import app.pickup.PickupDateTimePresenter
import app.pickup.PickupDateTimeView
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator
import analytics.AnalyticsFacade
import auth2.AuthManager
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.drop.DropActivity
import im.crisp.client.ChatActivity
import java.util.Locale
import javax.inject.Inject
import logging.Logger2

class PickupDTActivity : BaseActivity<PickupDateTimePresenter>(), PickupDateTimeView {
    private lateinit var daysAdapter: CalendarAdapter
    private lateinit var timesAdapter: TimeAdapter
    private lateinit var daysLayoutManager: LinearLayoutManager
    private lateinit var timesLayoutManager: LinearLayoutManager
    private lateinit var binding: PickupDtActivityBinding
    private lateinit var contentPickupDTBinding: ContentPickupDtBinding

    @Inject
    lateinit var userManager:UserManager

    @Inject
    lateinit var remoteConfigManager:RemoteConfigManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var requestManager: RequestManager2

    /**
     * Shows the no-slots placeholder instead of the time list, and setAvailableTimes calls it for
     * an empty list.
     */
    override fun emptySlotsTime() {
        contentPickupDTBinding.emptySlotsPickup.visibility = VISIBLE
        contentPickupDTBinding.recyclerViewPickupTimes.visibility = GONE
    }

    override fun init() {
        //Initialize LayoutManager to RecyclerViews
        daysLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        timesLayoutManager = LinearLayoutManager(this)
        //Set layoutManager to RecyclerViews
        contentPickupDTBinding.daysPickerPickup.layoutManager = daysLayoutManager
        contentPickupDTBinding.recyclerViewPickupTimes.layoutManager = timesLayoutManager
        //Add event listener on scroll to report the last fully visible day
        contentPickupDTBinding.daysPickerPickup.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollChange()
            }
        })

        // The airport alert is shown only when the request is flagged as an airport pickup.
        contentPickupDTBinding.textViewAlertsTimes.visibility =
            if(requestManager.isPickupAirport){
                VISIBLE
            } else{
                GONE
            }
    }

    fun onChat(){
        // Errors from analytics or chat setup are logged and swallowed, so the chat screen opens
        // anyway.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            Logger2.logError(e)
        }
        val chat = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, chat, false)
    }

    fun onContinue(){
        val canContinue = presenter?.canContinue()
            // Only a true answer from the presenter opens DropActivity, and anything else shows
            // the error toast.
            if(canContinue!!){
                metricsManager.onRegisterEvent("AppRequestAddPickupTime", null)
                val intent = Intent(this, DropActivity::class.java)
                ActivityNavigator.startActivity(this, intent, false)
            } else {
                Toast.makeText(this, getString(R.string.error_no_time_date), Toast.LENGTH_SHORT)
                    .show()
            }
    }

    fun onBack(){
            finish()
    }


    override fun createPresenter(): PickupDateTimePresenter {
        // It reads lateinit injected fields, and these throw UninitializedPropertyAccessException
        // if accessed before injection.
        return PickupDateTimePresenter(this,this,remoteConfigManager,requestManager,authManager)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun setMonthAndYear(monthAndYearTxt: String) {
        // The label update is posted to the main thread, unlike the other view callbacks, which
        // touch views directly.
        runOnUiThread {
            contentPickupDTBinding.monthAndYearText.text =
                if (monthAndYearTxt.isNotEmpty()) {
                    // uppercase first letter
                    val head = monthAndYearTxt[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() }
                    val tail = monthAndYearTxt.substring(1) // the rest of monthAndYearTxt
                    "$head$tail"
                } else { monthAndYearTxt }
        }
    }

    override fun setAvailableTimes(availableTimes: List<TimeSlot>) {
        // Visibility is reset first so a previous empty state is cleared, and emptySlotsTime
        // reverses it if the new list is empty.
        contentPickupDTBinding.emptySlotsPickup.visibility = GONE
        contentPickupDTBinding.recyclerViewPickupTimes.visibility = VISIBLE
        // On an empty list the old adapter stays attached but hidden.
        if (availableTimes.isEmpty()) { emptySlotsTime() } else{
            //Initialize timesAdapter
            timesAdapter = TimeAdapter(availableTimes, this) { time ->
                //Notify the presenter when any time item is clicked
                presenter?.onSelectedTime(time)
            }
            //Set timesAdapter to recyclerViewPickupTimes
            contentPickupDTBinding.recyclerViewPickupTimes.adapter = timesAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Initialize binding with DataBindingUtil from activity_pickup_dt layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_dt)

        //Initialize contentPickupDTBinding from binding.contentPickupDt
        contentPickupDTBinding = binding.contentPickupDt
        //Pass this activity to the content binding as its function handler
        contentPickupDTBinding.function = this
        // The view callbacks write into contentPickupDTBinding, so it and the function handler are
        // set before presenter onStart.
        presenter?.onStart()
    }

    override fun setDays(dates: List<CalendarDay>) {
        //Initialize daysAdapter
        daysAdapter = CalendarAdapter(dates, this) {     day ->
            //Notify the presenter when any day item is clicked
            presenter?.changeDay(day.date)
        }
        //Set daysAdapter to daysPickerPickup
        contentPickupDTBinding.daysPickerPickup.adapter = daysAdapter
    }

    override fun showLoading() {
        // Nothing is shown if dialogUtils is null.
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    fun onScrollChange(){
        //Create a Int variable for position with last completely visible position from daysLayoutManager
        var position = daysLayoutManager.findLastCompletelyVisibleItemPosition()
        //Get the day at that position from daysAdapter and pass it to the presenter
        var day = daysAdapter.getItem(position)
        // The strip is horizontal and not reversed, so this is the rightmost fully visible day; if
        // positions 3 to 9 show and 9 is cut off, day 8 is sent.
        presenter?.onScrollChange(day)
    }
}
