/*
 * Runs the luggage step of a booking, where the user sets how many small, large and out-of-format
 * (OOF) items they carry. The activity sends button taps to LuggagePresenter, which keeps the
 * counts and calls back through LuggageView to redraw counters, button tints and the pickup/drop
 * summary. The chosen items and free-text observations live in the injected RequestManager2. That
 * is where onContinue reads them and goToResumeView writes observations before opening
 * ResumeActivity. When OOF items exist and no observations are stored, the flow first shows a
 * dialog that asks the user to describe them.
 */
package com.calrotix.app.luggage

import analytics.AnalyticsFacade
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import auth2.AuthManager
import app.chat.ChatSession
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.resume.ResumeActivity
import androidx.core.content.ContextCompat
import app.config.RemoteConfigManager
import app.databinding.ExpandResumeLuggageBinding
import app.databinding.LuggageActivityBinding
import app.dialog.LuggageInfoDialog
import app.dialog.TypeOfLuggageDialog
import app.dialog.TypeOfLuggageDialog.ConfirmListener
import expandable.ExpandableLayoutListener
import im.crisp.client.ChatActivity
import logging.Logger2
import app.booking.luggage.LuggagePresenter
import app.booking.luggage.LuggageView
import app.booking.model2.ImageSize
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator
import javax.inject.Inject

class LuggageActivity : BaseActivity<LuggagePresenter?>(),
        LuggageView {
    private lateinit var binding: LuggageActivityBinding
    private lateinit var viewExpandResumeLuggageBinding: ExpandResumeLuggageBinding

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_luggage)
        viewExpandResumeLuggageBinding = binding.viewExpandResumeLuggage

        binding.function = this

        // Runs after binding is assigned, so any view callback the presenter makes here can use
        // the lateinit binding without an UninitializedPropertyAccessException.
        this.presenter?.onStart()
    }

    fun onBack() {
        finish()
    }

    fun onExpandView() {
        binding.resumeExpandableLayoutLuggage.expand()
    }

    fun onChat() {
        // Analytics or chat setup failures are only logged, and the chat screen opens anyway.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e1: Exception) {
            Logger2.log.error(e1)
        }
        ActivityNavigator.startActivity(this, Intent(this, ChatActivity::class.java), false)
    }

    /**
     * Only the tint changes, and the buttons keep their click handlers, so disabling is visual
     * here.
     */
    override fun disableAddButtons() {
        binding.smallAddButton.imageTintList = ContextCompat.getColorStateList(this, R.color.gray_light)
        binding.largeAddButton.imageTintList = ContextCompat.getColorStateList(this, R.color.gray_light)
        binding.oofAddButton.imageTintList = ContextCompat.getColorStateList(this, R.color.gray_light)
    }

    override fun enableAddButtons() {
        binding.smallAddButton.imageTintList = ContextCompat.getColorStateList(this, R.color.default_text_color_black)
        binding.largeAddButton.imageTintList = ContextCompat.getColorStateList(this, R.color.default_text_color_black)
        binding.oofAddButton.imageTintList = ContextCompat.getColorStateList(this, R.color.default_text_color_black)
    }

    /**
     * Show message if we have OOF luggage.
     */
    fun onContinue() {

        // When the presenter reports nothing to continue with, the error shows only if a dialog
        // helper exists, and navigation stops either way.
        if (!this.presenter!!.canContinue()) {
            if (dialogUtils != null) {

                dialogUtils?.showErrorMessage(getString(R.string.error_no_luggage_selected))
            }
            return
        }

        var containsOOF = false
        val luggageList = requestManager.luggageList
        if (luggageList != null) {
            containsOOF = luggageList.contains(ImageSize.OOF)
        }

        // TextUtils.isEmpty is true for null or "". For example, a list of [SMALL, OOF] with no
        // observations opens the description dialog, while the same list with stored observations
        // goes straight to the summary.
        if (TextUtils.isEmpty(requestManager.observations) && containsOOF) {
            showOutOfFormatSpecificationDialog()
        } else {
            goToResumeView(requestManager.observations)
        }
    }

    private fun showOutOfFormatSpecificationDialog() {
        TypeOfLuggageDialog(this, object : ConfirmListener {
            override fun onConfirm(outOfFormatDescription: String?) {
                // The confirmed text, which may be null, replaces any stored observations before
                // navigating.
                goToResumeView(outOfFormatDescription)
            }
        }).show()
    }

    fun goToResumeView(outOfFormatDescription: String?) {
        // Writes observations back on every path. From onContinue's direct branch this stores the
        // value just read, so nothing changes.
        requestManager.observations = outOfFormatDescription
        ActivityNavigator.startActivity(this, Intent(this, ResumeActivity::class.java), false)
    }

    fun onSmallAdd() {
        // Each add or remove tap logs a generic event and then a size-specific one before the
        // presenter changes the count.
        presenter?.logEvent("AppRequestAddLuggage", null)
        presenter?.logEvent("AppRequestAddSmallLuggage", null)
        presenter?.addSmall()
    }

    fun onLargeAdd() {
        presenter?.logEvent("AppRequestAddLuggage", null)
        presenter?.logEvent("AppRequestAddLargeLuggage", null)
        presenter?.addLarge()
    }

    fun onOofAdd() {
        presenter?.logEvent("AppRequestAddLuggage", null)
        presenter?.logEvent("AppRequestAddOofLuggage", null)
        presenter?.addOof()
    }

    fun onSmallRemove() {
        presenter?.logEvent("AppRequestRemoveLuggage", null)
        presenter?.logEvent("AppRequestSmallRemoveLuggage", null)
        presenter?.removeSmall()
    }

    fun onLargeRemove() {
        presenter?.logEvent("AppRequestRemoveLuggage", null)
        presenter?.logEvent("AppRequestLargeRemoveLuggage", null)
        presenter?.removeLarge()
    }

    fun onOofRemove() {
        presenter?.logEvent("AppRequestRemoveLuggage", null)
        presenter?.logEvent("AppRequestRemoveOofLuggage", null)
        presenter?.removeOof()
    }

    override fun updateSmall(nCountSmall: Int) {
        binding.smallBagValue.text = nCountSmall.toString()
        // A count of zero greys the remove button to show there is nothing of that size to remove.
        // Any other count shows it in the normal text colour.
        binding.smallRemoveButton.imageTintList = if (nCountSmall == 0) {
            ContextCompat.getColorStateList(this, R.color.gray_light)
        } else {
            ContextCompat.getColorStateList(this, R.color.default_text_color_black)
        }
    }

    override fun updateLarge(nCountLarge: Int) {
        binding.largeBagValue.text = nCountLarge.toString()
        binding.largeRemoveButton.imageTintList = if (nCountLarge == 0) {
            ContextCompat.getColorStateList(this, R.color.gray_light)
        } else {
            ContextCompat.getColorStateList(this, R.color.default_text_color_black)
        }
    }

    override fun updateOof(nCountOof: Int) {
        binding.oofBagValue.text = nCountOof.toString()
        binding.oofRemoveButton.imageTintList = if (nCountOof == 0) ContextCompat.getColorStateList(this, R.color.gray_light) else ContextCompat.getColorStateList(this, R.color.default_text_color_black)
    }

    /**
     * Rebuilds all three counters from the full list. For example, [SMALL, SMALL, OOF] gives small
     * 2, large 0 and OOF 1. Values other than the three sizes are not counted.
     */
    override fun updateLuggageList(luggageList: ArrayList<ImageSize>) {
        var nCountSmall = 0
        var nCountLarge = 0
        var nCountOof = 0
        for (imageSize in luggageList) {
            if (imageSize == ImageSize.SMALL) {
                nCountSmall++
            }
            if (imageSize == ImageSize.LARGE) {
                nCountLarge++
            }
            if (imageSize == ImageSize.OOF) {
                nCountOof++
            }
        }
        updateSmall(nCountSmall)
        updateLarge(nCountLarge)
        updateOof(nCountOof)
    }

    override fun init() {
        // Resets the layout and forces it collapsed, then the listener flips the arrow icon before
        // each open or close so the icon matches the layout's state.
        binding.resumeExpandableLayoutLuggage.reset()
        binding.resumeExpandableLayoutLuggage.isExpanded = false
        binding.resumeExpandableLayoutLuggage.setListener(object : ExpandableLayoutListener() {
            override fun onPreOpen() {
                binding.expandViewIconLuggage.setImageResource(R.drawable.ic_arrow_up)
            }

            override fun onPreClose() {
                binding.expandViewIconLuggage.setImageResource(R.drawable.ic_arrow_down)
            }
        })
    }

    override fun setResume() {
        // Each text comes from the presenter's formatted getters. With no presenter the safe call
        // yields null and the field is cleared.
        binding.pickupAndDrop.text = presenter?.pickupDropFormattedString
        binding.pickupAndDropDate.text = presenter?.pickupDropDateTimeFormattedString

        viewExpandResumeLuggageBinding.pickupLocationLuggageResume.text = presenter?.pickupLocation
        viewExpandResumeLuggageBinding.dropLocationLuggageResume.text = presenter?.dropLocation

        viewExpandResumeLuggageBinding.pickupTimeLuggageResume.text = presenter?.pickupDateLabel
        viewExpandResumeLuggageBinding.dropTimeLuggageResume.text = presenter?.dropDateTime
    }

    fun onLuggageHelp() {
        presenter?.logEvent("AppLuggageDetails", null)
        LuggageInfoDialog(this).show()
    }

    override fun createPresenter(): LuggagePresenter? {
        return LuggagePresenter(this, this,
                requestManager,
                remoteConfigManager,
                authManager,
                metricsManager)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume to the presenter after the base class has handled it, letting the
        // presenter refresh state when the user comes back from a later screen.
        presenter?.onResume()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }
}
