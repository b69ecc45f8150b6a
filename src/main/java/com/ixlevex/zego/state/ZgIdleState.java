/*
 * State reached after SDK initialisation, from which playing, publishing or a video call can
 * start. Each start call runs the ZGApiManagerImpl operation, then moves to STATE_PLAY,
 * STATE_PUBLISH or STATE_CALL respectively.
 */
package com.ixlevex.zego.state;

import android.view.TextureView;

import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGApiManagerImpl;
import com.ixlevex.zego.core.ZGPublishHelper;

/**
 * 空闲中
 */

public class ZgIdleState extends AbZgState {

    public ZgIdleState() {
        zgState = ZgState.STATE_IDLE;
    }

    @Override
    public void startPlay(String roomId, String streamID, String rtmp_url, String pull_key, TextureView playView) {
        ZGApiManagerImpl.getInstance().startPlay(roomId, streamID, rtmp_url, pull_key, playView);
        ZGApiManager.getInstance().changeState(ZgState.STATE_PLAY);
    }

    @Override
    public void startPublish(String roomId, String streamId, String cdnUrl, int width, int height, int bitrate) {
        // The state changes only after startPublish returns, so an exception thrown from it leaves
        // the machine in STATE_IDLE.
        ZGApiManagerImpl.getInstance().startPublish(roomId, streamId, cdnUrl, width, height, bitrate);
        ZGApiManager.getInstance().changeState(ZgState.STATE_PUBLISH);
    }

    @Override
    public void startVideoCall(String roomId, String streamId, int width, int height, int bitrate) {
        ZGApiManagerImpl.getInstance().startVideoCall(roomId, streamId, width, height, bitrate);
        ZGApiManager.getInstance().changeState(ZgState.STATE_CALL);
    }

    /**
     * 空闲状态下停止推流时只关闭预览，状态不变
     */
    @Override
    public void stopPublish(String anchorStreamId, String audienceStreamId, String cdnUrl) {
        // The stream ids and cdnUrl are not passed on, and ZGApiManagerImpl is not called.
        ZGPublishHelper.getInstance().stopPreviewView();
    }
}
