/*
 * Holds one city entry as Gson reads it, mapping snake_case JSON keys such as is_airport onto
 * Kotlin properties.
 */
package app.city

import com.google.gson.annotations.SerializedName

class City(
        @field:SerializedName("available") val available: Boolean,
        @field:SerializedName("city") val city: String,
        @field:SerializedName("is_airport") val isAirport: Boolean,
        @field:SerializedName("slug") val slug: String,
        @field:SerializedName("timezone") val timezone: String
)
