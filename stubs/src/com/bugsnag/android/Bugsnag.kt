// Stand-in for com.bugsnag.android (Bugsnag, Client, Configuration). The served SDK needs an API key in the
// manifest and delivers every report and session to Bugsnag's servers, which can't be had here; this one keeps
// the user and the breadcrumbs (the last 100) in memory and writes each notified error to the log. As in the
// SDK, using it before Bugsnag.start(...) throws IllegalStateException.
package com.bugsnag.android

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

class Configuration(var apiKey: String?) {
    var appVersion: String? = null
    var releaseStage: String? = null

    companion object {
        /** Reads the API key from the manifest's com.bugsnag.android.API_KEY meta-data, when there is one. */
        @JvmStatic
        fun load(context: Context): Configuration {
            val meta = try {
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            return Configuration(meta?.getString("com.bugsnag.android.API_KEY"))
        }
    }
}

class Client internal constructor(private val config: Configuration) {
    private var user: List<String?> = emptyList()
    private val breadcrumbs = ArrayDeque<String>()

    fun setUser(id: String?, email: String?, name: String?) {
        user = listOf(id, email, name)
    }

    @Synchronized
    fun leaveBreadcrumb(message: String) {
        breadcrumbs.addLast(message)
        while (breadcrumbs.size > 100) breadcrumbs.removeFirst()
    }

    /** With no server to deliver to, the report goes to the log with the user and the last breadcrumb. */
    @Synchronized
    fun notify(exception: Throwable) {
        Log.w("Bugsnag", "notify (${config.releaseStage}, user $user, after ${breadcrumbs.lastOrNull()})", exception)
    }
}

object Bugsnag {
    @Volatile
    private var client: Client? = null

    @JvmStatic
    fun start(context: Context, config: Configuration): Client = synchronized(this) {
        client ?: Client(config).also { client = it }
    }

    @JvmStatic
    fun getClient(): Client = client ?: throw IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods")

    @JvmStatic
    fun notify(exception: Throwable) {
        getClient().notify(exception)
    }
}
