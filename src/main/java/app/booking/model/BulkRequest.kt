/*
 * Carries a request string, loosely typed details and a list of ids, all nullable.
 */
package app.booking.model

class BulkRequest {

    val request: String? = null

    val details: List<Any>? = null

    val ids: List<String>? = null

}
