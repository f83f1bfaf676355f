/*
 * Routes exceptions and messages to several reporters at once. Each error overload ignores null
 * and otherwise passes the throwable to lp.a_2.a.c, g_2.a().b and Bugsnag.notify. log skips null
 * or empty messages, then writes a prefixed line and leaves a Bugsnag breadcrumb. It then hands
 * the message with a timestamp to g_2's recorder.
 */
package errors2

import ab.g_2
import android.text.TextUtils
import com.bugsnag.android.Bugsnag
import eb.r_2
import java.util.Objects

class ErrorReporter {
    companion object {
        fun error(e: Throwable?) {
            if (e == null) {
                return
            }
            lp.a_2.a.c(e)
            g_2.a().b(e)
            Bugsnag.notify(e)
        }

        /**
         * Kotlin picks this overload for Exception arguments; its steps match the Throwable
         * version.
         */
        fun error(e: Exception?) {
            if (e == null) {
                return
            }
            lp.a_2.a.c(e)
            g_2.a().b(e)
            Bugsnag.notify(e)
        }

        @JvmStatic
        fun errorS(e: Exception?) {
            if (e == null) {
                return
            }
            lp.a_2.a.c(e)
            g_2.a().b(e)
            Bugsnag.notify(e)
        }

        fun log(message: String?) {
            if (TextUtils.isEmpty(message)) {
                return
            }
            lp.a_2.a.a("--> LogHandler: $message")
            // The isEmpty check above already returned for null, so this assertion cannot throw.
            Bugsnag.getClient().leaveBreadcrumb(message!!)
            val recorder = g_2.a().a
            // Throws if g_2.a().a is null; the breadcrumb is already left, but nothing further is
            // recorded.
            Objects.requireNonNull(recorder)
            // The timestamp is measured from recorder.c rather than from the epoch.
            val timestamp = System.currentTimeMillis() - recorder.c
            recorder.f.e_3.b(r_2(recorder.f, timestamp, message))
        }

    }
}
