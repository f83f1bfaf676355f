// Stand-in for a minified ExoPlayer internal: the media source event listener role (B = a downstream
// format change for a window and media period), with a_2 the event source (window index, media period id).
package com.google.android.exoplayer2.source;

import app.task.ReadObserverSnapshot;

public interface j_2 {
    void B(int windowIndex, Object mediaPeriodId, @androidx.annotation.Nullable ReadObserverSnapshot mediaLoadData);

    final class a_2 {
        public final int a;
        public final Object b;

        public a_2(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
