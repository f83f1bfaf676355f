/*
 * Sends a screen-view event for each started activity through the customerIO client's api, but
 * only when its site config has debug set. The activity's label is read from the package manager
 * and passed to the api's screen call with empty attributes. A lookup or tracking error is turned
 * into a failed observer instead of escaping the callback. Either way, the resulting observer is
 * executed at once. All other lifecycle callbacks do nothing.
 */
package analytics.customerio

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import errors.ServiceError
import observable.Observer
import results.Failure
import ui.FailedObserver

class ActivityTracker(val customerIO: CustomerIO) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) {
        val config = customerIO.config
        if (!config.debug) return
        val attributes = emptyMap<String, Any>()
        val pm = activity.packageManager
        // Both catch branches also yield an Observer, so info.execute() below runs on every path;
        // NameNotFoundException is caught before the general Exception so it keeps its own
        // message.
        val info: Observer<*> = try {
            val name = pm.getActivityInfo(
                activity.componentName,
                PackageManager.GET_META_DATA
            ).loadLabel(pm)
            customerIO.api.screen(name.toString(), attributes)
        } catch (error: PackageManager.NameNotFoundException) {
            FailedObserver(Failure<Any>(ServiceError("Activity Not Found: $error")))
        } catch (error: Exception) {
            FailedObserver(Failure<Any>(ServiceError("Unable to track, $activity")))
        }
        // Runs whichever observer was produced, the real screen call or the failed one.
        info.execute()
    }

    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
