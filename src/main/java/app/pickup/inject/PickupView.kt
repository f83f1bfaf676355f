package app.pickup.inject

import airport.PlaceDetails
import android.location.Location
import presenter.BaseView

/**
 * Contract for the pickup place screen driven by PickupPresenter.
 */
interface PickupView : BaseView {
    fun init()
    fun showLoading()
    fun hideLoading()
    fun onError(exception: Exception)
    fun onCreateDraftError(e: Exception)
    fun onSelectCurrentLocationError()
    fun setCurrentLocation(l: Location)
    fun showSuggestions()
    fun notAvailableLocation()
    fun pickupOutsideOperationArea()
    /**
     * Called only after the pickup fields on the request manager are set.
     */
    fun openBottomPanel(suggestion: PlaceDetails)
}
