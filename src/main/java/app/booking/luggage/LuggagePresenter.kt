/*
 * Tracks how many small, large and OOF luggage items a booking request holds and pushes those
 * counts, with pickup and drop summaries, to a LuggageView. requestManager.luggageList is the
 * stored state. updateContent rebuilds the three counters from it on start and resume, and each
 * add or remove call changes a counter and the list together. Every change rechecks the total
 * against a remote-config limit to disable or re-enable the add buttons.
 */
package app.booking.luggage

import android.content.Context
import android.os.Bundle

import com.calrotix.app.R

import app.request.RequestManager2
import app.config.RemoteConfigManager
import auth2.AuthManager
import analytics.AnalyticsFacade
import app.datemap.DateUtils2
import app.booking.model2.ImageSize
import presenter.BasePresenter

import java.util.Locale

class LuggagePresenter(
    view: LuggageView,
    mContext: Context,
    private val requestManager: RequestManager2,
    remoteConfigManager: RemoteConfigManager,
    private val authManager: AuthManager,
    private val metricsManager: AnalyticsFacade
) : BasePresenter<LuggageView>(view, mContext) {
    private val remoteConfigManager: RemoteConfigManager = remoteConfigManager
    /**
     * Per-size counts that mirror the shared list; total() sums them.
     */
    private var nCountSmall: Int = 0
    private var nCountLarge: Int = 0
    private var nCountOof: Int = 0
    private val pickupDateTime: String
        get() {
            val pickupDateTime = requestManager.pickupDateTime

            var pickupDateTimeStr = DateUtils2.getDateTime(mContext, pickupDateTime!!, requestManager.requestTimezone)
            // Only the first character is title-cased with the default locale, so "tomorrow,
            // 10:00" becomes "Tomorrow, 10:00"; an empty string passes through unchanged.
            if (pickupDateTimeStr.isNotEmpty()) {
                val first = pickupDateTimeStr[0]
                pickupDateTimeStr = (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) + pickupDateTimeStr.substring(1)
            }

            return pickupDateTimeStr
        }

    val dropDateTime: String
        get() {
            val dropDateTime = requestManager.dropDateTime

            var dropDateTimeStr = DateUtils2.getDateTime(mContext, dropDateTime!!, requestManager.requestTimezone)
            if (dropDateTimeStr.isNotEmpty()) {
                val first = dropDateTimeStr[0]
                dropDateTimeStr = (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) + dropDateTimeStr.substring(1)
            }

            return dropDateTimeStr
        }

    private val isLimitReach: Boolean
        get() {
            var limit = remoteConfigManager.maxAllowedLuggage
            // A remote value of 0 falls back to 12. With 5 small, 4 large and 3 OOF items, the
            // total of 12 counts as reached.
            if (limit == 0) {
                limit = 12
            }
            return total() >= limit
        }

    val pickupDropDateTimeFormattedString: String
        get() = mContext.getString(R.string.resume_time, pickupDateLabel, dropDateTime)

    val pickupLocation: String?
        get() {
            val pickupLocationAddress: String?
            pickupLocationAddress = if (requestManager.isPickupAirport && requestManager.pickupAirportTerminal != null) {
                mContext.getString(R.string.airports_terminals, requestManager.pickupAddress, requestManager.pickupAirportTerminal?.name)
            } else {
                requestManager.pickupAddress
            }
            return pickupLocationAddress

        }

    val dropLocation: String?
        get() {
            val dropLocationAddress: String?
            dropLocationAddress = if (requestManager.isDropAirport && requestManager.dropAirportTerminal != null) {
                mContext.getString(R.string.airports_terminals, requestManager.dropAddress, requestManager.dropAirportTerminal?.name)
            } else {
                requestManager.dropAddress
            }
            return dropLocationAddress
        }

    val pickupDropFormattedString: String
        get() = mContext.getString(R.string.resume_origin_and_destination, pickupLocation, dropLocation)

    val pickupDateLabel: String
        get() = if (requestManager.isBookRequest) {
            pickupDateTime
        } else {
            mContext.getString(R.string.pickup_now)
        }

    fun onStart() {
        view?.init()
        updateContent()
    }

    override fun onResume() {
        updateContent()
    }

    private fun total(): Int {
        return nCountSmall + nCountLarge + nCountOof
    }

    private fun updateContent() {
        // The auth token is refreshed on every start and resume before the luggage list is read.
        authManager.updateUserToken()
        val list = requestManager.luggageList
        // A missing or empty list is replaced with a new ArrayList for later add and remove calls;
        // in that case no list update is sent to the view.
        if (list == null || list.isEmpty()) {
            requestManager.luggageList = ArrayList()
        } else {
            // The counters are reset first so that repeated resumes don't double-count.
            nCountSmall = 0
            nCountLarge = 0
            nCountOof = 0
            for (imageSize in list) {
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
            // Re-applies the disabled state if the restored list is already at the limit.
            if (isLimitReach) {
                view?.disableAddButtons()
            }
            view?.updateLuggageList(list)
        }
        view?.setResume()
    }

    fun addSmall() {
        // The first check refuses an add at the limit. The second check disables the buttons as
        // soon as this item reaches the limit, e.g. the 12th item under the default limit.
        if (isLimitReach) {
            view?.disableAddButtons()
            return
        }
        nCountSmall++
        requestManager.luggageList?.add(ImageSize.SMALL)
        view?.updateSmall(nCountSmall)
        if (isLimitReach) {
            view?.disableAddButtons()
        }
    }

    fun addLarge() {
        // Same two-step limit check as addSmall.
        if (isLimitReach) {
            view?.disableAddButtons()
            return
        }
        nCountLarge++
        requestManager.luggageList?.add(ImageSize.LARGE)
        view?.updateLarge(nCountLarge)
        if (isLimitReach) {
            view?.disableAddButtons()
        }
    }

    fun addOof() {
        if (isLimitReach) {
            view?.disableAddButtons()
            return
        }
        nCountOof++
        requestManager.luggageList?.add(ImageSize.OOF)
        view?.updateOof(nCountOof)
        if (isLimitReach) {
            view?.disableAddButtons()
        }
    }

    fun removeSmall() {
        // A zero count returns early so the count never goes negative; remove drops only the first
        // SMALL entry in the list.
        if (nCountSmall == 0) {
            return
        }
        nCountSmall--
        requestManager.luggageList?.remove(ImageSize.SMALL)
        view?.updateSmall(nCountSmall)
        // Falling below the limit re-enables the buttons that an earlier add may have disabled.
        if (!isLimitReach) {
            view?.enableAddButtons()
        }
    }

    fun removeLarge() {
        if (nCountLarge == 0) {
            return
        }
        nCountLarge--
        requestManager.luggageList?.remove(ImageSize.LARGE)
        view?.updateLarge(nCountLarge)
        if (!isLimitReach) {
            view?.enableAddButtons()
        }
    }

    fun removeOof() {
        if (nCountOof == 0) {
            return
        }
        nCountOof--
        if (nCountOof == 0) {
            requestManager.observations = null
        }
        requestManager.luggageList?.remove(ImageSize.OOF)
        view?.updateOof(nCountOof)
        if (!isLimitReach) {
            view?.enableAddButtons()
        }
    }

    fun canContinue(): Boolean {
        // At least one item of any size is needed to continue.
        return total() != 0
    }

    fun logEvent(eventName: String, bundle: Bundle?) {
        metricsManager.onRegisterEvent(eventName, bundle)
    }

}
