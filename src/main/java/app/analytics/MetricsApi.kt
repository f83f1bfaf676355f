package app.analytics

import app.analytics.events.IdentifyEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.TrackEvent
import gp.x_2
import kp.a_2
import kp.o_2
import okhttp3.ResponseBody
import app.reactive.f_2

/**
 * There is one method per event kind, each bound to its own path. The response stays a raw
 * ResponseBody for the caller to read.
 */
interface MetricsApi {

    @o_2("/v1/identify")
    fun identify(@a_2 bodyIdentify: IdentifyEvent): f_2<x_2<ResponseBody>>

    @o_2("/v1/screen")
    fun screen(@a_2 bodyScreen: ScreenEvent): f_2<x_2<ResponseBody>>

    @o_2("/v1/track")
    fun track(@a_2 bodyTrack: TrackEvent): f_2<x_2<ResponseBody>>
}
