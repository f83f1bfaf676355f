/*
 * Wraps another parser: it lets that parser read the uri and stream, then returns the result
 * narrowed with withStreamKeys when a non-null, non-empty list of stream keys was given; a null or
 * empty list returns the parsed result unchanged.
 */
package app.offline;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringParser<T extends StreamKeyFunction<T>> implements c_2.a_2 {
    public final List<StreamKey> streamKeys;
    public final c_2.a_2<? extends T> parser;

    public FilteringParser(c_2.a_2<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public final Object a(Uri uri, InputStream inputStream) throws IOException {
        T t = parser.a(uri, inputStream);
        return streamKeys != null && !streamKeys.isEmpty() ? t.withStreamKeys(streamKeys) : t;
    }
}
