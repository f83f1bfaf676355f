package rating

import app.booking.model.Review2
import presenter.BaseView

/**
 * Contract for the rating screen driven by RatingPresenter.
 */
interface RatingView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun onRateSuccess(rating: Review2)

    fun onRateError()
}
