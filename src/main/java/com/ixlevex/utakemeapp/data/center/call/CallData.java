/*
 * Holds the state of one audio or video call: the VideoParamBean given when a call begins, an end
 * flag, a click gate, screen-recording state and translation state, plus a CallTimer and a
 * CallTinyData that each keep a reference back to this object. Most getters pick the "from" or
 * "dest" side of the bean by isCaller, and most return an empty string when no bean is set.
 * callAccept enables clicks and starts the heartbeat and duration timers; callDataClear and reset
 * mark the call ended, stop any recording and the timers, and clear the floating-window state.
 * Starting and stopping recording or translation posts a BaseEvent on the
 * "call_activity_event_key" LiveDataBus channel.
 */
package com.ixlevex.utakemeapp.data.center.call;

import android.graphics.Color;

import com.lzf.easyfloat.EasyFloat;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.net.message.rong.TimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.utils.CallUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManagerImpl;
import com.zego.zegoavkit2.mediarecorder.IZegoMediaRecordCallback;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordFormat;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordType;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;

import io.rong.imlib.model.Message;

import java.io.File;

public class CallData {
    private VideoParamBean jumpBean;
    private boolean callEnd;
    /**
     * The timer reads the call id and video width from this object for its heartbeats, so it must
     * be built with this instance.
     */
    private final CallTinyData callTinyData = new CallTinyData(this);
    private String videoWidth;
    private TimeNotEnoughMsgBean timeNotEnoughMsgBean;
    private final CallTimer callTimer = new CallTimer(this);

    public TimeNotEnoughMsgBean getTimeNotEnoughMsgBean() {
        return timeNotEnoughMsgBean;
    }

    public void setTimeNotEnoughMsgBean(TimeNotEnoughMsgBean timeNotEnoughMsgBean) {
        this.timeNotEnoughMsgBean = timeNotEnoughMsgBean;
    }

    public VideoParamBean getJumpBean() {
        return jumpBean;
    }

    public void setJumpBean(VideoParamBean jumpBean) {
        this.jumpBean = jumpBean;
        // A new bean reopens the call; callEnd becomes true again only through reset or
        // setCallEnd.
        callEnd = false;
    }

    /**
     * Starting the timers twice is harmless, because CallTimer skips any timer whose Disposable is
     * already set.
     */
    public void callAccept() {
        setCanClick(true);
        startTimer();
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getStreamId() {
        // The stream id is the other party's id: destId when the local user is the caller, fromId
        // when the local user is being called.
        return getProxyStreamId();
    }

    public boolean isCallEnd() {
        return callEnd;
    }

    public void setCallEnd(boolean callEnd) {
        this.callEnd = callEnd;
    }

    private long getDuringTime() {
        return callTimer.getDuringTime();
    }

    public String getOtherUserName() {
        if (jumpBean == null) {
            return "";
        }
        // A caller gets dest_user_name and a callee gets from_user_name.
        return jumpBean.isCaller ? jumpBean.dest_user_name : jumpBean.from_user_name;
    }

    public String getProxyOtherUserName() {
        if (jumpBean == null) {
            return "";
        }
        // Reads the names from the UserEntity objects rather than from the plain name fields.
        return jumpBean.isCaller ? jumpBean.to_user.getUserName() : jumpBean.user.getUserName();
    }

    // 开启代理模式
    public boolean isProxyMode() {
        // Unlike most getters here, this needs a bean to be set, and so do getAiId and the proxy
        // branches of getRealOtherIdInProxy.
        return jumpBean.isProxyMode();
    }

    // AI代理模式
    public boolean isAiProxyAgent() {
        return jumpBean.isAiProxyAgent();
    }

    public String getOtherId() {
        if (jumpBean == null) {
            return "";
        }
        return isCaller() ? getToId() : getFromId();
    }

    // 给真实用户发
    public String getGiftOtherIdInProxy() {
        if (jumpBean == null) {
            return "";
        }
        // Gives the same id as getOtherId.
        return isCaller() ? getToId() : getFromId();
    }

    // 获取该用户的UserId
    public String getRealOtherIdInProxy() {
        if (jumpBean == null) {
            return "";
        }
        if (isCaller()) {
            // For a caller in non-AI proxy mode the proxy id replaces the callee's id; a caller in
            // AI proxy mode or outside proxy mode gets getToId().
            return isProxyMode() && !isAiProxyAgent() ? getProxyId() : getToId();
        } else {
            return isProxyMode() && !isAiProxyAgent() ? getProxyId() : getFromId();
        }
    }

    // 翻译发给谁
    public UserEntity getProxyTranslateSender() {
        if (jumpBean == null) {
            return null;
        }
        // Returns the local user's own entity: user when calling, to_user when being called.
        return isCaller() ? jumpBean.user : jumpBean.to_user;
    }

    public String getFromId() {
        if (jumpBean == null) {
            return "";
        }
        return jumpBean.user.getUserId();
    }

    public String getToId() {
        // Has no null guard, so a bean must be set.
        return jumpBean.to_user.getUserId();
    }

    // 该用户id
    public String getAiId() {
        // Returns empty outside proxy mode. For an AI agent it returns the local side's id (from
        // id for a caller); otherwise it returns the other side's id.
        if (!isProxyMode()) {
            return "";
        }
        if (isAiProxyAgent()) {
            return isCaller() ? getFromId() : getToId();
        } else {
            return isCaller() ? getToId() : getFromId();
        }
    }

    public String getProxyId() {
        if (jumpBean == null) {
            return "";
        }
        // String concatenation turns the proxy id into a String whatever its type.
        return "" + jumpBean.getProxyId();
    }

    public String getProxyStreamId() {
        if (jumpBean == null) {
            return "";
        }
        return jumpBean.isCaller ? jumpBean.destId : jumpBean.fromId;
    }

    public String getOtherUserLogo() {
        if (jumpBean == null) {
            return "";
        }
        return jumpBean.isCaller ? jumpBean.dest_user_icon : jumpBean.from_user_icon;
    }

    public String getCallId() {
        if (jumpBean == null) {
            return "";
        }
        return jumpBean.call_id;
    }

    // 是否需要按主播方停止消费
    public boolean isDelayEndCall() {
        if (jumpBean == null) {
            // With no bean, the call is treated as one that needs the delayed end.
            return true;
        }
        CallUtil.isAnchor(jumpBean);
        // True when the local side is a vj and the remote side is not: caller with from_is_vj and
        // no dest_is_vj, or callee with dest_is_vj and no from_is_vj.
        return (jumpBean.from_is_vj && jumpBean.isCaller && !jumpBean.dest_is_vj) ||
                (!jumpBean.from_is_vj && !jumpBean.isCaller && jumpBean.dest_is_vj);
    }

    public String getCallText() {
        if (jumpBean == null) {
            return "";
        }
        // A type of 2 selects the voice strings and any other value selects video.
        int callAVType = getCallAVType();
        // dest_is_vj is checked first, and its hint shows the caller's name; when only from_is_vj
        // is set, the hint shows user_price; when neither is set the text is empty.
        if (jumpBean.dest_is_vj) {
            if (callAVType == 2) {
                return ResourceUtil.getStringFromRes(R.string.text_call_live_receive_hint_voice,
                        jumpBean.from_user_name);
            } else {
                return ResourceUtil.getStringFromRes(R.string.text_call_live_receive_hint_video,
                        jumpBean.from_user_name);
            }
        }
        if (jumpBean.from_is_vj) {
            if (callAVType == 2) {
                return ResourceUtil.getStringFromRes(R.string.text_call_live_receive_user_hint_voice,
                        jumpBean.user_price + "");
            } else {
                return ResourceUtil.getStringFromRes(R.string.text_call_live_receive_user_hint_video,
                        jumpBean.user_price + "");
            }
        }
        return "";
    }

    public boolean isShowPriceInfo() {
        if (jumpBean == null) {
            return false;
        }
        // consumer_type 1 applies to the caller and 2 to the callee.
        return (jumpBean.isCaller && jumpBean.consumer_type == 1) ||
                (!jumpBean.isCaller && jumpBean.consumer_type == 2);
    }

    public int getPuzzlePriceByPosition(int position) {
        return jumpBean.getPuzzlePriceByPosition(position);
    }

    public boolean isConsumerNew() {
        if (jumpBean == null) {
            return false;
        }
        return (jumpBean.isCaller && jumpBean.consumer_type == 1) ||
                (!jumpBean.isCaller && jumpBean.consumer_type == 2);
    }

    public boolean isCaller() {
        return jumpBean.isCaller;
    }

    public boolean isAnchorNew() {
        // Also true when no bean is set, because isConsumerNew then returns false.
        return !isConsumerNew();
    }

    public UserEntity getConsumerUserData() {
        return jumpBean.getConsumerData();
    }

    public UserEntity getAnchorUserData() {
        return jumpBean.getAnchorData();
    }

    private boolean isAnchor() {
        if (jumpBean == null) {
            return false;
        }
        // Caller counts as anchor only when the callee is not a vj; a callee counts as anchor
        // whenever it is a vj.
        return (jumpBean.isCaller && jumpBean.from_is_vj && !jumpBean.dest_is_vj) ||
                (!jumpBean.isCaller && jumpBean.dest_is_vj);
    }

    public boolean isVj() {
        // Only the local side's vj flag counts here, whatever the other side is; needs a bean.
        return ((jumpBean.isCaller && jumpBean.from_is_vj) || (!jumpBean.isCaller && jumpBean.dest_is_vj));
    }

    public int getStreamType() {
        // Anchor gives 2; otherwise a caller, or a callee whose caller is a vj, gives 3; anything
        // else gives 4. For example, a non-vj callee of a non-vj caller gets 4.
        return isAnchor() ? 2 : (jumpBean.isCaller || jumpBean.from_is_vj) ? 3 : 4;
    }

    public boolean checkCanCallEnd() {
        if (jumpBean == null) {
            return true;
        }
        boolean delayEndCall = isDelayEndCall();
        // Integer division in seconds: after 45000 ms, 45 <= 60 blocks the end with a toast; 60999
        // ms still gives 60 and blocks; 61000 ms gives 61 and allows it.
        boolean result = delayEndCall && getDuringTime() / 1000 <= 60;
        if (!result) {
            return true;
        }
        ToastUtil.show(AppUtil.getApp().getString(R.string.text_vj_accept_tips));
        return false;
    }

    public boolean isNeedLoadChatMsg() {
        // Messages are kept while the floating window is in use, so a non-empty list means they
        // must be loaded back.
        return callTinyData.chatMsg.size() > 0;
    }

    public boolean isFloatShow() {
        return callTinyData.isShow;
    }

    public void addMessage(Message message) {
        // User-enter notices are dropped and never stored.
        if (message.getContent() instanceof ChatRoomUserEnter) {
            return;
        }
        callTinyData.addChatMsg(message);
    }

    public CallTinyData getCallTinyData() {
        return callTinyData;
    }

    public void setFloat(boolean isShow) {
        callTinyData.isShow = isShow;
    }

    public int getBackGroundColor() {
        // vjBlur 0 gives a fully transparent background; any other value gives opaque black.
        return Color.parseColor(callTinyData.getVjBlur() == 0 ? "#00000000" : "#000000");
    }

    /**
     * Sets only the isBlur flag, not vjBlur, so the background colour does not change.
     */
    public void setBlur(boolean isBlur) {
        callTinyData.setBlur(isBlur);
    }

    public void callDataClear(boolean activeReject) {
        if (jumpBean == null) {
            return;
        }
        // 如果是来电方则需要判断
        if (!jumpBean.isCaller) {
            if (activeReject) {
                UserDataCenter.getInstance().getUserData().checkRejectCount();
            }
        }
        // This must be read before receiveCallEnd below, which sets isShow back to false.
        if (isFloatShow()) {
            // 关闭悬浮窗
            EasyFloat.dismiss();
            // The bean is sent with the event, and it is not cleared by reset, so it is still
            // valid afterwards.
            BaseEvent event = new BaseEvent(BaseEvent.TYPE_TINY_END_TO_COMMENT, jumpBean);
            LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).postValue(event);
        }
        // reset stops any recording first, which posts the finished event with recordPath before
        // the path is cleared; then the floating state is wiped.
        reset();
        callTinyData.receiveCallEnd();
    }

    public void startTimer() {
        callTimer.startTimer();
    }

    public void stopTimer() {
        callTimer.stopTimer();
        callTimer.stopRecordTimer();
    }

    public void clearTimer() {
        callTimer.clearTimer();
    }

    /**
     * Stays false until callAccept and goes false again on reset.
     */
    public boolean mCanClick = false;

    public void setCanClick(boolean canClick) {
        mCanClick = canClick;
    }

    public boolean canClick() {
        return mCanClick;
    }

    public void reset() {
        callEnd = true;
        setCanClick(false);

        // isRecording and recordPath are cleared here even when the recorder's stop call returns
        // false.
        if (isRecording) {
            stopRecord();
            isRecording = false;
            recordPath = null;
        }

        isTranslating = false;
        translateCalling = false;

        // Stopping the timers also sets the call duration back to 0.
        stopTimer();
    }

    public int getCallAVType() {
        return jumpBean.call_av_type;
    }

    // 录制相关
    private ZegoMediaRecorder recorder;
    /**
     * These three fields are only changed by startRecord, stopRecord, the recorder callback and
     * reset.
     */
    boolean isRecording = false;
    private String recordPath;

    public boolean isRecording() {
        return isRecording;
    }

    public void startRecord() {
        // Stops the main channel of any previous recorder before a new one replaces it.
        if (recorder != null) {
            recorder.stopRecord(ZegoMediaRecordChannelIndex.MAIN);
        }
        recorder = new ZegoMediaRecorder();
        // The name comes from the clock in whole seconds; a clock of 1712 seconds gives
        // "TakeMe_1712.mp4" in Url.saveVideoPath.
        String filePath = System.currentTimeMillis() / 1000 + ".mp4";
        String fileName = Url.saveVideoPath;
        File file = new File(fileName);
        // Creates the directory tree when it does not exist yet.
        if (!file.exists()) {
            LogUtil.e("============ file not exists ");
            file.mkdirs();
        }
        recordPath = Url.saveVideoPath + File.separator + "TakeMe_" + filePath;
        LogUtil.e("============ recordPath = " + recordPath);
        recorder.setZegoMediaRecordCallback(new IZegoMediaRecordCallback() {
            @Override
            public void onRecordStatusUpdate(ZegoMediaRecordChannelIndex index, String storagePath, long duration, long fileSize) {
                LogUtil.e("============ onRecordStatusUpdate storagePath = " + storagePath + ", duration = " + duration + ", fileSize = " + fileSize);
            }

            @Override
            public void onMediaRecord(int code, ZegoMediaRecordChannelIndex index, String path) {
                LogUtil.e("============ onMediaRecord errCode = " + code + ", storagePath = " + path);
                CallRecordResult result = new CallRecordResult();
                result.code = code;
                result.storagePath = path;
                // Only failure codes 1 to 4 end the recording, stop its timer and post event 1005
                // with the code and path; any other code is only logged.
                if (code == CallRecordResult.ERROR_PATH_TOO_LONG ||
                        code == CallRecordResult.ERROR_CONTEXT_FAIL ||
                        code == CallRecordResult.ERROR_FILE_OPEN_FAIL ||
                        code == CallRecordResult.ERROR_FILE_WRITE_FAIL) {
                    isRecording = false;
                    callTimer.stopRecordTimer();
                    LiveDataBus.get().with("call_activity_event_key",
                            BaseEvent.class, true).postValue(new BaseEvent(1005, result));
                }
            }
        });
        // Records both audio and video from the main channel into recordPath as MP4.
        boolean ret = recorder.startRecord(ZegoMediaRecordChannelIndex.MAIN, ZegoMediaRecordType.BOTH,
                recordPath, true, 1000, ZegoMediaRecordFormat.MP4);
        // If the start fails, no event is posted, isRecording stays false and the record timer
        // does not run.
        if (ret) {
            isRecording = true;
            LiveDataBus.get().with("call_activity_event_key", BaseEvent.class, true).postValue(new BaseEvent(1003));
            callTimer.startRecordTimer();
        }
    }

    public void stopRecord() {
        // Needs a recorder that startRecord has created; reset calls this only while isRecording
        // is true, which is set after a recorder exists.
        boolean ret = recorder.stopRecord(ZegoMediaRecordChannelIndex.MAIN);
        // If the stop fails, the flag, timer and path are left unchanged.
        if (ret) {
            isRecording = false;
            callTimer.stopRecordTimer();
            CallRecordResult callRecordResult = new CallRecordResult();
            // Uses the same event code 1005 as the failures in startRecord; receivers tell the
            // cases apart by the result code.
            callRecordResult.code = CallRecordResult.CODE_RECORD_FINISHED;
            callRecordResult.storagePath = recordPath;
            LiveDataBus.get().with(
                    "call_activity_event_key", BaseEvent.class, true).postValue(new BaseEvent(
                            1005, callRecordResult));
            recordPath = null;
        }
    }

    // 翻译/同声翻译
    // 呼叫翻译
    boolean translateCalling = false;

    public boolean isTranslateCalling() {
        return translateCalling;
    }

    public void setTranslateCalling(boolean calling) {
        translateCalling = calling;
        LiveDataBus.get().with("call_activity_event_key").postValue(new BaseEvent(BaseEvent.TYPE_REFRESH_CALL_TRANSLATE_STATE));
    }


    boolean isTranslating = false;

    public boolean isTranslating() {
        return isTranslating;
    }

    // 开始翻译
    public boolean startTranslate(int localLang, int remoteLang) {
        // Starts the audio observer with this call's id and the two language codes; the method
        // always returns true.
        String callId = getCallId();
        ZGApiManagerImpl.getInstance().startAudioObserver(callId, localLang, remoteLang);
        isTranslating = true;
        LiveDataBus.get().with("call_activity_event_key").postValue(new BaseEvent(BaseEvent.TYPE_REFRESH_CALL_TRANSLATE_STATE));
        return isTranslating;
    }

    // 结束翻译
    public void stopTranslate() {
        // Clears the flag and posts the same refresh event that startTranslate posts.
        ZGApiManagerImpl.getInstance().stopAudioObserver();
        isTranslating = false;
        LiveDataBus.get().with("call_activity_event_key").postValue(new BaseEvent(BaseEvent.TYPE_REFRESH_CALL_TRANSLATE_STATE));
    }

}
