/*
 * Fixed image size options; ordinals follow declaration order.
 */
package app.booking.model2

enum class ImageSize {
    SMALL,
    LARGE,
    OOF
}
