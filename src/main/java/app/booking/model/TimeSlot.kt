/*
 * One time slot with an hour label, a timestamp, a count of available slots and an availability
 * flag, each nullable and mapped to an explicit JSON name.
 */
package app.booking.model

import com.google.gson.annotations.SerializedName

class TimeSlot (

    @SerializedName("hourSlot") var hourSlot: String? = null,
    @SerializedName("timeStamp") var timeStamp: String? = null,
    @SerializedName("availableSlots") var availableSlots: Int? = null,
    @SerializedName("availability") var availability: Boolean ? = null
)
{
}
