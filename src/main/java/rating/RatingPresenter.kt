/*
 * Builds a Review2 holding only the chosen rating and passes it to the request manager. The view
 * then hears about success or failure, and the loading indicator is hidden on both paths.
 */
package rating

import android.content.Context
import app.booking.model.Review2
import app.callback.ResultCallback
import app.request.RequestManager2
import auth2.AuthManager
import okhttp3.ResponseBody
import presenter.BasePresenter

/**
 * Sends the finished request's rating; a rating of 0 is a skip.
 */
class RatingPresenter(
    view: RatingView,
    context: Context,
    private val requestManager: RequestManager2,
    private val authManager: AuthManager
) : BasePresenter<RatingView>(view, context) {

    fun sendRating(rating: Int) {
        val review = Review2()
        review.rating = rating
        view?.showLoading()
        requestManager.rateRequest(review, object : ResultCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                view?.hideLoading()
                // The view gets back the same Review2 that was sent; the response body is not
                // read.
                view?.onRateSuccess(review)
            }

            override fun onError(exception: Exception) {
                view?.hideLoading()
                // The exception is dropped; the view only learns that rating failed.
                view?.onRateError()
            }
        })
    }

    /**
     * The stored token is refreshed each time the screen resumes.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
