/*
 * Sends the app's call, live-stream, private-message, game and ad requests through TakeMeHttp or
 * TakeMeDataManager, each tagged with a numeric request code, and adapts the replies for callers.
 * Most methods wrap the caller's AppHttpCallBack in an anonymous one that runs the inherited
 * onFail handling first and then forwards success or failure unchanged. Some of these wrappers
 * also write a log line or hide a loading dialog. Starting and answering a call first pass a
 * call-permission check, and the request is sent only once permission is granted. Ending a pulled
 * stream sends a leave request, posts end events on LiveDataBus and, for most reasons, fetches
 * ranking and recommendation data that is also posted as events. The one field declared here holds
 * the dialog used to unlock private messages.
 */
package com.ixlevex.utakemeapp.net;

import android.content.Context;
import android.text.TextUtils;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.call.CallEndResp;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.PermissionUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.live.CombineEndLiveEntity;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.live.CallHeartBeatRqst;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiEndInfoResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewEndLiveResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLivePreview;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.home.bean.http.SetChatFreeRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.CallOperateCommonRqst;
import com.ixlevex.utakemeapp.net.message.http.EndLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.InviteCallRqst;
import com.ixlevex.utakemeapp.net.message.http.JoinLockRqst;
import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveStreamRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveTopResp;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.QuitLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.StartLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.http.UserFocusedResp;
import com.ixlevex.utakemeapp.net.message.http.UserFocusedRqst;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.UnlockMediaDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.CheckMsgResp;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.CheckMsgRqst;
import com.ixlevex.utakemeapp.utils_ui.rong.bean.http.UnlockMsgResp;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

public class HttpManager extends HttpBase {

    /**
     * 开始视频通话
     */
    @Override
    public void startCallVideo(String anchorId, String liveId, int callType, final AppHttpCallBack<NewCallEntity> callBack) {
        // The invite is sent only from run(), after call permission is granted. If permission is
        // denied, the user sees a toast and the caller gets onFail with code 1002 and the same
        // text, so a denial and a server failure both arrive through onFail.
        PermissionUtil.askCallPermissionThenRun(new PermissionUtil.SimplePermissionCallback(false) {

            @Override
            public void run() {
                doStartCall(anchorId, liveId, callType, callBack);
            }

            @Override
            public void denied() {
                String tip = App.getInstance().getApplicationContext().getResources().getString(R.string.text_no_call_permission);
                ToastUtil.show(tip);
                callBack.onFail(1002, tip);
            }
        });
    }

    /**
     * Logs the target first so the attempt is recorded even if the request never answers. It then
     * sends request 2401 with the anchor, live id and call type, and relays the NewCallEntity or
     * either failure form to the caller.
     */
    protected void doStartCall(String anchorId, String liveId, int type, final AppHttpCallBack<NewCallEntity> callBack) {
        WriteLogUtil.write("sendInvite targetId=" + anchorId);
        TakeMeHttp.request(2401, new InviteCallRqst(anchorId, liveId, type), new AppHttpCallBack<NewCallEntity>() {

            @Override
            public void onSuccess(NewCallEntity inviteCallResp) {
                callBack.onSuccess(inviteCallResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // super.onFail runs before forwarding, so the base callback's own failure handling
                // happens first and the caller's failure logic runs after it.
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
                WriteLogUtil.write("invite call fail-->" + msg);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
                WriteLogUtil.write("invite call fail-->" + httpResp.errorCode);
            }
        });
    }

    @Override
    public void ringVideo(String callId) {
        // Delegates to TakeMeDataManager with no callback, so the caller learns nothing about the
        // outcome.
        TakeMeDataManager.ringVideo(callId);
    }

    @Override
    public void callAnswer(final String callId, final AppHttpCallBack<Void> callBack) {
        // Unlike startCallVideo, this uses the no-argument SimplePermissionCallback. On denial it
        // shows no toast and only reports code 1002 with the permission text to the caller.
        PermissionUtil.askCallPermissionThenRun(new PermissionUtil.SimplePermissionCallback() {

            @Override
            public void run() {
                doCall(callId, callBack);
            }

            @Override
            public void denied() {
                String tip = App.getInstance().getApplicationContext().getResources().getString(R.string.text_no_call_permission);
                callBack.onFail(1002, tip);
            }
        });
    }

    /**
     * Sends request 1003 for the call id, logs success or failure, and forwards the result. The
     * caller's callback is invoked only after the log line is written.
     */
    protected void doCall(String callId, final AppHttpCallBack<Void> callBack) {
        WriteLogUtil.write("callAnswer callId-->" + callId);
        TakeMeHttp.request(1003, new CallOperateCommonRqst(callId), new AppHttpCallBack<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                WriteLogUtil.write("callAnswer onSuccess");
                callBack.onSuccess(aVoid);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                WriteLogUtil.write("callAnswer fail-->" + httpResp.errorCode);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                WriteLogUtil.write("callAnswer fail-->" + msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }


    @Override
    public void callEnd(String callId, String flag, int category, final Runnable endSuccess) {
        // Ends the call through TakeMeDataManager. Only onSuccess is overridden, so on failure
        // neither the reject-count update nor endSuccess runs.
        WriteLogUtil.write("callEnd callId-->" + callId);
        TakeMeDataManager.endVideo(callId, flag, category, new AppHttpCallBack<CallEndResp>() {
            @Override
            public void onSuccess(CallEndResp callEndResp) {
                // 保存拒绝视频的最大次数
                UserDataCenter.getInstance().getUserData().setCallRejectMaxCount(callEndResp.callRejectMaxCount);
                // endSuccess is optional. A null value still lets the reject-count update happen.
                if (endSuccess != null) {
                    endSuccess.run();
                }
            }
        });
    }

    @Override
    public void liveConfigPreview(final AppHttpCallBack<NewLivePreview> callBack) {
        // Request 2103 carries no body. The preview result and both failure forms go straight back
        // to the caller.
        TakeMeHttp.request(2103, new AppHttpCallBack<NewLivePreview>() {

            @Override
            public void onSuccess(NewLivePreview streamResp) {
                callBack.onSuccess(streamResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveStartPush(String title, int type, LockRoomBean lockBean, final AppHttpCallBack<NewLiveStartResp> callBack) {
        // Builds the start request from the title and flags. is_pc becomes 1 only when type is
        // exactly 1; any other type, including 0 or 2, gives 0.
        StartLiveRqst rqst = new StartLiveRqst();
        rqst.title = title;
        rqst.is_pc = type == 1 ? 1 : 0;
        // With a null lockBean, the price, live_type, gift and pwd fields are left at the values
        // StartLiveRqst gives them, so the lock settings are not sent.
        if (lockBean != null) {
            rqst.price = lockBean.price;
            rqst.live_type = lockBean.live_type;
            rqst.gift_id = lockBean.gift_id;
            rqst.gift_num = lockBean.gift_num;
            rqst.pwd = lockBean.pwd;
        }
        // The loading dialog is shown on the current activity before the request. Each of the
        // three outcome branches hides it before anything else, so it stays up only while the
        // request is in flight.
        LoadingUtil.showLoadingDialog(App.getInstance().getCurrentActivity());
        TakeMeHttp.request(2104, rqst, new AppHttpCallBack<NewLiveStartResp>() {

            @Override
            public void onSuccess(NewLiveStartResp startLiveResp) {
                LoadingUtil.hideDialog();
                WriteLogUtil.write("liveStartPush:startLive start success");
                callBack.onSuccess(startLiveResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                LoadingUtil.hideDialog();
                super.onFail(httpCode, httpResp);
                WriteLogUtil.write("start live  fail-->" + httpResp.errorCode);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                LoadingUtil.hideDialog();
                super.onFail(errorCode, msg);
                WriteLogUtil.write("start live  fail-->" + msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveChangeLock(StartLiveRqst liveBean, final AppHttpCallBack<LockRoomResp> roomPwdCallBack) {
        // Sends the caller's StartLiveRqst as-is with request 124. Unlike liveStartPush, no fields
        // are filled here and no loading dialog is shown.
        TakeMeHttp.request(124, liveBean, new AppHttpCallBack<LockRoomResp>() {

            @Override
            public void onSuccess(LockRoomResp lockRoomResp) {
                roomPwdCallBack.onSuccess(lockRoomResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                roomPwdCallBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                roomPwdCallBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveStartLianMai(String liveId, String targetId, final AppHttpCallBack<LianMaiResp> callBack) {
        // Request 1101 is built from the live id and target id. The accept and end calls below
        // instead take a LianMaiRqst built by the caller.
        TakeMeHttp.request(1101, new LianMaiRqst(liveId, targetId), new AppHttpCallBack<LianMaiResp>() {

            @Override
            public void onSuccess(LianMaiResp lianMaiResp) {
                callBack.onSuccess(lianMaiResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveAcceptLianMai(LianMaiRqst lianMaiRqst, final AppHttpCallBack<Void> callBack) {
        // Forwards the caller's LianMaiRqst unchanged as request 1103. The reply carries no body.
        TakeMeHttp.request(1103, lianMaiRqst, new AppHttpCallBack<Void>() {

            @Override
            public void onSuccess(Void mVoid) {
                callBack.onSuccess(mVoid);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveEndLianMai(LianMaiRqst lianMaiRqst, final AppHttpCallBack<LiveLianmaiEndInfoResp> callBack) {
        // Same forwarding pattern with request 1104. The reply is a LiveLianmaiEndInfoResp.
        TakeMeHttp.request(1104, lianMaiRqst, new AppHttpCallBack<LiveLianmaiEndInfoResp>() {

            @Override
            public void onSuccess(LiveLianmaiEndInfoResp liveLianmaiEndInfoResp) {
                callBack.onSuccess(liveLianmaiEndInfoResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveEnd(int reason, String liveId, final AppHttpCallBack<NewEndLiveResp> callBack) {
        EndLiveRqst endLiveRqst = new EndLiveRqst();
        // Only reasons 3 and 1010 get special handling; every other reason is sent unchanged as
        // end_type_extra. For reason 3, the request is tied to the current call: it takes the call
        // id from the shared call data and sets flag 2.
        switch (reason) {
            case 3:
                //正在通话时结束直播
                endLiveRqst.call_id = UserDataCenter.getInstance().getCallDataProcessor().getCallData().getCallId();
                endLiveRqst.flag = 2;
                break;
            case 1010:
                // Changes the local reason before it is copied into end_type_extra. Passing 1010
                // therefore sends 6.
                reason = 6;
                break;

        }
        endLiveRqst.end_type_extra = reason;
        endLiveRqst.live_id = liveId;
        TakeMeHttp.request(2106, endLiveRqst, new AppHttpCallBack<NewEndLiveResp>() {

            @Override
            public void onSuccess(NewEndLiveResp endLiveResp) {
                WriteLogUtil.write("liveEnd:endLive success");
                callBack.onSuccess(endLiveResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                WriteLogUtil.write("end live fail--->" + httpResp.errorCode);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                WriteLogUtil.write("end live fail--->" + msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveConfigPull(String anchorId, final AppHttpCallBack<NewLiveWatchResp> callback) {
        // Requests the watch configuration for the anchor. A paid-live section in the reply is
        // adjusted before the caller sees it.
        TakeMeHttp.request(2105, new LiveStreamRqst(anchorId), new AppHttpCallBack<NewLiveWatchResp>() {

            @Override
            public void onSuccess(NewLiveWatchResp watchResp) {
                // live_pay is optional and is checked for null. watchResp.live itself is used
                // without a check.
                if (watchResp.live.live_pay != null) {
                    // Stores the server clock minus the device clock, in whole seconds. For
                    // example, server current_time 1000 and device time 990 s give deltaTime 10,
                    // which lets later code turn device time into server time.
                    watchResp.live.live_pay.deltaTime = watchResp.live.live_pay.current_time - (int) (System.currentTimeMillis() / 1000);
                }
                callback.onSuccess(watchResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callback.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callback.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveStartPullLockTime(String targetId, String liveId, final AppHttpCallBack<StreamResp> callBack) {
        // Request 104 uses the two-argument LiveStreamRqst (target and live id), unlike
        // liveConfigPull, which sends only the anchor id.
        TakeMeHttp.request(104, new LiveStreamRqst(targetId, liveId), new AppHttpCallBack<StreamResp>() {

            @Override
            public void onSuccess(StreamResp streamResp) {
                callBack.onSuccess(streamResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveStartPullLockTimes(String targetId, String liveId, String pwd, final AppHttpCallBack<StreamResp> callBack) {
        // Builds the request for joining a locked room with request 125. The password field is set
        // only when a password is given.
        JoinLockRqst joinLockRqst = new JoinLockRqst();
        joinLockRqst.target_id = targetId;
        joinLockRqst.live_id = liveId;
        if (!TextUtils.isEmpty(pwd)) {
            // The password is never sent in plain form. A fixed suffix is appended and the result
            // is hashed with MD5Utils.encode. An empty or null pwd leaves the field unset.
            joinLockRqst.pwd = MD5Utils.encode(pwd + "TM.in.th");
        }
        TakeMeHttp.request(125, joinLockRqst, new AppHttpCallBack<StreamResp>() {

            @Override
            public void onSuccess(StreamResp streamResp) {
                callBack.onSuccess(streamResp);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callBack.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callBack.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void liveEndPull(int reason, String targetId, String liveId, boolean isPull) {
        // Convenience overload that passes null for the extra data.
        liveEndPull(reason, targetId, liveId, isPull, null);
    }

    @Override
    public void liveEndPull(int reason, String targetId, String liveId, boolean isPull, Object mData) {
        LogUtil.e("WindowPullStreamView liveEndPull anchorId=" + targetId + " liveId=" + liveId);
        // Reasons 222, 100, 101 and 444 are all reported to the server as quit reason 2; any other
        // reason is passed through. For example, reason 444 sends 2, and reason 5 sends 5.
        int quitReason = (reason == 222 || reason == 100 || reason == 101 || reason == 444) ? 2 : reason;
        // After the inversion on the next line, notifyShow is false for reasons 4, 100, 101, 222
        // and 444, so no end event is posted for those. Every other reason posts one.
        boolean notifyShow = reason == 101 || reason == 100 || reason == 4 || reason == 222 || reason == 444;
        notifyShow = !notifyShow;
        // Only when isPull is true is a leave request sent. An end event, when allowed, is
        // TYPE_PULL_END if pulling and TYPE_PULL_END_IDLE otherwise. Both are posted on the
        // service-key bus with the extra true argument.
        if (isPull) {
            TakeMeDataManager.leaveLive(new QuitLiveRqst(targetId, quitReason));
            if (notifyShow) {
                LiveDataBus.get()
                        .with("base_event_service_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_PULL_END, targetId, reason), true);
            }
        } else if (notifyShow) {
            LiveDataBus.get()
                    .with("base_event_service_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_PULL_END_IDLE, targetId, reason), true);
        }
        //reason 为 4、100、101 时不需要以下功能
        if (reason == 4 || reason == 100 || reason == 101) {
            // For reasons 4, 100 and 101, the method stops after the leave and notify steps, so no
            // ranking or recommendation requests are made. Reasons 222 and 444 continue even
            // though they posted no end event.
            return;
        }
        //roll房
        TakeMeDataManager.getLiveTop(targetId, liveId, new AppHttpCallBack<LiveTopResp>() {

            @Override
            public void onSuccess(LiveTopResp item) {
                if (item.list.size() <= 0) {
                    return;
                }

                LiveDataBus.get()
                        .with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_PULL_END_RANK, targetId, item));
            }
        });

        //猜你喜欢
        TakeMeDataManager.getRecommend(liveId, new AppHttpCallBack<NewIndexResp>() {

            @Override
            public void onSuccess(NewIndexResp homeDataResp) {
                if (homeDataResp.list.size() <= 0) {
                    return;
                }

                //删掉当前主播非回放房间的推荐
                for (int i = 0; i < homeDataResp.list.size(); ) {
                    IndexCell cell = homeDataResp.list.get(i);
                    if (cell.cell_type != 2) {
                        i++;
                        continue;
                    }
                    IndexCell.CellTypeCommon item = cell.live;
                    // Keeps a type-2 cell if its user is not the anchor just left, or if the cell
                    // is a replay. Only the departed anchor's non-replay rooms are dropped.
                    if (!StringUtil.isEqual(item.user.getUserId(), targetId) || LiveUtil.isLiveReplay(item.user.live.live_type)) {
                        i++;
                        continue;
                    }
                    homeDataResp.list.remove(i);
                }

                // The recommendation event is posted even if filtering removed every cell. The
                // empty check happens only before filtering.
                CombineEndLiveEntity combineEndLiveEntity = new CombineEndLiveEntity(homeDataResp);
                LiveDataBus.get()
                        .with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_PULL_END_RECOMMEND, targetId, combineEndLiveEntity));
            }
        });
    }

    @Override
    public void startCallHeartBeat(String callId, String msgSequence) {
        // Sends request 1013 with the call id and message sequence, plus an extra argument 2 that
        // the simpler request overload does not take. The reply is typed CallHeartBeatRqst.
        TakeMeHttp.request(1013, new CallOperateCommonRqst(callId, msgSequence), 2, new AppHttpCallBack<CallHeartBeatRqst>() {

            @Override
            public void onSuccess(CallHeartBeatRqst callHeartBeatRqst) {
                super.onSuccess(callHeartBeatRqst);
                // Each successful beat is rebroadcast as TYPE_NEW_CALL_HEART_BEAT keyed by the
                // call id. Failures are only logged, so listeners hear nothing when a beat fails.
                LiveDataBus.get()
                        .with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_NEW_CALL_HEART_BEAT, callId, callHeartBeatRqst));
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                WriteLogUtil.write("call heart beat fail-->code" + httpCode + "----errorCode--->" + httpResp.errorCode);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                WriteLogUtil.write("call heart beat fail-->" + msg);
            }
        });
    }

    @Override
    public void judgeFollowPermissionForFunc(String targetId, final Runnable goToFollow) {
        // Sends request 188 to check whether the current user follows targetId. No failure
        // override exists, so goToFollow is never run after an error.
        TakeMeHttp.request(188, new UserFocusedRqst(targetId), new AppHttpCallBack<UserFocusedResp>() {

            @Override
            public void onSuccess(UserFocusedResp userFocusedResp) {
                super.onSuccess(userFocusedResp);
                // A follow value of exactly 1 allows the action. Any other value shows the
                // follow-required toast instead.
                if (1 == userFocusedResp.follow) {
                    goToFollow.run();
                } else {
                    ToastUtil.show(BaseApplication.getInstance().getString(R.string.text_require_follow_to_send));
                }
            }
        });
    }

    /**
     * Holds the most recent unlock dialog so a new locked check can dismiss the previous one
     * before showing its own. At most one unlock dialog is tracked at a time.
     */
    private UnlockMediaDialog unlockMediaDialog;//私信解锁用的

    @Override
    public void unlockPrivateMsg(final Context context, final int type, final int msgId, final boolean isSender, final PrivateMsgUnlockCallback callback) {
        //检查是否是未解锁状态
        final CheckMsgRqst rqst = new CheckMsgRqst();
        rqst.msg_id = msgId;
        TakeMeHttp.request(2801, rqst, new AppHttpCallBack<CheckMsgResp>() {

            @Override
            public void onSuccess(CheckMsgResp resp) {
                super.onSuccess(resp);
                // An empty or null list ends the flow silently, and only the first entry's state
                // is used. State values other than 0, 1 and 2 fall through the switch with no
                // action.
                if (resp.list == null || resp.list.size() == 0) {
                    return;
                }
                final CheckMsgResp.CheckMsgEntity entity = resp.list.get(0);
                switch (entity.state) {
                    case 1://被锁，弹出解锁界面
                        // The callback can claim the locked case by returning true from isLocked,
                        // which suppresses the built-in dialog. With a null callback the dialog is
                        // always shown.
                        if (callback != null && callback.isLocked(resp)) {
                            return;
                        }
                        if (unlockMediaDialog != null) {
                            unlockMediaDialog.dismiss();
                        }
                        unlockMediaDialog = new UnlockMediaDialog(context);
                        // Captures the dialog created here, so the unlock action closes this
                        // dialog even if a later call has already replaced the field.
                        final UnlockMediaDialog thisDialog = unlockMediaDialog;
                        unlockMediaDialog.show(entity.price, type, new UnlockMediaDialog.UnlockMediaCallback() {

                            @Override
                            public void onUnlock(int price) {
                                DialogUtil.dismissDialog(thisDialog);
                                // Only after the dialog is dismissed is the unlock request sent.
                                // On success the callback receives the original check response
                                // resp, not the UnlockMsgResp.
                                TakeMeHttp.request(2803, rqst, new AppHttpCallBack<UnlockMsgResp>() {

                                    @Override
                                    public void onSuccess(UnlockMsgResp checkMsgResp) {
                                        super.onSuccess(checkMsgResp);
                                        if (callback != null) {
                                            callback.isUnlocked(resp);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 0://已经解锁了，可以播放了
                        if (callback != null) {
                            callback.isUnlocked(resp);
                        }
                        break;
                    case 2://已过期
                        // The expired toast appears only when a callback exists and its isExpired
                        // returns false. With a null callback, nothing is shown.
                        if (callback != null && !callback.isExpired(resp)) {
                            ToastUtil.show(context.getString(R.string.text_expired_message));
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void goToGame(final Context context, GamePlayRqst rqst) {
        // Shows the loading dialog on the current activity. onFinish hides it, so it closes after
        // both success and failure.
        LoadingUtil.showLoadingDialog(BaseApplication.getInstance().getCurrentActivity());
        TakeMeHttp.request(2203, rqst, new AppHttpCallBack<GamePlayResp>() {

            @Override
            public void onSuccess(GamePlayResp dataResp) {
                super.onSuccess(dataResp);
                // Opens the game web page with the URL from the reply, using the caller's context.
                GameWebActivity.start(context, dataResp.url);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                if (httpCode == 1002) {
                    httpResp.errorCode.equals("ERROR_GAME_NOT_EXIST");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });
    }

    /**
     * Static, so it can be used without an HttpManager instance. It sends request 2805 and
     * forwards every outcome to the caller.
     */
    public static void setChatFree(SetChatFreeRqst rqst, final AppHttpCallBack<Void> callback) {
        TakeMeHttp.request(2805, rqst, new AppHttpCallBack<Void>() {

            @Override
            public void onSuccess(Void unused) {
                callback.onSuccess(unused);
            }

            @Override
            public void onFail(int httpCode, BackData httpResp) {
                super.onFail(httpCode, httpResp);
                callback.onFail(httpCode, httpResp);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                callback.onFail(errorCode, msg);
            }
        });
    }

    @Override
    public void adClickRecord(AdClickRecordRqst rqst) {
        // Fire-and-forget: a raw AppHttpCallBack with no overrides is passed, so the reply and any
        // failure get only the base callback's default handling.
        TakeMeHttp.request(2023, rqst, new AppHttpCallBack());
    }
}
