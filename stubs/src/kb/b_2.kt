// Stand-in for a minified crash-report JSON encoder (b = the shared encoder, h = encode a report to JSON text),
// handing on to Gson.
package kb

import com.google.gson.Gson
import gb.a0_2

class b_2 private constructor() {
    private val gson = Gson()

    fun h(report: a0_2): String = gson.toJson(report)

    companion object {
        @JvmField
        val b = b_2()
    }
}
