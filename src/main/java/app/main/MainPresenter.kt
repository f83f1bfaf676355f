/*
 * Drives the main screen. On start it initializes the view, sets up Stripe with the user token,
 * shows a fixed version string, restores or silently fetches the signed-in user, and then loads
 * cities and reviews. Each step reports through a callback or an Rx subscription and pushes its
 * result to the nullable view, so results that arrive after the view is gone do nothing. Failures
 * go to ErrorReporter, and reviews fall back to bundled string arrays.
 */
package app.main

import model.User
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.booking.model.City
import app.booking.model.Review
import app.booking.model.CityList
import app.booking.model.ReviewsResponse
import app.booking.model2.Recommendation
import app.callback.ResultCallback
import app.city.Coordinate
import app.geofence.GeofencingServiceProvider
import app.payment.StripeManager
import app.request.RequestManager2
import rx.android.scheduler.MainThreadSchedulers
import app.rx.disposable.CompositeDisposable
import schedulers.IoScheduler
import auth2.AuthManager
import analytics.AnalyticsFacade
import com.calrotix.app.R
import data.DataManager
import errors2.ErrorReporter
import payment.data.CardDetails
import presenter.BasePresenter
import retrofit2.Retrofit
import app.user.UserManager

class MainPresenter(
    view: MainView,
    mContext: Context,
    var userManager: UserManager,
    var dataManager: DataManager,
    var authManager: AuthManager,
    var metricsManager: AnalyticsFacade,
    var requestManager: RequestManager2,
    var stripeManager: StripeManager,
    var retrofit: Retrofit,
) : BasePresenter<MainView>(view, mContext) {

    /**
     * Only non-empty slugs are forwarded; TextUtils.isEmpty counts both null and "" as empty, so a
     * city without a slug is ignored.
     */
    fun onSelectCity(city: City) {

        val slug = city.slug

        if (TextUtils.isEmpty(slug))
            return

        view?.onSelectCity(slug)
    }

    /**
     * updateUserToken runs before syncUser; with a cached user, setUser and hideLoading run again
     * on every resume.
     */
    override fun onResume() {
        authManager.updateUserToken()
        syncUser()
    }

    /**
     * syncStripe shows loading and hides it in its callback, but syncUser may already hide it if a
     * user is cached, so whichever finishes first ends the spinner.
     */
    fun onStart() {
        view?.init()
        syncStripe()
        syncVersion()
        syncUser()
        cities()
        feedback()
    }

    /**
     * With no user token, nothing is shown and the missing token is only reported. Otherwise
     * loading is shown, and both callback branches hide it.
     */
    private fun syncStripe() {

        val mainPresenter = this
        val userAuthToken = mainPresenter.authManager.userToken
            ?: kotlin.run {
                ErrorReporter.error(Exception("MainPresenter::syncStripe -> userAuthToken is null"))
                return
            }

        mainPresenter.view?.showLoading()

        mainPresenter.stripeManager.initialize(
            userAuthToken,
            object : app.payment.ResultCallback {

                override fun onSuccess(result: CardDetails?) {
                    ErrorReporter.log("[App][Stripe] - Init with success")

                    mainPresenter
                        .view
                        ?.hideLoading()
                }

                override fun onError(e: Exception) {
                    ErrorReporter.error(e)

                    mainPresenter
                        .view
                        ?.hideLoading()
                }

            }
        )
    }

    /**
     * A cached user is used at once. Otherwise, if authManager has a Firebase user, the task from
     * G0 is awaited. An empty token ends in noSessionFound, while a usable one initializes
     * DataManager before UserManager is asked for the user, which arrives in UserFetchCallback.
     * With neither, the view is not called here.
     */
    private fun syncUser() {

        val user = userManager.currentUser
        if (user != null) {
            view?.setUser(user)
            view?.hideLoading()
            logUser(user.id, user)
            return
        }

        // -- Silent login
        val firebaseUser = authManager.firebaseUser
        if (firebaseUser != null) {
            val idToken = firebaseUser.G0()
            if (idToken != null) {
                idToken.addOnSuccessListener { tokenResult ->
                    val firebaseToken = tokenResult.token

                    // A null token also counts as no session.
                    if (TextUtils.isEmpty(firebaseToken)) {
                        view?.noSessionFound()
                        view?.hideLoading()
                        return@addOnSuccessListener
                    }

                    // -- Initialize DataManager
                    dataManager.init(firebaseToken)

                    // -- Request user from server
                    this.userManager.getUser(true, UserFetchCallback())
                }
            }
        }
    }

    /**
     * Success mirrors the cached-user branch of syncUser, and any error is treated as no session.
     */
    inner class UserFetchCallback: ResultCallback<User?> {
        override fun onSuccess(user: User?) {
            view?.setUser(user!!)
            view?.hideLoading()
            logUser(user?.id, user)
        }

        override fun onError(e: Exception) {
            view?.noSessionFound()
            view?.hideLoading()
        }
    }

    /**
     * Each call builds its own CompositeDisposable, which either handler disposes after the first
     * result or error, so one check gives at most one update. Work runs on the IO scheduler, and
     * results come back on the main thread because the handlers touch the view.
     */
    fun checkAvailability(l: Location) {

        authManager.updateUserToken()

        val mainPresenter = this
        val userAuthToken = mainPresenter.authManager.userToken
            ?: kotlin.run {
                ErrorReporter.error(Exception("MainPresenter::checkAvailability -> userAuthToken is null"))
                return
            }

        val mCompositeDisposable = CompositeDisposable()
        val coordinate = Coordinate(l.latitude, l.longitude)

        val disposable = GeofencingServiceProvider()
            .getClient(retrofit)
            ?.checkAvailability(userAuthToken, coordinate)
            ?.subscribeOn(IoScheduler.scheduler)
            ?.observeOn(MainThreadSchedulers.mainThread())
            ?.subscribe(
                { handleAvailability(mainPresenter, mCompositeDisposable, it) },
                { handleAvailabilityError(mCompositeDisposable, it) }
            )

        mCompositeDisposable.add(disposable!!)
    }

    /**
     * The view is called only when a user is cached and its currentRequest is neither null nor
     * empty.
     */
    fun checkPendingRequest() {
        this.userManager.currentUser?.let { user ->
            if (user.currentRequest != null && !user.currentRequest.isNullOrEmpty()) {
                view?.hasPendingRequest(user.currentRequest)
            }
        }
    }

    /**
     * Every city gets an image string built from the calrotix_api_cities resource and its slug,
     * even cities that are later dropped. Only cities with shows_in_available_cities reach the
     * view, so flags true, false, true give a list of two. A null response or an error leaves the
     * view unchanged.
     */
    fun cities() {
        requestManager.getAvailableCities(
            object : ResultCallback<CityList?> {
                override fun onSuccess(cityResponse: CityList?) {
                    if (cityResponse == null)
                        return

                    val cityList = cityResponse.cities as MutableList<City>

                    for (city in cityList) {
                        val cityName = city.slug
                        city.image = mContext.resources.getString(R.string.calrotix_api_cities, cityName)
                    }

                    val filteredCities = ArrayList<City>()

                    for (city in cityList)
                        if (city.shows_in_available_cities)
                            filteredCities.add(city)

                    view?.setCities(filteredCities)
                }

                override fun onError(error: Exception) = ErrorReporter.error(error)
            }
        )
    }

    /**
     * The shake plays once, 5000 ms later, on the main looper, and a null TextView makes it a
     * no-op. This view parameter hides the presenter's view.
     */
    fun shakeTalkWithUs(context: Context, view: TextView?) {
        Handler(Looper.getMainLooper()).postDelayed({ playShakeAnimation(view, context) }, 5000)
    }

    private fun syncVersion() {
        val version = "2.0.2"

        view?.setAppVersion(version)
    }

    /**
     * A null response, null data or any error switches to the bundled fallback. Otherwise each
     * review becomes a Recommendation of client name, text, an empty string and title, in server
     * order.
     */
    fun feedback() {

        requestManager.getReviews(object : ResultCallback<ReviewsResponse?> {
            override fun onSuccess(result: ReviewsResponse?) {
                if (result == null) {
                    feedbackFallback()
                    return
                }

                if (result.data == null) {
                    feedbackFallback()
                    return
                }

                val reviews = java.util.ArrayList<Recommendation>()
                for (review: Review in result.data)
                    reviews.add(Recommendation(review.clientName, review.text, "", review.title))

                view?.setFeedbacks(reviews)
            }

            override fun onError(e: Exception) {
                feedbackFallback()
            }
        })
    }

    /**
     * The arrays are paired by index, so feedback_user needs at least as many entries as
     * feedback_message; message 0 goes with user 0, and so on.
     */
    fun feedbackFallback() {

        val feedbacks = mContext.resources?.getStringArray(R.array.feedback_message)
        val feedbacksUser = mContext.resources?.getStringArray(R.array.feedback_user)

        val list = ArrayList<Recommendation>()

        for ((index, message) in feedbacks?.withIndex()!!) {
            val currentUser = feedbacksUser?.get(index)!!
            list.add(Recommendation(currentUser, message, ""))
        }

        view?.setFeedbacks(list)
    }

    /**
     * Any exception from setUserContext, including the one thrown when userId or user is null, is
     * reported instead of reaching the caller.
     */
    fun logUser(userId: String?, user: User?) {
        try {
            metricsManager.setUserContext(userId!!, user!!)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
    }

    companion object {

        /**
         * The availability is stored on the geofencing manager before the view is told, and then
         * the per-call container is disposed.
         */
        private fun handleAvailability(
            mainPresenter: MainPresenter,
            mCompositeDisposable: CompositeDisposable,
            it: app.city.City,
        ) {
            mainPresenter
                .dataManager
                .geofencingManager
                .currentAvailability = it

            mainPresenter
                .view
                ?.changeAvailability(it)

            mCompositeDisposable.dispose()
        }

        /**
         * The view is not told of the failure; the error is only reported, and the container is
         * disposed.
         */
        private fun handleAvailabilityError(
            mCompositeDisposable: CompositeDisposable,
            it: Throwable,
        ) {
            ErrorReporter.error(Exception(it))
            mCompositeDisposable.dispose()
        }

        private fun playShakeAnimation(view: TextView?, context: Context) =
            view?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake,
                )
            )

    }

}
