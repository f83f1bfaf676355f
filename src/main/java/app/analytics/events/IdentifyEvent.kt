/*
 * Holds the user id, timestamp and traits of an identify analytics event, each mapped by Gson to
 * its annotated key.
 */
package app.analytics.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class IdentifyEvent {

    @SerializedName("timestamp")
    @Expose
    var timestamp: Date? = null

    @SerializedName("traits")
    @Expose
    var traits: Locations? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null
}
