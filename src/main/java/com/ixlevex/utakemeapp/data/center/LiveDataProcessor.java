/*
 * Coordinates live streaming for both the broadcaster and the viewer. Each request method calls
 * HttpBase or TakeMeHttp, keeps what comes back in the one LiveData instance held here, and
 * reports the outcome by posting a BaseEvent on one of two LiveDataBus channels, "base_event_key"
 * or "base_event_service_key". Most failure paths instead hand a null or -1 result to the
 * UserStateManager singleton, and some also close the pulled stream through liveEndPull. The lower
 * half receives messages, player results and view actions; most only repost the payload as an
 * event or forward it to UserStateManager, while a few change LiveData first. Lock settings stored
 * by recvChangeToLockPreview or recvChangeToLock are later sent by liveStartPush and read by
 * liveChangeLock, and the anchor id and live id kept in LiveData are what liveEndPull and
 * recvStreamRetry send.
 */
package com.ixlevex.utakemeapp.data.center;

import androidx.lifecycle.MutableLiveData;

import com.ixlevex.base.core.entity.rong.DriftDiagramEntity;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.live.CombineEndLiveEntity;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiEndInfoResp;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewEndLiveResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLivePreview;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.net.HttpBase;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveStreamRqst;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.StartLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.BlackMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveGameNoticeEntity;
import com.ixlevex.utakemeapp.net.message.rong.LiveKickMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveRecordBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveTopMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LmTimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.net.message.rong.MessageType;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.event.PlayResult;

import io.rong.imlib.model.Message;

/**
 * 所有直播相关业务的处理者
 */
public class LiveDataProcessor {
    public static final String LIVE_DATA_TAG = "LiveDataProcessor ";
    /**
     * State of the current live session, created here and handed out by getLiveData, so callers
     * work on this same instance; reset() and the success path of liveEnd call its reset.
     */
    private final LiveData liveData;
    private final HttpBase httpBase;
    /**
     * Injected user store, updated from the preview and pull-config responses; the call helpers
     * and receiveGift go through UserDataCenter.getInstance() instead.
     */
    private final UserDataCenter userDataCenter;

    public LiveDataProcessor(UserDataCenter userDataCenter) {
        this.liveData = new LiveData();
        this.httpBase = HttpBase.getInstance();
        this.userDataCenter = userDataCenter;
    }

    public LiveData getLiveData() {
        return liveData;
    }

    /**
     * 主播 准备开播 发送请求
     */
    public void liveConfigPreview() {
        // On success the permission and do-not-disturb values from the response's user section are
        // written into the user data before the config is stored and TYPE_PUSH_CONFIG_SUCCESS is
        // posted, so listeners of that event already see the updated user data. Both failure
        // overloads pass a null preview result to UserStateManager and post no event.
        httpBase.liveConfigPreview(new AppHttpCallBack<NewLivePreview>() {
            @Override
            public void onSuccess(NewLivePreview pushConfigPreviewResp) {
                userDataCenter.getUserData().setUserPermission(pushConfigPreviewResp.user.personal.permission);
                userDataCenter.getUserData().setIsNotDisturb(pushConfigPreviewResp.user.base.notdisturb);
                liveData.setLivePushConfig(pushConfigPreviewResp);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_CONFIG_SUCCESS), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvPushPrepareResult(null);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvPushPrepareResult(null);
            }
        });
    }

    /**
     * 开始 发送直播业务 请求
     */
    public void liveStartPush(String startType, int mCallingId) {
        // The lock settings last stored by recvChangeToLockPreview or recvChangeToLock go out with
        // the start request. Success stores the response, tells UserStateManager, then posts
        // TYPE_PUSH_START with the response; failures only pass null to UserStateManager.
        httpBase.liveStartPush(startType, mCallingId, liveData.getLockRoomBean(), new AppHttpCallBack<NewLiveStartResp>() {
            @Override
            public void onSuccess(NewLiveStartResp startLiveResp) {
                liveData.setStartStreamResp(startLiveResp);
                UserStateManager.getInstance().recvPushStartResult(startLiveResp);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_START, startLiveResp), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvPushStartResult(null);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvPushStartResult(null);
            }
        });
    }

    /**
     * 房间变为锁麦时 发起 修改身份的请求
     */
    public void liveChangeLock(final StartLiveRqst nowRqst) {
        // Success takes the CDN url from the response but the live type from the LockRoomBean
        // already in LiveData, which is why recvChangeToLock stores the bean before calling this.
        // Unlike success, each failure both reports null to UserStateManager and posts
        // TYPE_PUSH_CHANGE_TO_LOCK with a null payload, so listeners of that event must read a
        // null payload as failure.
        httpBase.liveChangeLock(nowRqst, new AppHttpCallBack<LockRoomResp>() {
            @Override
            public void onSuccess(LockRoomResp lockRoomResp) {
                liveData.setCdnUrl(lockRoomResp.url);
                LockRoomBean lockRoomBean = liveData.getLockRoomBean();
                liveData.setLiveType(lockRoomBean.live_type);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_CHANGE_TO_LOCK, lockRoomResp), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvChangeLockResult(null);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_CHANGE_TO_LOCK, null), true);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvChangeLockResult(null);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_CHANGE_TO_LOCK, null), true);
            }
        });
    }

    /**
     * 主播方发起连麦
     */
    public void liveStartLianMai(String liveId, final String targetId) {
        // targetId is captured so the lianmai id returned by the server is stored together with
        // the invited user; failure passes null to UserStateManager and posts no event.
        httpBase.liveStartLianMai(liveId, targetId, new AppHttpCallBack<LianMaiResp>() {
            @Override
            public void onSuccess(LianMaiResp lianMaiResp) {
                liveData.setLianMaiResp(lianMaiResp.lianmai_id, targetId);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI_SUCCESS_INVITE, lianMaiResp), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvLianMaiResult(null);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvLianMaiResult(null);
            }
        });
    }

    /**
     * 观众接受连麦的请求
     */
    public void liveAcceptLianMai(LianMaiRqst rqst, LianMaiMsgBean msgBean) {
        httpBase.liveAcceptLianMai(rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void pushPermissionResp) {
                // The posted payload is the incoming invite msgBean, because the accept request
                // returns no body.
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI_SUCCESS_ACCEPT, msgBean), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                // Server error code 1003 returns before UserStateManager is told, so that case
                // leaves its state untouched; every other server code and every string failure
                // reports -1.
                if (errorCode == 1003) {
                    return;
                }
                UserStateManager.getInstance().recvAcceptLianMaiResult(-1);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvAcceptLianMaiResult(-1);
            }
        });
    }

    /**
     * 直播方主动断开 观众麦 或者 直播方挂断观众麦
     */
    public void liveEndLianMai(LianMaiRqst rqst, boolean isPushHangeUp, final String userId) {
        httpBase.liveEndLianMai(rqst, new AppHttpCallBack<LiveLianmaiEndInfoResp>() {
            @Override
            public void onSuccess(LiveLianmaiEndInfoResp liveLianmaiEndInfoResp) {
                LiveLianmaiInfoEntity entity = new LiveLianmaiInfoEntity();
                // The entity type is 3 when isPushHangeUp is true and 2 otherwise; it goes to
                // UserStateManager with status 1 and the userId captured at call time. Failures
                // send status -1 with a null entity, and neither path posts an event.
                entity.type = isPushHangeUp ? 3 : 2;
                entity.lianmaiEndInfo = liveLianmaiEndInfoResp;
                UserStateManager.getInstance().recvLianMaiEndResult(1, userId, entity);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvLianMaiEndResult(-1, userId, null);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvLianMaiEndResult(-1, userId, null);
            }
        });
    }

    /**
     * 直播方主动挂断直播
     */
    public void liveEnd(int endReason) {
        // The live id is read before the request and captured, because onSuccess resets liveData
        // before getRecommend needs the id. Event 105 carries the end data, with the
        // recommendations when they arrive; both failure paths of the end call post 105 with no
        // payload.
        final String liveId = liveData.getLiveId();

        httpBase.liveEnd(endReason, liveId, new AppHttpCallBack<NewEndLiveResp>() {
            @Override
            public void onSuccess(final NewEndLiveResp endLiveResp) {
                liveData.reset();
                // Each failure path of the recommendation request still posts the end event, with
                // a CombineEndLiveEntity whose recommendation part is null, so a successful end
                // always delivers the end response.
                TakeMeDataManager.getRecommend(liveId, new AppHttpCallBack<NewIndexResp>() {
                    @Override
                    public void onSuccess(NewIndexResp indexDataResp) {
                        CombineEndLiveEntity entity = new CombineEndLiveEntity(endLiveResp, indexDataResp);
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_END, entity), true);
                    }

                    @Override
                    public void onFail(int errorCode, BackData object) {
                        super.onFail(errorCode, object);
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_END, new CombineEndLiveEntity(endLiveResp, null)), true);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_END, new CombineEndLiveEntity(endLiveResp, null)), true);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_END), true);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_END), true);
            }
        });
    }

    /**
     * 收看端发起 获取拉流地址下来的请求
     */
    public void liveConfigPull(String userId, final MutableLiveData<BaseEvent> ss) {
        // The anchor id is stored before the request, so liveEndPull(int, boolean) already targets
        // this user if the request fails.
        liveData.setAnchorId(userId);
        httpBase.liveConfigPull(userId, new AppHttpCallBack<NewLiveWatchResp>() {
            @Override
            public void onSuccess(NewLiveWatchResp pullConfigResp) {
                // A null response returns before anything changes, so neither UserStateManager nor
                // any listener hears about it.
                if (pullConfigResp == null) return;
                // The police flag comes from the response's user_type through LiveUtil and is
                // written into the user data.
                userDataCenter.getUserData().setIs_police(LiveUtil.isPoliceInt(pullConfigResp.user.base.user_type));
                // The watch response is converted to a StreamResp, stored in LiveData and sent
                // with the anchor id as the payload of TYPE_PULL_CONFIG_OK.
                StreamResp streamResp = TranslateUtil.translatePullConfig2StreamResp(pullConfigResp);
                liveData.setStreamResp(streamResp);
                UserStateManager.getInstance().recvPullConfig(pullConfigResp);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
                        .postValue(
                                new BaseEvent(BaseEvent.TYPE_PULL_CONFIG_OK, userId, streamResp), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvPullConfig(null);
                // The server error strings LANG_THIS_USER_IN_YOUR_BLACK and LANG_IN_BLACK choose
                // code 7 for TYPE_PULL_CONFIG_ERROR; any other server error gets 6. These posts
                // leave out the second postValue argument that the success post passes.
                if (object.errorCode.equals("LANG_THIS_USER_IN_YOUR_BLACK") || object.errorCode.equals("LANG_IN_BLACK")) {
                    LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
                            .postValue(
                                    new BaseEvent(BaseEvent.TYPE_PULL_CONFIG_ERROR, userId, Integer.valueOf(7)));
                } else {
                    LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
                            .postValue(
                                    new BaseEvent(BaseEvent.TYPE_PULL_CONFIG_ERROR, userId, Integer.valueOf(6)));
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvPullConfig(null);
                // A string failure posts no error event; it closes the pull with reason 6 and
                // relayPull false, using the anchor id stored above.
                liveEndPull(6, false);
            }
        });
    }

    /**
     * 开始拉锁时长锁
     */
    public void liveStartPullLockTime(String userId, String streamId, final MutableLiveData<BaseEvent> ss) {
        // Success logs the pull key and posts TYPE_PULL_LOCK_TIME_OK with the target user and
        // stream; nothing is stored in LiveData.
        httpBase.liveStartPullLockTime(userId, streamId, new AppHttpCallBack<StreamResp>() {
            @Override
            public void onSuccess(StreamResp streamResp) {
                LogUtil.e("========== liveStartPullLockTimes, target = " + userId + ", streamResp = " + streamResp.pull_key);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
                        .postValue(
                                new BaseEvent(BaseEvent.TYPE_PULL_LOCK_TIME_OK, userId, streamResp), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvPullLockResult(null);

                // Of the server errors only code 1011 ends the pull, with reason 6, relayPull true
                // and the anchor id from LiveData; other codes only report null to
                // UserStateManager.
                if (errorCode == 1011) {
                    liveEndPull(6, true);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvPullLockResult(null);
                // Any string failure ends the pull the same way, with no error code check.
                liveEndPull(6, true);
            }
        });

    }

    /**
     * 开始拉取 锁麦状态的请求
     */
    public void liveStartPullLockTimes(String userId, String streamId, String sessionId, final MutableLiveData<BaseEvent> ss) {
        // Follows liveStartPullLockTime but also sends a session id and posts
        // TYPE_PULL_LOCK_TIMES_OK; its failure paths end the pull for the userId passed here
        // rather than the stored anchor id.
        httpBase.liveStartPullLockTimes(userId, streamId, sessionId, new AppHttpCallBack<StreamResp>() {
            @Override
            public void onSuccess(StreamResp streamResp) {
                LogUtil.e("========== liveStartPullLockTimes, target = " + userId + ", streamResp = " + streamResp.pull_key);
                LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
                        .postValue(
                                new BaseEvent(BaseEvent.TYPE_PULL_LOCK_TIMES_OK, userId, streamResp), true);
            }

            @Override
            public void onFail(int errorCode, BackData object) {
                super.onFail(errorCode, object);
                UserStateManager.getInstance().recvPullLockResult(null);

                if (errorCode == 1011) {
                    liveEndPull(6, userId, true);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                UserStateManager.getInstance().recvPullLockResult(null);
                liveEndPull(6, userId, true);
            }
        });
    }

    /**
     * 关闭当前正在拉取的直播间
     * @param endReason 关闭直播间的原因
     */
    public void liveEndPull(int endReason, boolean relayPull) {
        // Sends the end request with the anchor id and live id held in LiveData; no callback is
        // passed, so the result is not seen here.
        httpBase.liveEndPull(endReason, liveData.getAnchorId(), liveData.getLiveId(), relayPull);
    }

    /**
     * Same request for a caller-chosen user id; the live id still comes from LiveData.
     */
    public void liveEndPull(int endReason, String userId, boolean relayPull) {
        httpBase.liveEndPull(endReason, userId, liveData.getLiveId(), relayPull);
    }

    /**
     * 只 重置直播业务的数据，并不会置相关状态
     */
    public void reset() {
        liveData.reset();
    }

    /**
     * 开始直播前按用户状态分发事件
     */
    public void startPushCheck(UserStateManager.UserState state) {
        // Only STATE_CALL and STATE_IDLE post an event; any other state posts nothing.
        if (state.equals(UserStateManager.UserState.STATE_CALL)) {
            //Already In Call
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_CALL_TO_PUSH_TIPS));
        } else if (state.equals(UserStateManager.UserState.STATE_IDLE)) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(
                            new BaseEvent(BaseEvent.TYPE_CHECK_PERMISSION));
        }
    }

    /*=======================================================================================
    * UI层级 call相关调用
    *=======================================================================================*/
    /**
     * dialog 接听 确认
     * 用户接听是 接收方或者 接听方
     */
    public void acceptCallByUser() {
        // The call data is marked accepted before TYPE_END_STREAM_CALL_START is posted;
        // recvCallAcceptRemote runs the same two steps.
        UserDataCenter.getInstance().getCallDataProcessor()
                .getCallData().callAccept();
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_END_STREAM_CALL_START), true);
    }

    /**
     * 接听或被接收方接听
     */
    public void recvCallAcceptRemote() {
        UserDataCenter.getInstance().getCallDataProcessor()
                .getCallData().callAccept();
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(BaseEvent.TYPE_END_STREAM_CALL_START), true);
    }

    /*=======================================================================================
   * 回调相关  以及  进行分发 ---------- 从这里 进行分发给 各个模块
   *=======================================================================================*/

    /*------------------推流处理---------------*/
    public void recvStreamRetry() {
        // The stored anchor id is sent as the stream id, together with the live id.
        final String streamId = liveData.getAnchorId();
        // The request type is 104 when LiveUtil treats the stored lock type as a time lock and 125
        // otherwise; for example, a room whose lock type counts as a time lock sends request 104.
        int reqType = LiveUtil.isLiveTimeLock(liveData.getLockType()) ?
                104 : 125;
        TakeMeHttp.request(reqType, new LiveStreamRqst(streamId, liveData.getLiveId()),
                new AppHttpCallBack<StreamResp>() {
                    @Override
                    public void onSuccess(StreamResp streamResp) {
                        // Success logs the url and pull key, then posts
                        // TYPE_LOCK_LM_END_RETRY_PULL with the stream on the service channel.
                        WriteLogUtil.write("recvStreamRetry locked room anchorId==" + streamId + " rtmp_url =" + streamResp.rtmp_url + "  pull_key==" + streamResp.pull_key);
                        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL, streamResp), true);
                    }

                    @Override
                    public void onFail(int errorCode, BackData object) {
                        // Failures post TYPE_LOCK_LM_END_RETRY_PULL_FAIL with the stream id on
                        // base_event_key, a different channel from the success event, and do not
                        // tell UserStateManager.
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL_FAIL, streamId), true);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL_FAIL, streamId), true);
                    }
                });
    }

    /*------------------View层级相关----------------*/
    /**
     * 开完弹窗 或者 普通点击
     */
    public void recvChangeToLockPreview(LockRoomBean lockRoomBean) {
        // Only stores the bean and posts the preview event; no request is made here, but the
        // stored bean is what liveStartPush later sends.
        liveData.setLockRoomBean(lockRoomBean);
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_ROOM_PREVIEW, lockRoomBean), true);
    }

    /**
     * 时长锁 计数结束触发 的回调 -------------- 或者开始时候就已经 是时长锁 直接触发
     */
    public void recvChangeToLock(LockRoomBean lockRoomBean) {
        // The bean must be stored before liveChangeLock runs, because that request's success path
        // reads live_type back from LiveData.
        liveData.setLockRoomBean(lockRoomBean);
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_ROOM, lockRoomBean), true);
        // Price, live type, gift id, gift count and password are copied into a new request, which
        // liveChangeLock sends at once.
        StartLiveRqst nowRqst = new StartLiveRqst();
        nowRqst.price = lockRoomBean.price;
        nowRqst.live_type = lockRoomBean.live_type;
        nowRqst.gift_id = lockRoomBean.gift_id;
        nowRqst.gift_num = lockRoomBean.gift_num;
        nowRqst.pwd = lockRoomBean.pwd;
        liveChangeLock(nowRqst);
    }


    /**
     * 普通房间被admin改为锁麦 回调
     */
    public void recvChangeToLockByAdmin(LockRoomBean lockRoomBean) {
        // Only forwards the admin change as an event; LiveData is not updated here.
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_CHANGE_LOCK_BY_ADMIN, lockRoomBean), true);
    }
    /*-------------数据处理相关， 需要修改数据，  一般是收看端收到的-----------*/

    /**
     * 被踢出直播间
     */
    public void recvLiveKick(LiveKickMsgBean kickMsgBean) {
        //如果是当前观看的直播间 关闭 收看端
        if (kickMsgBean.live_id.equals(liveData.getLiveId())) {
            // Reason 3 ends the pull with end reason 6 and reason 4 with end reason 5, each with
            // its own toast; any other reason is ignored, as is a kick for a different live id.
            switch (kickMsgBean.reason) {
                case 3:
                    liveEndPull(6, true);
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_connect_fail));
                    break;
                case 4:
                    liveEndPull(5, true);
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_money_not_enough));
                    break;
            }
        }
    }

    /**
     * 房间变为锁麦拉流的请求
     */
    public void recvRoomToLockPull(LockRoomBean lockRoomBean) {
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_CHANGE_LOCK, lockRoomBean), true);
    }

    /**
     * 播放器播放成功
     */
    public void recvPlayYes(PlayResult playResult) {
        // Posts with setValue instead of postValue, unlike the other handlers here.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<PlayResult>(BaseEvent.TYPE_PLAY_YES, playResult));
    }

    /**
     * 播放器播放失败
     */
    public void recvPlayNo(PlayResult playResult) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PLAY_NO, playResult), true);
    }

    /**
     * 直播被动 音麦相关的消息通知
     */
    public void recvRemoteLianMaiMsg(LianMaiMsgBean lianMaiMsgBean) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, lianMaiMsgBean), true);
    }

    /**
     * 直播 红包
     */
    public void recvRedPacket(int msgType, RedPacketBean packetBean) {
        // LIVE_ADD_RED_PACKET maps to TYPE_RED_PACKET; every other message type maps to
        // TYPE_RED_RAIN.
        int key = msgType == MessageType.TypeThrough.LIVE_ADD_RED_PACKET ? BaseEvent.TYPE_RED_PACKET : BaseEvent.TYPE_RED_RAIN;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(key, packetBean), true);

    }

    /**
     * 主播结束直播间预览
     */
    public void recvEndPreview() {
        // Reuses TYPE_PUSH_END with no payload, the same event that liveEnd's failure paths post.
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_END), true);
    }



    /*=======================================================================================
    * 状态处理 调用
    *=======================================================================================*/

    /**
     * 房间变为锁麦拉流的请求
     */
    public void recveRoomToPullLockFromRong(LockRoomBean lockRoomBean) {
        // These state methods only hand the message to UserStateManager; nothing is stored or
        // posted here.
        UserStateManager.getInstance().recvRoomToLockPull(lockRoomBean);
    }

    /**
     * 房间被剔除直播间
     */
    public void receiveLiveWatchKick(LiveKickMsgBean kickMsgBean) {
        UserStateManager.getInstance().recvLiveKick(kickMsgBean);
    }

    /**
     * 房间被admin改为锁麦
     */
    public void receiveChangeLockByAdmin(LockRoomBean lockRoomBean) {
        UserStateManager.getInstance().recvChangeLockByAdmin(lockRoomBean);
    }

    /**
     * 直播状态为 接收到红包
     */
    public void receiveRedPacket(int msgType, RedPacketBean packetBean) {
        UserStateManager.getInstance().recvRedPacket(msgType, packetBean);
    }

    /**
     * 直播状态为接收到 连麦消息
     */
    public void recveLianMaiMsgFromRong(LianMaiMsgBean lianMaiMsgBean) {
        UserStateManager.getInstance().recvLianMaiMsg(lianMaiMsgBean);
    }


    /*=========================================================================
     * 直播消息处理
     *==========================================================================*/

    /**
     * 聊天禁言
     */
    public void receiveChatForbidden(BlackMsgBean mute) {
        // Posted without the second postValue argument that most events here pass.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_MUTE, mute));
    }

    /**
     * 直播礼物消息，只分发自己发送的礼物
     */
    public void receiveGift(SendGiftBean sendGiftBean) {
        // Only gifts whose sender id equals the signed-in user's id are posted;
        // receiveGiftFromChatRoom posts the same event type without that check.
        if (sendGiftBean.getSendUserId().equals(UserDataCenter.getInstance().getUserId())) {
            LogUtil.e("========== event : receiveGift live processor");
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GIFT_PLAY_ROOM, sendGiftBean), true);
        }
    }

    /**
     * 直播间聊天接受SVGA消息，单独处理
     */
    public void receiveSVGAGift(Message message) {
        // receiveSVGAGift, receiveSVGAMessage and receiveRedPacketRecord all post the raw Message
        // as TYPE_RONG_MSG, so listeners must tell them apart by the message itself.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG, message), true);
    }

    /**
     * 直播聊天接收SVGA，SKU，图片，视频消息
     */
    public void receiveSVGAMessage(Message message) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG, message), true);
    }

    /**
     * 直播聊天 接收到弹幕
     */
    public void receiveBarrage(BarrageMsg barrage) {
        // Like the mute and coupon events, posted without the second postValue argument.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_BARRAGE, barrage));
    }

    /**
     * 直播红包记录消息
     */
    public void receiveRedPacketRecord(Message message) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_RONG_MSG, message), true);
    }

    /**
     * 发送礼物  从聊天室过来
     */
    public void receiveGiftFromChatRoom(SendGiftBean sendGiftBean) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GIFT_PLAY_ROOM, sendGiftBean), true);
    }

    /**
     * 收到飘屏消息
     */
    public void receiveDriftDiagramMessage(DriftDiagramEntity bean) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_RONG_DRIFT_DIAGRAM, bean), true);
    }

    /**
     * 收到连麦时长不足消息
     */
    public void receiveLianmaiDotEnoughMessage(LmTimeNotEnoughMsgBean lmNotEnoughMsgBean) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIANMAI_COUPON_NOT_ENOUGH, lmNotEnoughMsgBean));
    }

    public void receiveLiveRecord(CommonThroughMessage cmdMessage) {
        // The message content is parsed from JSON; if parsing yields null the message is logged
        // and dropped with no event.
        LiveRecordBean recordBean= JsonUtil.toBean(cmdMessage.getContent(), LiveRecordBean.class);
        if (recordBean==null){
            WriteLogUtil.write("LiveDataProcessor receiveLiveRecord msg is null");
            return;
        }
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_RECORD, recordBean), true);
    }

    //接收游戏信息
    public void receiveGameNoticeMsg(CommonThroughMessage cmdMessage) {
        // Parsed the same way as receiveLiveRecord; a null result is logged and dropped, and the
        // event is posted without the second postValue argument.
        LiveGameNoticeEntity noticeBean= JsonUtil.toBean(cmdMessage.getContent(), LiveGameNoticeEntity.class);
        if (noticeBean==null){
            WriteLogUtil.write("LiveDataProcessor receiveGameNoticeMsg msg is null");
            return;
        }
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_GAME_NOTICE_BARRAGE, noticeBean));
    }

    //接收置顶消息
    public void receiveTopMsg(CommonThroughMessage cmdMessage) {
        LiveTopMsgBean topMsgBean= JsonUtil.toBean(cmdMessage.getContent(), LiveTopMsgBean.class);
        if (topMsgBean==null){
            WriteLogUtil.write("LiveDataProcessor receiveTopMsg msg is null");
            return;
        }
        // The event carries the message's live_id next to the bean, so listeners can match it
        // against their own room.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_TOP_MSG, topMsgBean.live_id,topMsgBean), true);
    }
}
