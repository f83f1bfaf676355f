/*
 * Feeds RemoteMessage bundles straight into the messaging service's onMessageReceived and
 * onNewToken, then reads the outcome from the shadowed notification manager or from the fake
 * server. A message with gcm.notification keys is shown on the app's default channel and opens the
 * splash screen. One with CIO-Delivery keys lands on a different channel. A missing title falls
 * back to the app name. The token test depends on order: a token received before the splash screen
 * has cached the user must not reach the server, and one received after must.
 */
package com.calrotix.app.core.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.user.UserManager
import com.calrotix.app.R
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import model.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AppTestBase

/** Pushes reach the FCM service the manifest declares, injected from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : AppTestBase() {

    /**
     * Each call builds a new service instance and runs its onCreate, so every phase gets its own
     * instance rather than sharing one.
     */
    private fun service() = Robolectric.buildService(CalroTixFirebaseMessagingService::class.java).create().get()

    /**
     * Wraps the pairs into the Bundle that RemoteMessage reads its data and notification fields
     * from. Every message gets the same from value, and a later pair overwrites an earlier one
     * with the same key.
     */
    private fun push(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("from", "314159")
        pairs.forEach { (key, value) -> putString(key, value) }
    })

    @Test
    fun theAppsMessagesNotifyAndOpenSplashCustomerIoMessagesGoToItsHandler() {
        val service = service()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(push("gcm.notification.title" to "Luggage stored", "gcm.notification.body" to "Your bags are safe"))
        val shown = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.default_notification_channel_id), shown.channelId)
        assertEquals("Luggage stored", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your bags are safe", shown.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        assertEquals("collapsed, it shows the body", "Your bags are safe", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        service.onMessageReceived(push("CIO-Delivery-ID" to "dlv-1", "CIO-Delivery-Token" to "tok-1", "title" to "Spring offer", "body" to "10% off"))
        // The second message is told apart by channel alone. It must be the only notification not
        // on the first one's channel, and single() fails if there are none or two.
        val customerIo = notifications.allNotifications.filter { it.channelId != shown.channelId }.single()
        assertEquals("Spring offer", customerIo.extras.getString(NotificationCompat.EXTRA_TITLE))
        // Exactly two in total: the second push neither replaced nor duplicated the first
        // notification.
        assertEquals(2, notifications.allNotifications.size)
    }

    @Test
    fun aPushWithoutATitleShowsTheAppsName() {
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service().onMessageReceived(push("gcm.notification.body" to "Your keeper is near"))
        val shown = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.app_name), shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your keeper is near", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun aNewTokenReachesTheBackendOnlyForACachedUser() {
        val auth = signInRegistered("+351910002901")
        val uid = FirebaseAuth.getInstance().f!!.uid
        service().onNewToken("token-before-sync")
        // A round trip after it: a token sent without a cached user would have landed by now
        await<UserSettings> { UserManager(context, auth).getUserSettings(it) }.getOrThrow()
        assertNull(server.fcmToken(uid))

        // The app's start caches the user (and sends this install's token), then FCM rotates it
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), TutorialActivity::class.java)
        service().onNewToken("token-after-sync")
        // Polled rather than asserted once, because the new token reaches the server
        // asynchronously after onNewToken returns.
        waitFor { server.fcmToken(uid) == "token-after-sync" }
    }
}
