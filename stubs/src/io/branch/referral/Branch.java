// Stand-in for io.branch.referral.Branch. The served SDK has no t()/k() (app code calls it by minified member
// names) and posts every request to Branch's servers, which can't be had here. This one keeps the identity and
// the queued requests in memory. getInstance() is null until getAutoInstance(context) has run, as in the SDK.
package io.branch.referral;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class Branch {
    private static volatile Branch instance;
    private static volatile boolean logging;

    private String identity;
    private final List<ServerRequest> queue = new ArrayList<>();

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

    /** handleNewRequest: queues the request with the current identity. */
    public synchronized void k(ServerRequest request) {
        request.identity = identity;
        queue.add(request);
        if (logging) Log.d("BranchSDK", "queued " + request.getPath().getPath());
    }

    public synchronized String getIdentity() {
        return identity;
    }

    public synchronized List<ServerRequest> getQueuedRequests() {
        return new ArrayList<>(queue);
    }
}
