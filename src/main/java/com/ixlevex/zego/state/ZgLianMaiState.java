/*
 * State for STATE_LIAN_MAI, which has four exits. anchorStopLianMai returns to STATE_PUBLISH, and
 * audienceStopLianMai returns to STATE_PLAY. Both stopPlay and stopPublish go straight to
 * STATE_IDLE. Each exit calls the matching ZGApiManagerImpl method before the state changes.
 */
package com.ixlevex.zego.state;

import android.view.TextureView;

import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGApiManagerImpl;

/**
 * 连麦中
 */

public class ZgLianMaiState extends AbZgState {

    public ZgLianMaiState() {
        zgState = ZgState.STATE_LIAN_MAI;
    }


    @Override
    public void anchorStopLianMai(String anchorStreamId, String audienceStreamId, String cdnUrl, int width, int height, int bitrate) {
        ZGApiManagerImpl.getInstance().anchorStopLianMai(anchorStreamId, audienceStreamId, cdnUrl, width, height, bitrate);
        ZGApiManager.getInstance().changeState(ZgState.STATE_PUBLISH);
    }

    @Override
    public void audienceStopLianMai(String anchorStreamId, String rtmpUrl, String pullKey, TextureView playView) {
        ZGApiManagerImpl.getInstance().audienceStopLianMai(anchorStreamId, rtmpUrl, pullKey, playView);
        ZGApiManager.getInstance().changeState(ZgState.STATE_PLAY);
    }

    /**
     * Unlike audienceStopLianMai, this skips STATE_PLAY and goes directly to STATE_IDLE.
     */
    @Override
    public void stopPlay(String anchorStreamId, String audienceStreamId) {
        ZGApiManagerImpl.getInstance().stopPlay(anchorStreamId, audienceStreamId);
        ZGApiManager.getInstance().changeState(ZgState.STATE_IDLE);
    }

    @Override
    public void stopPublish(String anchorStreamId, String audienceStreamId, String cdnUrl) {
        ZGApiManagerImpl.getInstance().stopPublish(anchorStreamId, audienceStreamId, cdnUrl);
        ZGApiManager.getInstance().changeState(ZgState.STATE_IDLE);
    }

}
