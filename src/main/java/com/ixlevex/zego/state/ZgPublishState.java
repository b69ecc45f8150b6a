/*
 * State while publishing. stopPublish returns to STATE_IDLE. anchorStartLianMai hands both stream
 * ids, cdnUrl and playView to ZGApiManagerImpl, then moves to STATE_LIAN_MAI; ZgLianMaiState's
 * anchorStopLianMai later brings the machine back here.
 */
package com.ixlevex.zego.state;

import android.view.TextureView;

import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGApiManagerImpl;

/**
 * 推流中
 */

public class ZgPublishState extends AbZgState {

    public ZgPublishState() {
        zgState = ZgState.STATE_PUBLISH;
    }

    @Override
    public void stopPublish(String anchorStreamId, String audienceStreamId, String cdnUrl) {
        ZGApiManagerImpl.getInstance().stopPublish(anchorStreamId, audienceStreamId, cdnUrl);
        ZGApiManager.getInstance().changeState(ZgState.STATE_IDLE);
    }

    @Override
    public void anchorStartLianMai(String anchorStreamId, String audienceStreamId, String cdnUrl, TextureView playView) {
        ZGApiManagerImpl.getInstance().anchorStartLianMai(anchorStreamId, audienceStreamId, cdnUrl, playView);
        ZGApiManager.getInstance().changeState(ZgState.STATE_LIAN_MAI);
    }

}
