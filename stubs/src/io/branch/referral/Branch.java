// Stand-in for io.branch.referral.Branch. The served SDK has no t()/k() (app code calls it by minified member
// names) and posts every request to Branch's servers, which can't be had here. This one keeps the identity and,
// with logging enabled, writes each request with it to the log. getInstance() is null until
// getAutoInstance(context) has run, as in the SDK.
package io.branch.referral;

import android.content.Context;
import android.util.Log;

public final class Branch {
    private static volatile Branch instance;
    private static volatile boolean logging;

    private String identity;

    private Branch() {
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static Branch getInstance() {
        if (instance == null && logging) Log.w("BranchSDK", "Branch instance is not created yet. Make sure you call getAutoInstance(Context).");
        return instance;
    }

    /** setIdentity */
    public synchronized void t(String userId) {
        if (userId == null || userId.isEmpty()) throw new IllegalArgumentException("Branch identity must not be empty");
        identity = userId;
    }

    /** handleNewRequest: with no server to post to, the request and the current identity go to the log. */
    public synchronized void k(ServerRequest request) {
        if (logging) Log.d("BranchSDK", request.getPath().getPath() + " for " + identity + ": " + request.getBody());
    }
}
