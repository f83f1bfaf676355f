// Stand-in for FirebaseCrashlytics under the name crashreport.CrashReporting that app code imports (Crashlytics
// is not served here): the same instance as ab.g_2; core = its core, setUserId sets the user of the reports.
package crashreport

import ab.g_2
import eb.CrashlyticsCore

class CrashReporting private constructor(private val crashlytics: g_2) {
    val core: CrashlyticsCore
        get() = crashlytics.a

    fun setUserId(identifier: String) {
        crashlytics.a.setUserId(identifier)
    }

    companion object {
        @JvmStatic
        fun getInstance(): CrashReporting = CrashReporting(g_2.a())
    }
}
