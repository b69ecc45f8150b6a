/*
 * Routes the live-room SDK's player, publisher, room, live-event and mix-stream callbacks into
 * logging. One class implements all five listener interfaces, so a single object can be registered
 * for each. Most handlers build a message from their arguments and send it to WriteLogUtil.write,
 * prefixed with ZEGO_TAG, and to LogUtil.e without the prefix. A few use only one of the two
 * outputs, and several have empty bodies. The class holds no fields, so handlers share no state
 * and none depends on another having run first.
 */
package com.ixlevex.zego;

import static com.ixlevex.zego.ZGConstant.ZEGO_TAG;

import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

public class ZGCallback implements IZegoLivePlayerCallback2, IZegoLivePublisherCallback,
        IZegoRoomCallback, IZegoLiveEventCallback, IZegoMixStreamExCallback {


    @Override
    public void onPlayStateUpdate(int stateCode, String streamID) {
        // The file log gets the ZEGO_TAG prefix but the LogUtil line does not, a split repeated in
        // most handlers below. stateCode is logged raw and is not mapped to any constant.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onPlayStateUpdate stateCode = " + stateCode + ", streamID = " + streamID);
        LogUtil.e("ZGCallback::onPlayStateUpdate stateCode = " + stateCode + ", streamID = " + streamID);
    }

    @Override
    public void onVideoSizeChangedTo(String streamID, int width, int height) {

        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onVideoSizeChangedTo streamID = " + streamID + ", width = " + width + ", height = " + height);
        LogUtil.e("ZGCallback::onVideoSizeChangedTo streamID = " + streamID + ", width = " + width + ", height = " + height);
    }

    @Override
    public void onRemoteCameraStatusUpdate(String streamID, int status, int reason) {
        // Camera changes are recorded only in the file log, with status written as param1 and
        // reason as param2, so read them in that order when parsing the log.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRemoteCameraStatusUpdate  streamID=" + streamID + " param1=" + status + " param2=" + reason);
    }
    @Override
    public void onRemoteMicStatusUpdate(String streamID, int status, int reason) {
        // Same layout as the camera handler: status is param1, reason is param2, and only the file
        // log gets it.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRemoteMicStatusUpdate  streamID=" + streamID + " param1=" + status + " param2=" + reason);
    }


    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onCaptureVideoSizeChangedTo  width=" + width + ", height=" + height);
        LogUtil.e("ZGCallback::onCaptureVideoSizeChangedTo  width=" + width + ", height=" + height);
    }

    @Override
    public void onCaptureVideoFirstFrame() {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onCaptureVideoFirstFrame");
        LogUtil.e("ZGCallback::onCaptureVideoFirstFrame");
    }

    @Override
    public void onCaptureAudioFirstFrame() {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onCaptureAudioFirstFrame");
        LogUtil.e("ZGCallback::onCaptureAudioFirstFrame");
    }

    @Override
    public void onRecvRemoteAudioFirstFrame(String streamID) {
        // The first audio frame goes to the file log only, unlike the video first-frame handlers
        // below, which also write to LogUtil.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRecvRemoteAudioFirstFrame  streamID=" + streamID);
    }

    @Override
    public void onRecvRemoteVideoFirstFrame(String streamID) {
        // This LogUtil line uses a banner format without the class name, so searching logcat for
        // "ZGCallback::onRecvRemoteVideoFirstFrame" finds nothing; only the file log carries that
        // text.
        LogUtil.e("========== onRecvVideoFirstFrame, id = " + streamID);
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRecvRemoteVideoFirstFrame  streamID=" + streamID);
    }
    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {
        // The first rendered frame is logged three times: in the banner format to LogUtil, tagged
        // to the file, then in the class-prefixed format to LogUtil again.
        LogUtil.e("========== onRenderVideoFirstFrame, id = " + streamID);
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRenderRemoteVideoFirstFrame  streamID=" + streamID);
        LogUtil.e("ZGCallback::onRenderRemoteVideoFirstFrame  streamID=" + streamID);
    }

    @Override
    public void onVideoDecoderError(int i, int i2, String streamID) {

    }



    @Override
    public void onKickOut(int reason, String roomId, String customReason) {
        // The kick-out, disconnect, reconnect and temp-broken handlers only log, so nothing in
        // this class rejoins the room or changes any state when the connection drops.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onKickOut  reason=" + reason + "  roomID=" + roomId +
                ",customReason =" + customReason);
        LogUtil.e("ZGCallback::onKickOut  reason=" + reason + "  roomID=" + roomId + ",customReason =" + customReason);
    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onDisconnect  errorCode=" + errorCode +
                "  roomID=" + roomID);
        LogUtil.e("ZGCallback::onDisconnect  errorCode=" + errorCode +
                "  roomID=" + roomID);
    }

    @Override
    public void onReconnect(int errorCode, String roomID) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onReconnect  errorCode=" + errorCode +
                "  roomID=" + roomID);
        LogUtil.e("ZGCallback::onReconnect  errorCode=" + errorCode +
                "  roomID=" + roomID);
    }

    @Override
    public void onTempBroken(int errorCode, String roomID) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onTempBroken  errorCode=" + errorCode +
                "  roomID=" + roomID);
        LogUtil.e("ZGCallback::onTempBroken  errorCode=" + errorCode +
                "  roomID=" + roomID);
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
        // Only the update type and room are logged. The streamList array is never read, so which
        // streams were added or removed is not recorded here.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onStreamUpdated  type=" + type +
                "  roomID=" + roomID);
        LogUtil.e("ZGCallback::onStreamUpdated  type=" + type +
                "  roomID=" + roomID);
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onStreamExtraInfoUpdated " + "roomID=" + roomID);
        LogUtil.e("ZGCallback::onStreamExtraInfoUpdated roomID=" + roomID);
    }

    @Override
    public void onRecvCustomCommand(String fromUserID, String fromUserName, String content, String roomID) {
        // The message content and sender details are written verbatim to both logs, so whatever a
        // peer puts in a custom command ends up in the log file.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRecvCustomCommand userID=" + fromUserID + ", userName = " + fromUserName + ", content = " + content + ", roomID = " + roomID);
        LogUtil.e("ZGCallback::onRecvCustomCommand userID=" + fromUserID + ", userName = " + fromUserName + ", content = " + content + ", roomID = " + roomID);
    }

    @Override
    public void onFatalError(int errorCode) {

    }

    /**
     * The event map is ignored. Only the numeric event code reaches the file log, and nothing goes
     * to LogUtil.
     */
    @Override
    public void onLiveEvent(int event, HashMap<String, String> hashMap) {
        //简单实现  只输出日志
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onLiveEvent  event=" + event);
    }

    @Override
    public void onNetworkQuality(String s, int i, int i2) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onRecvEndJoinLiveCommand " + ", fromUserID = " + fromUserID +
                ", fromUserName = " + fromUserName + ", roomID = " + roomID);
        LogUtil.e("ZGCallback::onRecvEndJoinLiveCommand " + ", fromUserID = " + fromUserID +
                ", fromUserName = " + fromUserName + ", roomID = " + roomID);
    }

    @Override
    public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        // Reads zegoPlayStreamQuality.quality directly, so a null quality object throws
        // NullPointerException before anything is logged. The whole object is also serialised with
        // JsonUtil.toJson for the detail field. Unlike most handlers, the same tagged message goes
        // to both outputs.
        String message = ZEGO_TAG + "ZGCallback::onPlayQualityUpdate ZegoPlayStreamQuality = "
                + zegoPlayStreamQuality.quality + ", streamId = " + streamId + ", detail = " + JsonUtil.toJson(zegoPlayStreamQuality);
        LogUtil.e(message);
        WriteLogUtil.write(message);
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> hashMap) {
        // The extra hashMap is not logged; only the state code and stream ID are.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onPublishStateUpdate stateCode = " + stateCode + ", stream ID = " + streamID);
        LogUtil.e("ZGCallback::onPublishStateUpdate stateCode = " + stateCode + ", stream ID = " + streamID);
    }

    @Override
    public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
        // seq is logged but not kept, so nothing here answers the request. Join requests and
        // invite requests are both handled only by logging.
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onJoinLiveRequest seq = " + seq +
                ", fromUserID = " + fromUserID +
                ", fromUserName = " + fromUserName +
                ", roomID = " + roomID);
        LogUtil.e("ZGCallback::onJoinLiveRequest seq = " + seq +
                ", fromUserID = " + fromUserID +
                ", fromUserName = " + fromUserName +
                ", roomID = " + roomID);
    }

    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
        WriteLogUtil.write(ZEGO_TAG + "ZGCallback::onInviteJoinLiveRequest seq = " + seq +
                ", fromUserID = " + fromUserID +
                ", fromUserName = " + fromUserName +
                ", roomID = " + roomID);
        LogUtil.e("ZGCallback::onInviteJoinLiveRequest seq = " + seq +
                ", fromUserID = " + fromUserID +
                ", fromUserName = " + fromUserName +
                ", roomID = " + roomID);
    }

    @Override
    public void onPlayStatsUpdate(ZegoPlayStats zegoPlayStats) {

    }

    @Override
    public void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality quality) {
        // Follows the same pattern as onPlayQualityUpdate: quality must be non-null, and the
        // tagged message with its JSON detail goes to both outputs.
        String message = ZEGO_TAG + "ZGCallback::onPublishQualityUpdate " + " ZegoPublishStreamQuality= "
                + quality.quality + ", streamId = " + streamId
                + ", detail = " + JsonUtil.toJson(quality);
        LogUtil.e(message);
        WriteLogUtil.write(message);
    }

    @Override
    public void onMixStreamExConfigUpdate(int stateCode, String s, ZegoMixStreamResultEx zegoMixStreamResultEx) {
        // Mix-stream results go to LogUtil only, so nothing reaches the file log. Neither the
        // stream string nor the result object is logged.
        LogUtil.e("ZGCallback::onMixStreamExConfigUpdate  stateCode=" + stateCode);
    }

    @Override
    public void onRemoteSpeakerStatusUpdate(String s, int i, int i1) {

    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String s) {

    }

    @Override
    public void onStreamEvent(int i, String s, HashMap<String, String> hashMap) {

    }

    @Override
    public void onTokenWillExpired(String s, int i) {

    }

    @Override
    public void onPlayVideoSuperResolutionUpdate(String s, int i, int i1) {

    }

    public void onRecvMediaSideInfo(String streamId, String content){
        LogUtil.e("onRecvMediaSideInfo streamId=="+streamId+" content="+content);
    }
}
