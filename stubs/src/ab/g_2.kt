// Stand-in for FirebaseCrashlytics under the minified name ab.g_2 that app code uses (Crashlytics is not served
// here): a() = getInstance(), b(e) = recordException, field a = the core (eb.CrashlyticsCore). Reports stay in
// memory: nothing is sent.
package ab

import eb.CrashlyticsCore

class g_2 private constructor() {
    @JvmField
    val a = CrashlyticsCore()

    fun b(e: Throwable) {
        a.recordException(e)
    }

    companion object {
        private val instance = g_2()

        @JvmStatic
        fun a(): g_2 = instance
    }
}
