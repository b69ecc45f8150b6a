/*
 * Default handlers for a user state machine, in which one subclass per UserStateManager.UserState
 * overrides only the operations that make sense in that state. Almost all methods here just write
 * a "fail current state=" log line with the current state, and boolean ones mostly return false so
 * the caller sees the operation as not handled. A few defaults do more: startCallVideo posts on a
 * LiveDataBus channel, recvCallAccept moves to STATE_CALL when call data exists, stopTinyCall
 * returns true, and zgError stops pulling. Subclasses share the manager, the state value and the
 * call and live processors held here.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import androidx.lifecycle.MutableLiveData;

import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.LiveDataProcessor;
import com.ixlevex.utakemeapp.data.center.call.CallDataProcessor;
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
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.StreamInfo;

import io.rong.imlib.model.Message;

/**
 * 用户状态的基类
 *
 * 默认实现只记录当前状态下不支持该操作的日志
 */
public abstract class BaseUserState {
    /**
     * The trailing space keeps the tag apart from the text appended after it in log lines;
     * UserCallState reuses it too.
     */
    public static final String TAG = "BaseUserState ";

    /**
     * Subclasses use this manager to switch states with changeState and to re-dispatch operations
     * after a switch.
     */
    protected UserStateManager stateManger;
    /**
     * Package-private so states in this package can put it into their log lines; it is set only in
     * the constructor shown here.
     */
    UserStateManager.UserState userState;
    /**
     * Both processors are read from the UserDataCenter singleton once, when the instance is
     * constructed; later calls use these references rather than asking UserDataCenter again.
     */
    protected CallDataProcessor callDataProcessor = UserDataCenter.getInstance().getCallDataProcessor();
    protected LiveDataProcessor liveDataProcessor = UserDataCenter.getInstance().getLiveDataProcessor();


    /**
     * 获取当前 User 基类的状态
     * @return UserState
     */
    public UserStateManager.UserState getState() {
        // Returns the state value passed to the constructor, which identifies which UserState this
        // handler object stands for.
        return userState;
    }

    public BaseUserState(UserStateManager manger, UserStateManager.UserState state) {
        this.stateManger = manger;
        this.userState = state;
    }


    /**
     * 呼叫用户（视频电话）
     * @param targetId 目标用户 id
     * @param callType 通话类型
     */
    public boolean startCallVideo(String targetId, int callType) {
        // Passes an empty live string to the three-argument overload; by virtual dispatch this
        // reaches a subclass override of that overload if one exists.
        return startCallVideo(targetId, "", callType);
    }


    /**
     * 呼叫用户（视频电话）
     * @param targetId 目标用户 id
     * @param callType 通话类型
     */
    public boolean startCallVideo(String targetId, String live, int callType) {
        // Before rejecting, publishes the integer 10086 on the "call_operate_remote" bus channel,
        // so observers of that channel hear of the call attempt made in a state that does not
        // support it.
        LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(10086);
        LogBase.getInstance().writeLog(TAG + "startCallVideo fail current state=" + userState);
        return false;
    }


    /**
     * 重新呼叫用户
     * @param targetId 目标用户 id
     * @param callType 通话类型
     */
    public boolean restartCall(String targetId, int callType) {
        LogBase.getInstance().writeLog(TAG + "stopCallVideo fail current state=" + userState);
        // Returns false to report that no restart was started in this state.
        return false;
    }


    /**
     * 接听来电
     * @param callId callId
     */
    public void callAnswer(String callId) {
        // Default for states without an incoming call: the answer is only logged and dropped.
        LogBase.getInstance().writeLog(TAG + "callAnswer fail current state=" + userState);
    }


    /**
     * 接到蓝牙连接信息
     * @param deviceId device id
     */
    public void callBtConnectSuccess(String callId, String deviceId) {
        // The four Bluetooth call hooks only log by default; UserCallState forwards them to the
        // call data processor.
        LogBase.getInstance().writeLog(TAG + "callBtConnectSuccess fail current state=" + userState);
    }



    /**
     * 取消连接蓝牙
     * @param callId callId
     */
    public void callBtConnectDismiss(String callId) {
        LogBase.getInstance().writeLog(TAG + "callBtConnectDismiss fail current state=" + userState);
    }



    /**
     * 发送数据
     * @param giftId 礼物 id
     */
    public void callBtSendData(String callId, String giftId, String targetId) {
        LogBase.getInstance().writeLog(TAG + "callBtSendData fail current state=" + userState);
    }


    /**
     * 数据发送完毕
     * @param callId callId
     */
    public void callBtSendDataComplete(String callId) {
        LogBase.getInstance().writeLog(TAG + "callBtSendDataComplete fail current state=" + userState);
    }



    /**
     * 接到对面接起电话消息
     * @param state -1 表明可以继续
     */
    public void recvCallAnswerState(int state) {
        // A state of -1 means the call may go on; this default ignores the value in either case.
        LogBase.getInstance().writeLog(TAG + "recvCallAnswerState fail current state=" + userState);
    }



    /**
     * Default for ending a call: nothing is ended and no state change happens, only the log line
     * is written.
     */
    public void callEnd(String callId, String liveId, int type) {
        LogBase.getInstance().writeLog(TAG + "callEnd fail current state=" + userState);
    }


    /**
     * 接收结果
     * @param jumpBean jumpBean
     */
    public void recvCallInviteResult(VideoParamBean jumpBean) {
        LogBase.getInstance().writeLog(TAG + "recvCallInviteResult fail current state=" + userState);
    }


    /**
     * 对方结束通话
     * @param action action
     */
    public void recvCallEnd(int action) {
        // Only logs; UserCallState overrides this to return to STATE_IDLE and update the call
        // state.
        LogBase.getInstance().writeLog(TAG + "recvCallEnd fail current state=" + userState);
    }


    /**
     * 来电接受
     * @param action action
     */
    public void recvCallAccept(int action) {
        // Unlike the other defaults, this one still acts after logging, so a remote accept is not
        // lost in a state that does not expect it.
        LogBase.getInstance().writeLog(TAG + "recvCallAccept fail current state=" + userState);
        // The jump bean is the stored call data; its presence decides whether there is a call to
        // switch into.
        VideoParamBean jumpBean = callDataProcessor.getCallData().getJumpBean();
        // Debug line recording whether call data was present when the accept arrived.
        WriteLogUtil.write("test: jumpBean is null = " + (jumpBean == null));
        if(jumpBean != null) {
            // 已有通话数据，切换到通话状态
            liveDataProcessor.recvCallAcceptRemote();
            stateManger.changeState(UserStateManager.UserState.STATE_CALL);
        }
    }



    /**
     * 结束小窗口通话
     */
    public boolean stopTinyCall() {
        LogBase.getInstance().writeLog(TAG + "stopTinyCall fail current state=" + userState);
        // Returns true, the opposite of the other boolean defaults, so callers get a success
        // result even though nothing was stopped in this state.
        return true;
    }


    // region  首页随机呼叫 start


    /**
     * 收到呼叫邀请消息
     * @param msg msg
     */
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        // Returns false; UserCallState returns this value after ending the invite's call, so its
        // result also comes from here.
        LogBase.getInstance().writeLog(TAG + "receiveCallInviteMsg fail current state=" + userState);
        return false;
    }


    // 收到推荐呼叫的消息
    public boolean receiveRecommendCallMsg(RecommendCallMsgBean msg) {
        // The recommend-call handlers below all log and return false by default.
        LogBase.getInstance().writeLog(TAG + "recommendCallMsgReceive fail current state=" + userState);
        return false;
    }


    // 推荐呼叫被接受
    public boolean recommendCallAccept(int recordId) {
        LogBase.getInstance().writeLog(TAG + "recommendCallAccept fail current state=" + userState);
        return false;
    }



    // 推荐呼叫超时
    public boolean recommendCallTimeout(int recordId) {
        LogBase.getInstance().writeLog(TAG + "recommendCallTimeout fail current state=" + userState);
        return false;
    }


    // 推荐呼叫被拒绝
    public boolean recommendCallReject(int recordId) {
        LogBase.getInstance().writeLog(TAG + "recommendCallReject fail current state=" + userState);
        return false;
    }

    // 推荐呼叫挂断
    public boolean recommendCallHangup(int recordId) {
        LogBase.getInstance().writeLog(TAG + "recommendCallHangup fail current state=" + userState);
        return false;
    }

    // 推荐呼叫播放结束
    public boolean recommendCallPlayFinished(int recordId) {
        LogBase.getInstance().writeLog(TAG + "recommendCallPlayFinished fail current state=" + userState);
        return false;
    }

    // endregion


    // region 推流拉流方法

    public boolean startPushPrepare() {
        // Default push preparation is refused with false; states that can stream override it.
        LogBase.getInstance().writeLog(TAG + "startPushPrepare fail current state=" + userState);
        return false;
    }

    /**
     * 接到推流网络请求回调
     * @param streamResp
     */
    public void recvPushPrepareResult(StreamResp streamResp) {
        LogBase.getInstance().writeLog(TAG + "recvPushPrepareResult fail current state=" + userState);
    }

    /**
     * 接到开播成功网络请求回调
     * @param streamResp
     */
    public void recvPushStartResult(NewLiveStartResp streamResp) {
        LogBase.getInstance().writeLog(TAG + "recvPushStartResult fail current state=" + userState);
    }



    /**
     * 开始推流
     * @param title 直播title
     * @param liveMode 直播模式
     */
    public boolean startPush(String title, int liveMode) {
        // Returns false, so the caller learns that no push was started in this state.
        LogBase.getInstance().writeLog(TAG + "startPush fail current state=" + userState);
        return false;
    }

    /**
     * 停止推流
     * @param type 结束类型
     */
    public boolean stopPush(int type) {
        // Returns false here; UserCallState overrides it to end the live session and return true.
        LogBase.getInstance().writeLog(TAG + "stopPush fail current state=" + userState);
        return false;
    }


    /**
     * 接到加锁回调（主动或者被动）
     * @param roomResp roomResp
     */
    public void recvChangeLockResult(LockRoomResp roomResp) {
        LogBase.getInstance().writeLog(TAG + "recvChangeLockResult fail current state=" + userState);
    }




    /**
     * 接到连麦回调
     * @param success success
     */
    public void recvAcceptLianMaiResult(int success) {
        LogBase.getInstance().writeLog(TAG + "recvChangeLockResult fail current state=" + userState);
    }


    /**
     * 开始拉流
     */
    public boolean startPull(String targetId, MutableLiveData<BaseEvent> liveEvent) {
        // Returns false and ignores the event holder, so nothing is posted to the caller's
        // LiveData in this state.
        LogBase.getInstance().writeLog(TAG + "startPull fail current state=" + userState);
        return false;
    }



    /**
     * 接到拉流配置回调
     */
    public void recvPullConfig(NewLiveWatchResp streamResp) {
        LogBase.getInstance().writeLog(TAG + "recvPullConfig fail current state=" + userState);
    }




    /**
     * 发起锁屏请求
     */
    public void startPullLockTime(String targetId, String liveId, MutableLiveData<BaseEvent> liveEvent) {
        // Only logs; the target, live id and event holder are left unused here.
        LogBase.getInstance().writeLog(TAG + "startPullLockTime fail current state=" + userState);
    }


    /**
     * 发起锁屏请求
     */
    public void startPullLockTimes(String targetId, String liveId, String pwd, MutableLiveData<BaseEvent> liveEvent) {
        LogBase.getInstance().writeLog(TAG + "startPullLockTimes fail current state=" + userState);
    }



    /**
     * 结束拉流
     */
    public boolean stopPull(int reason) {
        // Default for stopPull returns false; zgError calls this method, so the result there
        // depends on the subclass override.
        LogBase.getInstance().writeLog(TAG + "stopPull fail current state=" + userState);
        return false;
    }


    /**
     * 接到拉流网络请求回调
     * @param streamResp streamResp
     */
    public void recvPullLockResult(StreamResp streamResp) {
        LogBase.getInstance().writeLog(TAG + "recvPullLockResult fail current state=" + userState);
    }


    /**
     * 接到锁屏指令
     * @param lockRoomBean 锁屏信息
     */
    public boolean recvChangeToLock(LockRoomBean lockRoomBean) {
        // Returns false to report that the lock command was not applied in this state.
        LogBase.getInstance().writeLog(TAG + "changeToLock fail current state=" + userState);
        return false;
    }


    /**
     * 接受踢人指令
     * @param kickMsgBean
     */
    public void recvLiveKick(LiveKickMsgBean kickMsgBean) {
        LogBase.getInstance().writeLog(TAG + "recvLiveKick fail current state=" + userState);
    }


    /**
     * 接到拉流房间转为锁屏模式
     */
    public void recvRoomToLockPull(LockRoomBean lockRoomBean) {
        LogBase.getInstance().writeLog(TAG + "recvRoomToLockPull fail current state=" + userState);
    }


    public void recvChangeLockByAdmin(LockRoomBean lockRoomBean) {
        LogBase.getInstance().writeLog(TAG + "recvChangeLockByAdmin fail current state=" + userState);
    }


    /**
     * 接收到红包信息
     */
    public void recvRedPacket(int msgType, RedPacketBean redPackBean) {
        LogBase.getInstance().writeLog(TAG + "recvRedPacket fail current state=" + userState);
    }


    /**
     * 收到消息，增加未读数
     */
    public void recvMsgAddUnreadNum(Message message) {
        LogBase.getInstance().writeLog(TAG + "recvMsgAddUnreadNum fail current state=" + userState);
    }


    /**
     * 接到连麦消息
     * @param msgBean 连麦消息
     */
    public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
        LogBase.getInstance().writeLog(TAG + "recvInviteLianMai fail current state=" + userState);
    }


    /**
     * 接到连麦服务器回复的结果消息
     * @param lianMaiResp lianMaiResp
     */
    public void recvLianMaiResult(LianMaiResp lianMaiResp) {
        LogBase.getInstance().writeLog(TAG + "recvLianMaiResult fail current state=" + userState);
    }


    /**
     * 接到连麦结束回调
     * @param type type
     * @param anchorId 主播 id
     * @param endInfo 连麦信息
     */
    public void recvLianMaiEndResult(int type, String anchorId, LiveLianmaiInfoEntity endInfo) {
        LogBase.getInstance().writeLog(TAG + "recvLianMaiEndResult fail current state=" + userState);
    }


    /**
     * 邀请连麦
     * @param liveId
     * @param targetId
     * @return
     */
    public boolean inviteLianMai(String liveId, String targetId) {
        // Returns false; no invite request is sent from this state.
        LogBase.getInstance().writeLog(TAG + "inviteLianMai fail current state=" + userState);
        return false;
    }


    /**
     * 接受连麦
     * @param lianMaiRqst LianMaiRqst
     * @param msgBean msgBean
     * @return
     */
    public boolean acceptLianMai(LianMaiRqst lianMaiRqst, LianMaiMsgBean msgBean) {
        // Returns false; the request and message are left unused in this state.
        LogBase.getInstance().writeLog(TAG + "acceptLianMai fail current state=" + userState);
        return false;
    }


    /**
     * 结束连麦
     * @param lianMaiRqst lianMaiRqst
     * @param isRemote 是否由对方发起
     * @param anchorId anchorId
     * @return
     */
    public boolean endLianMai(LianMaiRqst lianMaiRqst, boolean isRemote, String anchorId) {
        LogBase.getInstance().writeLog(TAG + "receiveInviteLianMai fail current state=" + userState);
        return false;
    }

    // endregion 推流/拉流方法


    // region zego 回调

    /**
     * 加入房间失败
     */
    public void recvJoinRoomFail() {
        // The Zego callbacks below only log by default; UserCallState routes the failure ones to
        // its own call-ending helper.
        LogBase.getInstance().writeLog(TAG + "recvJoinRoomFail fail current state=" + userState);
    }


    /**
     * 房间断开连接
     */
    public void recvRoomDisconnect() {
        LogBase.getInstance().writeLog(TAG + "recvRoomDisconnect fail current state=" + userState);
    }


    /**
     * 推流失败
     */
    public void recvPublishNo() {
        LogBase.getInstance().writeLog(TAG + "recvPublishNo fail current state=" + userState);
    }


    /**
     * 拉流失败
     * @param result
     */
    public void recvPlayNo(PlayResult result) {
        LogBase.getInstance().writeLog(TAG + "recvPlayNo fail current state=" + userState);
    }


    /**
     * 拉流成功
     * @param result
     */
    public void recvPlayYes(PlayResult result) {
        // UserCallState overrides this with an empty body, so a successful play during a call
        // writes no failure log.
        LogBase.getInstance().writeLog(TAG + "recvPlayYes fail current state=" + userState);
    }


    /**
     * 新增流消息
     * @param info
     */
    public void recvAddStream(StreamInfo info) {
        LogBase.getInstance().writeLog(TAG + "recvAddStream fail current state=" + userState);
    }


    /**
     * 流状态异常
     */
    public void recvStreamStateError() {
        LogBase.getInstance().writeLog(TAG + "recvStreamStateError fail current state=" + userState);
    }


    /**
     * 收到是否重推的回调
     */
    public void recvStreamRetry() {
        LogBase.getInstance().writeLog(TAG + "recvStreamRetry fail current state=" + userState);
    }

    /**
     * 收到推流质量回调
     */
    public void recvStreamUploadChange() {
        LogBase.getInstance().writeLog(TAG + "recvStreamUploadChange fail current state=" + userState);
    }


    /**
     * Shared error path for subclasses: calls stopPull with reason 1, which reaches the subclass
     * override; in this class that call only logs and returns false.
     */
    protected void zgError() {
        stopPull(1);
    }


    // endregion zego 回调


    public void startPushCheck() {
        // Only logs; UserCallState forwards the check to the live processor together with its
        // state.
        LogBase.getInstance().writeLog(TAG + "startPushCheck fail current state=" + userState);
    }
}
