// Alias of androidx.core's AccessibilityNodeInfoCompat under its minified name (z2.AccessibilityInfo), with the
// collection info factories named as app.semantics.SemanticsCollectionUtils calls them.
package z2

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

@Suppress("DEPRECATION")
class AccessibilityInfo(info: AccessibilityNodeInfo) : AccessibilityNodeInfoCompat(info) {
    object CollectionInfo {
        fun obtain(rowCount: Int, columnCount: Int, hierarchical: Boolean, selectionMode: Int) =
            CollectionInfoCompat.obtain(rowCount, columnCount, hierarchical, selectionMode)
    }

    object CollectionItemInfo {
        fun obtain(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, heading: Boolean) =
            CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading)
    }
}
