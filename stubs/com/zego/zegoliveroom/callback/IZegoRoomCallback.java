/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Room events. onStreamUpdated's type is 2001 for added streams and 2002 for removed ones.
 */
public interface IZegoRoomCallback {
    void onKickOut(int reason, String roomID, String customReason);

    void onDisconnect(int errorCode, String roomID);

    void onReconnect(int errorCode, String roomID);

    void onTempBroken(int errorCode, String roomID);

    void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID);

    void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID);

    void onRecvCustomCommand(String fromUserID, String fromUserName, String content, String roomID);

    void onTokenWillExpired(String roomID, int remainSeconds);

    void onFatalError(int errorCode);

    void onNetworkQuality(String userID, int quality, int reqSeq);

    void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID);
}
