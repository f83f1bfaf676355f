/*
 * Starts an activity with a slide-in-right, slide-out-left animation, either keeping the caller,
 * finishing it, or finishing every activity in its task affinity.
 */
package app.utils

import android.app.Activity
import android.content.Intent
import com.calrotix.app.R

object ActivityNavigator {
    fun startActivity(activity: Activity, intent: Intent, finish: Boolean) {
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
        // This runs after startActivity and finish because the override applies to the transition
        // that has just been requested.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun startActivityCloseAllActivities(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        activity.finishAffinity()
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
