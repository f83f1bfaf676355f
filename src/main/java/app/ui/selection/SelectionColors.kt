package app.ui.selection

/**
 * Colors of the selection handles and of the selection background.
 *
 * @param selectionHandleColor The color of the selection handles.
 * @param selectionBackgroundColor The color of the selection background.
 */
data class SelectionColors(
    val selectionHandleColor: w0.r_2,
    val selectionBackgroundColor: w0.r_2,
)
