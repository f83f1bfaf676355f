/*
 * Implementers return a T built from a given list of stream keys.
 */
package app.offline;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface StreamKeyFunction<T> {
    T withStreamKeys(List<StreamKey> keys);
}
