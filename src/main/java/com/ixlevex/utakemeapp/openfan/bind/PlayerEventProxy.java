/*
 * Serves as one ExoPlayer listener object that relays each callback, arguments unchanged, to a
 * delegate that can be swapped at any time, so the player-side listener can stay the same while
 * the receiver changes. Every override checks the delegate for null first, so events arriving with
 * no delegate are dropped, not queued.
 */
package com.ixlevex.utakemeapp.openfan.bind;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Forwards player events to the currently set listener, if any.
 */
public class PlayerEventProxy implements Player.EventListener {

    /**
     * Package-private and null by default; null means events go nowhere.
     */
    Player.EventListener mListener = null;

    /**
     * Replaces any earlier delegate outright; passing null detaches it.
     */
    public void setListener(Player.EventListener listener) {
        this.mListener = listener;
    }

    /**
     * Each timeline overload forwards to the same overload on the delegate, so no form is
     * translated into the other here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        if (mListener != null) mListener.onTimelineChanged(timeline, reason);
    }
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        if (mListener != null) mListener.onTimelineChanged(timeline, manifest, reason);
    }
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (mListener != null) mListener.onTracksChanged(trackGroups, trackSelections);
    }
    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (mListener != null) mListener.onLoadingChanged(isLoading);
    }
    /**
     * The delegate is read afresh on every event, so a swap takes effect from the next callback.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (mListener != null) mListener.onPlayerStateChanged(playWhenReady, playbackState);
    }
    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        if (mListener != null)mListener.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (mListener != null) mListener.onIsPlayingChanged(isPlaying);
    }
    @Override
    public void onRepeatModeChanged(int repeatMode) {
        if (mListener != null) mListener.onRepeatModeChanged(repeatMode);
    }
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        if (mListener != null)mListener.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }
    /**
     * Errors are dropped too while no delegate is set, so nothing here reports a failure during
     * that gap.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (mListener != null)mListener.onPlayerError(error);
    }
    @Override
    public void onPositionDiscontinuity(int reason) {
        if (mListener != null)mListener.onPositionDiscontinuity(reason);
    }
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (mListener != null) mListener.onPlaybackParametersChanged(playbackParameters);
    }
    @Override
    public void onSeekProcessed() {
        if (mListener != null) mListener.onSeekProcessed();
    }
}
