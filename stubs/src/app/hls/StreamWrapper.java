// Stand-in for ExoPlayer's HlsSampleStreamWrapper role (the part app.hls.TaskRunnable calls): once released it
// drops every message still queued on its handler.
package app.hls;

import android.os.Handler;

public class StreamWrapper {
    public final Handler handler;
    public boolean released;

    public StreamWrapper(Handler handler) {
        this.handler = handler;
    }

    public void releaseNow() {
        handler.removeCallbacksAndMessages(null);
    }
}
