package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Measures every child with the incoming constraints, sizes itself to the largest one
// and places all children at the top-left corner.
object BoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children, the box reports a zero size so the parent still gets a valid layout.
        if (measurables.size == 0) {
            return layout(0, 0) {}
        }
        // A single child skips the list mapping, and the box takes exactly that child's size.
        if (measurables.size == 1) {
            val placeable = measurables[0].measure(constraints)
            return layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
        val placeables = measurables.map { it.measure(constraints) }

        // maxOf throws on an empty list, but at least two placeables exist here. For example,
        // children of 100x40 and 60x80 give a 100x80 box.
        val width = placeables.maxOf { it.width }
        val height = placeables.maxOf { it.height }
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
