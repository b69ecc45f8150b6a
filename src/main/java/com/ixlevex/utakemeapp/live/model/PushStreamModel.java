/*
 * A ViewModel for the anchor's broadcast page, driven mostly by events read from the
 * "base_event_service_key" bus. The observer is registered in the constructor and removed in
 * onCleared. On a push-start event it writes into the shared StreamResp, starts polls for the
 * heartbeat, the chat-room beat and the game and coin gifts, and fetches the doll gift. On a
 * push-end event it fills the end-of-live statistics, stops publishing, cancels the polls and
 * sends a finish message to the chat room. currentPushState (1 = not started, 2 = living, 3 =
 * finished) decides what back-press, onStart and release do.
 */
package com.ixlevex.utakemeapp.live.model;

import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.GlobalConfig;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.base.core.entity.zego.VideoSizeChangeEvent;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.live.CombineEndLiveEntity;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.HeartBeatResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewEndLiveResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFinish;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomHeartBeat;
import com.ixlevex.utakemeapp.net.bean.http.GetCoinGiftResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.DollGiftResp;
import com.ixlevex.utakemeapp.net.message.http.DraftListResp;
import com.ixlevex.utakemeapp.net.message.http.DraftRqst;
import com.ixlevex.utakemeapp.net.message.http.GameGiftResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.LiveHeartRqst;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.filter.WordFilterName;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.beauty.IBeautyApi;
import com.ixlevex.zego.beauty.STBeauty;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.reactivex.disposables.Disposable;

public class PushStreamModel extends ViewModel {
    /**
     * Values posted to pageAction: INTENT_TO after a live ends with end type 3, FINISH_PAGE to
     * close the page, and SHOW_DIALOG when back is pressed while living.
     */
    public final static int INTENT_TO = 10;
    public final static int FINISH_PAGE = 11;
    public final static int SHOW_DIALOG = 12;
    /**
     * Registered with observeForever in the constructor, so it keeps receiving events until
     * onCleared removes it. Each case casts baseEvent.data to the type that case expects.
     */
    private final Observer<BaseEvent> baseEventObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null) {
                return;
            }
            switch (baseEvent.type) {
                case BaseEvent.TYPE_LOCK_ROOM_PREVIEW:
                case BaseEvent.TYPE_LOCK_ROOM:
                    // Both lock events mark the room locked and keep the bean for getLockRoomBean.
                    // They then re-post a plain TYPE_LOCK_ROOM without the bean to the UI bus.
                    isLock = true;
                    LockRoomBean bean = (LockRoomBean) baseEvent.data;
                    setLockRoomBean(bean);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LOCK_ROOM), true);
                    break;
                case BaseEvent.TYPE_LIVE_CHANGE_LOCK_BY_ADMIN:
                    isLock = true;
                    LockRoomBean bean1 = (LockRoomBean) baseEvent.data;
                    // For an admin-made lock, the password is first copied into originPwd.
                    // Publishing then restarts on the event's URL, and only cdnUrl, streamId and
                    // width are set on the restart parameters.
                    bean1.originPwd = bean1.password;
                    setLockRoomBean(bean1);
                    cdnUrl = bean1.url;
                    ZgStreamParam updateParam = new ZgStreamParam();
                    updateParam.cdnUrl = cdnUrl;
                    updateParam.streamId = UserDataCenter.getInstance().getUserId();
                    updateParam.width = width;
                    StreamFactory.getInstance().restartPublish(updateParam);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_CHANGE_LOCK_BY_ADMIN), true);
                    break;
                case BaseEvent.TYPE_PUSH_CHANGE_TO_LOCK:
                    LockRoomResp update = (LockRoomResp) baseEvent.data;
                    // Without a LockRoomResp the room is only marked unlocked: no publish restart,
                    // no changeLock value and no re-post happen.
                    if (update == null) {
                        isLock = false;
                        break;
                    }
                    // Seconds since the epoch, truncated to int. For example, 12,345,678 ms gives
                    // 12345, which is written to both lock_time and current_time of
                    // streamResp.live_pay. This needs live_pay to be non-null.
                    int time = (int) (System.currentTimeMillis() / 1000L);
                    streamResp.live_pay.lock_time = time;
                    streamResp.live_pay.current_time = time;
                    cdnUrl = update.url;
                    ZgStreamParam param = new ZgStreamParam();
                    param.cdnUrl = cdnUrl;
                    param.streamId = UserDataCenter.getInstance().getUserId();
                    param.width = width;
                    StreamFactory.getInstance().restartPublish(param);
                    // changeLock serves observers of this ViewModel, while the bus re-post carries
                    // the same update to other listeners.
                    changeLock.setValue(update);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PUSH_CHANGE_TO_LOCK, update), true);
                    break;


                case BaseEvent.TYPE_VIDEO_SIZE_CHANGE:
                    VideoSizeChangeEvent sizeChangeEvent = (VideoSizeChangeEvent) baseEvent.data;
                    // Size changes for any stream other than the current user's own id are
                    // dropped. Only the anchor's stream is forwarded, and it uses the one-argument
                    // postValue.
                    if (!StringUtil.isEqual(UserDataCenter.getInstance().getUserId(), sizeChangeEvent.streamID))
                        return;
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_VIDEO_SIZE_CHANGE, sizeChangeEvent));
                    break;

                case BaseEvent.TYPE_PUSH_START:
                    // Order matters here. streamResp is filled first, because startRoomBeat reads
                    // room_id from it on every tick. A fresh LiveHeartRqst is created, so the
                    // heartbeat and getLiveId carry the new live_id. The UI and the polls are
                    // switched on, and liveWrapStart is posted last.
                    currentPushState = 2;
                    NewLiveStartResp startLiveResp = (NewLiveStartResp) baseEvent.data;
                    startLiveResp.copyToStreamResp(streamResp);
                    liveHeartRqst = new LiveHeartRqst();
                    liveHeartRqst.live_id = startLiveResp.live_id + "";
                    isShowStartLiveBtn.set(false);
                    isShowStreamView.set(true);
                    cdnUrl = startLiveResp.url;
                    startHeartBeat();
                    startRoomBeat();
                    getDollGift();
                    startGameGiftBeat();
                    startCoinGiftBeat();
                    liveWrapStart.setValue(startLiveResp);
                    break;
                case BaseEvent.TYPE_PUSH_END:
                    // With a null end payload, publishing stops using only the anchor stream id
                    // and the page closes. No statistics are shown and the polls are not cancelled
                    // here.
                    currentPushState = 3;
                    CombineEndLiveEntity endLiveResp = (CombineEndLiveEntity) baseEvent.data;
                    ZgStreamParam stopParam = new ZgStreamParam();
                    stopParam.anchorStreamId = UserDataCenter.getInstance().getUserId();
                    if (endLiveResp == null) {
                        StreamFactory.getInstance().stopPublish(stopParam);
                        pageAction.setValue(FINISH_PAGE);
                        break;
                    }
                    NewEndLiveResp endLiveResp1 = endLiveResp.endLiveResp;
                    // A record flag of exactly 1 asks the UI to show the replay-confirm dialog
                    // with the record info.
                    if (endLiveResp1.record_info != null && 1 == endLiveResp1.record_info.record) {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_SHOW_REPLAY_CONFIRM_DIALOG, endLiveResp1.record_info), true);
                    }
                    // live_time is multiplied into milliseconds as a long, so 90 becomes 90000 ms
                    // before formatting and large values do not overflow int.
                    liveDuration.set(TimeUtils.format(endLiveResp1.live_time * 1000L));
                    liveNum.set(endLiveResp1.max_people + "");
                    comeIn.set(endLiveResp1.total_income + "");
                    fansGain.set(endLiveResp1.live_fans + "");
                    isShowLiveLayout.set(false);
                    isShowLiveEndLayout.set(true);
                    // Only this branch adds the audience stream id and the CDN URL to the stop
                    // parameters.
                    stopParam.audienceStreamId = audienceId;
                    stopParam.cdnUrl = cdnUrl;
                    StreamFactory.getInstance().stopPublish(stopParam);
                    // All four polls are cancelled. onStart will not restart the heartbeat
                    // afterwards, because currentPushState is now 3.
                    TakeMeHttp.cancelSubscription(heartBeat);
                    TakeMeHttp.cancelSubscription(roomBeat);
                    TakeMeHttp.cancelSubscription(gameGiftBeat);
                    TakeMeHttp.cancelSubscription(coinGiftBeat);
                    // end_type_extra is set by endLiveByReason. With type 3, the message from
                    // getChatFinishMsg is sent and the page is asked to navigate. Any other type
                    // sends a plain ChatRoomFinish and leaves the page as it is.
                    if (end_type_extra == 3) {
                        WriteLogUtil.write("RongMsg send room end msg  room_id=" + streamResp.room_id);
                        ChatRoomKit.sendMessage(streamResp.room_id, ChatRoomKit.getChatFinishMsg());
                        pageAction.setValue(INTENT_TO);
                    } else {
                        WriteLogUtil.write("RongMsg send room end msg  room_id=" + streamResp.room_id);
                        ChatRoomKit.sendMessage(streamResp.room_id, new ChatRoomFinish());
                    }
                    // End type 1 additionally shows the push-stream-failure toast.
                    if (end_type_extra == 1) {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_push_stream_fail));
                    }
                    // liveWrapEnd is posted after the layouts have flipped and the stream has
                    // stopped.
                    liveWrapEnd.setValue(endLiveResp);
                    break;
                case BaseEvent.TYPE_BLOCK_BY_SERVER:
                    // A server block changes no state here. The same event object is forwarded
                    // unchanged to the UI bus.
                    LogUtil.e("============ endLive by message model");
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(baseEvent);
                    break;
                // Codes 127 and 126 set how many heartbeat poll ticks pass between requests: a
                // request every 30th tick or every 5th tick.
                case 127:
                    heartBeatRepeatTime = 30;
                    break;
                case 126:
                    heartBeatRepeatTime = 5;
                    break;

            }
        }

    };
    /**
     * View flags bound to the layout. The constructor starts with the stream view hidden, the
     * start button shown, the live layout shown, and the end and kick layouts hidden.
     */
    public ObservableField<Boolean> isShowStreamView;
    public ObservableField<Boolean> isShowStartLiveBtn;
    public ObservableField<Boolean> isShowLiveLayout;
    public ObservableField<Boolean> isShowLiveEndLayout;
    public ObservableField<Boolean> isShowLiveKickLayout;
    /**
     * End-of-live statistics. They are filled only when a non-null end payload arrives.
     */
    public ObservableField<String> liveDuration;
    public ObservableField<String> liveNum;
    public ObservableField<String> fansGain;
    public ObservableField<String> comeIn;
    @Deprecated
    public ObservableField<String> mDollIncome;
    public ObservableField<String> userLogo;
    public boolean frontCam = true;
    /**
     * Outputs observed by the page. Each is set from a bus event or from an HTTP or poll callback
     * in this model.
     */
    public MutableLiveData<NewLiveStartResp> liveWrapStart;
    public MutableLiveData<CombineEndLiveEntity> liveWrapEnd;
    public MutableLiveData<LockRoomResp> changeLock;
    public MutableLiveData<GiftListResp.GiftItem> mDollGift;
    public MutableLiveData<GameGiftResp> mGameGift;
    public MutableLiveData<GetCoinGiftResp> mCoinGift;
    public MutableLiveData<DraftListResp> highLight;
    public MutableLiveData<Integer> pageAction;
    public MutableLiveData<HeartBeatResp> heartBeatLiveData;

    /**
     * Set true by every lock event; set false only when a push-change-to-lock event arrives
     * without data.
     */
    public boolean isLock;
    public String audienceId;
    /**
     * Replaced on start, on an admin lock and on a push lock. It is passed to the stop call when
     * the live ends.
     */
    public String cdnUrl;
    private final IBeautyApi beautyApi;
    private LockRoomBean lockRoomBean;
    /**
     * Replaced at each live start. Its live_id is what getLiveId returns and what every heartbeat
     * sends.
     */
    private LiveHeartRqst liveHeartRqst = new LiveHeartRqst();
    /**
     * The same message instance is sent on every room-beat tick.
     */
    private final ChatRoomHeartBeat chatRoomHeartBeat = new ChatRoomHeartBeat();
    /**
     * Fetched once in the constructor. The start and lock events write into this object.
     */
    private final StreamResp streamResp;

    /**
     * Handles of the four polls. heartBeat is set to null when onStop cancels it, and onStart uses
     * that null to decide whether to restart it.
     */
    private Disposable heartBeat;
    private Disposable roomBeat;
    private Disposable gameGiftBeat;
    private Disposable coinGiftBeat;
    /**
     * The heartbeat poll increments the counter on every tick and sends a request once the counter
     * reaches heartBeatRepeatTime, then resets it to 0.
     */
    int heartBeatRepeatTime = 5;
    int heartBeatRepeatCounter = 0;

    private int currentPushState = 1;//1-not started 2-living 3-finished

    /**
     * The end reason recorded by endLiveByReason. The push-end handler reads it, and onCleared
     * raises any value below 1 to 4.
     */
    private int end_type_extra;
    /**
     * Chosen in the constructor from the configured definition; the setters can change them before
     * startLive. Width also forms the heartbeat clarity, for example 540 becomes "540P".
     */
    private int width;
    private int height;
    private int bitrate;
    /**
     * True for every end reason except 1010.
     */
    private boolean showBan;
    /**
     * 直播模式，默认为 0；值为 1 时表示 Pc 模式
     */
    private int mLiveMode = 0;

    /**
     * The room id is the live id and the stream id is the user id. The current width, height and
     * bitrate are used, so any setter calls must come before this method.
     */
    public void startLive(TextureView preView, NewLiveStartResp startLiveResp) {
        ZgStreamParam streamParam = new ZgStreamParam();
        streamParam.roomId = startLiveResp.live_id + "";
        streamParam.streamId = UserDataCenter.getInstance().getUserId();
        // The assignment stores the PC flag and also picks the URL: PC live types publish to
        // pull_url, all others to url.
        if (streamParam.isPc = LiveUtil.isLivePc(startLiveResp.live_type)) {
            streamParam.cdnUrl = startLiveResp.pull_url;
        } else {
            streamParam.cdnUrl = startLiveResp.url;
        }
        streamParam.width = width;
        streamParam.height = height;
        streamParam.bitrate = bitrate;
        StreamFactory.getInstance().startPublish(streamParam, preView);
    }

    /**
     * Notifications are closed here and reopened in release. The stream start time is recorded,
     * and beautification follows the configured switch.
     */
    public PushStreamModel() {
        isShowStreamView = new ObservableField<>(false);
        isShowStartLiveBtn = new ObservableField<>(true);
        isShowLiveLayout = new ObservableField<>(true);
        isShowLiveEndLayout = new ObservableField<>(false);
        isShowLiveKickLayout = new ObservableField<>(false);

        userLogo = new ObservableField<>(UserDataCenter.getInstance().getUserLogo());

        liveWrapStart = new MutableLiveData<>();
        liveWrapEnd = new MutableLiveData<>();
        changeLock = new MutableLiveData<>();
        mDollGift = new MutableLiveData<>();
        mGameGift = new MutableLiveData<>();
        mCoinGift = new MutableLiveData<>();
        highLight = new MutableLiveData<>();
        pageAction = new MutableLiveData<>();
        heartBeatLiveData = new MutableLiveData<>();
        liveDuration = new ObservableField<>();
        liveNum = new ObservableField<>();
        fansGain = new ObservableField<>();
        comeIn = new ObservableField<>();
        mDollIncome = new ObservableField<>();
        beautyApi = new STBeauty();
        GlobalConfig.getInstance().closeNotification();
        AppGlobalData.STREAM_START_TIME = System.currentTimeMillis();
        beautyApi.enableBeautify(NewAppConfig.getInstance().hasBeautySwitch());
        PersonHelper.setLastFaceParam();
        streamResp = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp();

        PersonHelper.Definition definition = null;
        DefinitionBean liveDefinition = NewAppConfig.getInstance().getLiveDefinition();
        // The configured definition key is looked up in supportDefinition. If the config is absent
        // or the key is unknown, each of width, height and bitrate falls back to the "360P" entry,
        // which then must exist.
        if (liveDefinition != null) {
            definition = PersonHelper.supportDefinition.get(liveDefinition.def);
        }

        PersonHelper.Definition defaultDefinition = PersonHelper.supportDefinition.get("360P");
        LogUtil.e("PushStreamModel definition=" + JsonUtil.toJson(definition) + " defaultDefinition=" + JsonUtil.toJson(defaultDefinition));
        width = definition != null ? definition.width : defaultDefinition.width;
        height = definition != null ? definition.height : defaultDefinition.height;
        bitrate = definition != null ? definition.bitrate : defaultDefinition.bitrate;

        // From here on, service events reach baseEventObserver until onCleared removes it.
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).observeForever(baseEventObserver);
        LiveMediaModel.getInstance();
    }

    public LockRoomBean getLockRoomBean() {
        return lockRoomBean;
    }

    public void setLockRoomBean(LockRoomBean lockRoomBean) {
        this.lockRoomBean = lockRoomBean;
    }

    /**
     * True only in state 2, between the push-start and push-end events.
     */
    public boolean isLive() {
        return currentPushState == 2;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public StreamResp getStreamResp() {
        return streamResp;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Returns the live_id of the request created at the last start, or an empty string if the
     * request is null.
     */
    public String getLiveId() {
        return liveHeartRqst == null ? "" : liveHeartRqst.live_id;
    }

    /**
     * A null or empty title skips filtering and is passed on as is. Otherwise, if index 1 of the
     * filter result is non-empty, a toast shows it and nothing starts; if not, the title is
     * replaced by index 0. This model's own live state changes only when TYPE_PUSH_START arrives
     * on the bus.
     */
    public void startLive(String title) {
        WriteLogUtil.write("PushStreamActivity:startLive enter");
        if (!TextUtils.isEmpty(title)) {
            String[] filterResult = WordFilterName.doFilter(title);
            if (!TextUtils.isEmpty(filterResult[1]))//如果包含敏感词汇
            {
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterResult[1]));
                return;
            }
            title = filterResult[0];
        }
        UserStateManager.getInstance().startPush(title, mLiveMode);
    }

    /**
     * 请求娃娃礼物信息，主播只取第一个
     */
    private void getDollGift() {
        // Request 134. Only when the list has at least one item and the user is an anchor does the
        // first item become the global doll id and get posted to mDollGift.
        TakeMeHttp.request(134, new AppHttpCallBack<DollGiftResp>() {
            @Override
            public void onSuccess(DollGiftResp model) {
                if (model.list.size() > 0 && UserDataCenter.getInstance().isUserAnchor()) {
                    GiftListResp.GiftItem giftItem = model.list.get(0);
                    AppGlobalData.mDollId = giftItem.gift_id;
                    mDollGift.setValue(giftItem);
                }
            }
        });
    }

    /**
     * Any earlier poll is cancelled first, so repeated start events do not stack two game-gift
     * loops. The poll interval argument is 23.
     */
    private void startGameGiftBeat() {
        TakeMeHttp.cancelSubscription(gameGiftBeat);
        gameGiftBeat = null;
        gameGiftBeat = RxUtil.startPollRequest(() -> TakeMeHttp.request(2204, new AppHttpCallBack<GameGiftResp>() {
            @Override
            public void onSuccess(GameGiftResp model) {
                mGameGift.setValue(model);
            }
        }), 23);
    }


    /**
     * Same cancel-then-restart pattern as the game-gift poll, using request 2702 and an interval
     * argument of 23.
     */
    private void startCoinGiftBeat() {
        TakeMeHttp.cancelSubscription(coinGiftBeat);
        coinGiftBeat = null;
        coinGiftBeat = RxUtil.startPollRequest(() -> TakeMeHttp.request(2702, new AppHttpCallBack<GetCoinGiftResp>() {
            @Override
            public void onSuccess(GetCoinGiftResp model) {
                mCoinGift.setValue(model);
            }
        }), 23);
    }

    /**
     * The poll interval argument is 1, and heartBeatRepeatCounter thins it out. With a repeat time
     * of 5, ticks 1 to 4 return early, tick 5 sends request 30 and resets the counter. Switching
     * to 30 lets the counter keep counting up to 30.
     */
    private void startHeartBeat() {
        TakeMeHttp.cancelSubscription(heartBeat);
        heartBeat = null;
        heartBeat = RxUtil.startPollRequest(() -> {
            heartBeatRepeatCounter++;
            if (heartBeatRepeatCounter < heartBeatRepeatTime) {
                return;
            }
            heartBeatRepeatCounter = 0;
            liveHeartRqst.clarity = width + "P";
            TakeMeHttp.request(30, liveHeartRqst, new AppHttpCallBack<HeartBeatResp>() {
                @Override
                public void onSuccess(HeartBeatResp model) {
                    super.onSuccess(model);
                    heartBeatLiveData.setValue(model);
                }

                @Override
                public void onFail(int code, BackData backData) {
                    super.onFail(code, backData);
                    WriteLogUtil.write("live heart beat fail-->code" + code + "----errorCode--->" + backData.errorCode);
                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    WriteLogUtil.write("live heart beat fail-->" + msg);
                }
            });

            // Written right after the request is issued, before any response arrives.
            WriteLogUtil.write("PushStreamActivity:pollHeart send heartbeat success");
        }, 1);
    }

    /**
     * Sends the shared ChatRoomHeartBeat with an interval argument of 2400. room_id is read on
     * each tick, so it follows the latest streamResp.
     */
    private void startRoomBeat() {
        TakeMeHttp.cancelSubscription(roomBeat);
        roomBeat = null;
        roomBeat = RxUtil.startPollRequest(() -> {
            ChatRoomKit.sendMessage(streamResp.room_id, chatRoomHeartBeat);
        }, 2400);
    }

    /**
     * Restarts the heartbeat only while living and only if onStop set the handle to null.
     */
    public void onStart() {
        if (currentPushState == 2 && heartBeat == null) {
            LogUtil.e("reStart Heart");
            WriteLogUtil.write("on start===>start heart again");
            startHeartBeat();
        }
    }

    public void onResume() {
        beautyApi.onResume();
    }

    public void onPause() {
        beautyApi.onPause();
    }

    /**
     * Only the heartbeat is cancelled, and only when the app is not in the foreground. The room
     * and gift polls keep running.
     */
    public void onStop() {
        if (!AppGlobalData.FORE_GROUND) {
            LogUtil.e("stop Heart");
            WriteLogUtil.write("on stop===>stop heart");
            TakeMeHttp.cancelSubscription(heartBeat);
            heartBeat = null;
        }
    }

    /**
     * While living, the game dialog is dismissed on the UI bus and a confirmation dialog is
     * requested. Before the start, stopPush(2) is called. In any other state the page closes.
     */
    public void onBackPressed() {
        WriteLogUtil.write("push stream model back pressed");
        if (currentPushState == 2) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_DIALOG_GAME_DISMISS));
            pageAction.setValue(SHOW_DIALOG);
        } else if (currentPushState == 1) {
            UserStateManager.getInstance().stopPush(2);
        } else {//不管是3还是0是都要退出界面的
            pageAction.setValue(FINISH_PAGE);
        }
    }

    /**
     * End reason 1010 is stored as 6 with showBan false; every other reason is stored as is.
     * end_type_extra is set before stopPush so the push-end handler can read it, and highlights
     * are requested right after.
     */
    public void endLiveByReason(int reason) {
        WriteLogUtil.write("PushStreamActivity:endLiveByReason enter" + reason);
        if (reason == 1010) {//自己点结束直播 这个不弹框
            showBan = false;
            reason = 6;
        } else {
            showBan = true;
        }
        end_type_extra = reason;
        UserStateManager.getInstance().stopPush(reason);
        getHighlight();
    }

    private void getHighlight() {
        DraftRqst rqst = new DraftRqst();
        // The live id comes from the shared streamResp, which was filled at the start event.
        rqst.live_id = streamResp.live_id;
        TakeMeHttp.request(185, rqst, new AppHttpCallBack<DraftListResp>() {
            @Override
            public void onSuccess(DraftListResp model) {
                WriteLogUtil.write("PushStreamActivity:getHighlight success");
                highLight.setValue(model);
            }
        });
    }

    /**
     * Reopens notifications and cancels all polls. Then, by state: a running live is ended with
     * the stored reason, a live not yet started is stopped with 2, and otherwise the page is
     * closed.
     */
    private void release() {
        WriteLogUtil.write("PushStreamActivity:release enter");
        GlobalConfig.getInstance().openNotification();
        TakeMeHttp.cancelSubscription(heartBeat);
        TakeMeHttp.cancelSubscription(roomBeat);
        TakeMeHttp.cancelSubscription(gameGiftBeat);
        TakeMeHttp.cancelSubscription(coinGiftBeat);
        if (currentPushState == 2) {
            endLiveByReason(end_type_extra);
        } else if (currentPushState == 1) {
            UserStateManager.getInstance().stopPush(2);
        } else {//不管是3还是0是都要退出界面的
            pageAction.setValue(FINISH_PAGE);
        }
    }

    /**
     * Both the close icon and the back text close the page, with no state change.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close ||
                viewId == R.id.tv_back
        ) {
            pageAction.setValue(FINISH_PAGE);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Beautification is turned off and the bus observer is removed before release. A missing
        // end type becomes 4 (for example 0 → 4), while 6 from a user-initiated end stays 6.
        beautyApi.enableBeautify(false);
        LiveDataBus.get().with("base_event_service_key", BaseEvent.class).removeObserver(baseEventObserver);
        LiveMediaModel.getInstance().onClear();
        if (end_type_extra < 1) {
            end_type_extra = 4;
        }
        release();
        // The state is set to finished after release runs, so release still ends a running live.
        currentPushState = 3;
    }

    /**
     * Passed to startPush when the live starts; a value of 1 makes isModePcLive return true.
     */
    public void setLiveMode(int liveMode) {
        this.mLiveMode = liveMode;
    }

    public int getLiveMode() {
        return mLiveMode;
    }

    public boolean isModePcLive() {
        return 1 == mLiveMode;
    }
}
