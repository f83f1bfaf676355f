/*
 * Lets a ViewGroup's children be walked as a Sequence, each pass with a fresh ViewGroupIterator.
 */
package app.ui.children

import android.view.View
import android.view.ViewGroup

class ViewGroupChildren(
    private val group: ViewGroup
) : Sequence<View> {
    override fun iterator(): Iterator<View> = ViewGroupIterator(group)
}
