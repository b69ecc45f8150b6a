/*
 * Pairs the PlayerView to render into with the URL, content URI or file path to play;
 * VideoPlayManager reads both whenever it builds a player, so changes apply only at the next
 * start.
 */
package com.ixlevex.utakemeapp.utils_ui.video;

import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayTask {
    private PlayerView mExoPlayerView;
    private String mVideoUrl;

    public VideoPlayTask(PlayerView view, String uri) {
        mExoPlayerView = view;
        mVideoUrl = uri;
    }

    public PlayerView getExoPlayerView() {
        return mExoPlayerView;
    }

    public void setSimpleExoPlayerView(PlayerView mSimpleExoPlayerView) {
        this.mExoPlayerView = mSimpleExoPlayerView;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String mVideoUrl) {
        this.mVideoUrl = mVideoUrl;
    }
}
