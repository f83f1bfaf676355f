/*
 * Asks a geofencing service, reached through a client built from the given Retrofit, for the City
 * at a device location and reports it through a ResultCallback. The request carries the
 * DataManager's auth token and the location's coordinates, runs on the IO scheduler and delivers
 * on the main thread. Success passes the City to onSuccess, and failure wraps the throwable in an
 * Exception for onError.
 */
package app.availability

import android.content.Context
import android.location.Location
import app.callback.ResultCallback
import data.DataManager
import app.rx.disposable.CompositeDisposable
import app.city.City
import app.city.Coordinate
import app.geofence.GeofencingServiceProvider
import rx.android.scheduler.MainThreadSchedulers
import retrofit2.Retrofit
import schedulers.IoScheduler

class AvailabilityChecker constructor(private var context: Context, private var dataManager: DataManager) {

    internal var currentAvailability: City? = null

    fun getAvailability(r: Retrofit, l: Location, callback: ResultCallback<City>) {
        // Each call owns a fresh container, disposed in both handlers once one result has been
        // delivered.
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            GeofencingServiceProvider()
                .getClient(r)?.let {
                    // Requires a non-null authToken; the !! throws a NullPointerException
                    // otherwise.
                    it.checkAvailability(
                        dataManager.authToken!!,
                        Coordinate(l.latitude, l.longitude)
                    )?.subscribeOn(IoScheduler.scheduler)
                        ?.observeOn(MainThreadSchedulers.mainThread())
                        ?.subscribeConsumers(
                            { city ->
                                callback.onSuccess(city)
                                compositeDisposable.dispose()
                            }, { throwable ->
                                callback.onError(Exception(throwable))
                                compositeDisposable.dispose()
                            })
                }!!
        )
    }
}
