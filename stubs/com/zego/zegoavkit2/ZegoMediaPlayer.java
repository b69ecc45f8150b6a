/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * A media player that renders and sounds nothing. It keeps the play state and position (by the
 * clock and the play speed), knows the length of local files where the platform can tell it,
 * and answers through the callback on the main thread: start, pause, resume, stop, seek, the end
 * of a non-repeating file, and an error for a missing local file.
 */
public class ZegoMediaPlayer {
    /** onPlayError code: nothing to play at the given path. */
    private static final int ERROR_FILE_NOT_FOUND = -1;
    /** onSeekComplete result when nothing is playing. */
    private static final int ERROR_NOT_PLAYING = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerWithIndexCallback callback;
    private int playerType;
    private int index;
    private boolean initialized;

    private Object view;
    private int viewMode;
    private int playVolume = 100;
    private int publishVolume = 100;

    private String path;
    private boolean repeat;
    private boolean playing;
    private boolean paused;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private long duration;

    private final Runnable endOfFile = new Runnable() {
        @Override
        public void run() {
            playing = false;
            paused = false;
            basePosition = duration;
            IZegoMediaPlayerWithIndexCallback cb = callback;
            if (cb != null) {
                cb.onPlayEnd(index);
            }
        }
    };

    public void init(int playerType, int index) {
        this.playerType = playerType;
        this.index = index;
        initialized = true;
    }

    public void uninit() {
        handler.removeCallbacks(endOfFile);
        playing = false;
        paused = false;
        callback = null;
        initialized = false;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    public void setPlayerType(int type) {
        playerType = type;
    }

    public void setView(Object view) {
        this.view = view;
    }

    public void setViewMode(int mode) {
        viewMode = mode;
    }

    /**
     * Plays a local file or a URL from its start. A local file that does not exist is answered
     * with onPlayError.
     */
    public void start(String path, boolean repeat) {
        if (!initialized) {
            return;
        }
        handler.removeCallbacks(endOfFile);
        playing = false;
        paused = false;
        basePosition = 0;
        this.path = path;
        this.repeat = repeat;
        File local = localFile(path);
        if (path == null || path.isEmpty() || (local != null && !local.isFile())) {
            post(new Event() {
                @Override
                void fire(IZegoMediaPlayerWithIndexCallback cb) {
                    cb.onPlayError(index, ERROR_FILE_NOT_FOUND);
                }
            });
            return;
        }
        duration = local != null ? durationOf(local) : 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        post(new Event() {
            @Override
            void fire(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayStart(index);
            }
        });
    }

    public void pause() {
        if (!playing || paused) {
            return;
        }
        basePosition = position();
        paused = true;
        handler.removeCallbacks(endOfFile);
        post(new Event() {
            @Override
            void fire(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayPause(index);
            }
        });
    }

    public void resume() {
        if (!playing || !paused) {
            return;
        }
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        post(new Event() {
            @Override
            void fire(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayResume(index);
            }
        });
    }

    public void stop() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(endOfFile);
        playing = false;
        paused = false;
        basePosition = 0;
        post(new Event() {
            @Override
            void fire(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayStop(index);
            }
        });
    }

    public void seekTo(final long millisecond) {
        if (!playing) {
            post(new Event() {
                @Override
                void fire(IZegoMediaPlayerWithIndexCallback cb) {
                    cb.onSeekComplete(ERROR_NOT_PLAYING, millisecond, index);
                }
            });
            return;
        }
        long target = Math.max(0, millisecond);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        basePosition = target;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        final long reached = target;
        post(new Event() {
            @Override
            void fire(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onSeekComplete(0, reached, index);
            }
        });
    }

    /** The play position in milliseconds. */
    public long getCurrentDuration() {
        return position();
    }

    /** The file's length in milliseconds, 0 when it cannot be told. */
    public long getDuration() {
        return duration;
    }

    public void setPlayVolume(int volume) {
        playVolume = Math.max(0, Math.min(200, volume));
    }

    public void setPublishVolume(int volume) {
        publishVolume = Math.max(0, Math.min(200, volume));
    }

    /** Speeds from 0.5 to 2.0 are taken; others are ignored. */
    public void setPlaySpeed(float speed) {
        if (speed < 0.5f || speed > 2.0f) {
            return;
        }
        basePosition = position();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        scheduleEnd();
    }

    public void enableRepeatMode(boolean enable) {
        basePosition = position();
        startedAt = SystemClock.uptimeMillis();
        repeat = enable;
        scheduleEnd();
    }

    private long position() {
        long pos = basePosition;
        if (playing && !paused) {
            pos += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        }
        if (duration > 0) {
            pos = repeat ? pos % duration : Math.min(pos, duration);
        }
        return pos;
    }

    /** A non-repeating file of known length ends on its own. */
    private void scheduleEnd() {
        handler.removeCallbacks(endOfFile);
        if (playing && !paused && !repeat && duration > 0) {
            long left = (long) ((duration - position()) / speed);
            handler.postDelayed(endOfFile, Math.max(0, left));
        }
    }

    /** The file behind a plain path or file: URI; null for other addresses. */
    private static File localFile(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new File(path);
        }
        if ("file".equals(scheme) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return null;
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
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

    private abstract static class Event {
        abstract void fire(IZegoMediaPlayerWithIndexCallback cb);
    }

    private void post(final Event event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMediaPlayerWithIndexCallback cb = callback;
                if (cb != null) {
                    event.fire(cb);
                }
            }
        });
    }
}
