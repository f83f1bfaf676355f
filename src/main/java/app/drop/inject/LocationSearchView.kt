/*
 * Callbacks the presenter uses to drive the drop-off search screen: loading state, errors, current
 * location and opening the bottom panel with a chosen place.
 */
package app.drop.inject

import airport.PlaceDetails
import android.location.Location
import presenter.BaseView

interface LocationSearchView : BaseView {
    fun init()
    fun showLoading()
    fun hideLoading()
    fun onError(e: Exception)
    fun onSelectCurrentLocationError()
    fun setCurrentLocation(location: Location)
    fun notAvailableLocation()
    fun dropOutsideOperationArea()
    fun openBottomPanel(placeDetails: PlaceDetails)
}
