// Stand-ins for Jetpack Compose foundation's text-selection internals that app.ui.selection.SelectionHandles
// names without imports (library internals): SnapshotBlock is the selection manager role (the selected range,
// the text layout's place in the window, the two handle positions), HandleState moves a handle as it is dragged,
// SelectionHandle lays its content out at the handle's point, on the side the handle hangs, with the repo's own BoxMeasurePolicy.
package app.ui.selection

import a0.v0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import app.crypto.PackedPointUtils
import app.ui.compose.BoxMeasurePolicy
import app.ui.compose.ContentHolder
import kotlin.math.roundToInt
import v0.PackedPoint
import v0.c_2

/** The selection as packed by o1.r_2 (start in the high 32 bits, end in the low). */
class SelectionValue(@JvmField val b_5: Long)

/** Where a laid-out text sits: its size and its top-left corner in the window (F maps a local offset there). */
class HandleCoordinates(val width: Float, val height: Float, private val windowX: Float, private val windowY: Float) {
    fun F(localOffset: Long): Long =
        PackedPoint(localOffset).let { PackedPointUtils.pack(it.x + windowX, it.y + windowY).packedValue }
}

class SelectionLayoutState(@JvmField var e: HandleCoordinates?)

class SnapshotBlock(var value: SelectionValue, var state: SelectionLayoutState?) {
    private val handles = LongArray(2)
    var draggingStartHandle: Boolean? = null

    fun getHandlePosition(isStartHandle: Boolean): Long = handles[if (isStartHandle) 0 else 1]

    fun setHandlePosition(isStartHandle: Boolean, position: Long) {
        handles[if (isStartHandle) 0 else 1] = position
    }
}

class HandleState(private val manager: SnapshotBlock, private val isStartHandle: Boolean) : v0_2 {
    override fun onStart(startPoint: Long) {
        manager.draggingStartHandle = isStartHandle
    }

    override fun onDrag(delta: Long) {
        val at = PackedPoint(manager.getHandlePosition(isStartHandle))
        val by = PackedPoint(delta)
        manager.setHandlePosition(isStartHandle, (at + by).packedValue)
    }

    override fun onStop() {
        manager.draggingStartHandle = null
    }

    override fun onCancel() {
        manager.draggingStartHandle = null
    }
}

@Composable
internal fun SelectionHandle(
    startPoint: c_2,
    endPoint: c_2,
    isStartHandle: Boolean,
    directions: Pair<x1.b_2, x1.b_2>,
    handlesCrossed: Boolean,
    modifier: Modifier,
    content: (@Composable () -> Unit)?,
) {
    val point = if (isStartHandle) startPoint else endPoint
    val direction = if (isStartHandle) directions.first else directions.second
    // A start handle hangs left of its point in left-to-right text; crossing the handles or RTL flips it.
    val hangsLeft = (isStartHandle != handlesCrossed) == (direction == x1.b_2.Ltr)
    Layout(
        content = content ?: ContentHolder.content,
        modifier = modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            val x = c_2.c(point.packedValue).roundToInt()
            layout(placeable.width, placeable.height) {
                placeable.place(if (hangsLeft) x - placeable.width else x, c_2.d(point.packedValue).roundToInt())
            }
        },
        measurePolicy = BoxMeasurePolicy
    )
}
