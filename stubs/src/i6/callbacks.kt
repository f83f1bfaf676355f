// Stand-ins for minified SDK callback interfaces that the app's merged callback classes (app.storage.DispatchFunction,
// media.BlobConverter) implement: h_2 is the failure callback, e the event callback.
package i6

fun interface h_2 {
    fun b(exception: Exception?)
}

fun interface e {
    fun e(event: si.b_2)
}
