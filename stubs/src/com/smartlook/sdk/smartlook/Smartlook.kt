// Stand-in for the Smartlook session-recording SDK (com.smartlook.sdk.smartlook: its recording servers can't be
// had here): recording state, the visitor, the user identifier, custom events and enabled integrations
// are kept in memory; nothing is recorded or sent.
package com.smartlook.sdk.smartlook

import android.os.Bundle
import com.smartlook.sdk.smartlook.integration.model.Integration
import org.json.JSONObject
import java.util.UUID

open class SmartlookBase {
    companion object {
        @Volatile
        internal var projectKey: String? = null
        @Volatile
        internal var visitorId: String? = null
        @Volatile
        var userIdentifier: String? = null
            private set
        val customEvents = ArrayList<Pair<String, Bundle?>>()

        @JvmStatic
        fun setupAndStartRecording(apiKey: String) {
            require(apiKey.isNotEmpty()) { "Smartlook API key must not be empty" }
            projectKey = apiKey
            if (visitorId == null) visitorId = UUID.randomUUID().toString()
        }

        @JvmStatic
        fun isRecording(): Boolean = projectKey != null

        /** Where this visitor's sessions are listed, or null while not recording. */
        @JvmStatic
        fun getDashboardVisitorUrl(): String? {
            val key = projectKey ?: return null
            return "smartlook://dashboard/$key/visitors/$visitorId"
        }

        @JvmStatic
        fun setUserIdentifier(identifier: String) {
            if (identifier.isNotEmpty()) userIdentifier = identifier
        }

        @JvmStatic
        fun trackCustomEvent(name: String, properties: Bundle?) {
            if (!isRecording()) return
            synchronized(customEvents) { customEvents.add(name to properties?.let { Bundle(it) }) }
        }

        // The SDK's API log lines under their minified names: each names an API call and its arguments.
        internal fun call(name: String, vararg args: Any?) = args.joinToString(", ", "$name(", ")")
        @JvmStatic fun O(type: Class<*>) = call("registerBlacklistedClass", type.name)
        @JvmStatic fun s0(type: Class<*>) = call("unregisterBlacklistedClass", type.name)
        @JvmStatic fun s(items: List<*>) = call("unregisterBlacklistedClasses", items)
        @JvmStatic fun A(items: List<*>) = call("registerWhitelistedViews", items.size)
        @JvmStatic fun n0(items: List<*>) = call("unregisterWhitelistedViews", items.size)
        @JvmStatic fun V() = call("startRecording")
        @JvmStatic fun y0() = call("stopRecording")
        @JvmStatic fun q0(properties: String, immutable: Boolean) = call("setGlobalEventProperties", properties, immutable)
        @JvmStatic fun M(properties: JSONObject, immutable: Boolean) = call("setGlobalEventProperties", properties, immutable)
        @JvmStatic fun T(text: String) = call("setUserIdentifier", text)
        @JvmStatic fun o(text: String) = call("trackCustomEvent", text)
    }
}

class Smartlook : SmartlookBase() {
    companion object {
        val integrations = LinkedHashSet<String>()

        @JvmStatic
        fun enableIntegration(integration: Integration) {
            synchronized(integrations) { integrations.add(integration.name) }
        }

        @JvmStatic
        fun N0(items: List<*>) = call("registerBlacklistedClasses", items)
    }
}
