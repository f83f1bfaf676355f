package app.semantics

import app.crypto.PackedPointUtils
import m1.SemanticsNode
import m1.SemanticsProperties
import m1.getOrNull
import v0.PackedPoint
import z2.AccessibilityInfo
import kotlin.math.abs

/**
 * Helper function to populate the collection info of [info] for a node whose children
 * are selectable.
 */
internal fun populateCollectionInfo(
    node: SemanticsNode,
    info: AccessibilityInfo
) {
    val actionResult = node.config.getOrNull(SemanticsProperties.actionResultKey)

    // A node carrying an action result gets an empty collection info.
    if (actionResult != null) {
        info.setCollectionInfo(
            AccessibilityInfo.CollectionInfo.obtain(
                /* rowCount= */
                0,
                /* columnCount= */
                0,
                /* hierarchical= */
                false,
                /* selectionMode= */
                0
            )
        )
        return
    }

    val selectableItems = mutableListOf<SemanticsNode>()
    // Only direct children carrying the selected key count as items. If there are none, no
    // collection info is set.
    if (node.config.getOrNull(SemanticsProperties.collectionInfoKey) != null) {
        for (child in node.getChildren(false)) {
            if (child.config.contains(SemanticsProperties.selectedKey)) {
                selectableItems.add(child)
            }
        }

        if (selectableItems.isNotEmpty()) {
            val isCompact = isCompact(selectableItems)
            // A compact list becomes one row with N columns. Otherwise it becomes N rows with one
            // column. For 3 items this gives (1,3) or (3,1).
            info.setCollectionInfo(
                AccessibilityInfo.CollectionInfo.obtain(
                    if (isCompact) 1 else selectableItems.size,
                    if (isCompact) selectableItems.size else 1,
                    false,
                    0
                )
            )
        }
    }
}

/**
 * Helper function to populate the collection item info of [info] for a selectable item
 * within a container whose children are selectable.
 */
internal fun populateCollectionItemInfo(
    node: SemanticsNode,
    info: AccessibilityInfo,
) {
    // This zeroed item info is not final. The code below still runs and can overwrite it with
    // positioned info.
    if (node.config.getOrNull(SemanticsProperties.scrollActionKey) != null) {
        info.setCollectionItemInfo(
            AccessibilityInfo.CollectionItemInfo.obtain(
                /* rowIndex= */
                0,
                /* rowSpan= */
                0,
                /* columnIndex= */
                0,
                /* columnSpan= */
                0,
                node.config.getOrElse(SemanticsProperties.selectedKey, FalseValueSupplier)
            )
        )
    }

    val parent = node.parent ?: return
    // Only a selectable child of a collection parent gets item info.
    if (parent.config.getOrNull(SemanticsProperties.collectionInfoKey) != null) {
        val actionResult = parent.config.getOrNull(SemanticsProperties.actionResultKey)
        if (actionResult != null) return
        // A node without the selected key returns before the sibling scan, so it keeps whatever
        // was set above.
        if (!node.config.contains(SemanticsProperties.selectedKey)) return
        val selectableItems = mutableListOf<SemanticsNode>()
        for (child in parent.getChildren(false)) {
            if (child.config.contains(SemanticsProperties.selectedKey)) {
                selectableItems.add(child)
            }
        }
        // If parent has no selectable item children, then implementation will do nothing.
        if (selectableItems.isNotEmpty()) {
            // Whether the items are laid out in a single row.
            val isCompact = isCompact(selectableItems)
            // [CollectionItemInfo] row index, row span, column index and column span
            var itemParams = IntArray(4) { 0 }

            for (i in selectableItems.indices) {
                val child: SemanticsNode = selectableItems[i]
                // Make sure we find the current node and populate the collection item info.
                if (child.id == node.id) {
                    // Spans are always 1. The item index i becomes the column index in a single
                    // row, or the row index in a single column.
                    itemParams =
                        if (isCompact) {
                            intArrayOf(0, 1, i, 1)
                        } else {
                            intArrayOf(i, 1, 0, 1)
                        }

                    info.setCollectionItemInfo(
                        AccessibilityInfo.CollectionItemInfo.obtain(
                            /* rowIndex= */
                            itemParams[0],
                            /* rowSpan= */
                            itemParams[1],
                            /* columnIndex= */
                            itemParams[2],
                            /* columnSpan= */
                            itemParams[3],
                            /* heading= */
                            child.config.getOrElse(SemanticsProperties.selectedKey) { false }
                        )
                    )
                }
            }
        }
    }
}

/**
 * True when the items sit in one row. It sums the absolute centre distances between neighbours and
 * compares the totals. For centres (0,0), (100,5) and (200,0) the steps are (100,5) and (100,5),
 * which sum to (200,10). Since 10 < 200, the result is compact.
 */
private fun isCompact(list: List<SemanticsNode>): Boolean {
    // With fewer than two items, zipWithNext yields nothing, and reduce would throw on an empty
    // list, so this guard must come first.
    if (list.size < 2) return true
    return list
        .zipWithNext { node1, node2 ->
            PackedPointUtils.pack(
                abs(node1.bounds.center.x - node2.bounds.center.x),
                abs(node1.bounds.center.y - node2.bounds.center.y)
            )
        }
        .reduce(PackedPoint::plus)
        .run { y < x }
}
