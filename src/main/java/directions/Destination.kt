/*
 * Gson-mapped destination point; lat and lon are null when absent.
 */
package directions

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null
)
