/*
 * Gets an ephemeral key for the Stripe SDK by posting the requested API version through a
 * StripeService built from the given base URL and headers. The response body is read as text on
 * the main thread and passed to the SDK's update listener. Text that starts with "Error: ", read
 * failures and request errors also go to the progress callback. Each subscription is held in a
 * composite disposable.
 */
package app.ephemeralkey

import app.rx.disposable.CompositeDisposable
import network.ApiClientFactory
import api.StripeService
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import rx.android.scheduler.MainThreadSchedulers
import schedulers.IoScheduler
import java.io.IOException
import java.util.HashMap

class ServiceEphemeralKeyProvider(
  baseUrl: String,
  headers: HashMap<String, String>,
  private val mProgressListener: (String) -> Unit
) : EphemeralKeyProvider {

    private val mStripeService: StripeService = ApiClientFactory.getInstance(baseUrl, headers)
        .create(StripeService::class.java)
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * The request body carries only "api_version". Network work runs on the IO scheduler and
     * callbacks on the main thread. Both failure paths report status code 0 and fall back to an
     * empty message when the exception has none.
     */
    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        val disposable = mStripeService.createEphemeralKey(HashMap<String, String>()
                .apply { put("api_version", apiVersion) })
            ?.subscribeOn(IoScheduler.scheduler)
            ?.observeOn(MainThreadSchedulers.mainThread())
            ?.subscribeConsumers({
                try {
                    val key = it.string()
                    keyUpdateListener.onKeyUpdate(key)
                    if (key.startsWith("Error: ")) {
                        mProgressListener(key)
                    }
                } catch (e: IOException) {
                    keyUpdateListener.onKeyUpdateFailure(0, e.message ?: "")
                    mProgressListener(e.localizedMessage ?: "")
                }
            }, {
                keyUpdateListener.onKeyUpdateFailure(0, it.message ?: "")
                mProgressListener(it.message ?: "")
            })
        mCompositeDisposable.add(disposable!!)
    }

}
