/*
 * Holds the fields of a booking request as a caller fills them in: pickup and drop places, airport
 * terminals, times, luggage, timezone and notes. It also runs that request's REST calls and its
 * live Firestore updates. Callers set the public fields, and the private getters turn them into a
 * BookingRequest only when submitDraft sends it. Each REST call goes through ApiService on the IO
 * scheduler and reports to a ResultCallback on the main thread, and each subscription is added to
 * one CompositeDisposable. createDraftRequest must succeed first, because it stores the draft id
 * in memory and in PreferencesManager, and most later calls read that id through draftId.
 */
package app.request

import android.content.Context
import android.location.Location
import android.text.TextUtils
import app.booking.model.AppReference
import app.booking.model.BookingRequest
import app.booking.model.BookingSummary
import app.booking.model.Booking
import app.booking.model.BulkRequest
import app.booking.model.CheckoutResponse
import app.booking.model.CityList
import app.booking.model.Coupon
import app.booking.model.CouponHolder
import app.booking.model.CouponWrapper
import app.booking.model.CreateDraftResponse
import app.booking.model.Driver
import app.booking.model.DropOff
import app.booking.model.GeoLocation
import app.booking.model.LuggageItem
import app.booking.model.PickUp
import app.booking.model.RequestKind
import app.booking.model.RequestSelection
import app.booking.model.Review2
import app.booking.model.ReviewsResponse
import app.booking.model.TimeSlot
import app.booking.model2.ImageSize
import app.callback.ResultCallback
import app.datemap.DateUtils2
import app.network.ApiService
import app.rx.disposable.CompositeDisposable
import network.ApiClientFactory
import rx.android.scheduler.MainThreadSchedulers
import schedulers.IoScheduler
import auth2.AuthManager
import airport.Terminal
import api.errors.ApiErrorMapper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.calrotix.app.R
import errors2.ErrorReporter
import okhttp3.ResponseBody
import preferences.PreferencesManager
import java.util.ArrayList
import java.util.Date

class RequestManager2(
    var context: Context,
    var authManager: AuthManager,
    var preferencesManager: PreferencesManager
) {
    /**
     * Raw pickup coordinates, used only when the pickup is not an airport with a chosen terminal;
     * see pickupGeoLocation.
     */
    var pickupLocation: Location? = null
    var pickupAddress: String? = null
    var pickupAirportTerminal: Terminal? = null
    var isPickupAirport = false
    var pickupAirportHasMultipleTerminals = false
    var pickupAirportFlightNumber: String? = null
    /**
     * Sent as the booking's operationArea; only the pickup's slug is sent, and the drop's slug is
     * not part of the draft.
     */
    var pickupSlugOperationArea: String? = null

    var isDropAirport = false
    var dropAirportTerminal: Terminal? = null
    var dropAirportHasMultipleTerminals = false
    var dropLocation: Location? = null
    var dropAddress: String? = null
    var dropSlugOperationArea: String? = null

    /**
     * Decides both the request kind (BOOKING or REALTIME) and whether a pickup time is sent at
     * all.
     */
    var isBookRequest = false
    var pickupDateTime: Date? = null
    var dropDateTime: Date? = null

    var luggageList: ArrayList<ImageSize>? = null
    var discountName: String? = null
    /**
     * In-memory draft id. Once it is set, createDraftRequest returns it without a network call,
     * and draftId prefers it over the persisted copy.
     */
    var currentDraftId: String? = null
    /**
     * The same zone goes on the booking, on the pickup and drop parts, and into the formatting of
     * both times.
     */
    var requestTimezone: String? = null
    var observations: String? = null

    // NETWORK
    private val calrotixAPIService: ApiService
    private val mCompositeDisposable: CompositeDisposable

    /**
     * Builds the Retrofit-style service from the base URL kept in string resources; callers can
     * use the network methods as soon as the constructor returns.
     */
    init {
        val baseUrl = context.getString(R.string.calrotix_api_default)
        calrotixAPIService = ApiClientFactory
            .getInstance(baseUrl).create(ApiService::class.java)

        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * Gets a BookingRequest object with all the required information
     * @return a BookingRequest with the required information
     */
    private val draft: BookingRequest
        get() {
            // Built anew on each read from the current field values, so it reflects whatever was
            // set at the moment submitDraft reads it.
            val bookingRequest = BookingRequest()
            bookingRequest.operationArea = pickupSlugOperationArea
            bookingRequest.tz = requestTimezone
            val pickUp = PickUp()
            pickUp.tz = requestTimezone
            pickUp.location = pickupGeoLocation
            pickUp.time = pickupTime
            bookingRequest.pickup = pickUp
            val dropOff = DropOff()
            dropOff.tz = requestTimezone
            dropOff.location = dropGeoLocation
            dropOff.time = dropTime
            bookingRequest.drop = dropOff
            bookingRequest.luggageList = luggageItems
            bookingRequest.requestType = requestType
            bookingRequest.observations = observations
            bookingRequest.flightNumber = pickupAirportFlightNumber
            // Each read logs the draft id and the whole serialized request to ErrorReporter, so
            // the observations and flight number end up in those logs as well.
            ErrorReporter.log("Draft ID: $currentDraftId")
            ErrorReporter.log("Draft:\n\n" + Gson().toJson(bookingRequest) + "\n\n")
            return bookingRequest
        }

    /**
     * Uses the in-memory id first and falls back to the id saved in preferences. For example, if a
     * new instance starts with currentDraftId null while preferences still hold an id, that saved
     * id is used.
     */
    private val draftId: String?
        get() = currentDraftId
            ?: preferencesManager.draftId

    /**
     * Null for realtime requests, so no pickup time is sent. For bookings, pickupDateTime must be
     * set or the !! throws NullPointerException while the draft is built.
     */
    private val pickupTime: String?
        private get() = if (isBookRequest) {
            DateUtils2.getFormattedDate(pickupDateTime!!, requestTimezone)
        } else {
            null
        }

    /**
     * Always formatted, whatever the request kind, so dropDateTime must be set before submitDraft,
     * or the !! throws while the draft is built.
     */
    private val dropTime: String
        private get() {
            return DateUtils2.getFormattedDate(dropDateTime!!, requestTimezone)
        }

    /**
     * Takes the airport branch only when isDropAirport is true and a terminal is chosen. For
     * example, with address A and terminal T, the name comes from the airports_terminals format
     * with A and T, and the coordinates come from the terminal. An airport with no terminal falls
     * back to dropAddress and dropLocation. Null locations leave latitude or longitude null.
     */
    private val dropGeoLocation: GeoLocation
        private get() {
            val dropGeoLocation = GeoLocation()
            dropGeoLocation.isAirport = isDropAirport
            if (isDropAirport && dropAirportTerminal != null) {
                dropGeoLocation.name = context.getString(
                    R.string.airports_terminals,
                    dropAddress,
                    dropAirportTerminal!!.name
                )
                dropGeoLocation.latitude = dropAirportTerminal!!.location?.latitude
                dropGeoLocation.longitude = dropAirportTerminal!!.location?.longitude
            } else {
                dropGeoLocation.name = dropAddress
                dropGeoLocation.latitude = dropLocation?.latitude
                dropGeoLocation.longitude = dropLocation?.longitude
            }
            return dropGeoLocation
        }

    /**
     * Same selection as dropGeoLocation, but from the pickup fields; coordinates from a terminal
     * with no location stay null.
     */
    private val pickupGeoLocation: GeoLocation
        private get() {
            val pickupGeoLocation = GeoLocation()
            pickupGeoLocation.isAirport = isPickupAirport
            if (isPickupAirport && pickupAirportTerminal != null) {
                pickupGeoLocation.name = context.getString(
                    R.string.airports_terminals,
                    pickupAddress,
                    pickupAirportTerminal!!.name
                )
                pickupGeoLocation.latitude = pickupAirportTerminal!!.location?.latitude
                pickupGeoLocation.longitude = pickupAirportTerminal!!.location?.longitude
            } else {
                pickupGeoLocation.name = pickupAddress
                pickupGeoLocation.latitude = pickupLocation?.latitude
                pickupGeoLocation.longitude = pickupLocation?.longitude
            }
            return pickupGeoLocation
        }

    /**
     * Wraps each ImageSize in its own LuggageItem, keeping order and duplicates, so three entries
     * give three items. luggageList must be non-null, or the !! throws; an empty list gives an
     * empty item list.
     */
    private val luggageItems: List<LuggageItem>
        private get() {
            val luggageItems: MutableList<LuggageItem> = ArrayList()
            for (imageSize in luggageList!!) {
                val item = LuggageItem()
                item.type = imageSize
                luggageItems.add(item)
            }
            return luggageItems
        }

    private val requestType: RequestKind
        private get() = if (isBookRequest) RequestKind.BOOKING else RequestKind.REALTIME

    /**
     * Formats the bearer resource around the user token. It is read while each call is built,
     * before subscribing, so a null userToken throws straight to the caller instead of reaching
     * the callback.
     */
    private val token: String
        private get() = context.getString(R.string.bearer, authManager.userToken!!)

    /**
     * Gets a server draft id, or reuses the one already in memory, and stores it for the id-based
     * calls below.
     */
    fun createDraftRequest(callback: ResultCallback<CreateDraftResponse>) {
        // Reuse path: the callback fires at once with a response holding only the cached id, and
        // no request is made.
        currentDraftId?.let { id ->
            callback.onSuccess(CreateDraftResponse(id))
            return
        }

        // The body is a fresh AppReference with no fields set here.
        val disposable = calrotixAPIService.createDraft(
            token,
            AppReference()
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        // Pattern shared by every call below: a response that is not successful
                        // goes through ApiErrorMapper, is reported, and ends at callback.onError,
                        // without reaching onSuccess.
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    // If the response has no data, the id stays null and null is also written to
                    // preferences, so the next call tries again over the network.
                    val createDraftResponse = response.data
                    currentDraftId = createDraftResponse?.id
                    preferencesManager.setDraftId(currentDraftId)
                    callback.onSuccess(createDraftResponse)
                },
                { error -> handleError(error, callback) }
            )
        // Every subscription is kept here; the class does not dispose them itself.
        mCompositeDisposable.add(disposable)
    }

    /**
     * Cancels the current draft on the server and then resets all local state.
     */
    fun cancelRequest(callback: ResultCallback<ResponseBody>) {
        val requestId = draftId
        // TextUtils.isEmpty treats both null and "" as missing, so no request is sent and the
        // caller gets an error right away.
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::cancelRequest()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.cancel(
            token,
            requestId!!
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    // The callback runs before clear, so code inside onSuccess still sees the old
                    // field values.
                    callback.onSuccess(response.data)
                    clear()
                    preferencesManager.setDraftId(null)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Needs no draft id; the day, area, zone and optional start hour go to the API as they are.
     */
    fun getTimeSlotsForADay(
        day: String, operationArea: String, tz: String,
        startHours: String?, callback: ResultCallback<List<TimeSlot>>
    ) {
        val disposable = calrotixAPIService.getTimeSlotsForADay(
            token, day, operationArea, tz, startHours
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Sent without the bearer token, so it works before a user token exists.
     */
    fun getAvailableCities(callback: ResultCallback<CityList>) {
        val disposable = calrotixAPIService.getAvailableCities()
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Applies a discount code to the current draft and returns the updated checkout data.
     */
    fun applyCoupon(couponName: String, callback: ResultCallback<CheckoutResponse>) {
        // The holder is built before the id check, so it is simply dropped when no draft id
        // exists.
        val coupon = Coupon(couponName)
        val couponHolder = CouponHolder(coupon)
        val requestId = draftId
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::applyCoupon()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.applyDiscount(
            token,
            requestId!!, couponHolder
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Asks for the checkout data of the current draft; no local state changes.
     */
    fun checkout(callback: ResultCallback<CheckoutResponse>) {
        val requestId = draftId
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::checkout()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.checkout(
            token,
            requestId!!
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Sends the draft built from the current fields. The timezone, times, luggage list and places
     * must all be set by now.
     */
    fun submitDraft(callback: ResultCallback<ResponseBody>) {
        if (TextUtils.isEmpty(draftId)) {
            val e = Exception("RequestManager::submitDraft()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        // draftId is read again here, after the check. The draft getter runs before subscribing,
        // so a NullPointerException from an unset field happens right here, on the caller's
        // thread.
        val disposable = calrotixAPIService.submitDraft(
            token,
            draftId!!, draft
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Sends the caller's selection for the current draft; local state is left as it is.
     */
    fun confirm(selection: RequestSelection, callback: ResultCallback<ResponseBody>) {
        val requestId = draftId
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::confirm()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.confirmRequest(
            token,
            requestId!!, selection
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Fetches the full booking for the current draft id.
     */
    fun getRequest(callback: ResultCallback<Booking>) {
        val requestId = draftId
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::getRequest()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.getRequest(
            token,
            requestId!!
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    val booking = response.data
                    // The whole booking is serialized with Gson and logged before the callback
                    // gets it.
                    ErrorReporter.log("Request Response:\n\n" + Gson().toJson(booking) + "\n\n")
                    callback.onSuccess(booking)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Fetches the luggage details for the current draft.
     */
    fun getLuggageDetails(callback: ResultCallback<BulkRequest>) {
        val requestId = draftId
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::getLuggageDetails()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.bagsDetails(
            token,
            requestId!!
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Unlike the other invoice-style calls, the id comes from the caller, not from draftId, so it
     * works for any request.
     */
    fun getRequestInvoice(requestId: String, callback: ResultCallback<CouponWrapper>) {
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::getRequestInvoice()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.getRequestInvoice(
            token,
            requestId
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(
                            context, response
                        )
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Like getAvailableCities, this is sent without the bearer token and without a draft id.
     */
    fun getReviews(callback: ResultCallback<ReviewsResponse>) {
        val disposable = calrotixAPIService.getReviews()
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * Sends a rating for the current draft.
     */
    fun rateRequest(rating: Review2, callback: ResultCallback<ResponseBody>) {
        val requestId = draftId
        if (TextUtils.isEmpty(requestId)) {
            val e = Exception("RequestManager::rateRequest()::requestId is null...")
            ErrorReporter.error(e)
            callback.onError(e)
            return
        }

        val disposable = calrotixAPIService.rateRequest(
            token,
            requestId!!, rating
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, response)
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }

                    callback.onSuccess(response.data)
                    // Only the persisted id is cleared here. currentDraftId stays in memory, so
                    // draftId keeps returning it until clear is called.
                    preferencesManager.setDraftId(null)
                },
                { error -> handleError(error, callback) }
            )
        mCompositeDisposable.add(disposable)
    }

    // REAL TIME
    private var keeperLocationRealTimeListener: ListenerRegistration? = null

    /**
     * Streams the location of one document in the keepers collection. Each snapshot of an existing
     * document calls onSuccess again, so the callback can fire many times.
     */
    fun startKeeperLocationListener(
        keeperKey: String?, callback: ResultCallback<GeoPoint>
    ) {
        // keeperKey is force-unwrapped before any listener is touched, so a null key throws and
        // leaves the current listener running.
        val keeperRef = FirebaseFirestore.getInstance()
            .collection(PATH_KEEPERS)
            .document(keeperKey!!)

        // Only one keeper listener is kept at a time; starting a new one first removes the old
        // one.
        stopKeeperLocationListener()
        keeperLocationRealTimeListener = keeperRef
            .addSnapshotListener { snapshot, firestoreException ->
                if (firestoreException != null) {
                    // A Firestore error is passed on, but the snapshot check below still runs for
                    // the same event.
                    ErrorReporter.error(firestoreException)
                    callback.onError(firestoreException)
                }

                if (snapshot != null && snapshot.exists()) {
                    try {
                        // A document that fails to map is only reported; the callback is not told.
                        // A Driver with no location gives onSuccess(null).
                        val driver = snapshot.toObject(Driver::class.java)
                        callback.onSuccess(driver?.location)
                    } catch (e: Exception) {
                        ErrorReporter.error(e)
                    }
                }
            }
    }

    /**
     * Safe to call repeatedly; after removal the field is null, so a second call does nothing.
     */
    fun stopKeeperLocationListener() {
        if (keeperLocationRealTimeListener == null) {
            return
        }
        keeperLocationRealTimeListener!!.remove()
        keeperLocationRealTimeListener = null
    }

    private var requestsRealTimeListener: ListenerRegistration? = null

    /**
     * Streams the request document with the given id as a BookingSummary on every change.
     */
    fun startRequestListener(requestId: String?, callback: ResultCallback<BookingSummary>) {
        // A null or empty id returns without calling the callback and without stopping a listener
        // already running.
        if (TextUtils.isEmpty(requestId)) {
            return
        }

        val requestRef = FirebaseFirestore.getInstance()
            .collection(PATH_REQUESTS)
            .document(requestId!!)

        // Keeps at most one request listener at a time, in the same way as the keeper listener.
        stopRequestListener()
        requestsRealTimeListener = requestRef
            .addSnapshotListener { snapshot, firestoreException ->
                if (firestoreException != null) {
                    ErrorReporter.error(firestoreException)
                    callback.onError(firestoreException)
                }

                // Missing documents are skipped without a callback, so a deleted request just
                // stops producing updates.
                if (snapshot != null && snapshot.exists()) {
                    try {
                        val dbRequest = snapshot.toObject(
                            BookingSummary::class.java
                        )
                        callback.onSuccess(dbRequest)
                    } catch (e: Exception) {
                        ErrorReporter.error(e)
                    }
                }
            }
    }

    /**
     * Removes the request listener if one exists; a second call does nothing.
     */
    fun stopRequestListener() {
        if (requestsRealTimeListener == null) {
            return
        }
        requestsRealTimeListener!!.remove()
        requestsRealTimeListener = null
    }

    /**
     * Resets every request field to its initial value. Listeners and pending network subscriptions
     * are not touched.
     */
    fun clear() {
        currentDraftId = null
        isBookRequest = false
        isPickupAirport = false
        pickupAirportTerminal = null
        pickupAirportHasMultipleTerminals = false
        pickupAirportFlightNumber = null

        pickupAddress = null
        pickupLocation = null
        pickupSlugOperationArea = null

        isDropAirport = false
        dropAirportTerminal = null
        dropAirportHasMultipleTerminals = false
        dropAddress = null
        dropLocation = null
        dropSlugOperationArea = null

        pickupDateTime = null
        dropDateTime = null
        luggageList = null
        discountName = null
        requestTimezone = null
        observations = null
        // Also clears the persisted id, so draftId returns null afterwards and the id-based calls
        // fail their empty-id check until a new draft is made.
        preferencesManager.setDraftId(null)
    }

    companion object {
        /**
         * Firestore collection names used by the two snapshot listeners.
         */
        const val PATH_REQUESTS = "requests"
        const val PATH_KEEPERS = "drivers"

        /**
         * Shared error path for network failures that throw rather than return a response: it
         * reports the throwable, then passes it on as an Exception.
         */
        private fun handleError(
            throwable: Throwable,
            callback: ResultCallback<Nothing>
        ) {
            ErrorReporter.error(throwable)
            // An Exception is passed on as it is; any other Throwable, such as an Error, is
            // wrapped in a new Exception with it as the cause.
            callback.onError(throwable as? Exception ?: Exception(throwable))
        }
    }
}
