// Stand-in for Branch's request plumbing under the minified names app code uses (see Branch.java): r_2 = the
// JSON keys, u_2 = the request paths, ServerRequest = one queued request.
package io.branch.referral

import org.json.JSONObject

enum class r_2(private val key: String) {
    CustomerEventAlias("customer_event_alias");

    fun getKey(): String = key
}

enum class u_2(private val path: String) {
    TrackStandardEvent("v2/event/standard"),
    TrackCustomEvent("v2/event/custom");

    fun getPath(): String = path
}

open class ServerRequest(val path: u_2, val body: JSONObject)
