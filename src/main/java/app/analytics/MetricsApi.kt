/*
 * Declares Retrofit POST endpoints for identify, screen and track events; each sends its event as
 * the request body and returns the raw HTTP response wrapped in f_2.
 */
package app.analytics

import app.analytics.events.IdentifyEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.TrackEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody
import app.reactive.f_2

interface MetricsApi {

    @POST("/v1/identify")
    fun identify(@Body bodyIdentify: IdentifyEvent): f_2<Response<ResponseBody>>

    @POST("/v1/screen")
    fun screen(@Body bodyScreen: ScreenEvent): f_2<Response<ResponseBody>>

    @POST("/v1/track")
    fun track(@Body bodyTrack: TrackEvent): f_2<Response<ResponseBody>>
}
