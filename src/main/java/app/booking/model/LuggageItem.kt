package app.booking.model

import app.booking.model2.ImageSize

/** Represents the type of a luggage item */
class LuggageItem {
  /**
   * Null until assigned, so an item may have no type.
   */
  var type: ImageSize? = null
}
