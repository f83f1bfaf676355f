// Stand-in for the Customer.io push handler (Customer.io is not served here): a Customer.io push ("CIO-Delivery-ID"
// and "CIO-Delivery-Token" in its data) is reported as delivered to the built client's workspace and, when asked,
// shown as a notification (title/body from the data or the notification part) that opens the app.
package pushhandler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import client.CustomerIOApi
import com.google.firebase.messaging.RemoteMessage
import metrics.MetricEvent

class CustomerIoMessageHandler(private val message: RemoteMessage) {

    /** False when the message is not a Customer.io push. */
    fun handle(context: Context, handleNotificationTrigger: Boolean): Boolean {
        val data = message.data
        val deliveryId = data["CIO-Delivery-ID"] ?: return false
        val deliveryToken = data["CIO-Delivery-Token"] ?: return false
        CustomerIOApi.built?.trackMetric(deliveryId, MetricEvent.delivered, deliveryToken)?.execute()
        if (!handleNotificationTrigger) return true
        val title = data["title"] ?: message.notification?.title ?: ""
        val body = data["body"] ?: message.notification?.body ?: ""
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Customer.io", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .apply {
                if (launch != null) setContentIntent(PendingIntent.getActivity(context, deliveryId.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE))
            }
            .build()
        manager.notify(deliveryId.hashCode(), notification)
        return true
    }

    companion object {
        private const val CHANNEL = "customerio_push"
    }
}
