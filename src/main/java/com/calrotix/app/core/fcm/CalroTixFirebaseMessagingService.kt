package com.calrotix.app.core.fcm

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.user.UserManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calrotix.app.R
import com.calrotix.app.splash.SplashActivity
import javax.inject.Inject
import logging.Logger2
import errors2.ErrorReporter
import pushcallback.Observer
import pushclient.PushClient
import pusherror.ErrorEvents
import pushhandler.CustomerIoMessageHandler
import pushresult.Failure
import pushresult.Success
import dagger.android.AndroidInjection

/**
 * The type Lug git fcm.
 */
class CalroTixFirebaseMessagingService : FirebaseMessagingService() {
    
    @Inject
    lateinit var userManager: UserManager

    override fun onCreate() {
        // inject dependencies
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Indicates whether a Customer.io payload has been received by this device.
     *
     * @param message the push message
     * @return boolean true/false
     */
    private fun isFromCustomerIO(message: RemoteMessage): Boolean {
        // Counts as a Customer.io message only when both CIO-Delivery-ID and CIO-Delivery-Token
        // keys are present in the data payload.
        val bun = Bundle()
        for ((key, value) in message.data) {
            bun.putString(key, value)
        }
        val cioDeliveryId = bun.getString("CIO-Delivery-ID")
        val cioDeliveryToken = bun.getString("CIO-Delivery-Token")
        return if (cioDeliveryId != null &&
            cioDeliveryToken != null
        ) {
            true
        } else false
    }

    /**
     *
     *
     * If the application is in the foreground handle both data and notification messages here.
     * Also if the application is in the background and the FCM message contains data payload,
     * this method will be called
     *
     * @param remoteMessage Object
     */
    @SuppressLint("WrongThread")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.log(
            TAG + ": From: " + remoteMessage.from
        )
        Logger2.log(
            TAG + ": Message data payload: %s",
            remoteMessage.data
        )

        /*
            Messages sent by the Customer.io UI and most integrations (such as Segment) will follow the data-payload format.
            This is so it can be handled by our payload parser.
        */
        if (isFromCustomerIO(remoteMessage)) {
            var handled = false
            // A throw from the handler goes to this subscriber, whose body is empty. handled then
            // stays false.
            val errorCallback = Observer.Subscriber { }
            try {
                val cioMessage =
                    CustomerIoMessageHandler(remoteMessage)
                handled = cioMessage.handle(this, true)
            } catch (e: Exception) {
                errorCallback.onError(ErrorEvents.fromThrowable(e))
            }
            if (handled) {
                ErrorReporter.log("Push notification sent by Customer.io has been handled")
            }
            // Customer.io messages return here whether handled or not, so they never reach
            // sendNotification below.
            return
        }
        // Some other FCM message
        ErrorReporter.log("Push notification custom send as benn internally handled")
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            ErrorReporter.log(
                "$TAG: Message Notification Body: " + it.title + "   " + it.body
            )
            sendNotification(
                it.title ?: "",
                it.body ?: ""
            )
        }
    }

    /**
     *
     *
     * * There are three scenarios when onNewToken is called:
     *      * 1) When a new token is generated on initial app startup
     *      * 2) Whenever an existing token is changed
     *      * 3) Whenever an existing token is deleted.
     *
     *
     * The token is registered with Customer.io here.
     *
     *
     *
     * @param token String
     */
    override fun onNewToken(token: String) {
        Logger2.log(TAG + ": Refreshed token: " + token)

        // Runs outside the try, so a throw here skips the Customer.io registration below.
        sendRegistrationToServer(token)

        /*
            Tell Customer.io about the new token. This will allow you to send pushes to the user.
        */
        try {
            val resultCallback: Observer.Subscriber = Observer.Subscriber { result ->
                if (result is Failure) {
                    ErrorReporter.log("CustomerIO::Error::" + result.error.message)
                } else if (result is Success) {
                    ErrorReporter.log("CustomerIO::Success::onNewToken ->" + token)
                }
            }
            // An IllegalStateException is passed to resultCallback and logged as a Failure. Any
            // other exception falls to the outer catch and is reported.
            try {
                PushClient.instance().api.registerDeviceToken(token).subscribe(resultCallback)
            } catch (ex: IllegalStateException) {
                Log.e("FirebaseMessaging:",  "Error while handling token: " +  ex.message)
                resultCallback.onError(ErrorEvents.fromThrowable(ex))
            }
        } catch (e:Exception){
            ErrorReporter.error(e)
        }

    }

    /**
     * Persist token via the user manager.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Logger2.log(TAG + ": sendRegistrationTokenToServer(" + token + ")")
        userManager.putFCMToken(token!!, null)
    }

    /**
     * Create a notification and display it.
     *
     * @param messageTitle Message title
     * @param messageBody  Message body
     */
    @SuppressLint("NewApi")
    private fun sendNotification(messageTitle: String, messageBody: String) {
        // The current time in millis truncated to Int keeps its low 32 bits. Successive
        // notifications usually get distinct ids, so each is posted separately instead of
        // replacing the previous one. The same value travels in the tap intent's extras.
        val idval = System.currentTimeMillis().toInt()
        val intent = Intent(this, SplashActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(KEY_NOTIFICATION_ID, idval)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // From Android S a PendingIntent must declare its mutability, which FLAG_IMMUTABLE does.
        // Below S, FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, idval, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, idval, intent, PendingIntent.FLAG_ONE_SHOT)
        }
        // The same channel id must be used for the builder and the channel, or the notification is
        // not delivered on Oreo and later.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle((if (messageTitle.isEmpty()) getString(R.string.app_name) else messageTitle))
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary)).setPriority(
                    NotificationCompat.PRIORITY_HIGH
                )
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(idval, notificationBuilder.build())
    }

    companion object {
        const val TAG = "CalroTixFirebaseMessagingService"

        /**
         * Extra key under which sendNotification stores the notification id in the tap intent.
         */
        const val KEY_NOTIFICATION_ID = "notification_id"
    }
}
