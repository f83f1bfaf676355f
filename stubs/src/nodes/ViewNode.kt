// Stand-ins for Jetpack Compose layout-node internals that picker.PickerUtils' focus search walks: a node with its
// children (in a vectors.NodeQueue) and a wrapper chain whose inner wrapper finds the node's focus target, if any.
package nodes

import vectors.NodeQueue

class FocusTarget

class ViewNode(focusTarget: FocusTarget? = null) {
    private val children = NodeQueue(arrayOfNulls<ViewNode>(16))

    val wrapper = Wrapper(focusTarget)

    class Wrapper(private val focusTarget: FocusTarget?) {
        val innerWrapper: Wrapper get() = this

        fun findFocusTarget(): FocusTarget? = focusTarget
    }

    fun childList(): List<ViewNode> = NodeQueue.NodeList(children)

    fun childVector(): NodeQueue<ViewNode> = children
}
