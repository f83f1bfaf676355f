// Stand-in for a minified holder of the android.os.Handler that app.handler.HandlerCallbackDisposable posts to.
package app.handler;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
