/*
 * Runs the signed-in user's account operations against the REST service created in init: fetching
 * the profile and settings, changing settings, name and email, signing up, deleting the account
 * and registering the push token. Each request gets the bearer header from the token getter, runs
 * on the IO scheduler and delivers its result on the main thread. Unsuccessful responses go
 * through ApiErrorMapper, then are reported and handed to the callback. currentUser is the shared
 * state: getUser(true) fills it, and the id-based calls and the FCM upload depend on it, so
 * getUser must finish before updateUserName, updateUserEmail or deleteUser are called.
 */
package app.user

import android.content.Context
import auth2.AuthManager
import app.callback.ResultCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.calrotix.app.R
import com.calrotix.app.core.di.exception.UserNotFoundException
import api.errors.ApiErrorMapper
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import errors2.ErrorReporter
import model.EmailChangeRequest
import model.FcmTokenRequest
import model.NameChangeRequest
import model.User
import model.UserSettings
import model.UserSettingsChange
import network.ApiClientFactory
import app.network.ApiService
import okhttp3.ResponseBody
import app.booking.model.UserProfile
import results.Failure
import results.Success
import schedulers.IoScheduler
import rx.android.scheduler.MainThreadSchedulers

class UserManager(context: Context, private val authManager: AuthManager) {

    /**
     * Used to resolve string resources and passed to ApiErrorMapper when turning a failed response
     * into an exception.
     */
    private val context: Context
    /**
     * Nullable, but init assigns it before any method can run, which is what lets every call site
     * dereference it with !!.
     */
    private var calrotixAPIManager: ApiService? = null
    /**
     * Set or cleared by getUser only when storeAsCurrent is true, and reset by clear(); it is
     * public and mutable, so outside code can replace it too.
     */
    var currentUser: User? = null

    /**
     * Recomputed on every access, so each request picks up whatever token authManager holds at
     * that moment, formatted through the bearer string resource.
     */
    private val token: String
        get() {
            val tok = authManager.userToken
            return context.getString(R.string.bearer, tok)
        }

    init {
        this.context = context
        // The base URL comes from a string resource, so it can change per build without code
        // changes.
        val api =
            ApiClientFactory.getInstance(context.getString(R.string.calrotix_api_default)).create(
                ApiService::class.java,
            )
        calrotixAPIManager = api
    }

    /**
     * The Firebase token arrives asynchronously on the task listener, so the upload happens after
     * getUser has already called back.
     */
    private fun getFCMToken() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        val tokenTask = firebaseMessaging.token
        tokenTask.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                ErrorReporter.error(task.exception!!)
                return@addOnCompleteListener
            }
            val token = task.result
            onNewFCMToken(token)
        }
    }

    /**
     * Sends the token first to the app backend and then to Customer.io; neither outcome reaches a
     * caller, both end only in ErrorReporter logs.
     */
    private fun onNewFCMToken(
        token: String,
    ) {
        ErrorReporter.log("UserManager::onNewFCMToken::$token")
        // Passing null means a failed backend upload is reported only by putFCMToken itself.
        putFCMToken(token, null)

        try {
            // The try block catches only exceptions thrown while making this call; failures
            // delivered later as Failure are logged, not rethrown.
            CustomerIOFirebaseMessagingService.onNewToken(token) { result ->
                when (result) {
                    is Failure -> {
                        ErrorReporter.log("CustomerIO::Error::" + result.error.message)
                    }
                    is Success -> {
                        ErrorReporter.log("CustomerIO::Success::onNewToken ->$token")
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
    }

    fun putFCMToken(
        token: String,
        callback: ResultCallback<String>?,
    ) {
        // Returns without calling the callback at all, so a caller waiting on it never hears back.
        // Example: getUser(false, cb) with no stored user still triggers getFCMToken, but the
        // upload stops here.
        if (currentUser == null) return

        val fcmTokenRequest = FcmTokenRequest()
        fcmTokenRequest.token = token

        // The request is authorized with the user's bearer token, not the FCM token
        calrotixAPIManager!!.updateFCMToken(this.token, fcmTokenRequest)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        // Reported here instead of through handleErrorLogging, because that helper
                        // requires a non-null callback.
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        ErrorReporter.error(e)
                        callback?.onError(e)
                        return@subscribe
                    }
                    callback?.onSuccess("FCM token updated with success: $token")
                },
                { e ->
                    val err = Exception(e)
                    ErrorReporter.error(err)
                    callback?.onError(err)
                },
            )
    }

    fun deleteUser(callback: ResultCallback<ResponseBody>) {
        val tok = token
        // Throws NullPointerException on the caller's thread before any request is made if
        // getUser(true) has not stored a user yet.
        val id = currentUser?.id!!

        calrotixAPIManager!!.deleteUser(tok, id)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    // The body may be null on success; it is passed to the callback unchanged.
                    callback.onSuccess(response.body)
                },
                { e -> this.handleErrorLogging(Exception(e), callback) },
            )
    }

    fun getUser(storeAsCurrent: Boolean, callback: ResultCallback<User>) {
        // Unlike deleteUser and the update calls, this needs no stored user, only the auth token.
        calrotixAPIManager!!.getUser(token)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    val user = response.body
                    // A successful response with no body counts as "user not found". Only this
                    // error skips ErrorReporter; the stored user is dropped only when
                    // storeAsCurrent is set.
                    if (user == null) {
                        if (storeAsCurrent) {
                            this.currentUser = null
                        }
                        val e = UserNotFoundException(context.getString(R.string.errors_user_not_found))
                        callback.onError(e)
                        return@subscribe
                    }
                    if (storeAsCurrent) {
                        this.currentUser = user
                    }
                    // Runs after currentUser is updated, so the later putFCMToken check sees the
                    // new user. It runs whether or not the user was stored.
                    getFCMToken()
                    callback.onSuccess(user)
                },
                { e ->
                    this.handleErrorLogging(Exception(e), callback)
                },
            )
    }

    fun getUserSettings(callback: ResultCallback<UserSettings>) {
        calrotixAPIManager!!.getUserSettings(token)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    callback.onSuccess(response.body)
                },
                { e ->
                    this.handleErrorLogging(Exception(e), callback)
                },
            )
    }

    fun changeUserSettings(
        settings: UserSettingsChange,
        callback: ResultCallback<ResponseBody>
    ) {
        calrotixAPIManager!!.putUserSettings(token, settings)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    callback.onSuccess(response.body)
                },
                { e -> this.handleErrorLogging(Exception(e), callback) }
            )
    }

    fun signup(userSignup: UserProfile, callback: ResultCallback<ResponseBody>) {
        // Needs only the auth token, not a stored user, so it can run before getUser.
        calrotixAPIManager!!.signUp(token, userSignup)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    callback.onSuccess(response.body)
                },
                { e -> this.handleErrorLogging(Exception(e), callback) },
            )
    }

    fun updateUserName(user: NameChangeRequest, callback: ResultCallback<ResponseBody>) {
        val tok = token
        // Same precondition as deleteUser: with no stored user this throws before the request
        // starts.
        val id = currentUser?.id!!

        calrotixAPIManager!!.updateUserName(tok, id, user)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    callback.onSuccess(response.body)
                },
                { e -> this.handleErrorLogging(Exception(e), callback) },
            )
    }

    fun updateUserEmail(user: EmailChangeRequest, callback: ResultCallback<ResponseBody>) {
        val tok = token
        val uid = currentUser?.id!!

        calrotixAPIManager!!.updateUserEmail(tok, uid, user)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(this.context, response)
                        this.handleErrorLogging(e, callback)
                        return@subscribe
                    }
                    callback.onSuccess(response.body)
                },
                { e -> this.handleErrorLogging(Exception(e), callback) },
            )
    }

    /**
     * Requests already in flight are not cancelled, so a getUser(true) that completes after this
     * call stores its user again.
     */
    fun clear() {
        currentUser = null
    }

    /**
     * Shared by every method that has a non-null callback, so each error is reported once and then
     * delivered to the caller.
     */
    private fun handleErrorLogging(e: Exception, callback: ResultCallback<*>) {
        ErrorReporter.error(e)
        callback.onError(e)
    }
}
