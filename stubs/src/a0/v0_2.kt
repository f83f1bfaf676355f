// Stand-ins for minified Jetpack Compose foundation internals used by app.ui.selection.SelectionHandles: v0_2 is
// the text drag observer role (start / drag / stop / cancel, offsets packed in a Long); h0_2, k0_2, j0_2 and i0_2
// are the callbacks that hand a drag gesture's steps on to one observer.
package a0

interface v0_2 {
    fun onStart(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

class h0_2(private val observer: v0_2) : (Long) -> Unit {
    override fun invoke(startPoint: Long) = observer.onStart(startPoint)
}

class k0_2(private val observer: v0_2) : (Long) -> Unit {
    override fun invoke(delta: Long) = observer.onDrag(delta)
}

class j0_2(private val observer: v0_2) : () -> Unit {
    override fun invoke() = observer.onStop()
}

class i0_2(private val observer: v0_2) : () -> Unit {
    override fun invoke() = observer.onCancel()
}
