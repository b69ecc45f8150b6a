/*
 * Tracks the state of the one live stream the viewer is pulling and drives the timers that go with
 * it. A forever observer on "base_event_service_key" keeps only events whose anchorId or live_id
 * match. It copies their data into the cached StreamResp, starts or stops timers, and re-posts the
 * results on "base_event_key" for the views. There are two heartbeat loops, only one of which runs
 * at a time: the common poll for open rooms and a 5-second lock poll for paid rooms. Each
 * heartbeat response updates the user's coupon balance. Two more Rx timers count down to the
 * pop-up ad and to the reward-ad button, whose progress is published through adRule. Callers must
 * first call addObserver and startVideo so that PULL_CONFIG_OK can set localStream, because most
 * public getters dereference it. endLive and onCleared stop every timer, and onStop and onStart
 * pause and resume only the heartbeats.
 */
package com.ixlevex.utakemeapp.live.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.entity.live.LiveAdRuleLiveDataEntity;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.entity.live.LiveHeartBeatResp;
import com.ixlevex.base.core.entity.zego.VideoSizeChangeEvent;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.RxUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.newdata.live.HeartBeatResp;
import com.ixlevex.utakemeapp.data.newdata.live.PopAdResp;
import com.ixlevex.utakemeapp.data.newdata.live.PopAdRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.LiveAdRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveHeartRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Fields are shared between the bus observer, the HTTP callbacks and the Observable.interval
 * lambdas, which run on RxJava's computation scheduler by default rather than on the thread that
 * delivers bus events.
 */
public class PullViewModel {
    private static final String TAG = "PullViewModel";
    public BadgeResp.BadgeItem user_badge;
    /**
     * A null lockHeart or liveAdTimer means that loop is not running, and their start methods test
     * for null. commonHeart and livePopAdTimer are instead tested with RxUtil.isDisposed, so each
     * stop method both cancels and clears its field.
     */
    private Disposable lockHeart;
    private Disposable commonHeart;
    private Disposable liveAdTimer;
    private Disposable livePopAdTimer;
    /**
     * Set only by a matching PULL_CONFIG_OK event. Later events patch single fields of this same
     * object instead of replacing it.
     */
    private StreamResp localStream;
    /**
     * Set by startVideo and compared against event target ids. It is also the target id of every
     * event this class re-posts.
     */
    private String anchorId;
    /**
     * Response for the lock heartbeat: the coupon string is stored as the user's balance before
     * checkCoupon compares it to the room price.
     */
    private final AppHttpCallBack<LiveHeartBeatResp> LOCK_HEART_BEAT = new AppHttpCallBack<LiveHeartBeatResp>() {

        @Override
        public void onSuccess(LiveHeartBeatResp responseBody) {
            UserDataCenter.getInstance().getUserData().setCoupon(responseBody.coupon);
            LogUtil.e("LOCK_HEART_BEAT coupon =" + responseBody.coupon);
            WriteLogUtil.write("LOCK_HEART_BEAT  coupon =" + responseBody.coupon);
            checkCoupon();
        }

        @Override
        public void onFail(int errorCode, BackData backData) {
            super.onFail(errorCode, backData);
            LogUtil.e("onFail code = " + errorCode + ", data =" + backData);
            WriteLogUtil.write("lock heart beat fail-->code" + errorCode + "----errorCode--->" + backData.errorCode);
            // Error codes are acted on only while isDataInitiated is true; otherwise the failure
            // is only logged.
            if (!isDataInitiated) {
                return;
            }
            if (errorCode == 1010) { //直播时间不足
                endLive(6);
            }
            if (errorCode == 1011) { //封房
                stopTimer();
            }
        }

        @Override
        public void onFail(int errorCode, String failReason) {
            super.onFail(errorCode, failReason);
            LogUtil.e("onFail code = " + errorCode + ", message =" + failReason);
            WriteLogUtil.write("lock heart beat fail-->" + failReason);
            if (!isDataInitiated) {
                return;
            }
        }
    };
    /**
     * Response for the common heartbeat. Each field the server reports is compared with the cached
     * stream, and an event is posted only when a value changed, so views refresh only on real
     * changes.
     */
    private final AppHttpCallBack<HeartBeatResp> COMMON_HEART_BEAT = new AppHttpCallBack<HeartBeatResp>() {

        @Override
        public void onSuccess(HeartBeatResp responseBody) {
            UserDataCenter.getInstance().getUserData().setCoupon("" + responseBody.coupon);
            WriteLogUtil.write("COMMON_HEART_BEAT coupon =" + responseBody.coupon);
            // Works on the StreamResp held by the live data processor rather than on localStream.
            // If none is held, the id, top-message and lian-mai checks are all skipped.
            StreamResp steamResData = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp();
            if (steamResData == null) {
                return;
            }
            if (steamResData.show_live_vj_id != responseBody.show_live_id) {
                steamResData.show_live_vj_id = responseBody.show_live_id;
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_REFRESH_ID_STATE, anchorId, null));
            }
            //检查置顶信息
            if (!TranslateUtil.TopMsgEquals(steamResData.top_msg_data, responseBody.top_msg_data)) {
                steamResData.top_msg_data = responseBody.top_msg_data;
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_REFRESH_TOP_MSG, anchorId, null));
            }
            // When the server reports no lian-mai session but the local state manager still says
            // one is active, a local LianMaiMsgBean with action 4 is posted so the views can
            // react.
            if (responseBody.lianmai_id == 0) {
                if (UserStateManager.getInstance().isLianMaiState()) { //联麦状态
                    LianMaiMsgBean lianMaiMsgBean = new LianMaiMsgBean();
                    lianMaiMsgBean.action = 4;
                    lianMaiMsgBean.isLocal = true;
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, anchorId, lianMaiMsgBean));
                }
            }
        }

        @Override
        public void onFail(int errorCode, BackData backData) {
            super.onFail(errorCode, backData);
            if (errorCode == 1010) { //直播时间不足
                endLive(6);
            }
            if (errorCode == 1011) { //封房
                // Only the common loop is cancelled here, and only for code 1011; code 1010 goes
                // through endLive, which stops every timer.
                TakeMeHttp.cancelSubscription(commonHeart);
            }
            WriteLogUtil.write("common heart beat fail-->code" + errorCode + "----errorCode--->" + backData.errorCode);
        }

        @Override
        public void onFail(int errorCode, String failReason) {
            super.onFail(errorCode, failReason);
            WriteLogUtil.write("common heart beat fail-->" + failReason);
        }
    };
    /**
     * Set true when a config or lock pull succeeds and false on a room-lock change or endLive.
     * onStart reads it to decide whether heartbeats should be resumed.
     */
    boolean isLivePlaying = false;
    /**
     * Shared by both heartbeat loops. A fresh instance is built on each PULL_CONFIG_OK so it
     * carries the new live_id.
     */
    private LiveHeartRqst liveHeartRqst = new LiveHeartRqst();
    private final LiveAdRqst liveAdRqst = new LiveAdRqst();
    @Deprecated
    public MutableLiveData<BaseEvent> mLiveEvent = new MutableLiveData<>();
    public MutableLiveData<LiveAdRuleLiveDataEntity> adRule = new MutableLiveData<>();
    /**
     * The number of poll ticks between common heartbeat requests. Events 126 and 127 switch it
     * between 5 and 30, and the running poll picks up the new value on its next tick because it
     * compares against this field.
     */
    int heartBeatRepeatTime = 30;
    int heartBeatRepeatCounter = 0;
    /**
     * Long.MAX_VALUE keeps the pop-ad countdown from firing before setLivePopAdTimerNewRepeat
     * supplies a real target.
     */
    long livePopAdNextTime = Long.MAX_VALUE;
    long livePopAdHeartCounter = 0;
    public boolean isDataInitiated = false;
    private StreamResp mAdRuleData;
    /**
     * One entity is reused and re-posted to adRule on every tick, so observers always receive the
     * same object with updated fields.
     */
    LiveAdRuleLiveDataEntity mLiveAdEntity = new LiveAdRuleLiveDataEntity(1);

    /**
     * Seconds left until the reward-ad button may be used. It is decremented by the ad timer and
     * read by clickedLiveAdButton.
     */
    private float lastTime = 0;

    private Observer<BaseEvent> baseEventObserver = event -> {
        if (event == null) { //防止空指针
            return;
        }
        switch (event.type) {
            case BaseEvent.TYPE_PULL_CONFIG_OK:
                StreamResp data = (StreamResp) event.data;
                WriteLogUtil.write(TAG, "PULL_CONFIG_OK get event, local id = " + anchorId + ", eventId = " + event.targetId);
                LogUtil.e(TAG, "---------- PULL_CONFIG_OK get event, local id = " + anchorId + ", eventId = " + event.targetId);
                // Events for other anchors are dropped, so a bus shared with other rooms cannot
                // overwrite this stream.
                if (!StringUtil.isEqual(anchorId, event.targetId)) {
                    return;
                }
                isLivePlaying = true;
                CacheHelper.updateUserBadge(data.user_badge);
                liveHeartRqst = new LiveHeartRqst();
                liveHeartRqst.live_id = data.live_id;
                liveAdRqst.live_id = data.live_id;
                this.localStream = data;
                if (data.display_ad == 1) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(BaseEvent.TYPE_SHOW_INTER_AD));
                }
                if (data.top_msg_data != null) {
                    // kept apart from the config event (98) posted right after, which would replace it
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_REFRESH_TOP_MSG, anchorId, null), true);
                }
                // The heartbeat and pop-ad countdown start before PULL_CONFIG_OK is forwarded, so
                // the loops already run when views react. startCommonHeart returns at once if the
                // new stream has is_lock set to 1.
                startCommonHeart();
                managerPopAdHeart(data.live_pop_ad_rule);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PULL_CONFIG_OK, anchorId, event.data));
                break;
            case BaseEvent.TYPE_PULL_LOCK_TIMES_OK: //门票模式
                WriteLogUtil.write(TAG, "PULL_LOCK_TIMES_OK get event, local id = " + anchorId + ", eventId = " + event.targetId);
                if (!StringUtil.isEqual(anchorId, event.targetId)) {
                    return;
                }
                isLivePlaying = true;
                StreamResp streamResp = (StreamResp) event.data;
                // Dereferences localStream, so this event is valid only after a matching
                // PULL_CONFIG_OK. Only the lock flag, URL and key are copied, and the other config
                // fields are kept.
                localStream.setIsLock(streamResp.is_lock);
                localStream.rtmp_url = streamResp.rtmp_url;
                localStream.pull_key = streamResp.pull_key;
                // startLockHeartBeat disposes the common loop first, so a lock pull replaces the
                // open-room heartbeat.
                startLockHeartBeat();
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PULL_LOCK_TIMES_OK, anchorId, event.data));
                break;
            case BaseEvent.TYPE_PULL_LOCK_TIME_OK: //计费模式
                WriteLogUtil.write(TAG, "PULL_LOCK_TIME_OK get event, local id = " + anchorId + ", eventId = " + event.targetId);
                if (!StringUtil.isEqual(anchorId, event.targetId)) {
                    return;
                }
                isLivePlaying = true;
                StreamResp streamResp2 = (StreamResp) event.data;
                localStream.rtmp_url = streamResp2.rtmp_url;
                localStream.pull_key = streamResp2.pull_key;
                // Time-billed mode also copies watch_time, which the ticket mode does not.
                localStream.watch_time = streamResp2.watch_time;

                startLockHeartBeat();
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PULL_LOCK_TIME_OK, anchorId, event.data));
                break;
            case BaseEvent.TYPE_VIDEO_SIZE_CHANGE:
                //转发一个事件用来触发View调用布材系
                VideoSizeChangeEvent sizeChangeEvent = (VideoSizeChangeEvent) event.data;
                // Size events are matched on their own streamID instead of on event.targetId.
                if (!StringUtil.isEqual(anchorId, sizeChangeEvent.streamID)) {
                    return;
                }
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_VIDEO_SIZE_CHANGE,
                        anchorId, sizeChangeEvent));
                break;
            case BaseEvent.TYPE_PULL_CONFIG_ERROR:
                if (!StringUtil.isEqual(anchorId, event.targetId, false)) {
                    return;
                }
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(event);
                break;
            case BaseEvent.TYPE_PULL_END_IDLE:
            case BaseEvent.TYPE_PULL_END:
                if (!StringUtil.isEqual(anchorId, event.targetId, false)) {
                    return;
                }
                // All four timers stop before the end event is forwarded. The cast below requires
                // event.data to be an Integer reason code; a null would fail while unboxing.
                stopTimer();
                LogUtil.d("BaseUserState PullViewModel release reason=" + (int) event.data);
                // kept apart from the end's top list (103) and recommendations (104) posted right after, which would replace it
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(event, true);
                break;
            case BaseEvent.TYPE_LIVE_CHANGE_LOCK: //收到用户上锁房间的消息
                LockRoomBean lockRoomBean = (LockRoomBean) event.data;
                // Lock messages are matched on live_id rather than anchorId, and ignored until a
                // stream is cached.
                if (this.localStream == null || !StringUtil.isEqual(this.localStream.live_id, lockRoomBean.live_id)) {
                    return;
                }
                // Leaving isLivePlaying false stops onStart from restarting a heartbeat until the
                // viewer completes a lock pull. localStream.live_pay must be non-null for the
                // copies below.
                isLivePlaying = false;
                stopCommonTimer();
                localStream.setIsLock(1);
                localStream.live_id = lockRoomBean.live_id;
                localStream.live_type = lockRoomBean.live_type;
                localStream.price = lockRoomBean.price;
                localStream.gift_icon = lockRoomBean.gift_icon;
                localStream.gift_num = lockRoomBean.gift_num;
                localStream.gift_gold = lockRoomBean.gift_gold;
                localStream.have_pwd = lockRoomBean.have_pwd;
                localStream.live_pay.lock_time = lockRoomBean.lock_time;
                localStream.live_pay.current_time = lockRoomBean.current_time;
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_CHANGE_LOCK, anchorId, null));
                break;
            case BaseEvent.TYPE_LIVE_REWARD_AD_REFRESH:
                // No id filter is applied here: any refresh replaces the rule of the cached stream
                // and re-evaluates the countdown in startAdTimer.
                LiveAdRuleResp adRuleResp = (LiveAdRuleResp) event.data;
                if (localStream == null) {
                    return;
                }
                localStream.live_ad_rule = adRuleResp;
                startAdTimer();
                break;
            case BaseEvent.TYPE_FINISH_LIVE_POP_AD: //跳出广告
                if (!StringUtil.isEqual(anchorId, event.targetId, false)) {
                    return;
                }
                finishLivePopAd();
                break;
            case BaseEvent.TYPE_REPEAT_LIVE_POP_AD:
                if (!StringUtil.isEqual(anchorId, event.targetId, false)) {
                    return;
                }
                // isNew is false, so the countdown restarts from zero and waits the full interval
                // instead of counting time already spent.
                managerPopAdHeart(localStream.live_pop_ad_rule, false);
                break;
            case BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL:
                StreamResp reloadResp = (StreamResp) event.data;
                // Only a retry for the cached live_id is accepted. The new URL and key are stored
                // before the views are told to pull again.
                if (localStream == null || !StringUtil.isEqual(localStream.live_id, reloadResp.live_id)) {
                    return;
                }
                //替换新的pull_key地址
                localStream.rtmp_url = reloadResp.rtmp_url;
                localStream.pull_key = reloadResp.pull_key;
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL, anchorId, null));
                break;
            //收到切清晰度请求，将心跳轮询时间设为5秒
            case 126:
                heartBeatRepeatTime = 5;
                break;
            case 127:
                //恢复心跳轮询时间30秒
                heartBeatRepeatTime = 30;
                break;
            default:
                break;
        }
    };

    /**
     * Holder idiom: the JVM creates the single instance when getInstance first loads this class,
     * and class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static PullViewModel instance = new PullViewModel();
    }

    public static PullViewModel getInstance() {
        return PullViewModel.SingletonHolder.instance;
    }

    /**
     * 门票模式心跳
     */
    private void startLockHeartBeat() {
        if (lockHeart == null) {
            RxUtil.dispose(commonHeart);
            // Polls every 5 seconds, with the first request sent at once. It disposes the common
            // heartbeat first so only one heartbeat loop runs. It goes through LOCK_HEART_BEAT
            // with request 30. The null check keeps repeated calls
            // from stacking loops, which is why stopLockTimer sets lockHeart back to null.
            lockHeart = Observable.interval(0, 5, TimeUnit.SECONDS).subscribe(aLong -> {
                TakeMeHttp.request(30, liveHeartRqst, LOCK_HEART_BEAT);
            });
            LogUtil.e(TAG + "pollHeart send lockHeartbeat success");
            WriteLogUtil.write(TAG + "pollHeart send heartbeat success");
        }
    }


    /**
     * 定时器模式心跳
     */
    private void startCommonHeart() {
        // Locked rooms use the lock heartbeat instead. The isDisposed check stops a second poll
        // from stacking on a live one.
        if (this.localStream != null && this.localStream.is_lock == 1) return;
        if (!RxUtil.isDisposed(commonHeart)) {
            return;
        }
        // Presetting the counter to 30 makes the first tick send at once whenever
        // heartBeatRepeatTime is at most 31: the counter becomes 31 and 31 >= 30, so it sends and
        // resets to 0. The next request then follows after heartBeatRepeatTime more ticks.
        heartBeatRepeatCounter = 30;
        commonHeart = com.ixlevex.http.util.RxUtil.startPollRequest(() -> {
            heartBeatRepeatCounter++;
            if (heartBeatRepeatCounter >= heartBeatRepeatTime) {
                heartBeatRepeatCounter = 0;
                TakeMeHttp.request(30, liveHeartRqst, COMMON_HEART_BEAT);
                LogUtil.e("pollHeart send commonHeartbeat success");
                WriteLogUtil.write("pollHeart send heartbeat success");
            }
        }, 1);
    }

    private void managerPopAdHeart(PopAdResp livePopAdRule) {
        managerPopAdHeart(livePopAdRule, true);
    }

    private void managerPopAdHeart(PopAdResp livePopAdRule, boolean isNew) {
        // A pop_ad_switch of 0 turns the pop-up ad off and cancels any pending countdown.
        if (livePopAdRule.pop_ad_switch == 0) {
            stopLivePopAdTimer();
            return;
        }
        // When last_num is above 0 the interval between ads is used; otherwise the delay after
        // entering is used. For example, with isNew, server_time 1000, last_time 970 and an
        // interval of 60, the counter starts at 30 and the ad request is sent on the 30th tick. If
        // the elapsed time already reaches the target, it is sent on the first tick.
        long time = livePopAdRule.last_num > 0 ? livePopAdRule.pop_ad_interval_time : livePopAdRule.pop_ad_time_after_enter;
        setLivePopAdTimerNewRepeat(time, isNew ? livePopAdRule.server_time - livePopAdRule.last_time : 0);
    }

    private void setLivePopAdTimerNewRepeat(long time, long last) {
        // Counter and target are updated even when a timer is running, so a live loop continues
        // with the new values; a new interval is created only when none is active.
        livePopAdHeartCounter = last;
        livePopAdNextTime = time;
        if (!RxUtil.isDisposed(livePopAdTimer)) {
            return;
        }
        livePopAdTimer = Observable.interval(0, 1, TimeUnit.SECONDS).subscribe(aLong -> {
            livePopAdHeartCounter++;
            if (livePopAdHeartCounter < livePopAdNextTime) {
                return;
            }
            // The timer stops itself before requesting, so each countdown sends one request. The
            // next countdown comes only from the failure callbacks or from a finish or repeat
            // event.
            stopLivePopAdTimer();
            PopAdRqst liveAdRqst = new PopAdRqst();
            liveAdRqst.live_id = localStream.live_id;
            // finish 0 asks to show the ad, while finishLivePopAd sends finish 1 for the same
            // request code.
            liveAdRqst.finish = 0;
            TakeMeHttp.request(2109, liveAdRqst, new AppHttpCallBack<PopAdResp>() {

                @Override
                public void onSuccess(PopAdResp responseBody) {
                    super.onSuccess(responseBody);
                    // On success only the show event is posted, and the countdown stays stopped
                    // until the ad is finished or repeated.
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIVE_POP_AD, anchorId));
                }

                @Override
                public void onFail(int errorCode, String failReason) {
                    super.onFail(errorCode, failReason);
                    managerPopAdHeart(localStream.live_pop_ad_rule, false);
                }

                @Override
                public void onFail(int errorCode, BackData backData) {
                    super.onFail(errorCode, backData);
                    managerPopAdHeart(localStream.live_pop_ad_rule, false);
                }
            });
        });
    }

    /**
     * Reports the ad as finished. On success the server's new rule replaces the cached one and
     * restarts with isNew true, counting the server's elapsed time; on failure the old rule
     * restarts from zero. localStream must be set.
     */
    public void finishLivePopAd() {
        PopAdRqst liveAdRqst = new PopAdRqst();
        liveAdRqst.live_id = localStream.live_id;
        liveAdRqst.finish = 1;
        TakeMeHttp.request(2109, liveAdRqst, new AppHttpCallBack<PopAdResp>() {

            @Override
            public void onSuccess(PopAdResp responseBody) {
                super.onSuccess(responseBody);
                localStream.live_pop_ad_rule = responseBody;
                managerPopAdHeart(responseBody);
            }

            @Override
            public void onFail(int errorCode, String failReason) {
                super.onFail(errorCode, failReason);
                managerPopAdHeart(localStream.live_pop_ad_rule, false);
            }

            @Override
            public void onFail(int errorCode, BackData backData) {
                super.onFail(errorCode, backData);
                managerPopAdHeart(localStream.live_pop_ad_rule, false);
            }
        });
    }

    /**
     * Applies only to time-locked rooms. Both coupon and price must parse as integers, or parseInt
     * throws. For example, price 10 with coupon 15 gives 20 > 15, so the low-coupon flag is true;
     * with coupon 25 it is false.
     */
    private void checkCoupon() {
        if (LiveUtil.isLiveTimeLock(localStream.live_type)) {
            int coupon = Integer.parseInt(UserDataCenter.getInstance().getUserData().getCoupon());
            int price = Integer.parseInt(localStream.price);
            boolean isLowCoupon = price * 2 > coupon || price > coupon;
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_PULL_LOCK_SHOW_TIME_NOT_ENOUGH, anchorId, isLowCoupon));
        }
    }

    public String getLiveId() {
        return localStream.live_id;
    }

    /**
     * Returns a partial bean holding only the live type, a password marker chosen by have_pwd, and
     * the gift icon.
     */
    public LockRoomBean getLockRoomBean() {
        LockRoomBean lockRoomBean = new LockRoomBean();
        lockRoomBean.live_type = localStream.live_type;
        lockRoomBean.originPwd = localStream.have_pwd == 1 ? "?????" : "";
        lockRoomBean.gift_icon = localStream.gift_icon;
        return lockRoomBean;
    }

    /**
     * Returns 2 for a time lock and 3 or 4 for a gift lock, depending on free_unlock. Any other
     * live type gives -1.
     */
    public int getLockDialogType() {
        if (LiveUtil.isLiveTimeLock(localStream.live_type)) {
            return 2;
        } else if (LiveUtil.isLiveGiftLock(localStream.live_type)) {
            if (localStream.free_unlock == 1) {
                return 3;
            } else {
                return 4;
            }
        }
        return -1;
    }

    public int getLockDialogTypeAfterRecvLockHome() {
        return localStream.live_type;
    }

    public void setShowRecharge(boolean isShow) {
        localStream.needShowRecharge = isShow;
    }

    public StreamResp getLocalStream() {
        return localStream;
    }

    public BadgeResp.BadgeItem getUserBadge() {
        if (this.localStream == null) {
            return null;
        }
        return this.localStream.user_badge;
    }

    /**
     * Unlike getLockDialogType, this returns 1 for an unlocked or police-flagged room. Any locked
     * type that is not a time lock falls through to 3 or 4.
     */
    public int checkPullType() {
        if (localStream.is_lock != 1 || localStream.is_police == 1) {
            return 1;
        }
        if (LiveUtil.isLiveTimeLock(localStream.live_type)) {
            return 2;
        } else {
            if (localStream.free_unlock == 1) {// 允许免费解锁
                return 3;
            } else {
                return 4;
            }
        }
    }

    public boolean isPoliceLockLive() {
        return localStream.is_police == 1 && localStream.is_lock == 1;
    }

    /**
     * Must run before config events arrive, since the observer drops events whose target does not
     * match anchorId.
     */
    public void startVideo(String anchorId) {
        this.anchorId = anchorId;
        UserStateManager.getInstance().startPull(anchorId, mLiveEvent);
    }

    /**
     * Requires a cached stream, because getLiveId dereferences localStream.
     */
    public void startLockTimes(String pwd) {
        UserStateManager.getInstance().startPullLockTimes(anchorId, getLiveId(), pwd, mLiveEvent);
    }

    /**
     * 计费模式拉流
     */
    public void startLockTime() {
        LogUtil.e("========== startLockTime, liveId = " + getLiveId() + ", anchorId = " + anchorId);
        UserStateManager.getInstance().startPullLockTime(anchorId, getLiveId(), mLiveEvent);
    }

    /**
     * Pull state and cached live data are reset before the timers stop. isLivePlaying goes false
     * first, so a later onStart will not resume heartbeats.
     */
    public void endLive(int reason) {
        isLivePlaying = false;
        UserStateManager.getInstance().stopPull(reason);
        UserDataCenter.getInstance().getLiveDataProcessor().reset();
        //结束定时器
        stopTimer();
    }

    /**
     * Each stop method also nulls its field, which lets the next start call build a fresh loop.
     */
    private void stopTimer() {
        stopCommonTimer();
        stopLockTimer();
        stopAdTimer();
        stopLivePopAdTimer();
    }

    private void stopLockTimer() {
        TakeMeHttp.cancelSubscription(lockHeart);
        lockHeart = null;
    }

    private void stopAdTimer() {
        TakeMeHttp.cancelSubscription(liveAdTimer);
        liveAdTimer = null;
    }

    private void stopLivePopAdTimer() {
        TakeMeHttp.cancelSubscription(livePopAdTimer);
        livePopAdTimer = null;
    }

    private void stopCommonTimer() {
        TakeMeHttp.cancelSubscription(commonHeart);
        commonHeart = null;
    }

    /**
     * Besides stopping timers, this disposes whatever LifeCycleHandle registered under TAG.
     */
    public void onCleared() {
        isDataInitiated = false;
        stopTimer();
        LifeCycleHandle.disposable(TAG);
    }


    public void startAdTimer() {
        // The counter is preset to a full period. The server's currentTime is used when it is
        // non-zero, and the device clock in seconds otherwise.
        mLiveAdEntity.interval = localStream.live_ad_rule.period;
        mLiveAdEntity.counter = mLiveAdEntity.interval;
        //毫秒->秒
        final long currentTime = 0 != localStream.live_ad_rule.currentTime ? localStream.live_ad_rule.currentTime : (System.currentTimeMillis() / 1000L);

        // For example, with period 60 and nextTime 15 seconds ahead, lastTime is 15. The first
        // tick lowers it to 14, giving progress 100 - 14*100/60 ≈ 76.7. A value of 60 or more
        // shows 0, and 0 or less shows 100.
        lastTime = localStream.live_ad_rule.nextTime - currentTime;
        // A refresh while the timer runs only resets lastTime and interval, and the existing loop
        // keeps ticking with them.
        if (liveAdTimer == null) {
            liveAdTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            lastTime--;
                            // With the ad switch off, the timer keeps running and posts showAd
                            // false on every tick, so turning the switch back on takes effect on
                            // the next tick.
                            if (localStream.live_ad_switch == 0) {
                                mLiveAdEntity.showAd = false; //不显示
                                adRule.postValue(mLiveAdEntity);
                                return;
                            }
                            mLiveAdEntity.showAd = true; //需要显示
                            if (localStream.live_ad_rule.num < 1) {
                                mLiveAdEntity.progress = 0F;
                                adRule.postValue(mLiveAdEntity);
                                return;
                            }
                            if (lastTime <= 0) {
                                mLiveAdEntity.progress = 100F;
                            } else {
                                if (lastTime >= mLiveAdEntity.interval) {
                                    mLiveAdEntity.progress = 0F;
                                } else {
                                    mLiveAdEntity.progress = 100F - lastTime * 100F / mLiveAdEntity.interval;
                                }
                            }
                            adRule.postValue(mLiveAdEntity);
                        }
                    });
        }
    }

    public void clickedLiveAdButton() {
        if (localStream == null || localStream.live_ad_rule == null) {
            return;
        }
        // num 0 means the quota is used up and a negative num means the feature is off; each shows
        // its own toast. Only a positive num with the countdown finished posts the reward-ad
        // event.
        if (localStream.live_ad_rule.num == 0) {
            ToastUtil.show(StringUtil.getStringFromRes(R.string.text_out_of_watch_ad_quota));
            return;
        } else if (localStream.live_ad_rule.num < 0) {
            ToastUtil.show(StringUtil.getStringFromRes(R.string.text_fun_disable));
            return;
        } else {
            //使用系统时间
            final long currentTime = System.currentTimeMillis() / 1000L;
            //进度没到100，不能点
            if (lastTime > 0) {
                return;
            }
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_REWARD_AD, localStream.live_id));
        }
    }

    public void addObserver() {
        // observeForever is not tied to a lifecycle, so removeObserver must be called to stop
        // delivery. Because it listens on the service key but re-posts on "base_event_key",
        // forwarded events do not loop back into this observer.
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    public void removeObserver() {
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).removeObserver(baseEventObserver);
    }

    /**
     * The start methods' guards keep this from stacking duplicate loops. localStream must be set
     * whenever isLivePlaying is true.
     */
    public void onStart(){
        if (isLivePlaying) {
            LogUtil.e("reStart Heart");
            WriteLogUtil.write("on start===>start heart again");
            if (LiveUtil.isLiveLock(localStream.live_type)) {
                startLockHeartBeat();
            } else {
                //心跳
                startCommonHeart();
            }
        }
    }
    public void onStop(){
        // Heartbeats stop only when the app has left the foreground, while the ad timers keep
        // running; onStart resumes the heartbeats later.
        if (!AppGlobalData.FORE_GROUND) {
            LogUtil.e("stop Heart");
            WriteLogUtil.write("on stop===>stop heart");
            stopCommonTimer();
            stopLockTimer();
        }
    }
}
