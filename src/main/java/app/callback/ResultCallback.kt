/*
 * Callback contract that delivers either a possibly null result or an exception.
 */
package app.callback

interface ResultCallback<in T> {
    fun onSuccess(result: T?)
    fun onError(exception: Exception)
}
