package app.booking.model

// === Modelos de datos para la respuesta de creación de borrador ===
data class CreateDraftResponse(
    val id: String
)
