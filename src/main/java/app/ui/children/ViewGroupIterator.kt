/*
 * Walks a ViewGroup's children by index, checking the live childCount at each step.
 */
package app.ui.children

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(
    private val group: ViewGroup
) : MutableIterator<View> {
    private var index = 0
    override fun hasNext() = index < group.childCount
    override fun next() = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    override fun remove() {
        // Steps the index back first: after removal the next child shifts into this slot, so it
        // isn't skipped.
        val i = --index
        group.removeViewAt(i)
    }
}
