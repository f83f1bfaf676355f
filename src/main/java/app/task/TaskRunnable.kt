/*
 * Runs one of three actions chosen by kind, casting the three untyped arguments to the types that
 * branch needs. Kind 0 and any kind other than 0 or 1 pass the casted values on to other code.
 * Kind 1 registers a listen target on a connection. A wrong argument type fails with a
 * ClassCastException when run.
 */
package app.task

import android.webkit.WebView
import com.smartlook.cf_2
import app.firestore.Subscriber
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import listen.Connection
import listen.ListenRequest
import listen.ListenType

class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val eventSource = first as com.google.android.exoplayer2.source.j_2.a_2
                val receiver = second as com.google.android.exoplayer2.source.j_2
                val readRemove = third as ReadObserverSnapshot?
                receiver.B(eventSource.a, eventSource.b, readRemove)
            }
            1 -> {
                val connection = first as Connection
                val listenState = second as Connection.ListenState
                val subscriber = third as Subscriber?
                val targetId = connection.targetIds.next()
                listenState.targetId = targetId
                val listenReq = ListenRequest(subscriber, targetId, connection.persistence.referenceDelegate().currentSequenceNumber(), ListenType.LISTEN)
                listenState.request = listenReq
                connection.targetCache.add(listenReq)
            }
            else -> {
                cf_2.c(first as WebView?, second as CountDownLatch?, third as Ref.ObjectRef<*>?)
            }
        }
    }

}
