package app.analytics.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The traits an identify event carries: the user's name and email. */
class Locations {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null
}
