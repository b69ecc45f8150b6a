/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioplayer;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;

/**
 * Sound effects, by sound id. It sounds nothing: preloading checks the file is there, playing
 * answers onPlayEffect and, after the effect's length times its plays (at once when the length
 * cannot be told), onPlayEnd. Callbacks come on the main thread.
 */
public class ZegoAudioPlayer {
    /** Error code: no file at the path. */
    private static final int ERROR_FILE_NOT_FOUND = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoAudioPlayerCallback callback;
    private final SparseArray<String> preloaded = new SparseArray<>();
    private final SparseArray<Runnable> playingEnds = new SparseArray<>();
    private int volume = 100;
    private boolean destroyed;

    public void setCallback(IZegoAudioPlayerCallback callback) {
        this.callback = callback;
    }

    public void setVolumeAll(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
    }

    public void preloadEffect(String path, final int soundID) {
        if (destroyed) {
            return;
        }
        final int err;
        if (path != null && new File(path).isFile()) {
            preloaded.put(soundID, path);
            err = 0;
        } else {
            err = ERROR_FILE_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoAudioPlayerCallback cb = callback;
                if (cb != null) {
                    cb.onPreloadEffect(soundID, err);
                }
            }
        });
    }

    /**
     * Plays the effect loopCount + 1 times (loopCount below 0 counts as 0). The path is used when
     * the sound id was not preloaded.
     */
    public void playEffect(String path, final int soundID, int loopCount, boolean isPublishOut) {
        if (destroyed) {
            return;
        }
        String source = preloaded.get(soundID);
        if (source == null) {
            source = path;
        }
        final int err = source != null && new File(source).isFile() ? 0 : ERROR_FILE_NOT_FOUND;
        stopEffect(soundID);
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoAudioPlayerCallback cb = callback;
                if (cb != null) {
                    cb.onPlayEffect(soundID, err);
                }
            }
        });
        if (err != 0) {
            return;
        }
        Runnable end = new Runnable() {
            @Override
            public void run() {
                playingEnds.remove(soundID);
                IZegoAudioPlayerCallback cb = callback;
                if (cb != null) {
                    cb.onPlayEnd(soundID);
                }
            }
        };
        playingEnds.put(soundID, end);
        handler.postDelayed(end, durationOf(source) * (Math.max(0, loopCount) + 1));
    }

    public void stopAll() {
        for (int i = 0; i < playingEnds.size(); i++) {
            handler.removeCallbacks(playingEnds.valueAt(i));
        }
        playingEnds.clear();
    }

    public void destroyAudioPlayer() {
        stopAll();
        preloaded.clear();
        callback = null;
        destroyed = true;
    }

    private void stopEffect(int soundID) {
        Runnable end = playingEnds.get(soundID);
        if (end != null) {
            handler.removeCallbacks(end);
            playingEnds.remove(soundID);
        }
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }
}
