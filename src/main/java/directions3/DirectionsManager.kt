package directions3

import android.content.Context
import api.errors.ApiErrorMapper
import app.api.ApiResponse
import app.callback.ResultCallback
import auth2.AuthManager
import com.calrotix.app.R
import directions.Route
import directions.RouteSummary
import directions2.DirectionsApi
import errors2.ErrorReporter
import network.ApiClientFactory
import rx.android.scheduler.MainThreadSchedulers
import schedulers.IoScheduler

/** Driving time and distance between two points, from the backend's routing service. */
class DirectionsManager(private val context: Context, private val authManager: AuthManager) {

    private val directionsApi: DirectionsApi = ApiClientFactory
        .getInstance(context.getString(R.string.calrotix_api_default))
        .create(DirectionsApi::class.java)

    /** The callback runs on the main thread, with the summary or the mapped error. */
    fun getDirections(route: Route, callback: ResultCallback<RouteSummary>) {
        directionsApi.getDirections(context.getString(R.string.bearer, authManager.userToken), route)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccessful) {
                        val e = ApiErrorMapper.defaultErrorHandler(context, ApiResponse(response))
                        ErrorReporter.error(e)
                        callback.onError(e)
                        return@subscribe
                    }
                    callback.onSuccess(response.body())
                },
                { e -> callback.onError(e as? Exception ?: Exception(e)) }
            )
    }
}
