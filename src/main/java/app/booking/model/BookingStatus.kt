/*
 * Lists the fifteen booking states, and their ordinals follow the declared order from DRAFT to
 * RATED.
 */
package app.booking.model

enum class BookingStatus {
    DRAFT, BOOKED, WAITING, COLLECTING, SCANNING,
    DELIVERING, STORED, STORAGE_WAITING,
    STORAGE_COLLECTING, STORAGE_SCANNING,
    STORAGE_DELIVERING, FINISHED,
    ARRIVED, CANCELED, RATED
}
