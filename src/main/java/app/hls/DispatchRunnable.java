/*
 * Runs one of four actions on a stored target, picked by the kind given at construction. Kind 0
 * reports a finished preparation to an HlsPeriod, kind 1 calls g(false) on a DefaultTimeBar, kind
 * 2 applies the Firebase Messaging notification-delegation setting, and any other kind calls a()
 * on the target. Each branch casts the target, so its runtime type must match the kind or run()
 * throws ClassCastException.
 */
package app.hls;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import messaging.TtsAnnotation;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i == 0) {
            ((HlsPeriod) ((StreamWrapper.Callback) target)).onPrepared();
        } else if (i != 1) {
            if (i != 2) {
                ((im.crisp.client.internal.utils.b_2.a_2) this.target).a();
                return;
            }

            Context context = ((FirebaseMessaging) target).d;
            Context applicationContext = context.getApplicationContext();
            // getApplicationContext() may return null, so the preferences lookup falls back to the
            // context held by the FirebaseMessaging target.
            if (applicationContext == null) {
                applicationContext = context;
            }
            // The setting is applied only while proxy_notification_initialized is false or absent
            // in these preferences; once it is true, kind 2 does nothing.
            if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
                            .getBoolean("proxy_notification_initialized", false)) {
                // Delegation defaults to enabled, and only an explicit
                // firebase_messaging_notification_delegation_enabled entry in the manifest
                // metadata decides otherwise; a null package manager, missing info or metadata, or
                // an absent key all keep true.
                boolean enabled;
                try {
                    // Get information from the package.
                    Context applicationContext2 = context.getApplicationContext();
                    PackageManager packageManager = applicationContext2.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(),
                                128);
                        if (applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey(
                                "firebase_messaging_notification_delegation_enabled")) {
                            enabled = true;
                        } else {
                            enabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        }
                    } else {
                        enabled = true;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // A package that cannot be found falls back to the same enabled default.
                    enabled = true;
                }
                // Only Android Q and later pass the setting on, through TtsAnnotation.setEnabled
                // with a fresh completion source; earlier versions change nothing.
                if (!PlatformVersion.isAtLeastQ()) {
                    Tasks.forResult(null);
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    TtsAnnotation.setEnabled(context, enabled, taskCompletionSource);
                    taskCompletionSource.getTask();
                }
            }
        } else {
            ((DefaultTimeBar) this.target).g(false);
        }
    }
}
