package app.colors

import android.content.Context
import androidx.compose.ui.platform.p1_2

object ColorResolver {
    // Resolves a color resource against the context's theme into a packed color value.
    fun resolveColor(context: Context, colorResId: Int): Long {
        // Passing context.theme lets colors that reference theme attributes resolve; this overload
        // needs API 23.
        return p1_2.b(context.resources.getColor(colorResId, context.theme))
    }
}
