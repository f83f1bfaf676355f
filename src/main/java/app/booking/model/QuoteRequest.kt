/*
 * Quote body holding the request, the chosen plan and the total. Each field is marked Expose, so a
 * Gson set to skip unmarked fields still keeps it.
 */
package app.booking.model

import app.booking.model2.PlanType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuoteRequest (

    @Expose
    @SerializedName("request")
    var request: String? = null,
    @Expose
    @SerializedName("selectedOption")
    var selectedOption: PlanType? = null,
    @Expose
    @SerializedName("total")
    var total: Total? = null

) {}
