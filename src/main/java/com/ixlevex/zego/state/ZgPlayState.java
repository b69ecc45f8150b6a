/*
 * State while playing a stream. stopPlay returns to STATE_IDLE. audienceStartLianMai passes both
 * stream ids and the play and preview views to ZGApiManagerImpl, then moves to STATE_LIAN_MAI.
 * Every other operation only logs.
 */
package com.ixlevex.zego.state;

import android.view.TextureView;

import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGApiManagerImpl;

/**
 * 播放中
 */

public class ZgPlayState extends AbZgState {

    public ZgPlayState() {
        zgState = ZgState.STATE_PLAY;
    }

    @Override
    public void stopPlay(String anchorStreamId, String audienceStreamId) {
        ZGApiManagerImpl.getInstance().stopPlay(anchorStreamId, audienceStreamId);
        ZGApiManager.getInstance().changeState(ZgState.STATE_IDLE);
    }

    @Override
    public void audienceStartLianMai(String anchorStreamId, String audienceStreamId, TextureView playView, TextureView preview) {
        ZGApiManagerImpl.getInstance().audienceStartLianMai(anchorStreamId, audienceStreamId, playView, preview);
        ZGApiManager.getInstance().changeState(ZgState.STATE_LIAN_MAI);
    }

}
