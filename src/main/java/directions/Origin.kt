/*
 * Gson-mapped origin point; lat and lon are null when absent.
 */
package directions

import com.google.gson.annotations.SerializedName

data class Origin(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null
)
