package app.ui.selection

/**
 * Holds an optional float value.
 */
class SelectionOffsetHolder {
    /**
     * Starts null, which callers must treat as no value recorded.
     */
    var value: Float? = null
}
