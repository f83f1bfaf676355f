/*
 * A reduced booking view with no id, tz or operationArea, which uses timestamp types for pickup
 * and drop, and every field starts null.
 */
package app.booking.model

class BookingSummary {
    val shortId: String? = null

    val user: String? = null

    val pickup: PickUpTimestamp? = null

    val drop: DropOffTimestamp? = null

    val luggageList: List<LuggageItem>? = null

    val status: BookingStatus? = null

    val keeper: Driver? = null

    val phoneNumbers: KeyHandover? = null
    }
