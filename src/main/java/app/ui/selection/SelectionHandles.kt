/*
 * Renders one selection handle from a SnapshotBlock's start and end handle positions, feeding drag
 * gestures into a remembered HandleState, and tests whether a handle lies within the state's
 * layout bounds.
 */
package app.ui.selection

import a0.h0_2
import a0.i0_2
import a0.j0_2
import a0.k0_2
import a0.v0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import f1.x_2
import v.w_2

@Composable
fun drawHandles(
    isStartHandle: Boolean,
    directions: Pair<x1.b_2, x1.b_2>,
    manager: SnapshotBlock,
) {
    // Keyed on isStartHandle and manager, so the drag state is rebuilt only when either changes.
    val handleState: v0_2 = remember(isStartHandle, manager) { HandleState(manager, isStartHandle) }
    val startPoint = v0.c_2(manager.getHandlePosition(true))
    val endPoint = v0.c_2(manager.getHandlePosition(false))
    val handlesCrossed = o1.r_2.h(manager.value.b_5)
    // Feeds drag gestures on the handle into the handle's drag observer
    val dragModifier = x_2.b(r0.f_2.a_2.d, handleState) {
        w_2.b(
            this,
            v.g_2(
                h0_2(handleState),
                k0_2(handleState),
                j0_2(handleState),
                i0_2(handleState),
                null
            )
        )
    }
    SelectionHandle(
        startPoint,
        endPoint,
        isStartHandle,
        directions,
        handlesCrossed,
        dragModifier,
        null,
    )
}

fun SnapshotBlock.isHandleInBounds(
    isStartHandle: Boolean,
): Boolean {
    // Without a layout state or its coordinates there is nothing to compare against, so the handle
    // counts as out of bounds.
    val layout = state ?: return false
    val coordinates = layout.e ?: return false
    val bounds = b1.a_2.i(coordinates)
    val topLeft = coordinates.F(co.j_2.a(bounds.a, bounds.b))
    val bottomRight = coordinates.F(co.j_2.a(bounds.c, bounds.d))
    val boundingBox =
        v0.d_2(v0.c_2.c(topLeft), v0.c_2.d(topLeft), v0.c_2.c(bottomRight), v0.c_2.d(bottomRight))
    val handlePosition = getHandlePosition(isStartHandle)
    // Both ranges are inclusive: with a box from (0,0) to (100,50), a handle at (100,20) is in
    // bounds.
    return v0.c_2.c(handlePosition) in boundingBox.a..boundingBox.c &&
            v0.c_2.d(handlePosition) in boundingBox.b..boundingBox.d
}
