/*
 * Holds the user's single current activity state and routes call, live, lian mai, lock and stream
 * events to it. The constructor builds one object per UserState value into a map, and changeState
 * swaps the current object by lookup. The state objects receive this manager and call changeState
 * themselves as they react, so one event can both do work and move the user on. Apart from
 * startCallVideo with a user entity, which chooses a call type and may show a dialog, most public
 * methods forward their arguments unchanged or only query which state is current. The is* methods
 * group enum values into call, push, pull, lian mai and idle checks.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveKickMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.net.message.rong.RecommendCallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.ChooseCallTypeDialog;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.LogBase;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.StreamInfo;

import io.rong.imlib.model.Message;

import java.util.HashMap;

public class UserStateManager {


    /***
     * 用户操作状态的枚举
     */
    public enum UserState {
        //空闲
        STATE_IDLE,
        //正在发起呼叫
        STATE_CALLING,
        //呼叫中
        STATE_CALL,
        //推流中
        STATE_PUSH,
        //推流预览中
        STATE_PUSH_PREVIEW,
        //推流预览中 加密
        STATE_PUSH_LOCK_PREVIEW,
        //拉流中
        STATE_PULL,
        //拉流等待输入密码
        STATE_PULL_LOCK_WAIT,
        //主播连麦中
        STATE_PUSH_LIAN_MAI,
        //拉流连麦中
        STATE_PULL_LIAN_MAI,
        //主播密码连麦中
        STATE_PUSH_LOCK_LIAN_MAI,
        //拉流密码连麦中
        STATE_PULL_LOCK_LIAN_MAI,
        //主播上锁中
        STATE_PUSH_LOCK,
        //拉流上锁中
        STATE_PULL_LOCK,
        //拉流呼叫中
        STATE_PULL_CALL,
        //推流呼叫中
        STATE_PUSH_CALL,
        //主播预览呼叫中
        STATE_PUSH_PREVIEW_CALL,
        //主播预览锁呼叫中
        STATE_PUSH_PREVIEW_LOCK_CALL,
        //被推荐呼叫状态
        STATE_RECOMMEND_CALL,
    }

    /**
     * Holds one prebuilt state object per UserState value, created in the constructor. changeState
     * only looks objects up here, so the same instance is reused on every visit and any field it
     * holds survives transitions. Every enum value has an entry. A new value without one makes
     * changeState store null, and the next delegated call throws.
     */
    private final HashMap<UserState, BaseUserState> userStateArrayMap = new HashMap<>();

    /**
     * The state object that the event methods forward to. State objects replace it by calling
     * changeState.
     */
    private BaseUserState userState;

    private static volatile UserStateManager instance = null;

    /**
     * Uses double-checked locking: the volatile field makes the instance built inside the
     * synchronized block visible to threads that return on the first check without locking.
     */
    public static UserStateManager getInstance() {
        if (instance == null) {
            synchronized (UserStateManager.class) {
                if (instance == null) {
                    instance = new UserStateManager();
                }
            }
        }
        return instance;
    }

    private UserStateManager() {
        // The starting idle object is created apart from the map entry, so it is a different
        // instance from the one changeState returns for STATE_IDLE.
        userState = new UserIdleState(this, UserState.STATE_IDLE);

        userStateArrayMap.put(UserState.STATE_IDLE, new UserIdleState(this, UserState.STATE_IDLE));
        userStateArrayMap.put(UserState.STATE_CALLING, new UserCallingState(this, UserState.STATE_CALLING));
        userStateArrayMap.put(UserState.STATE_CALL, new UserCallState(this, UserState.STATE_CALL));
        userStateArrayMap.put(UserState.STATE_PUSH, new UserPushState(this, UserState.STATE_PUSH));
        userStateArrayMap.put(UserState.STATE_PULL, new UserPullState(this, UserState.STATE_PULL));
        userStateArrayMap.put(UserState.STATE_PUSH_LIAN_MAI, new UserPushLianMaiState(this, UserState.STATE_PUSH_LIAN_MAI));
        userStateArrayMap.put(UserState.STATE_PULL_LIAN_MAI, new UserPullLianMaiState(this, UserState.STATE_PULL_LIAN_MAI));
        userStateArrayMap.put(UserState.STATE_PULL_LOCK, new UserPullLockState(this, UserState.STATE_PULL_LOCK));
        userStateArrayMap.put(UserState.STATE_PUSH_LOCK, new UserPushLockState(this, UserState.STATE_PUSH_LOCK));
        userStateArrayMap.put(UserState.STATE_PULL_CALL, new UserPullCallState(this, UserState.STATE_PULL_CALL));
        userStateArrayMap.put(UserState.STATE_PUSH_CALL, new UserPushCallState(this, UserState.STATE_PUSH_CALL));
        userStateArrayMap.put(UserState.STATE_PUSH_LOCK_LIAN_MAI, new UserPushLianMaiLockState(this, UserState.STATE_PUSH_LOCK_LIAN_MAI));
        userStateArrayMap.put(UserState.STATE_PULL_LOCK_LIAN_MAI, new UserPullLianMaiLockState(this, UserState.STATE_PULL_LOCK_LIAN_MAI));
        userStateArrayMap.put(UserState.STATE_PUSH_PREVIEW, new UserPushPreviewState(this, UserState.STATE_PUSH_PREVIEW));
        userStateArrayMap.put(UserState.STATE_PUSH_LOCK_PREVIEW, new UserPushPreviewLockState(this, UserState.STATE_PUSH_LOCK_PREVIEW));
        userStateArrayMap.put(UserState.STATE_PULL_LOCK_WAIT, new UserPullLockWaitState(this, UserState.STATE_PULL_LOCK_WAIT));
        userStateArrayMap.put(UserState.STATE_PUSH_PREVIEW_CALL, new UserPushPreviewCallState(this, UserState.STATE_PUSH_PREVIEW_CALL));
        userStateArrayMap.put(UserState.STATE_PUSH_PREVIEW_LOCK_CALL, new UserPushPreviewLockCallState(this, UserState.STATE_PUSH_PREVIEW_LOCK_CALL));
        userStateArrayMap.put(UserState.STATE_RECOMMEND_CALL, new UserRecommendCallState(this, UserState.STATE_RECOMMEND_CALL));
    }

    public BaseUserState getUserState() {
        return userState;
    }

    /**
     * The old state is read for the log before the field is replaced. No transition is checked or
     * refused, so any state may move to any other.
     */
    public void changeState(UserState newState) {
        LogUtil.e("BaseUserState ========== changeState, oldState=" + userState.getState() + " newState=" + newState);
        LogBase.getInstance().writeLog("BaseUserState oldState=" + userState.getState() + " newState=" + newState);
        userState = userStateArrayMap.get(newState);
    }

    /**
     * Reads through getUserState, so it checks the same object the event methods forward to.
     */
    public boolean isState(UserState state) {
        return getUserState().getState().equals(state);
    }

    public boolean startCallVideo(String targetId) {
        return false;
    }


    /**
     * Delegates to the current state with a type chosen by the caller, just like
     * startCallVideoByType.
     */
    public boolean startCallVideo(String targetId, int callType) {
        return userState.startCallVideo(targetId, callType);

    }

    /**
     * Picks the call type from the callee's switches. When both are on, a chooser dialog is shown.
     * When exactly one is on, that call is placed at once. When both are off, the method returns
     * false. The result is false on every path, whether or not a call was placed, and it is also
     * false with no dialog when no activity is in front.
     */
    public boolean startCallVideo(String targetId, UserEntity fromUser) {
        Activity topActivity = BaseApplication.getInstance().getCurrentActivity();
        if (null == topActivity) {
            LogUtil.e("============ startCallVideo no activity");
            return false;
        }
        boolean isAnchor = TranslateUtil.isLocalAnchor(fromUser);
        // When the given user is the local anchor, the user's own stored profile replaces it, so
        // the price, gold and switches below come from that profile.
        if (isAnchor) {
            fromUser = UserDataCenter.getInstance().getUserDataNew();
        }
        // Price and gold feed only the chooser dialog. The direct paths below do not use them.
        int audioPrice = fromUser.base.voice_price;
        int userGold = fromUser.base.user_gold;
        //视频开关
        boolean videoSwitch = TranslateUtil.isSwitchOn(fromUser.base.video_call_switch);
        //音频开关
        boolean voiceSwitch = TranslateUtil.isSwitchOn(fromUser.base.voice_call_switch);
        //两种都可用时让用户选择呼叫类型
        if (videoSwitch && voiceSwitch) {
            // The callbacks read userState when a button is tapped, not when the dialog opens, so
            // the call goes through whatever state is current at that moment. A value of 2 places
            // a voice call and 1 places a video call.
            new ChooseCallTypeDialog(topActivity, audioPrice, userGold, isAnchor, new ChooseCallTypeDialog.ChooseCallTypeDialogCallback() {
                @Override
                public void onVoiceCallClicked() {
                    userState.startCallVideo(targetId, 2);
                }

                @Override
                public void onVideoCallClicked() {
                    userState.startCallVideo(targetId, 1);
                }
            }).show();
        } else if (!videoSwitch && !voiceSwitch) {
            // With both switches off, nothing is started.
            return false;
        } else if (voiceSwitch) {
            //语音呼叫
            userState.startCallVideo(targetId, 2);
        } else if (videoSwitch) {
            //视频呼叫
            userState.startCallVideo(targetId, 1);
        }
        return false;
    }

    /**
     * 按指定类型发起呼叫
     */
    public boolean startCallVideoByType(String targetId, int callType) {
        // Same as startCallVideo(targetId, callType): there is no dialog and no switch check.
        return userState.startCallVideo(targetId, callType);
    }

    /**
     * 重新发起呼叫
     */
    public boolean restartCall(String targetId, int callType) {
        return userState.restartCall(targetId, callType);
    }

    /***
     * 用户呼叫 邀请回报消息输入
     * @param jumpBean
     */
    public void recvInviteResult(VideoParamBean jumpBean) {
        // The event methods from here on forward unchanged to the current state object. The same
        // call can start a transition in one state and do nothing in another, because the state's
        // override decides what happens.
        userState.recvCallInviteResult(jumpBean);
    }

    /***
     * 用户呼叫 互相接收到Answer后的状态改变
     * @param callId
     */
    public void callAnswer(String callId) {
        userState.callAnswer(callId);
    }

    /***
     * 用户呼叫 ble连接成功之后的状态改变
     * @param callId
     * @param deviceId
     */
    public void callBtConnectSuccess(String callId, String deviceId) {
        userState.callBtConnectSuccess(callId, deviceId);
    }

    /***
     * 用户呼叫 ble 连接断开啦
     * @param callId
     */
    public void callBtConnectDismiss(String callId) {
        userState.callBtConnectDismiss(callId);
    }

    /***
     * 用户呼叫 发送数据
     * @param callId
     * @param giftId
     * @param targetId
     */
    public void callBtSendData(String callId, String giftId, String targetId) {
        userState.callBtSendData(callId, giftId, targetId);
    }

    public void callBtSendDataComplete(String callId) {
        userState.callBtSendDataComplete(callId);
    }

    /***
     * 用户呼叫 接收到其他用户答复的变化
     * @param state
     */
    public void recvCallAnswerState(int state) {
        userState.recvCallAnswerState(state);
    }

    /***
     * 用户呼叫 结束呼叫
     * @param type
     */
    public void callEnd(String callId, String liveId, int type) {
        userState.callEnd(callId, liveId, type);
    }

    /***
     * 用户呼叫 以当前呼叫Id结束呼叫
     * @param type
     */
    public void callEnd(int type) {
        // Ends the call whose id the call processor currently holds, passing an empty live id. For
        // example, callEnd(type) while a call id is stored sends that id with "" and the type to
        // the current state.
        userState.callEnd(UserDataCenter.getInstance().getCallDataProcessor().getCallData().getCallId(), "", type);
    }

    /***
     * 接收修改直播间密码的返回
     * @param roomResp
     */
    public void recvChangeLockResult(LockRoomResp roomResp) {
        userState.recvChangeLockResult(roomResp);
    }

    /***
     * 接收同意连麦的结果
     */
    public void recvAcceptLianMaiResult(int success) {
        userState.recvAcceptLianMaiResult(success);
    }

    /***
     * 接收到对方的结束
     * @param action
     */
    public void recvCallEnd(int action) {
        userState.recvCallEnd(action);
    }

    /***
     * 接收到同意呼叫的结果
     * @param action
     */
    public void recvCallAccept(int action) {
        userState.recvCallAccept(action);
    }

    public boolean recvInviteCall(CallMsgBean msg) {
        // The push state overrides this to switch to STATE_PUSH_CALL before handing the message to
        // the call processor.
        return userState.receiveCallInviteMsg(msg);
    }

    /***
     * 推流准备
     * @return
     */
    public boolean startPushPrepare() {

        return userState.startPushPrepare();
    }

    /***
     * 推流申请的返回
     * @param streamResp
     */
    public void recvPushPrepareResult(StreamResp streamResp) {
        userState.recvPushPrepareResult(streamResp);

    }

    /***
     * 接收推流响应
     * @param streamResp
     */
    public void recvPushStartResult(NewLiveStartResp streamResp) {
        // In the push state, a null response returns the user to STATE_PUSH_PREVIEW.
        userState.recvPushStartResult(streamResp);
    }

    /***
     * 开始直播推流
     */
    public boolean startPush(String title, int liveMode) {
        return userState.startPush(title, liveMode);
    }

    /***
     * 获取直播的流信息
     * @param targetId
     */
    public boolean startPull(String targetId, MutableLiveData<BaseEvent> liveEvent) {
        return userState.startPull(targetId, liveEvent);
    }

    /***
     * 接收拉流信息
     * @param streamResp
     */
    public void recvPullConfig(NewLiveWatchResp streamResp) {
        userState.recvPullConfig(streamResp);
    }

    /***
     * 停止推流
     * @return
     */
    public boolean stopPush(int type) {
        // In push states this goes to idle first and then ends the live with the given type.
        return userState.stopPush(type);
    }

    /***
     * 停止拉流
     * @param reason
     * @return
     */
    public boolean stopPull(int reason) {
        return userState.stopPull(reason);
    }

    /***
     * 开始校验拉流的时间
     */
    public void startPullLockTime(String targetId, String liveId, MutableLiveData<BaseEvent> liveEvent) {
        userState.startPullLockTime(targetId, liveId, liveEvent);
    }

    /***
     * 使用直播间密码拉流
     */
    public void startPullLockTimes(String targetId, String liveId, String pwd, MutableLiveData<BaseEvent> liveEvent) {
        userState.startPullLockTimes(targetId, liveId, pwd, liveEvent);
    }

    /***
     * 接收到拉流上锁得的返回
     */
    public void recvPullLockResult(StreamResp streamResp) {
        userState.recvPullLockResult(streamResp);
    }


    /***
     * 主动关闭
     * @return
     */
    public boolean stopTinyCall() {
        return userState.stopTinyCall();
    }

    /***
     * 主播邀请连麦
     * @param liveId
     * @param targetId
     */
    public void inviteLianMai(String liveId, String targetId) {
        // The push state switches to STATE_PUSH_LIAN_MAI before asking the live processor to start
        // the lian mai.
        userState.inviteLianMai(liveId, targetId);
    }

    /***
     * 接收到连麦的结果回报
     * @param lianMaiResp
     */
    public void recvLianMaiResult(LianMaiResp lianMaiResp) {
        userState.recvLianMaiResult(lianMaiResp);
    }

    /***
     * 连麦结束
     * @param type
     * @param anchorId
     */
    public void recvLianMaiEndResult(int type, String anchorId, LiveLianmaiInfoEntity endInfo) {
        // In the push state, type -1 returns the user to STATE_PUSH_LIAN_MAI, and other types post
        // a result event instead.
        userState.recvLianMaiEndResult(type, anchorId, endInfo);
    }

    /***
     * 同意连麦
     * @param lianMaiRqst
     * @param msgBean
     */
    public void acceptLianMai(LianMaiRqst lianMaiRqst, LianMaiMsgBean msgBean) {
        userState.acceptLianMai(lianMaiRqst, msgBean);
    }

    /***
     * 结束连麦
     * @param lianMaiRqst
     * @param isRemote
     * @param anchorId
     */
    public void endLianMai(LianMaiRqst lianMaiRqst, boolean isRemote, String anchorId) {
        userState.endLianMai(lianMaiRqst, isRemote, anchorId);
    }

    /***
     * 连麦消息接受
     * @param msgBean
     */
    public void recvLianMaiMsg(LianMaiMsgBean msgBean) {
        // Forwards to the state's recvRemoteLianMaiMsg, a method with a different name from this
        // one.
        userState.recvRemoteLianMaiMsg(msgBean);
    }

    /***
     * 接受到推荐呼叫拉起视频的消息
     * @param bean
     */
    public void receiveRecommendCallMsg(RecommendCallMsgBean bean) {
        userState.receiveRecommendCallMsg(bean);
    }

    /***
     * 被推荐呼叫 接受
     * @param recordId
     */
    public void recommendCallAccept(int recordId) {
        // In STATE_RECOMMEND_CALL, accepting keeps the state. Timeout, reject, hangup and
        // play-finished move to idle before the processor runs.
        userState.recommendCallAccept(recordId);
    }

    /***
     * 被推荐呼叫 超时
     * @param recordId
     */
    public void recommendCallTimeout(int recordId) {
        userState.recommendCallTimeout(recordId);
    }

    /***
     * 被推荐呼叫 拒绝
     * @param recordId
     */
    public void recommendCallReject(int recordId) {
        userState.recommendCallReject(recordId);
    }

    /***
     * 被推荐呼叫 挂断
     * @param recordId
     */
    public void recommendCallHangup(int recordId) {
        userState.recommendCallHangup(recordId);
    }

    /***
     * 被推荐呼叫 播放结束
     * @param recordId
     */
    public void recommendCallPlayFinished(int recordId) {
        userState.recommendCallPlayFinished(recordId);
    }

    /***
     * 进入房间失败
     */
    public void recvJoinRoomFail(){
        // In the push streaming states, join failure, room disconnect and publish failure all end
        // in zgError.
        userState.recvJoinRoomFail();
    }

    /***
     * 房间连接断开
     */
    public void recvRoomDisconnect(){
        userState.recvRoomDisconnect();
    }

    /***
     * 推流失败
     */
    public void recvPublishNo(){
        userState.recvPublishNo();
    }

    /***
     * 拉流失败
     */
    public void recvPlayNo(PlayResult playResult){
        userState.recvPlayNo(playResult);
    }

    /***
     * 拉流成功
     */
    public void recvPlayYes(PlayResult playResult){
        userState.recvPlayYes(playResult);
    }

    //接收到新的流
    public void recvAddStream(StreamInfo streamInfo){userState.recvAddStream(streamInfo); }

    /***
     * 接受推流的异常处理
     */
    public void recvStreamStateError(){
        userState.recvStreamStateError();
    }

    /***
     * 重新推流
     */
    public void recvStreamRetry(){
        userState.recvStreamRetry();
    }

    /***
     * 推流变化通知
     */
    public void recvStreamUploadChange(){
        userState.recvStreamUploadChange();
    }

    public void startPushCheck(){
        userState.startPushCheck();
    }

    /***
     * 直播间上锁
     */
    public boolean changeToLock(LockRoomBean lockRoomBean) {
        // Forwards to recvChangeToLock. The push state hands the lock bean to the live processor,
        // then moves to STATE_PUSH_LOCK and returns true.
        return userState.recvChangeToLock(lockRoomBean);
    }

    /***
     * 接收被踢出的消息
     */
    public void recvLiveKick(LiveKickMsgBean kickMsgBean){
        userState.recvLiveKick(kickMsgBean);
    }

    /***
     * 拉流被锁直播间
     */
    public void recvRoomToLockPull(LockRoomBean lockRoomBean){
        userState.recvRoomToLockPull(lockRoomBean);
    }

    /***
     * 处理管理员锁定请求
     *
     * @param lockRoomBean
     */
    public void recvChangeLockByAdmin(LockRoomBean lockRoomBean) {
        // The push state switches to STATE_PUSH_LOCK before the processor handles the admin
        // request.
        userState.recvChangeLockByAdmin(lockRoomBean);
    }

    /**
     * 收到的红包信息
     *
     * @param msgType
     * @param redPackBean
     */
    public void recvRedPacket(int msgType, RedPacketBean redPackBean) {
        userState.recvRedPacket(msgType, redPackBean);
    }

    public void recvMsgAddUnreadNum(Message message) {
        // Push streaming states add the message to UserDataCenter's unread count.
        userState.recvMsgAddUnreadNum(message);
    }

    /**
     * True only for STATE_CALL itself, not for the push or pull call states.
     */
    public boolean isCallState() {
        return userState.getState().equals(UserState.STATE_CALL);
    }


    /**
     * Preview states, including the preview call states, are not counted as pushing.
     */
    public boolean isPushState() {
        return userState.getState().equals(UserState.STATE_PUSH) ||
                userState.getState().equals(UserState.STATE_PUSH_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PUSH_LOCK_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PUSH_LOCK) ||
                userState.getState().equals(UserState.STATE_PUSH_CALL);
    }

    /**
     * STATE_PULL_LOCK_WAIT is not counted as pulling.
     */
    public boolean isPullState() {
        return userState.getState().equals(UserState.STATE_PULL) ||
                userState.getState().equals(UserState.STATE_PULL_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PULL_LOCK_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PULL_CALL) ||
                userState.getState().equals(UserState.STATE_PULL_LOCK);
    }

    /**
     * Covers the four lian mai states, push and pull, locked or not.
     */
    public boolean isLianMaiState() {
        return userState.getState().equals(UserState.STATE_PUSH_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PUSH_LOCK_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PULL_LIAN_MAI) ||
                userState.getState().equals(UserState.STATE_PULL_LOCK_LIAN_MAI);
    }

    public boolean isIdleState() {
        return userState.getState().equals(UserState.STATE_IDLE);
    }
}
