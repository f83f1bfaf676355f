/*
 * Keeps one shared ExoPlayer that plays a single media URI at a time and relays its events to one
 * weakly held PlayerListener on the UI thread. play either resumes the current item or replaces it
 * and registers the caller's listener; pause acts only on the current item. While playback runs, a
 * timer task reports the position every 200 ms, and the task is cancelled when playback stops or
 * ends. release tears the player down, after which getInstance builds a fresh manager.
 */
package im.crisp.client.internal.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import im.crisp.client.Crisp;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public final class MediaPlayerManager {
    private static MediaPlayerManager instance;

    private static final int PROGRESS_UPDATE_INTERVAL_MS = 200;

    private final Timer timer;
    private TimerTask task;

    private SimpleExoPlayer player;
    private MediaItem mediaItem;
    /**
     * Weak, so a listener that is no longer referenced elsewhere simply stops receiving callbacks;
     * every callback checks getListener for null first.
     */
    private WeakReference<PlayerListener> listenerRef;

    public interface PlayerListener {
        void onReady();

        void onProgress(long position);

        void onIdle();

        void onBuffering();

        void onPlayingChanged(boolean isPlaying);

        void onEnded();
    }

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            PlayerListener listener = getListener();
            // Without a listener nothing is posted and no position timer is started, even though
            // playback itself continues.
            if (listener != null) {
                Crisp.runOnUiThread(() -> notifyPlayingChanged(listener, isPlaying));
                if (isPlaying) {
                    if (task != null) {
                        task = null;
                    }
                    task = new TimerTask() {
                        private void reportPosition(PlayerListener listener) {
                            // Reads the player field when the task runs, not when the task was
                            // created.
                            listener.onProgress(player.getCurrentPosition());
                        }

                        @Override
                        public void run() {
                            Crisp.runOnUiThread(() -> reportPosition(listener));
                        }
                    };
                    // The first report runs immediately and then every
                    // PROGRESS_UPDATE_INTERVAL_MS; each tick is posted to the UI thread before the
                    // listener is called.
                    timer.schedule(task, 0, PROGRESS_UPDATE_INTERVAL_MS);
                } else {
                    if (task != null) {
                        task.cancel();
                    }
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            PlayerListener listener = getListener();
            switch (state) {
                case Player.STATE_IDLE:
                    if (listener != null) {
                        Crisp.runOnUiThread(() -> listener.onIdle());
                    }
                    break;
                case Player.STATE_READY:
                    if (listener != null) {
                        Crisp.runOnUiThread(() -> listener.onReady());
                    }
                    break;
                case Player.STATE_BUFFERING:
                    if (listener != null) {
                        Crisp.runOnUiThread(() -> listener.onBuffering());
                    }
                    break;
                case Player.STATE_ENDED:
                    if (task != null) {
                        task.cancel();
                    }
                    // Stop and rewind to the start of the current item
                    player.setPlayWhenReady(false);
                    player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
                    if (listener != null) {
                        Crisp.runOnUiThread(() -> listener.onEnded());
                    }
                    break;
            }
        }

        private void notifyPlayingChanged(PlayerListener listener, boolean value) {
            listener.onPlayingChanged(value);
        }
    };

    private MediaPlayerManager(Context context) {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        this.timer = new Timer();
        this.player = builder.build();
        this.player.addListener(playerListener);
    }

    public static MediaPlayerManager getInstance() {
        // A null player means release was called on the current instance, so a new manager with
        // its own player and timer replaces it.
        if (instance == null || instance.player == null) {
            instance = new MediaPlayerManager(Crisp.getContext());
        }
        return instance;
    }

    public static MediaPlayerManager getInstance(Context context) {
        if (instance == null || instance.player == null) {
            instance = new MediaPlayerManager(context);
        }
        return instance;
    }

    public final void play(Uri uri, PlayerListener listener) {
        // MediaItem equality decides whether this URI is already loaded. If it is, playback just
        // resumes and the stored listener is kept, even when a different listener is passed.
        if (MediaItem.fromUri(uri).equals(mediaItem)) {
            player.setPlayWhenReady(true);
        } else {
            // Switching items stops the player and clears its queue before the new item and
            // listener are installed.
            player.stop(); player.clearMediaItems();
            listenerRef = new WeakReference<>(listener);
            mediaItem = MediaItem.fromUri(uri);
            player.setMediaItem(mediaItem);
            // Setting play-when-ready before prepare makes playback start as soon as the player
            // reaches the ready state.
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }

    public final void pause(Uri uri) {
        if (MediaItem.fromUri(uri).equals(mediaItem)) {
            player.setPlayWhenReady(false);
        }
    }

    public final void release() {
        if (task != null) {
            task.cancel();
        }
        timer.cancel();
        player.removeListener(playerListener);
        player.release();
        // Clearing this field is what makes the next getInstance call rebuild the manager.
        player = null;
    }

    private PlayerListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }
}
