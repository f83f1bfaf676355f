// Stand-in for Smartlook's integration models (see ../../Smartlook.kt): which crash reporters get the session link.
package com.smartlook.sdk.smartlook.integration.model

abstract class Integration(val name: String)

class BugsnagIntegration : Integration("bugsnag")

class FirebaseCrashlyticsIntegration : Integration("firebase_crashlytics")
