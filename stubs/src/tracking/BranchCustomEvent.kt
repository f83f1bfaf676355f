// Stand-in for Branch's BranchEvent under the name tracking.BranchCustomEvent that app code imports (Branch is
// not served here, see io/branch/referral/Branch.java): an event's name, top-level and custom properties, and
// the request that logs it.
package tracking

import android.content.Context
import io.branch.referral.ServerRequest
import io.branch.referral.u_2
import org.json.JSONObject

class BranchCustomEvent(val eventName: String) {
    val topLevelProperties = HashMap<String, Any>()
    val customProperties = JSONObject()
    val isStandardEvent: Boolean = eventName in STANDARD_EVENTS

    inner class TrackRequest(context: Context, type: u_2) : ServerRequest(type, JSONObject().apply {
        put("name", eventName)
        for ((key, value) in topLevelProperties) put(key, value)
        put("custom_data", customProperties)
        put("package", context.packageName)
    })

    companion object {
        private val STANDARD_EVENTS = setOf(
            "ADD_TO_CART", "ADD_TO_WISHLIST", "VIEW_CART", "INITIATE_PURCHASE", "ADD_PAYMENT_INFO", "PURCHASE",
            "SEARCH", "VIEW_ITEM", "VIEW_ITEMS", "RATE", "SHARE", "COMPLETE_REGISTRATION", "COMPLETE_TUTORIAL",
            "ACHIEVE_LEVEL", "UNLOCK_ACHIEVEMENT", "INVITE", "LOGIN", "RESERVE", "SUBSCRIBE", "START_TRIAL"
        )
    }
}
