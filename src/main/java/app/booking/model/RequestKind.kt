package app.booking.model

/**
 * Define el tipo de solicitud de reserva
 */
enum class RequestKind {
    /**
     * Renaming a constant changes its name() and the text valueOf() accepts.
     */
    REALTIME,
    BOOKING
}
