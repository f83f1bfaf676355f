// Stand-in for com.bugsnag.android (Bugsnag, Client, Configuration). The served SDK needs an API key in the
// manifest and delivers every report and session to Bugsnag's servers, which can't be had here; this one keeps
// the user, the breadcrumbs (the last 100) and the notified errors in memory. As in the SDK, using it before
// Bugsnag.start(...) throws IllegalStateException.
package com.bugsnag.android

import android.content.Context
import android.content.pm.PackageManager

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

class Client internal constructor(val config: Configuration) {
    var userId: String? = null
        private set
    var userEmail: String? = null
        private set
    var userName: String? = null
        private set
    val breadcrumbs = ArrayDeque<String>()
    val events = ArrayList<Throwable>()

    fun setUser(id: String?, email: String?, name: String?) {
        userId = id
        userEmail = email
        userName = name
    }

    @Synchronized
    fun leaveBreadcrumb(message: String) {
        breadcrumbs.addLast(message)
        while (breadcrumbs.size > 100) breadcrumbs.removeFirst()
    }

    @Synchronized
    fun notify(exception: Throwable) {
        events.add(exception)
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
