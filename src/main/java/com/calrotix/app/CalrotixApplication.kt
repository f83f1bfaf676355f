/*
 * Sets up the whole app process. The font scale is pinned to 1.0 when the base context is
 * attached. onCreate then starts tracking, deep-link, crash-reporting, session-recording,
 * support-chat, messaging and monitoring SDKs, and after that builds the Dagger graph that fills
 * dispatchingAndroidInjector. That field is lateinit and only set by the inject call, so
 * androidInjector throws if it is read before onCreate reaches that point.
 */
package com.calrotix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Process
import cj.CustomerIoRegion
import com.bugsnag.android.Bugsnag
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import com.smartlook.sdk.smartlook.Smartlook
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.integration.model.BugsnagIntegration
import com.smartlook.sdk.smartlook.integration.model.FirebaseCrashlyticsIntegration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import analytics.customerio.ActivityTracker
import im.crisp.client.Crisp
import io.branch.referral.Branch
import javax.inject.Inject
import la.Bootstrap
import dagger.android.HasAndroidInjector
import logging.Logger2
import app.di2.DaggerAppComponent
import app.datemap.FontScaleHelper
import com.calrotix.app.core.error.view.ErrorActivity
import ra.Tracker
import s3.ContextWrapper
import analytics.customerio.CustomerIO

class CalrotixApplication : Application(), HasAndroidInjector {

  @Inject
  lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

  override fun attachBaseContext(base: Context) {
    // Ignore the system font size setting
    val configuration = Configuration()
    configuration.setToDefaults()
    configuration.fontScale = 1.0f
    // A fresh default Configuration with fontScale 1.0 makes every resource lookup through this
    // base context ignore the user's font size.
    super.attachBaseContext(base.createConfigurationContext(configuration))

    // Runs after super, so this already has its base context.
    ContextWrapper.install(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Copies newConfig so adjustFontScale can change the copy without touching the object the
    // system passed in.
    val configuration = Configuration(newConfig)
    FontScaleHelper.adjustFontScale(this, configuration)
  }

  override fun onCreate() {
    super.onCreate()

    Bootstrap.init(this)
    // Tracker comes from the Bootstrap component, not the Dagger graph, so it is usable before
    // injection below.
    val tracker = Bootstrap.component().get(Tracker::class.java)
    tracker.start()

    try {
      Branch.enableLogging()
      Branch.getAutoInstance(this)

    } catch (e: Exception) { Logger2.errorReporterHolder.error(e) }

    // load reads Bugsnag settings from the manifest; version and release stage are then overridden
    // in code.
    val configuration = com.bugsnag.android.Configuration.load(this)
    configuration.appVersion = "2.0.2"
    configuration.releaseStage = "prod"
    Bugsnag.start(this, configuration)

    SmartlookBase.setupAndStartRecording(getString(R.string.smartlook_api_key))
    Smartlook.enableIntegration(BugsnagIntegration())
    Smartlook.enableIntegration(FirebaseCrashlyticsIntegration())

    Crisp.configure(this, getString(R.string.crisp_api_key))

    CustomerIO.Builder(
      getString(R.string.customer_io_site_id),
      getString(R.string.customer_io_api_key),
      CustomerIoRegion.US,
      this
    ).build()

    NewRelic.enableFeature(FeatureFlag.DistributedTracing);

    NewRelic.withApplicationToken(
      getString(R.string.newrelic_api_key)
    ).start(this);

    DaggerAppComponent.builder()
      .application(this)
      .build()
      .inject(this)

    // The !! throws if instance is null here, so this line stays after the CustomerIO builder.
    registerActivityLifecycleCallbacks(ActivityTracker(CustomerIO.instance!!))

    // An uncaught exception opens the error screen in a new, cleared task, then this process ends.
    Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
      val intent = Intent(this, ErrorActivity::class.java)
      intent.putExtra(ErrorActivity.ERROR_THROWABLE, throwable)
      // NEW_TASK is needed when starting an activity from an Application context; CLEAR_TASK drops
      // the activities already on the stack.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(intent)
      // Ends the process right after launching the error screen.
      Process.killProcess(Process.myPid())
    }
  }

  override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
