package app.ui.compose

import androidx.compose.runtime.Composable

// Empty composable content, kept as one shared instance.
internal object ContentHolder {
    /**
     * This is one shared instance, so every caller gets the same lambda object.
     */
    val content: @Composable () -> Unit = {}
}
