/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

/**
 * Events of the streams being played. stateCode 0 means success.
 */
public interface IZegoLivePlayerCallback2 {
    void onPlayStateUpdate(int stateCode, String streamID);

    void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality);

    void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);

    void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID);

    void onVideoSizeChangedTo(String streamID, int width, int height);

    void onRemoteCameraStatusUpdate(String streamID, int status, int reason);

    void onRemoteMicStatusUpdate(String streamID, int status, int reason);

    void onRemoteSpeakerStatusUpdate(String streamID, int status, int reason);

    void onRecvRemoteAudioFirstFrame(String streamID);

    void onRecvRemoteVideoFirstFrame(String streamID);

    void onRenderRemoteVideoFirstFrame(String streamID);

    void onVideoDecoderError(int codecID, int errorCode, String streamID);

    void onPlayStatsUpdate(ZegoPlayStats stats);

    void onPlayVideoSuperResolutionUpdate(String streamID, int state, int errorCode);
}
