// Stand-in for Firebase Remote Config (not served here) under the minified names app code uses:
// id.g_2 = RemoteConfigComponent (a(namespace) = the instance), id.b_2 = FirebaseRemoteConfig, id.c_2 (+ a_2) =
// FirebaseRemoteConfigSettings(.Builder), id.a_2 = the set-settings call, jd.e = ConfigContainer,
// jd.ConfigCacheClient = a config cache, jd.i_2 = ConfigGetParameterHandler, d8.b_2.e = the continuation after
// the defaults are stored. There is no server: b() (fetch) takes the in-app defaults as the fetched config
// (at most once per minimum fetch interval), with the values a test publishes (b_2.publishForTesting) over
// them; a() (activate) makes the fetched config active, getters read the active value, then the default.
package id

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import jd.ConfigCacheClient
import jd.e
import jd.i_2
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class g_2(private val app: la.d_2) {
    private val instances = HashMap<String, b_2>()

    @Synchronized
    fun a(namespace: String): b_2 = instances.getOrPut(namespace) { b_2(app.context) }
}

class b_2 internal constructor(val a: Context) {
    val c: Executor = Executors.newSingleThreadExecutor { r -> Thread(r, "remote-config").apply { isDaemon = true } }

    /** The defaults cache. */
    val f = ConfigCacheClient()
    private val fetched = ConfigCacheClient()
    private val activated = ConfigCacheClient()
    val h = i_2(activated, f)

    @Volatile
    internal var minimumFetchIntervalSeconds = c_2.DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS

    /** fetch(): no server, so the fetched config is the defaults, refreshed once the minimum interval has passed. */
    fun b(): Task<Void?> = Tasks.call(c) {
        val last = fetched.get()
        val now = Date()
        if (last == null || now.time - last.fetchTime.time >= minimumFetchIntervalSeconds * 1000L) {
            val configs = org.json.JSONObject(f.get()?.configs?.toString() ?: "{}")
            published.forEach { (key, value) -> configs.put(key, value) }
            fetched.c(e(configs, now, org.json.JSONArray(), org.json.JSONObject()))
        }
        null
    }

    /** activate(): true when a newer fetched config became active. */
    fun a(): Task<Boolean> {
        val next = fetched.get()
        val current = activated.get()
        if (next == null || (current != null && !next.fetchTime.after(current.fetchTime))) return Tasks.forResult(false)
        activated.c(next)
        return Tasks.forResult(true)
    }

    companion object {
        private val published = java.util.concurrent.ConcurrentHashMap<String, String>()

        /** Test hook only, as the console publishing values: later fetches take them over the in-app defaults. */
        @JvmStatic
        fun publishForTesting(values: Map<String, String>) {
            published.clear()
            published.putAll(values)
        }
    }

    /** getLong(key): the active value, else the default, as a number; 0 when neither is a number. */
    fun d(key: String): Long {
        val value = i_2.d(h.c, key)?.also { h.a(key, i_2.b(h.c)) } ?: i_2.d(h.d, key)
        return value?.trim()?.toLongOrNull() ?: 0L.also { i_2.e(key, "Long") }
    }
}

class c_2(builder: c_2.a_2) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class a_2 {
        internal var minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS

        fun a(seconds: Long): a_2 {
            require(seconds >= 0) { "Minimum interval between fetches has to be a non-negative number. $seconds is an invalid argument" }
            minimumFetchIntervalInSeconds = seconds
            return this
        }
    }

    companion object {
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 3600L
    }
}

/** setConfigSettings: applies the settings to the instance. */
class a_2(private val remoteConfig: b_2, private val settings: c_2) : Callable<Void?> {
    override fun call(): Void? {
        remoteConfig.minimumFetchIntervalSeconds = settings.minimumFetchIntervalInSeconds
        return null
    }
}
