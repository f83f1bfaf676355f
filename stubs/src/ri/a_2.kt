// Stand-in for a minified SDK event-handler interface (nested a_3) that the app's merged callback classes implement.
package ri

class a_2 private constructor() {
    fun interface a_3 {
        fun e(event: si.b_2)
    }
}
