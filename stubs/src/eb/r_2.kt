// Stand-in for the Crashlytics log-write job under the minified name eb.r_2 that app code uses (Crashlytics is
// not served here): writes one timestamped message to the controller's log.
package eb

class r_2(private val controller: CrashlyticsCore.Controller, private val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        controller.writeLog(timestamp, message)
    }
}
