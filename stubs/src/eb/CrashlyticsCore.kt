// Stand-in for the Crashlytics core (Crashlytics is not served here), reached by app code as ab.g_2.a().a:
// c = start time (ms), f = the controller, whose worker e_3 runs the log writes that eb.r_2 makes. Logs, user id
// and recorded (non-fatal) exceptions are kept in memory while collection is enabled.
package eb

import java.util.concurrent.Executors
import java.util.concurrent.Future

class CrashlyticsCore {
    @JvmField
    val c: Long = System.currentTimeMillis()

    @JvmField
    val f = Controller()

    @Volatile
    var collectionEnabled = true
        private set

    fun setCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(identifier: String?) {
        f.e_3.b(Runnable { f.userId = identifier })
    }

    fun recordException(e: Throwable) {
        if (!collectionEnabled) return
        val timestamp = System.currentTimeMillis() - c
        f.e_3.b(Runnable { f.addNonFatal(timestamp, e) })
    }

    class Controller {
        private val maxLogEntries = 64

        @JvmField
        val e_3 = Worker()

        @Volatile
        var userId: String? = null
            internal set

        val logs = ArrayDeque<String>()
        val nonFatals = ArrayList<String>()

        internal fun writeLog(timestamp: Long, message: String) {
            synchronized(logs) {
                logs.addLast("$timestamp $message")
                while (logs.size > maxLogEntries) logs.removeFirst()
            }
        }

        internal fun addNonFatal(timestamp: Long, e: Throwable) {
            val recent = synchronized(logs) { logs.toList() }
            synchronized(nonFatals) { nonFatals.add("$timestamp user=$userId ${e.javaClass.name}: ${e.message} logs=${recent.size}") }
        }
    }

    /** The controller's background worker: runs each submitted job in order on one thread. */
    class Worker {
        private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "crashlytics").apply { isDaemon = true } }

        fun b(job: Runnable): Future<*> = executor.submit(job)
    }
}
