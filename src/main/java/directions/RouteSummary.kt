/*
 * Gson-mapped route result with duration, a Distance, a route string and provider, all nullable.
 */
package directions

import com.google.gson.annotations.SerializedName

class RouteSummary(
    @SerializedName("duration")
    var duration: Double? = null,
    @SerializedName("distance")
    var distance: Distance? = Distance(),
    @SerializedName("route")
    var route: String? = null,
    @SerializedName("provider")
    var provider: String? = null
)
