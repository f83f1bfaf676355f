/*
 * Describes one booking. No code here assigns the read-only fields, so they stay null unless a
 * reflective deserializer fills them.
 */
package app.booking.model

class Booking {
    val id: String? = null

    val shortId: String? = null

    val user: String? = null

    val pickup: PickUp? = null

    val drop: DropOff? = null

    val luggageList: List<LuggageItem>? = null

    val status: BookingStatus? = null

    val tz: String? = null

    val keeper: Driver? = null

    val phoneNumbers: KeyHandover? = null

    /**
     * operationArea is the only mutable field, so callers can set it after the booking is built.
     */
    var operationArea: String? = null

}
