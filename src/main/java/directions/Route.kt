/*
 * Gson-mapped route: origin and destination default to empty points, waypoints to null, and unit
 * to "METRIC".
 */
package directions

import com.google.gson.annotations.SerializedName

class Route(
    @SerializedName("origin")
    var origin: Origin? = Origin(),
    @SerializedName("destination")
    var destination: Destination? = Destination(),
    @SerializedName("waypoints")
    var waypoints: ArrayList<Any>? = null,
    @SerializedName("unit")
    var unit: String? = "METRIC"
)
