// Stand-in for com.google.firebase.messaging (FirebaseMessaging, FirebaseMessagingService, RemoteMessage). The
// served artifact gets its token from Firebase Installations and the FCM servers, which can't be had here.
// getToken issues one random registration token per app (la.d_2); a test delivers a push by building a
// RemoteMessage from a Bundle (as FCM does: "from", "gcm.notification.title"/"body", the rest is data) and
// handing it to the service's onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import la.d_2

class FirebaseMessaging(@Suppress("UNUSED_PARAMETER") app: d_2) {
    private var current: String? = null

    /** getToken(): this app's registration token, made on first use. */
    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) { current ?: FirebaseAuth.randomId(96).also { current = it } })

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging = d_2.d().b(FirebaseMessaging::class.java)
    }
}

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage(private val bundle: Bundle) {

    class Notification internal constructor(val title: String?, val body: String?)

    val from: String?
        get() = bundle.getString("from")

    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { it != "from" && !it.startsWith("gcm.") && !it.startsWith("google.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = if (bundle.containsKey("gcm.notification.title") || bundle.containsKey("gcm.notification.body"))
            Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"))
        else null
}
