/*
 * Holds a screen name, timestamp and user id for a screen analytics event, each written by Gson
 * under its annotated key.
 */
package app.analytics.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class ScreenEvent {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: Date? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null
}
