/*
 * Reads the samples of one track group of a StreamWrapper through the sample queue that
 * bindSampleQueue maps that group to. sampleQueueIndex is the state every read, skip, readiness
 * and error check branches on: -1 until bound, -2 when the group has no usable queue, -3 for an
 * optional group without a queue, and a queue index otherwise. bindSampleQueue must run once,
 * after the wrapper is prepared and before any reads. readData also trims the wrapper's
 * mediaChunks list and reports format changes, so it mutates wrapper state shared with the
 * wrapper's other streams.
 */
package app.hls;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;

import java.io.IOException;
import java.util.Objects;

import chunk.Chunk;

import core.ObjectPair;

import media.MediaUtil;

import task.SampleStream;

import util.RxErrorPlugin;

/**
 * A {@link SampleStream} that reads the samples of one track group from a {@link StreamWrapper}.
 */
public final class HlsSampleStream implements SampleStream {

    public final StreamWrapper wrapper;
    public final int trackGroupIndex;
    public int sampleQueueIndex;

    public HlsSampleStream(StreamWrapper wrapper, int trackGroupIndex) {
        this.wrapper = wrapper;
        this.trackGroupIndex = trackGroupIndex;
        sampleQueueIndex = -1;
    }

    public final void bindSampleQueue() {
        // A second call fails this check, because the first call always moves the index away from
        // -1.
        RxErrorPlugin.checkState(sampleQueueIndex == -1);
        StreamWrapper wrapper = this.wrapper;
        int trackGroupIndex = this.trackGroupIndex;
        wrapper.assertPrepared();
        Objects.requireNonNull(wrapper.sampleQueueTrackIndices);
        int sampleQueueIndex = wrapper.sampleQueueTrackIndices[trackGroupIndex];
        if (sampleQueueIndex == -1) {
            // -3 marks an optional track group without a sample queue, -2 a missing mapping.
            sampleQueueIndex = wrapper.optionalTrackGroups.contains(wrapper.trackGroups.e[trackGroupIndex]) ? -3
                    : -2;
        } else if (!wrapper.sampleQueuesEnabledStates[sampleQueueIndex]) {
            // An unclaimed queue is marked enabled and taken by this stream.
            wrapper.sampleQueuesEnabledStates[sampleQueueIndex] = true;
        } else {
            // The queue was already enabled by another stream, so this one gets -2 and later
            // reports a mapping error.
            sampleQueueIndex = -2;
        }
        this.sampleQueueIndex = sampleQueueIndex;
    }

    @Override
    public final boolean isReady() {
        // An optional group without a queue always reports ready. Otherwise the index must be
        // valid, no reset may be pending, and the queue's s check, given loadingFinished, must
        // pass.
        return sampleQueueIndex == -3 || (hasValidSampleQueueIndex()
                && !wrapper.isPendingReset()
                && wrapper.sampleQueues[sampleQueueIndex].s(wrapper.loadingFinished));
    }

    @Override
    public final void maybeThrowError() throws IOException {
        int i = sampleQueueIndex;
        // -2 throws immediately, built from the group's first entry; -1 only rethrows a prepare
        // error; -3 never throws; a bound queue rethrows the prepare error and then calls the
        // queue's u().
        if (i == -2) {
            StreamWrapper wrapper = this.wrapper;
            wrapper.assertPrepared();
            TrackGroupArray trackGroups = wrapper.trackGroups;
            int trackGroupIndex = this.trackGroupIndex;
            String sampleMimeType = trackGroups.e[trackGroupIndex].e[0].o;
            throw new SampleQueueMappingException(sampleMimeType);
        } else if (i == -1) {
            this.wrapper.maybeThrowPrepareError();
        } else if (i != -3) {
            StreamWrapper wrapper2 = this.wrapper;
            wrapper2.maybeThrowPrepareError();
            wrapper2.sampleQueues[i].u();
        }
    }

    @Override
    public final int readData(ObjectPair formatHolder, DecoderInputBuffer buffer,
            boolean requireFormat) {
        int i = sampleQueueIndex;
        // An optional group without a queue sets flag 4 on the buffer and returns -4 without
        // touching any queue.
        if (i == -3) {
            buffer.e(4);
            return -4;
        } else if (!hasValidSampleQueueIndex()) {
            return -3;
        }
        StreamWrapper wrapper = this.wrapper;
        int sampleQueueIndex = this.sampleQueueIndex;
        if (wrapper.isPendingReset()) {
            return -3;
        }
        if (!wrapper.mediaChunks.isEmpty()) {
            // Drop leading chunks that no enabled sample queue reads from any more.
            int discardToIndex = 0;
            // The scan stops before the last chunk, so at least one chunk always remains for
            // get(0) below. With chunk uids 10, 11 and 12 and an enabled queue whose w() equals
            // 11, chunk 10 is removed; if no enabled queue matches, 10 and 11 are removed and 12
            // is kept.
            while (discardToIndex < wrapper.mediaChunks.size() - 1) {
                int chunkUid = wrapper.mediaChunks.get(discardToIndex).uid;
                boolean chunkInUse = false;
                int queueCount = wrapper.sampleQueues.length;
                for (int queue = 0; queue < queueCount; queue++) {
                    if (wrapper.sampleQueuesEnabledStates[queue] && wrapper.sampleQueues[queue].w() == chunkUid) {
                        chunkInUse = true;
                        break;
                    }
                }
                if (chunkInUse) {
                    break;
                }
                discardToIndex++;
            }
            MediaUtil.removeRange(wrapper.mediaChunks, 0, discardToIndex);
            Chunk firstChunk = wrapper.mediaChunks.get(0);
            Format trackFormat = firstChunk.trackFormat;
            // Listeners hear of the front chunk's format only when it differs from the one
            // recorded last, so repeated reads from the same chunk report it once.
            if (!trackFormat.equals(wrapper.downstreamTrackFormat)) {
                wrapper.eventDispatcher.downstreamFormatChanged(wrapper.trackType, trackFormat,
                        firstChunk.trackSelectionReason, firstChunk.trackSelectionData, firstChunk.startTimeUs);
            }
            wrapper.downstreamTrackFormat = trackFormat;
        }
        // No sample is handed out while the front chunk is still unpublished.
        if (!wrapper.mediaChunks.isEmpty() && !wrapper.mediaChunks.get(0).published) {
            return -3;
        }
        int result = wrapper.sampleQueues[sampleQueueIndex].y(formatHolder, buffer, requireFormat,
                wrapper.loadingFinished);
        // -5 means a format was read into the holder.
        if (result == -5) {
            Format format = (Format) formatHolder.second;
            Objects.requireNonNull(format);
            // Only the primary queue's format is combined through e with a manifest format. That
            // format comes from the chunk whose uid equals the queue's w() or, when no chunk
            // matches, from upstreamTrackFormat, which must then be non-null.
            if (sampleQueueIndex == wrapper.primarySampleQueueIndex) {
                int chunkUid = wrapper.sampleQueues[sampleQueueIndex].w();
                int chunkIndex = 0;
                while (chunkIndex < wrapper.mediaChunks.size()
                        && wrapper.mediaChunks.get(chunkIndex).uid != chunkUid) {
                    chunkIndex++;
                }
                Format manifestFormat;
                if (chunkIndex < wrapper.mediaChunks.size()) {
                    manifestFormat = wrapper.mediaChunks.get(chunkIndex).trackFormat;
                } else {
                    manifestFormat = wrapper.upstreamTrackFormat;
                    Objects.requireNonNull(manifestFormat);
                }
                format = format.e(manifestFormat);
            }
            formatHolder.second = format;
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        if (!hasValidSampleQueueIndex()) {
            return 0;
        }
        StreamWrapper wrapper = this.wrapper;
        int sampleQueueIndex = this.sampleQueueIndex;
        if (wrapper.isPendingReset()) {
            return 0;
        }
        SampleQueue sampleQueue = wrapper.sampleQueues[sampleQueueIndex];
        int skipCount = sampleQueue.p(positionUs, wrapper.loadingFinished);
        // readIndex is the queue's r plus t, and the requested skip is measured from it against
        // each chunk's first sample index.
        int readIndex = sampleQueue.r + sampleQueue.t;
        // Chunks are walked in order until one starts at or beyond the end of the skip. For
        // readIndex 10 and skipCount 8, an unpublished chunk starting at sample 12 cuts skipCount
        // to 2, while a published chunk starting there lets the walk continue.
        for (int i = 0; i < wrapper.mediaChunks.size(); i++) {
            HlsChunk mediaChunk = wrapper.mediaChunks.get(i);
            int firstSampleIndex = wrapper.mediaChunks.get(i).getFirstSampleIndex(sampleQueueIndex);
            if (readIndex + skipCount <= firstSampleIndex) {
                break;
            }
            // Never skip into a chunk that is not published yet.
            if (!mediaChunk.published) {
                skipCount = firstSampleIndex - readIndex;
                break;
            }
        }
        // The possibly shortened count is applied to the queue through E and returned to the
        // caller.
        sampleQueue.E(skipCount);
        return skipCount;
    }

    public final boolean hasValidSampleQueueIndex() {
        int i = sampleQueueIndex;
        // Any value other than the markers -1, -2 and -3 counts as a bound queue index.
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }
}
