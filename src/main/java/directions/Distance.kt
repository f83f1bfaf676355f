/*
 * Gson-mapped distance holding a unit string and a numeric value, both nullable.
 */
package directions

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("value")
    var value: Double? = null
)
