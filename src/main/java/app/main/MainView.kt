/*
 * Lists the screen callbacks the main presenter uses for session, loading, cities, availability,
 * version, feedback and pending requests.
 */
package app.main

import model.User
import app.booking.model.City
import app.booking.model2.Recommendation
import presenter.BaseView

interface MainView: BaseView {

    fun init()

    fun onSelectCity(slug: String?)

    fun setUser(user: User)

    fun showLoading()

    fun hideLoading()

    fun noSessionFound()

    /**
     * Receives the availability that checkAvailability stores.
     */
    fun changeAvailability(it: app.city.City?)

    fun setAppVersion(version: String)

    /**
     * Shows the given customer feedbacks.
     */
    fun setFeedbacks(fallback: List<Recommendation>)

    fun hasPendingRequest(currentRequest: String?)

    fun setCities(cities: List<City>)

    fun showOnError(e: Exception)

}
