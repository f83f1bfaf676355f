/*
 * Runs the screen where a drop-off day and time slot are chosen. User actions and scrolls go to
 * the presenter, which sends back days, time slots, header text and loading state through the view
 * callbacks. onCreate fills contentDropDTBinding before presenter.onStart, so those callbacks can
 * write into the layout. init installs the layout managers that onScrollChange reads, and setDays
 * must have run before any day-strip scroll, since onScrollChange reads the lateinit daysAdapter.
 */
package com.calrotix.app.dropdt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.adapter.CalendarAdapter
import app.booking.adapter.TimeAdapter
import analytics.AnalyticsFacade
import auth2.AuthManager
import app.databinding.ActivityDropDtBinding
import app.databinding.ContentDropDtBinding
import app.chat.ChatSession
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.luggage.LuggageActivity
import app.config.RemoteConfigManager
import app.inject.dropdt.DropDateTimePresenter
import app.inject.dropdt.DropDateTimeView
import im.crisp.client.ChatActivity
import java.util.Locale
import javax.inject.Inject
import logging.Logger2
import app.booking.model2.CalendarDay
import app.booking.model2.TimeSlot
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator

class DropDTActivity : BaseActivity<DropDateTimePresenter>(),DropDateTimeView{

    private lateinit var binding : ActivityDropDtBinding

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    private lateinit var contentDropDTBinding : ContentDropDtBinding
    private lateinit var timesAdapter : TimeAdapter
    private lateinit var daysAdapter : CalendarAdapter

    private lateinit var daysLayoutManager : LinearLayoutManager
    private lateinit var timesLayoutManager : LinearLayoutManager

    /**
     * Hides the time list and shows the empty-slots message instead; setAvailableTimes also calls
     * this when it receives an empty list.
     */
    override fun emptySlotsTime() {
        contentDropDTBinding.emptySlotsDrop.visibility = View.VISIBLE
        contentDropDTBinding.recyclerViewDropDT.visibility = View.GONE
    }

    override fun init() {
        // Days scroll sideways in a single strip, while time slots stack vertically.
        daysLayoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        timesLayoutManager = LinearLayoutManager(this)
        contentDropDTBinding.daysPickerDrop.layoutManager = daysLayoutManager
        contentDropDTBinding.recyclerViewDropDT.layoutManager = timesLayoutManager
        // Every scroll of the day strip, however small, reports the current visible day to the
        // presenter.
        contentDropDTBinding.daysPickerDrop.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollChange()
            }
        })
    }

    fun onChat(){
        try {
            // An analytics or chat-setup failure is only logged, and the chat screen still opens
            // afterwards.
            metricsManager.onRegisterEvent("AppTalkSupport",null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        }catch (e: Exception){
            Logger2.logError(e)
        }
        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this,intent,false)
    }

    fun onContinue(){
        val canContinue = presenter?.canContinue()!!
        // The luggage screen opens only when the presenter allows it; otherwise a short error
        // toast is shown and the user stays here.
        if(canContinue){
            metricsManager.onRegisterEvent("AppRequestAddDropTime",null)
            val intent = Intent(this, LuggageActivity::class.java)
            ActivityNavigator.startActivity(this,intent,false)
        }else{
            Toast.makeText(this,getString(R.string.error_no_time_date),Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_drop_dt)
        contentDropDTBinding = binding.contentDropDt
        // Gives the layout's bindings access to this activity's methods.
        contentDropDTBinding.function = this
        presenter?.onStart()
    }

    fun onScrollChange(){
        // The rightmost fully visible day is the one reported, not the first visible one.
        val lastVisiblePosition = daysLayoutManager.findLastCompletelyVisibleItemPosition()
        val item = daysAdapter.getItem(lastVisiblePosition)
        presenter?.onScrollChange(item)
    }

    override fun setAvailableTimes(availableTimes: List<TimeSlot>) {
        // Visibility is reset first, so an earlier empty state is cleared. On an empty list the
        // old adapter stays in place, hidden behind the message.
        contentDropDTBinding.emptySlotsDrop.visibility = View.GONE
        contentDropDTBinding.recyclerViewDropDT.visibility = View.VISIBLE
        if(availableTimes.isEmpty()){
            emptySlotsTime()
            return
        }
        // Each call builds a new adapter, and tapping a slot forwards that slot to the presenter.
        timesAdapter = TimeAdapter(availableTimes,this,{element ->
            presenter?.onSelectedTime(element)
        })
        contentDropDTBinding.recyclerViewDropDT.adapter = timesAdapter
    }

    override fun setDays(dates: List<CalendarDay>) {
        // Tapping a day sends only its date to the presenter's changeDay.
        daysAdapter = CalendarAdapter(dates,this,{element ->
            presenter?.changeDay(element.date)
        })
        contentDropDTBinding.daysPickerDrop.adapter = daysAdapter
    }

    override fun createPresenter(): DropDateTimePresenter {
        // Reads the injected lateinit managers, so injection must already have happened before
        // this runs.
        return DropDateTimePresenter(this,this,remoteConfigManager,requestManager, authManager)
    }

    fun onBack(){
        finish()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun setMonthAndYear(monthAndYearTxt : String){
        // Posts the update to the UI thread, so the presenter can call this from any thread.
        runOnUiThread { setMonthAndYearText(monthAndYearTxt) }
    }

    // Shows the text with its first character in title case
    private fun setMonthAndYearText(monthAndYearTxt : String){
        // Only the first character changes, and only if it is lowercase: "march" becomes "March",
        // and text that is already capitalised is left as it is.
        contentDropDTBinding.monthAndYearText.text = monthAndYearTxt.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    /**
     * When dialogUtils is null, both of these loading calls do nothing.
     */
    override fun hideLoading() {dialogUtils?.hideLoading()}

    override fun showLoading() {dialogUtils?.showLoading()}

}
