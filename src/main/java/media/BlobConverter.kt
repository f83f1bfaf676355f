/*
 * One class serves several callback interfaces, and the constructor's kind picks what apply and e
 * do. The companion holds shared instances for kinds 0 to 4. In apply, kind 0 joins the blobs from
 * a cursor into one byte array, and every other kind serializes a message into bytes.
 */
package media

import analytics.AnalyticsFacade
import android.database.Cursor
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException

class BlobConverter(val kind: Int) :
        f0_2.a_2, c7.l_2, i6.e,
        ri.a_2.a_3 {

    companion object {
        /**
         * apply only tells kind 0 from any other kind, and e acts only for kind 3.
         */
        @JvmField val blobConcatenator = BlobConverter(0)
        @JvmField val messageSerializer = BlobConverter(1)
        @JvmField val extractorProvider = BlobConverter(2)
        @JvmField val metricsReporter = BlobConverter(3)
        @JvmField val defaultReporter = BlobConverter(4)

    }

    fun buildExtractors(): Array<c7.h_2> =
            arrayOf(k7.c_2())

    override fun apply(result: Any?): Any {
        when (kind) {
            0 -> {
                // concatenator
                var cursor: Cursor = result as Cursor
                var array = ArrayList<ByteArray>()
                var len = 0
                run {
                    // Reads column 0 of each remaining row and sums the sizes so the result is
                    // allocated once; an empty cursor gives a zero-length array.
                    while (cursor.moveToNext()) {
                        val blob = cursor.getBlob(0)
                        array.add(blob)
                        len += blob.size
                    }
                }
                val combo = ByteArray(len)
                var pos = 0
                for (i in array.indices) {
                    val bytes = array.get(i)
                    // Each blob starts where the previous one ended: blobs of 3 and 5 bytes go to
                    // offsets 0 and 3 of an 8-byte result.
                    System.arraycopy(bytes, 0, combo, pos, bytes.size)
                    pos += bytes.size
                }
                return combo
            }
            else -> {
                // message serializer
                val message = result as tc.b_2
                val serializer = sc.t_2.a
                val baos = ByteArrayOutputStream()
                try {
                    serializer.a(message, baos)
                } catch (io: IOException) {
                    // Ignored
                }
                // If writing throws an IOException, the bytes written before the failure are still
                // returned.
                return baos.toByteArray()
            }
        }
    }

    /**
     * Ignores the URI and headers and builds a new extractor array on each call.
     */
    override fun d(uri: Uri?, responseHeaders: Map<String, List<String>>?): Array<c7.h_2> =
            buildExtractors()

    override fun e(event: si.b_2) {
        when (kind) {
            3 -> AnalyticsFacade.logPurchaseResult(event)
        }
    }


}
