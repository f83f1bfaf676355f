/*
 * Resets the passed Configuration in place to its defaults, then pins font scale at 1.0, whenever
 * its font scale differs from 1.0.
 */
package app.datemap

import android.content.Context
import android.content.res.Configuration

object FontScaleHelper {
    fun adjustFontScale(context: Context, configuration: Configuration) {
        if (configuration.fontScale != 1.0f) {
            configuration.setToDefaults()
            configuration.apply {
                fontScale = 1.0f
                context.createConfigurationContext(this)
            }
        }
    }
}
