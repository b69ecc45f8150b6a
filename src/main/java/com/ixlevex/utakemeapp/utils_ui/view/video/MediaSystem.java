/*
 * Plays the BaseVideo's DataSource with the platform MediaPlayer, drawing onto the TextureView
 * surface. When the surface becomes available, prepare releases any earlier player and builds a
 * new one. The new player gets media audio attributes, looping taken from the source and this
 * object as every listener, then is prepared asynchronously. Each MediaPlayer callback is
 * forwarded unchanged to the matching BaseVideo method. The mediaPlayer and surface fields are the
 * shared state, built together per surface and torn down together by release. release runs again
 * when the surface is destroyed.
 */
package com.ixlevex.utakemeapp.utils_ui.view.video;

import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.ixlevex.util.LogUtil;

/**
 * MediaInterface on the system MediaPlayer. The player is created when the TextureView's surface
 * becomes available, prepared asynchronously, and its events are passed on to the BaseVideo on
 * the main thread.
 */
public class MediaSystem extends MediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * MediaPlayer's "unknown error", reported when the source cannot even be opened.
     */
    private static final int ERROR_OPEN = MediaPlayer.MEDIA_ERROR_UNKNOWN;

    /**
     * Null before the first available surface and after release; start and setVolume do nothing
     * while it is null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Wraps the TextureView's SurfaceTexture and is owned here, so release() frees it together
     * with the player.
     */
    private Surface surface;

    public MediaSystem(BaseVideo video) {
        super(video);
    }

    private void prepare(SurfaceTexture surfaceTexture) {
        // Releasing first means a second available surface does not leave the old player and
        // Surface alive.
        release();
        DataSource dataSource = video.dataSource;
        // With no DataSource nothing is prepared, and both fields stay null after the release
        // above.
        if (dataSource == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        // Looping is read from the source once, here, when the player is built.
        mediaPlayer.setLooping(dataSource.looping);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            // A failure while opening the source, wrapping the surface or starting preparation
            // lands in the catch below.
            mediaPlayer.setDataSource(video.getApplicationContext(), Uri.parse(dataSource.getCurrentUrl()));
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            // prepareAsync returns at once; onPrepared later reaches video.onPrepared, and start()
            // only has effect on a prepared player.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("MediaSystem prepare failed: " + e.getMessage());
            // Reported as an unknown error with extra 0, so an open failure reaches the video
            // through the same onError path as playback errors.
            video.onError(ERROR_OPEN, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // The field is cleared before the local copy is released, so a second release() call
            // finds null and does nothing; setSurface(null) detaches the surface before the player
            // is freed.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.setSurface(null);
            player.release();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        prepare(surfaceTexture);
    }

    /**
     * A size change needs no action, because the player keeps drawing into the same Surface.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player draws on this texture, so it goes with it.
        release();
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        video.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        video.onCompletion();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent is how much of the content has buffered, from 0 to 100.
        video.setBufferProgress(percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        video.onSeekComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        video.onError(what, extra);
        // Handled here, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        video.onInfo(what, extra);
        // Returns false, reporting the info as not handled here.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Width and height are in pixels; MediaPlayer reports 0 for both when there is no video or
        // its size is not yet known.
        video.onVideoSizeChanged(width, height);
    }
}
