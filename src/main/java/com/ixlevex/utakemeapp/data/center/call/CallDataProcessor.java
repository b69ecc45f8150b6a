/*
 * Routes one-to-one video call events between the server, Rong IM messages and the app's UI, and
 * keeps the live call in a single shared CallData. Outgoing actions go to HttpBase or TakeMeHttp.
 * Invite and answer results, and incoming call and recommend-call messages, are handed to the
 * UserStateManager singleton. UI screens hear about changes only through LiveDataBus channels,
 * mostly "base_event_key", "call_event_key" and "call_operate_remote". A second group of methods
 * runs the real-time translation flow: a confirm dialog, a 30-second answer timeout, and
 * forwarding of recognized speech as chat messages.
 */
package com.ixlevex.utakemeapp.data.center.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lzf.easyfloat.EasyFloat;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.data.http.RecommendCallStateReportRqst;
import com.ixlevex.utakemeapp.call.dialog.ConfirmTranslatingDialog;
import com.ixlevex.utakemeapp.call.ui.activity.RecommendCallActivity;
import com.ixlevex.utakemeapp.call.util.VideoCallHelper;
import com.ixlevex.utakemeapp.component.service.CallService;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallEntity;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.net.HttpBase;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BlurVideoRqst;
import com.ixlevex.utakemeapp.net.message.http.BtConnectRqst;
import com.ixlevex.utakemeapp.net.message.http.BtSendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.CouponResp;
import com.ixlevex.utakemeapp.net.message.rong.BlurMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.CallTranslateMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.PuzzleMsg;
import com.ixlevex.utakemeapp.net.message.rong.RecommendCallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.TimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.utils.CallRingManager;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonInviteMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.bean.RecognizeModel;
import com.ixlevex.zego.event.StreamInfo;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class CallDataProcessor {
    public static final String CALL_DATA_TAG = "CallDataProcessor ";
    /**
     * 30 seconds in milliseconds. If no answer action arrives within this window after the confirm
     * dialog, TranslateWaitCancel clears the translate-calling flag.
     */
    private static final long TRANSLATE_WAIT_DELAY = 30 * 1000;
    /**
     * The one CallData this processor changes in place. getCallData returns this same reference,
     * and the clear methods reset it rather than replace it, so every holder keeps seeing the
     * current call.
     */
    private final CallData callData = new CallData();
    private final UserDataCenter userDataCenter;
    private final HttpBase httpBase = HttpBase.getInstance();
    /**
     * A single Runnable instance is reused so that HandlerUtil.removeCallBack can find and cancel
     * the pending timeout by identity.
     */
    private final TranslateWaitCancel translateTimeOutCancel = new TranslateWaitCancel();

    /**
     * userDataCenter is used here only to update the coupon after a gift send; the other user
     * lookups go through UserDataCenter.getInstance().
     */
    public CallDataProcessor(UserDataCenter userDataCenter) {
        this.userDataCenter = userDataCenter;
    }

    //----------------------------- 线上数据 -----------------------------

    public CallData getCallData() {
        return callData;
    }
    //----------------------------- app 和 服务器 -----------------------------
    public void sendInvite(String targetId, String liveId, int callType) {
        // Caller side of an invite. On success the server's call entity becomes the jump bean with
        // caller=true and is passed to UserStateManager. Both failure paths pass null instead, so
        // the state manager learns that the invite did not go out.
        httpBase.startCallVideo(targetId, liveId, callType, new AppHttpCallBack<NewCallEntity>() {
            @Override
            public void onSuccess(NewCallEntity form) {
                // call_id is turned into a String by appending "". canChat is true only when
                // solo_video_state equals 1. The VJ and follow flags are converted from raw server
                // values through TranslateUtil.
                VideoParamBean bean = new VideoParamBean.Builder()
                        .userPrice(form.price)
                        .caller(true)
                        .fromId(form.user.getUserId())
                        .destId(form.to_user.getUserId())
                        .consumerType(form.consumer_type)
                        .fromIsVj(TranslateUtil.isFlagVj(form.user.base.user_flag))
                        .destIsVj(TranslateUtil.isFlagVj(form.to_user.base.user_flag))
                        .callId(form.call_id + "")
                        .follow(TranslateUtil.isSwitchOn(form.to_user.relation.is_follow))
                        .fromUserVip(form.user.base.user_vip)
                        .destUserVip(form.to_user.base.user_vip)
                        .fromUserType(form.user.base.user_type)
                        .destUserType(form.to_user.base.user_type)
                        .fromBoxSwitch(form.user.base.vip_box_switch)
                        .destBoxSwitch(form.to_user.base.vip_box_switch)
                        .channelName(form.channel_name)
                        .canChat(form.solo_video_state == 1)
                        .fromUserName(form.user.getUserName())
                        .destUserIcon(form.to_user.base.user_logo)
                        .destUserName(form.to_user.base.user_name)
                        .callAVType(form.call_type)
                        .setUser(form.user)
                        .setToUser(form.to_user)
                        .setTranslateSwitch(form.real_time_trans_switch)
                        .setTranslatePrice(form.real_time_trans_price)
                        .proxyId(form.proxy_id)
                        .build();
                // The bean is stored before recvInviteResult runs, so any code reached from there
                // that reads callData.getJumpBean() already sees this call.
                callData.setJumpBean(bean);
                UserStateManager.getInstance().recvInviteResult(bean);
            }

            @Override
            public void onFail(int errorCode, BackData errorStr) {
                UserStateManager.getInstance().recvInviteResult(null);
                // The BackData failure resets "call_operate_remote" with 10086 and also posts
                // TYPE_CALL_FAIL carrying the server's error data. The String failure below sends
                // the same reset but no TYPE_CALL_FAIL event.
                LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(
                        10086);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(
                        new BaseEvent(BaseEvent.TYPE_CALL_FAIL, errorStr)
                );
            }

            @Override
            public void onFail(int errorCode, String errorStr) {
                LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(
                        10086);
                UserStateManager.getInstance().recvInviteResult(null);
            }
        });
    }

    /**
     * Callee accepting a call. On success CallData is marked accepted first, then the state
     * manager gets 1. Both failure paths report -1. This is the same 1 versus non-1 convention
     * that recvCallAcceptLocal checks.
     */
    public void callAnswer(String callId) {
        httpBase.callAnswer(callId, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                callData.callAccept();
                UserStateManager.getInstance().recvCallAnswerState(1);
            }

            @Override
            public void onFail(int code, BackData errorStr) {
                UserStateManager.getInstance().recvCallAnswerState(-1);
            }

            @Override
            public void onFail(int errorCode, String errorStr) {
                UserStateManager.getInstance().recvCallAnswerState(-1);
            }
        });
    }

    /**
     * Each shorter overload fills a missing billingId with "" and a missing callback with null.
     * All of them end in the four-argument version, which is the only one that calls HttpBase.
     */
    public void callEnd(String callId, int sence) {
        callEnd(callId, "", sence);
    }

    public void callEnd(String callId, String billingId, int sence) {
        callEnd(callId, billingId, sence, null);
    }

    public void callEnd(String callId, int sence, Runnable success) {
        callEnd(callId, "", sence, success);
    }

    public void callEnd(String callId, String billingId, int sence, Runnable success) {
        httpBase.callEnd(callId, billingId, sence, success);
    }

    /**
     * Blur, connect and send-complete reports use TakeMeHttp request codes with COMMON_VOID_BACK,
     * so nothing here reacts to their result.
     */
    public void callBlur(String event_id, int blurState) {
        TakeMeHttp.request(1008, new BlurVideoRqst(event_id, blurState), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void callBtConnectSuccess(String callId, String number) {
        TakeMeHttp.request(1009, new BtConnectRqst(callId, number), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void callBtConnectDismiss(String callId) {
        // Only a successful dismiss posts TYPE_BT_DISMISS. The failure overrides just defer to the
        // base callback, so the UI gets no event on failure.
        TakeMeHttp.request(1010, new BtConnectRqst(callId), new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(
                        new BaseEvent(BaseEvent.TYPE_BT_DISMISS),true
                );
            }

            @Override
            public void onFail(int code, BackData errorStr) {
                super.onFail(code, errorStr);
            }

            @Override
            public void onFail(int code, String error) {
                super.onFail(code, error);
            }
        });
    }

    public void callBtSendData(String callId, String payId, String id) {
        // The user's coupon value is replaced from the response before TYPE_BT_SEND_SUCCESS is
        // posted, so listeners that read it see the new amount. Failures are left to
        // AppHttpCallBack's defaults.
        TakeMeHttp.request(1011, new BtSendGiftRqst(callId, payId, id), new AppHttpCallBack<CouponResp>() {
            @Override
            public void onSuccess(CouponResp data) {
                userDataCenter.getUserData().setCoupon(data.coupon);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(
                        new BaseEvent(BaseEvent.TYPE_BT_SEND_SUCCESS),true
                );
            }
        });
    }

    public void callBtSendDataComplete(String callId) {
        TakeMeHttp.request(1012, new BtConnectRqst(callId), TakeMeHttp.COMMON_VOID_BACK);
    }

    //----------------------------- 信令执行 -----------------------------
    public void receiveInviteCallMsg(MessageContent rongMessage) {
        // Only CommonInviteMessage and CommonThroughMessage carry an invite. Any other content
        // type is logged and dropped before any time or state check.
        long receivedTime, sentTime;
        CallMsgBean callMsgBean;
        if (rongMessage instanceof CommonInviteMessage) {
            CommonInviteMessage message = (CommonInviteMessage) rongMessage;
            receivedTime = message.getReceivedTime();
            sentTime = message.getSentTime();
            callMsgBean = JsonUtil.toBean(message.getContent(), CallMsgBean.class);

        } else if (rongMessage instanceof CommonThroughMessage) {
            CommonThroughMessage message = (CommonThroughMessage) rongMessage;
            sentTime = message.getSentTime();
            receivedTime = message.getReceivedTime();
            callMsgBean = JsonUtil.toBean(message.getContent(), CallMsgBean.class);
        } else {
            WriteLogUtil.write("CallDataProcessor message type  is wrong");
            return;
        }

        // Local time is shifted by the Rong clock delta before it is compared with the sender's
        // timestamp. Example: local 1,000,100,000 and delta 50,000 give 1,000,050,000. Against a
        // sentTime of 1,000,000,000 the age is 50,000 ms, which is over the 40,000 ms limit, so
        // the stale invite is ignored.
        long deltaTime = RongManager.instance.getDeltaTime();
        long currentTimeMillis = System.currentTimeMillis() - deltaTime;
        if (currentTimeMillis - sentTime > 40 * 1000) {
            String msg = "CallDataProcessor " + " currentTimeMillis = " + currentTimeMillis +
                    ", sentTime = " + sentTime + ", deltaTime = " + deltaTime + ", invite msg  is overtime";
            LogUtil.e(msg);
            WriteLogUtil.write(msg);
            return;
        }

        // The age check runs first because it needs only sentTime. A payload that failed to parse
        // is rejected here.
        if (callMsgBean == null) {
            WriteLogUtil.write("CallDataProcessor callMsgBean msg  is null");
            return;
        }

        // The received time is recorded right away, but delivery waits 300 ms on the main looper.
        // If VideoCallHelper reports cancel when the delayed task runs, the invite never reaches
        // UserStateManager.
        VideoCallHelper.instance.setLastInviteReceivedTime(receivedTime);
        HandlerUtil.postMainLooperDelay(() -> {
            if (VideoCallHelper.instance.isCancel()) {
                return;
            }
            UserStateManager.getInstance().recvInviteCall(callMsgBean);
        }, 300);
    }

    /**
     * Incoming invite: wrapData builds the jump bean and reports ringing. Then the call UI is
     * either launched from the background or requested from running screens.
     */
    public void receiveInvite(CallMsgBean callMsgBean) {
        wrapData(callMsgBean);
        LogBase.getInstance().writeLog("START VideoCallActivity");

        BaseApplication application = App.getInstance();
        // With no activity on the stack the call is started from the application context. Above
        // Android S, CallRingManager gets the bean directly. From O through S the bean goes to
        // CallService as a foreground service. Below O a plain service start is used. The service
        // intent carries the bean under "video_param" with video_type 1.
        if (application.isActivityStackEmpty()) {
            Context context = application.getBaseContext();
            Intent i = new Intent(context, CallService.class);
            Bundle b = new Bundle();
            b.putSerializable("video_param", callData.getJumpBean());
            i.putExtra("video_type", 1);
            i.putExtras(b);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                CallRingManager.getInstance().startCallRing(context, callData.getJumpBean());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(i);
            } else {
                context.startService(i);
            }
        } else {
            // When screens are alive, a sticky request on "call_event_key" asks them to open the
            // call page with the bean.
            LiveDataBus.get().with("call_event_key", BaseEvent.class, true).postValue(
                    new BaseEvent(BaseEvent.TYPE_CALL_START_ACTIVITY, callData.getJumpBean()),true
            );
        }
    }

    /**
     * Callee-side bean builder, shared by receiveInvite and the push path. It reports ringing for
     * call_id first, then overwrites any previous jump bean. caller is false, destBoxSwitch is
     * fixed at 0, and the VJ and follow flags are true only when their raw value equals 1.
     */
    private void wrapData(CallMsgBean callMsgBean) {
        httpBase.ringVideo(callMsgBean.call_id);
        VideoParamBean bean = new VideoParamBean.Builder()
                .userPrice(callMsgBean.price)
                .caller(false)
                .fromId(callMsgBean.user.getUserId())
                .destId(callMsgBean.to_user.getUserId())
                .consumerType(callMsgBean.consumer_type)
                .fromIsVj(callMsgBean.from_is_vj == 1)
                .fromUserVip(callMsgBean.from_user_vip)
                .fromBoxSwitch(callMsgBean.from_vip_box_switch)
                .fromUserType(callMsgBean.from_user_type)
                .destUserVip(callMsgBean.to_user.base.user_vip)
                .destUserType(callMsgBean.to_user.base.user_type)
                .destBoxSwitch(0)
                .destIsVj(callMsgBean.dest_is_vj == 1)
                .callId(callMsgBean.call_id)
                .destUserName(callMsgBean.to_user.getUserName())
                .follow(callMsgBean.is_follow == 1)
                .channelName(callMsgBean.channel_name)
                .fromUserIcon(callMsgBean.from_user_icon)
                .canChat(callMsgBean.solo_video_state == 1)
                .fromUserName(callMsgBean.user.getUserName())
                .callAVType(callMsgBean.call_type)
                .setUser(callMsgBean.user)
                .setToUser(callMsgBean.to_user)
                .setTranslateSwitch(callMsgBean.real_time_trans_switch)
                .setTranslatePrice(callMsgBean.real_time_trans_price)
                .proxyId(callMsgBean.proxy_id)
                .build();
        callData.setJumpBean(bean);
    }

    public void receiveCallMsg(CommonThroughMessage cmdMessage) {
        // A payload that fails to parse is logged and ignored. Actions other than the four handled
        // below fall through the switch with no effect.
        CallMsgBean callMsgBean = JsonUtil.toBean(cmdMessage.getContent(), CallMsgBean.class);
        if (callMsgBean == null) {
            WriteLogUtil.write("CallDataProcessor receiveCallMsg callMsgBean msg  is null");
            return;
        }
        switch (callMsgBean.action) {
            case CallMsgBean.CALL_END:
            case CallMsgBean.CALL_REJECT:
            // End, reject and cancel are handled the same way. The callEnd flag is set first, the
            // receive time is passed to VideoCallHelper, 1 is posted on "stop_call_fore", and only
            // then is the state manager told which action ended the call.
            case CallMsgBean.CALL_CANCEL:
                //挂断通话
                callData.setCallEnd(true);
                VideoCallHelper.instance.receiveTimeCheck(cmdMessage.getReceivedTime());
                LiveDataBus.get().with("stop_call_fore", Integer.class).postValue(
                        1
                );
                UserStateManager.getInstance().recvCallEnd(callMsgBean.action);
                break;
            case CallMsgBean.CALL_ACCEPT:
                // An accept only forwards the action; CallData is marked accepted later in
                // recvCallAcceptRemote.
                UserStateManager.getInstance().recvCallAccept(callMsgBean.action);
                break;
        }
    }

    public void receiveRecommendCallMsg(CommonThroughMessage cmdMessage) {
        // The parse result is handed on as-is, with no null check at this step.
        RecommendCallMsgBean recommendCallMsgBean = JsonUtil.toBean(cmdMessage.getContent(), RecommendCallMsgBean.class);
        UserStateManager.getInstance().receiveRecommendCallMsg(recommendCallMsgBean);
    }

    /**
     * Recommend calls come in pairs. Each plain method only forwards to UserStateManager, and each
     * FromState twin does the side effects: it reports request 2407 with the record id and a fixed
     * status. The statuses are 1 for received, 2 for accept, 3 for timeout, 4 for reject, 5 for
     * hangup and 6 for play finished.
     */
    public void recommendCallReceiveFromState(RecommendCallMsgBean recommendCallMsgBean) {
        CallRingManager.getInstance().startRing();
        TakeMeHttp.request(2407, new RecommendCallStateReportRqst(recommendCallMsgBean.record_id, 1), TakeMeHttp.COMMON_VOID_BACK);
        // The recommend screen opens on top of whatever activity is current. The ring was started
        // just before.
        RecommendCallActivity.start(BaseApplication.getInstance().getCurrentActivity(), recommendCallMsgBean);
    }

    public void recommendCallAccept(int recordId) {
        UserStateManager.getInstance().recommendCallAccept(recordId);
    }

    public void recommendCallAcceptFromState(int recordId) {
        // Accept, timeout and reject stop the ring. Hangup and play-finished below only report
        // their status.
        CallRingManager.getInstance().stopRing();
        TakeMeHttp.request(2407, new RecommendCallStateReportRqst(recordId, 2), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void recommendCallTimeout(int recordId) {
        UserStateManager.getInstance().recommendCallTimeout(recordId);
    }

    public void recommendCallTimeoutFromState(int recordId) {
        CallRingManager.getInstance().stopRing();
        TakeMeHttp.request(2407, new RecommendCallStateReportRqst(recordId, 3), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void recommendCallReject(int recordId) {
        UserStateManager.getInstance().recommendCallReject(recordId);
    }

    public void recommendCallRejectFromState(int recordId) {
        CallRingManager.getInstance().stopRing();
        TakeMeHttp.request(2407, new RecommendCallStateReportRqst(recordId, 4), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void recommendCallHangup(int recordId) {
        UserStateManager.getInstance().recommendCallHangup(recordId);
    }

    public void recommendCallHangupFromState(int recordId) {
        TakeMeHttp.request(2407, new RecommendCallStateReportRqst(recordId, 5), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void recommendCallPlayFinished(int recordId) {
        UserStateManager.getInstance().recommendCallPlayFinished(recordId);
    }

    public void recommendCallPlayFinishedFromState(int recordId) {
        TakeMeHttp.request(2407, new RecommendCallStateReportRqst(recordId, 6), TakeMeHttp.COMMON_VOID_BACK);
    }

    public void receivePuzzleMsg(CommonThroughMessage cmdMessage) {
        // Puzzle payloads that fail to parse are dropped. Parsed ones go to the UI unchanged.
        PuzzleMsg puzzleMsg = JsonUtil.toBean(cmdMessage.getContent(), PuzzleMsg.class);
        if (puzzleMsg == null) {
            WriteLogUtil.write("CallDataProcessor receivePuzzleMsg puzzleMsg msg  is null");
            return;
        }

        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_PUZZLE_OPERATE, puzzleMsg), true);
    }

    // ----------------------------- 视频状态发送变化 -----------------------------
    public void receiveBlurMsg(BlurMsgBean blurMsgBean) {
        // Blur, gift and stream events are passed straight to "base_event_key" listeners without
        // touching CallData.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_BLUR_OPERATE, blurMsgBean), true);
    }

    public void receiveTimeNotEnough(TimeNotEnoughMsgBean notEnoughMsgBean) {
        // The notice is kept in CallData as well as posted, so code that reads it after the event
        // still finds it.
        callData.setTimeNotEnoughMsgBean(notEnoughMsgBean);
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_TIME_NOT_ENOUGH, notEnoughMsgBean), true);
    }

    public void receiveGift(SendGiftBean sendGiftBean) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_GIFT_PLAY, sendGiftBean
                ), true);
    }

    public void receiveSVGAGift(Message message) {
        // Gift messages are shown only when the call allows chat. If there is no jump bean,
        // reading canChat throws, and the catch drops the message.
        try {
            if (!callData.getJumpBean().canChat) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG, message), true);
        // After the main chat view gets the message, it is also copied into the floating window's
        // list.
        receiveTinyWindowChatMsg(message);
    }


    /**
     * Messages are collected only while the floating window is shown and a call bean exists. The
     * sender id must be non-null, because equals is called on it. A message is kept if it comes
     * from the other party, the local user, either call end or the proxy. It is stamped with the
     * other user's name as its extra.
     */
    public void receiveTinyWindowChatMsg(Message message) {
        //消息匹配
        if (!callData.isFloatShow() || callData.getJumpBean() == null) {
            return;
        }
        String sender = message.getSenderUserId();

        if (sender.equals(callData.getOtherId())
                || sender.equals(UserDataCenter.getInstance().getUserId())
                || StringUtil.isEqual(sender, callData.getFromId())
                || StringUtil.isEqual(sender, callData.getToId())
                || StringUtil.isEqual(sender, callData.getProxyId())
        ) {
            message.setExtra(callData.getOtherUserName());
            callData.addMessage(message);
        }
    }

    public void recvCallAcceptRemote() {
        // CallData is marked accepted before the UI is told, so pages handling TYPE_CALL_ACCEPT
        // read an accepted call.
        callData.callAccept();
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_CALL_ACCEPT), true);
    }

    public void recvCallAcceptLocal(int action) {
        // An action of 1 means the local answer succeeded; any other value is reported as a
        // failure.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(action == 1 ? BaseEvent.TYPE_CALL_ACCEPT_LOCAL : BaseEvent.TYPE_CALL_ACCEPT_LOCAL_FAIL), true);
    }

    public void recvSendInviteResult(VideoParamBean bean) {
        // Caller-side twin of receiveInvite's foreground branch: the same sticky request on
        // "call_event_key" opens the call page with the invite result.
        LiveDataBus.get().with("call_event_key", BaseEvent.class, true).postValue(
                new BaseEvent(BaseEvent.TYPE_CALL_START_ACTIVITY, bean), true
        );
    }

    public void recvCallTinyEvent() {
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_SHOW_CALL_TIPS), true);
    }

    public void callEndCallState(int action){
        // Both end paths post the finish event and then clear CallData. This one always passes
        // false to the clear; callEndCallingState passes isAccept through, and callEndTinyCall
        // clears without posting anything.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_FINISH_CALL_PAGE, action), true);
        callData.callDataClear(false);
    }

    public void callEndCallingState(int action, boolean isAccept){
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_FINISH_CALL_PAGE_NO_ANSWER, action), true);
        callData.callDataClear(isAccept);
    }

    public void callEndTinyCall(){
        callData.callDataClear(false);
    }


    //----------------------------- 推送发送变化 -----------------------------
    public void recvCallInviteWithPullOrPush(CallMsgBean bean) {
        // A push or pull invite builds the callee bean the same way receiveInvite does, but it
        // only signals 1 on "call_operate_remote". recvCallMsgWithPullOrPush posts raw actions on
        // that same channel.
        wrapData(bean);
        LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(1);
    }

    public void recvCallMsgWithPullOrPush(int action) {
        LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(action);
    }

    //流信息收到变化
    public void recvAddStream(StreamInfo streamInfo) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_ADD_STREAM, streamInfo), true);
    }

    public void recvZgFail() {
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_ZG_FAIL), true);
    }

    //----------------------------- 翻译相关数据 -----------------------------
    public boolean isTranslating() {
        return callData.isTranslating();
    }

    public void startTranslate(int sourceLang, int targetLang) {
        // Starting is idempotent: a running translation keeps its languages. forceStartTranslating
        // restarts it with new ones.
        if (!callData.isTranslating()) {
            callData.startTranslate(sourceLang, targetLang);
        }
    }

    public void forceStartTranslating(int sourceLang, int targetLang) {
        callData.startTranslate(sourceLang, targetLang);
    }

    public void stopTranslate() {
        callData.stopTranslate();
    }

    public void receiveTransMsg(CommonThroughMessage cmdMessage) {
        // Translation control messages are parsed, logged as JSON, and dropped if parsing fails.
        CallTranslateMsgBean translateMsgBean = JsonUtil.toBean(cmdMessage.getContent(), CallTranslateMsgBean.class);
        if (translateMsgBean == null) {
            WriteLogUtil.write("CallDataProcessor receiveTransMsg msg is null");
            return;
        }
        LogUtil.e("============ TopMsg = " + new Gson().toJson(translateMsgBean));


        //新的翻译规则
        if (callData.isConsumerNew()) {
            switch (translateMsgBean.action) {
                case 1:
                    // If the call is minimised, the floating window is closed and the full call
                    // page is reopened with extra=true. Otherwise the confirm dialog opens with
                    // isLaw true.
                    if (callData.isFloatShow()) {
                        callData.setFloat(false);
                        EasyFloat.dismiss();
                        BaseEvent<VideoParamBean> inSip = new BaseEvent<>(BaseEvent.TYPE_CALL_START_ACTIVITY_TINY, callData.getJumpBean());
                        inSip.extra = true;
                        LiveDataBus.get().with("call_event_key", BaseEvent.class, true).postValue(
                                inSip,true
                        );
                    } else {
                        showConfirmTranslatingDialog(App.getInstance().getCurrentActivity(), true);
                    }
                    break;
            }
            return;
        }
        switch (translateMsgBean.action) {
            // Old rules. Action 3 cancels the wait timer, clears the calling flag and shows the
            // refusal toast. Action 2 starts translation from the local user's language to
            // trans_lang and shows the start toast.
            case 3:
                stopTranslateWaitTimer();
                callData.setTranslateCalling(false);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_hint_real_time_translate_refuse));
                break;
            case 2:
                startTranslate(callData.getJumpBean().getLocalData().base.language, translateMsgBean.trans_lang);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_hint_real_time_translate_start));
                break;
        }
    }

    public void showConfirmTranslatingDialog() {
        // The no-argument form opens on the current activity with isLaw false.
        showConfirmTranslatingDialog(App.getInstance().getCurrentActivity(), false);
    }

    //确定翻译窗口
    public void showConfirmTranslatingDialog(Activity context, boolean isLaw) {
        // Call id, remote user, target language and price are read once, when the dialog is built.
        // The target language is the remote user's language.
        String callId = callData.getCallId();
        UserEntity toUser = callData.getJumpBean().getRemoteData();
        String toId = toUser.base.user_id;
        int targetLang = toUser.base.language;
        int translatePrice = callData.getJumpBean().real_time_trans_price;
        boolean consumerNew = callData.isConsumerNew();
        new ConfirmTranslatingDialog(context, callId, toId, translatePrice, consumerNew, targetLang, tansLangBean -> {
            // New consumers start translating at once, from the chosen language to the remote
            // user's language. Under the old rules the call is marked as calling and the 30-second
            // wait starts, ending with action 2 or 3 or the timeout.
            if (consumerNew) {
                startTranslate(tansLangBean.code, targetLang);
            } else {
                callData.setTranslateCalling(true);
                startTranslateWaitTimer();
            }
        }).show(isLaw);
    }

    //开始等待接听翻译定时器，如果timeout没有应答就自动取消
    public void startTranslateWaitTimer() {
        // The pending timeout is removed before the new one is posted, so repeated calls restart
        // the 30-second window instead of stacking runs.
        HandlerUtil.removeCallBack(translateTimeOutCancel);
        HandlerUtil.postMainLooperDelay(translateTimeOutCancel, TRANSLATE_WAIT_DELAY);
    }

    public void stopTranslateWaitTimer() {
        HandlerUtil.removeCallBack(translateTimeOutCancel);
    }

    public void zegoTransMsg(RecognizeModel recognizeModel) {
        LogUtil.e("============ zegoAudio" + ", result = " + ", recognizedText = " + recognizeModel.recognizedText + ", translatedText = " + recognizeModel.translatedText);
        // The chat bubble is built from the proxy sender's base profile. Without a proxy sender
        // the recognized text is logged and discarded.
        UserEntity entity = new UserEntity();
        UserEntity proxy = callData.getProxyTranslateSender();
        if (proxy == null ){
            WriteLogUtil.write("CallMsg: ","Translate msg error, sender info is null");
            return;
        }
        entity.base = proxy.base;

        TranslateMessage translateMessage = new TranslateMessage(
                entity, recognizeModel.recognizedText, recognizeModel.translatedText
        );
        // The message is sent privately to the real remote id. Its sender is then set to the local
        // user, so the floating-window filter in receiveTinyWindowChatMsg accepts it. Unlike most
        // events here, it is posted without the extra true flag.
        Message message = ChatRoomKit.sendMessage(callData.getRealOtherIdInProxy(), translateMessage, Conversation.ConversationType.PRIVATE);
        message.setSenderUserId(UserDataCenter.getInstance().getUserId());
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG_PRIVATE, message));
        receiveTinyWindowChatMsg(message);
    }

    @Deprecated
    public void receiveRemoteTransMsg(Message message){
        // Only forwards the message content as TYPE_REMOTE_TRANSLATE_MSG; nothing in CallData
        // changes.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_REMOTE_TRANSLATE_MSG, message.getContent()), true);
    }

    /**
     * An inner class, so it can reach callData. When the wait runs out it only clears the calling
     * flag; no toast or event is sent.
     */
    class TranslateWaitCancel implements Runnable {
        @Override
        public void run() {
            callData.setTranslateCalling(false);
        }
    }
}
