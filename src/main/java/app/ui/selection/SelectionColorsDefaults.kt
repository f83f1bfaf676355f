/*
 * Supplies one shared default SelectionColors, whose background color is derived from the handle
 * color with 0.40f, and a g0.u_2 value whose supplier returns that same instance on every call.
 */
package app.ui.selection

import androidx.compose.ui.platform.p1_2

internal object SelectionColorsDefaults {

    val defaultColors =
        run {
            val primaryColor = p1_2.c(0xFF4286F4)
            SelectionColors(
                selectionHandleColor = primaryColor,
                selectionBackgroundColor = w0.r_2.b(primaryColor, 0.40f)
            )
        }
    val localSelectionColors = g0.u_2.c(DefaultColorsSupplier)

    object DefaultColorsSupplier : () -> SelectionColors {
        override fun invoke(): SelectionColors =
            defaultColors
    }
}
