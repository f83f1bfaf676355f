/*
 * Holds an event name, JSONObject properties, timestamp and user id; all four fields carry
 * @Expose, so Gson keeps them even when it skips unannotated fields.
 */
package app.analytics.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import org.json.JSONObject

class TrackEvent {

    @SerializedName("event")
    @Expose
    var event: String? = null

    @SerializedName("properties")
    @Expose
    var properties: JSONObject? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: Date? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null
}
