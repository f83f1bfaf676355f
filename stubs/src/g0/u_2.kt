// Stand-in for a minified Jetpack Compose runtime internal (compositionLocalOf) used by
// app.ui.selection.SelectionColorsDefaults: hands on to the real runtime.
package g0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object u_2 {
    fun <T> c(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
