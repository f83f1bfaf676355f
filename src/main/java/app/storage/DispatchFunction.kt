/*
 * A single callback class implements several interfaces, and apply branches on kind. With kind 1
 * it advances a Cursor and returns whether it moved to a row. Every other kind passes its argument
 * to kb.b_2.b.h and returns that string's UTF-8 bytes. The casts throw ClassCastException on any
 * other argument type, and the four shared instances use kinds 0 to 3.
 */
package app.storage

import android.database.Cursor
import gb.a0_2
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import java.nio.charset.Charset
import media.f0_2

// One shared callback type; [kind] selects what apply does for each instance.
class DispatchFunction(val kind: Int) : i6.h_2, f0_2.a_2, i6.e, ri.a_2.a_3 {

    override fun e(event: si.b_2) {
        CustomerIOFirebaseMessagingService.d
    }

    override fun b(exception: Exception?) {}

    override fun apply(t: Any?): Any {
        return when (kind) {
            1 -> (t as Cursor).moveToNext()
            else -> {
                kb.b_2.b.h(t as a0_2).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    companion object {
        @JvmField
        val plainHandler = DispatchFunction(2)
        @JvmField
        val cursorAdvancer = DispatchFunction(1)
        @JvmField
        val byteEncoder = DispatchFunction(0)
        @JvmField
        val plainHandlerTwo = DispatchFunction(3)
    }
}
