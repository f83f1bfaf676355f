// Stand-in for a minified ExoPlayer internal: ParsingLoadable's Parser role (parse a loaded stream into T).
// ExoPlayer's own Parser has another name and method; the app's app.offline.FilteringParser implements this one.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class c_2 {
    private c_2() {
    }

    public interface a_2<T> {
        T a(Uri uri, InputStream inputStream) throws IOException;
    }
}
