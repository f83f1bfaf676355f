// Stand-in for the New Relic agent (com.newrelic.agent.android). The served agent only works in a build that its
// bytecode plugin instrumented and reports to New Relic's collectors, neither of which can be had here; this one
// keeps the enabled features and the started application token.
package com.newrelic.agent.android

import android.content.Context

enum class FeatureFlag { DistributedTracing, HttpResponseBodyCapture, CrashReporting, InteractionTracing }

class NewRelic private constructor(private val token: String) {

    fun start(context: Context) {
        require(token.isNotEmpty()) { "New Relic application token must not be empty" }
        startedToken = token
    }

    companion object {
        val enabledFeatures = LinkedHashSet<FeatureFlag>()

        @Volatile
        var startedToken: String? = null
            private set

        @JvmStatic
        fun enableFeature(flag: FeatureFlag) {
            synchronized(enabledFeatures) { enabledFeatures.add(flag) }
        }

        @JvmStatic
        fun withApplicationToken(token: String): NewRelic = NewRelic(token)
    }
}
