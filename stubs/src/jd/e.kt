// Stand-in for Firebase Remote Config's ConfigContainer, cache client and ConfigGetParameterHandler under the
// minified names app code uses (jd.e, jd.i_2); see id/b_2.kt.
package jd

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class e(val configs: JSONObject, val fetchTime: Date, val abtExperiments: JSONArray, val personalizationMetadata: JSONObject) {
    companion object {
        /** The fetch time of the in-app defaults. */
        @JvmField
        val f = Date(0L)
    }
}

/** One cached config (defaults, fetched or active). c(container) = put. */
class ConfigCacheClient {
    @Volatile
    private var container: e? = null

    fun c(config: e): Task<e> {
        container = config
        return Tasks.forResult(config)
    }

    fun get(): e? = container
}

/** c = the active config, d = the defaults. */
class i_2(val c: ConfigCacheClient, val d: ConfigCacheClient) {

    /** A read served from the active config; it goes to personalization listeners, of which there are none here. */
    fun a(@Suppress("UNUSED_PARAMETER") key: String, @Suppress("UNUSED_PARAMETER") container: e?) {
    }

    companion object {
        @JvmStatic
        fun d(cacheClient: ConfigCacheClient, key: String): String? {
            val configs = cacheClient.get()?.configs ?: return null
            return if (configs.has(key)) configs.optString(key) else null
        }

        @JvmStatic
        fun b(cacheClient: ConfigCacheClient): e? = cacheClient.get()

        @JvmStatic
        fun e(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
