// Stand-in for a minified SDK function interface (the event store's row/message function role) that the app's
// merged callback classes implement.
package media

class f0_2 private constructor() {
    fun interface a_2 {
        fun apply(t: Any?): Any
    }
}
