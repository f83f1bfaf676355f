// Stand-ins for minified Jetpack Compose foundation internals (drag gesture detection) used by
// app.ui.selection.SelectionHandles: g_2 holds a drag's callbacks, w_2.b follows one pointer from press to
// release inside a pointer-input block of the served Compose ui (offsets packed as co.j_2 packs them).
package v

import androidx.compose.ui.input.pointer.PointerInputScope
import co.j_2

class g_2(
    val onStart: (Long) -> Unit,
    val onDrag: (Long) -> Unit,
    val onStop: () -> Unit,
    val onCancel: () -> Unit,
    val touchSlop: Float?,
)

object w_2 {
    suspend fun b(scope: PointerInputScope, observer: g_2) {
        scope.awaitPointerEventScope {
            val down = awaitPointerEvent().changes.firstOrNull { it.pressed } ?: return@awaitPointerEventScope
            observer.onStart(j_2.a(down.position.x, down.position.y))
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    observer.onCancel()
                    return@awaitPointerEventScope
                }
                if (!change.pressed) {
                    observer.onStop()
                    return@awaitPointerEventScope
                }
                val delta = change.position - change.previousPosition
                change.consume()
                observer.onDrag(j_2.a(delta.x, delta.y))
            }
        }
    }
}
