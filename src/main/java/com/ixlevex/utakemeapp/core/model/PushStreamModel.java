/*
 * Drives the broadcaster's start-live page: the constructor asks the repository for publish
 * config, which arrives in liveWrapConfig, and picks a video size. Until setStreamResp is called,
 * streamResp stays null, so setStreamResp must come before setStartLiveResp, setLockParam,
 * showGiftMessage or startRoomBeat. startLive sends a request whose answer lands in liveWrapStart;
 * the page hands it back to setStartLiveResp, which starts publishing and the heartbeat poll.
 * endLiveByReason sends the end request into liveWrapEnd, and setWrapEndResp then stops publishing
 * and fills the summary fields. currentState moves INIT → REQUEST → ING → REQUEST → OVER, and
 * REQUEST blocks repeated start and end calls while a request is in flight.
 */
package com.ixlevex.utakemeapp.core.model;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.DraftListResp;
import com.ixlevex.utakemeapp.bean.http.EndLiveResp;
import com.ixlevex.utakemeapp.bean.http.EndLiveRqst;
import com.ixlevex.utakemeapp.bean.http.LiveHeartRqst;
import com.ixlevex.utakemeapp.bean.http.LockRoomResp;
import com.ixlevex.utakemeapp.bean.http.StartLiveResp;
import com.ixlevex.utakemeapp.bean.http.StartLiveRqst;
import com.ixlevex.utakemeapp.bean.http.StreamResp;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.core.WrapResp;
import com.ixlevex.utakemeapp.core.repository.PushStreamRepository;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.rong.filter.WordFilterName;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFinish;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGMediaManager;

import io.reactivex.disposables.Disposable;

/**
 * 开播页 model
 */
public class PushStreamModel extends ViewModel {

    /**
     * Values posted to pageAction for the observing page: finish, navigate after end type 3, or
     * show the confirm dialog on back while live.
     */
    public final static int INTENT_TO = 10;
    public final static int FINISH_PAGE = 11;
    public final static int SHOW_DIALOG = 12;
    private final static int STATE_INIT = 0; //[!-NOTE] 没有从服务器拿到正确状态，不能确定开播情况
    private final static int STATE_REQUEST = 1;
    private final static int STATE_ING = 2;
    private final static int STATE_OVER = 3;
    /**
     * Only STATE_ING counts as live for isLive, getLiveId, onStart, onBackPressed and release.
     */
    private int currentState = STATE_INIT;//是否正在直播
    private StreamResp streamResp;

    public boolean frontCam = true;

    public boolean isLive() {
        return currentState == STATE_ING;
    }

    public boolean isLock() {
        return isLock;
    }

    private boolean showBan;
    public boolean isLock;
    /**
     * Set when the start succeeds and used to format the live duration when the end response
     * arrives.
     */
    private long startTime;
    private Disposable heartBeat;
    private Disposable roomBeat;

    /**
     * Set from outside and passed to stopPublish in both end paths.
     */
    public String audienceId;
    /**
     * These request objects are reused: liveRqst gathers lock params and the title, and the live
     * id is copied into the heart and end requests on a successful start.
     */
    private StartLiveRqst liveRqst = new StartLiveRqst();
    private LiveHeartRqst liveHeartRqst = new LiveHeartRqst();
    private EndLiveRqst endLiveRqst = new EndLiveRqst();
    private PushStreamRepository pushStreamRepository = new PushStreamRepository();
    public ObservableField<Boolean> isShowStreamView = new ObservableField<>(false);//播流画面展示情况
    public ObservableField<Boolean> isShowStartLiveBtn = new ObservableField<>(true);//开播按钮展示情况
    public ObservableField<Boolean> isShowLiveLayout = new ObservableField<>(true);//开播布局展示情况
    public ObservableField<Boolean> isShowLiveEndLayout = new ObservableField<>(false);//结束直播布局展示情况
    public ObservableField<Boolean> isShowLiveKickLayout = new ObservableField<>(false);//结束直播请离主播布局展示情况
    public ObservableField<String> liveDuration = new ObservableField<>();
    public ObservableField<String> liveNum = new ObservableField<>();
    public ObservableField<String> fansGain = new ObservableField<>();
    public ObservableField<String> comeIn = new ObservableField<>();
    public ObservableField<String> userLogo = new ObservableField<>(User.getIcon());
    public MutableLiveData<WrapResp<StartLiveResp>> liveWrapStart = new MutableLiveData<>();
    public MutableLiveData<WrapResp<EndLiveResp>> liveWrapEnd = new MutableLiveData<>();
    public MutableLiveData<WrapResp<StreamResp>> liveWrapConfig = new MutableLiveData<>();
    public MutableLiveData<WrapResp<LockRoomResp>> changeLock = new MutableLiveData<>();
    public MutableLiveData<WrapResp<DraftListResp>> highLight = new MutableLiveData<>();
    public MutableLiveData<Integer> pageAction = new MutableLiveData<>();
    /**
     * Kept from the start response so that stopPublish in setWrapEndResp and release uses the same
     * URL.
     */
    public String cdnUrl;
    private int width;
    private int height;
    private int bitrate;

    public PushStreamModel() {
        // The config arrives asynchronously in liveWrapConfig and is not stored here.
        pushStreamRepository.publishConfig(liveWrapConfig);
        // If AppConfig.live_definition is null or its def key is not in supportDefinition, the
        // "360P" entry is used for all three values.
        PersonHelper.Definition definition = AppConfig.live_definition != null ? PersonHelper.supportDefinition.get(AppConfig.live_definition.def) : null;
        PersonHelper.Definition def = PersonHelper.supportDefinition.get("360P");
        width = definition != null ? definition.width : def.width;
        height = definition != null ? definition.height : def.height;
        bitrate = definition != null ? definition.bitrate : def.bitrate;
        ZGMediaManager.getInstance().init();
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

    /**
     * 通过服务器数据设置
     */
    public void setStreamResp(StreamResp streamResp) {
        // Storing and handling the response together keeps DataHolder.roomId and the user flags in
        // step with streamResp.
        this.streamResp = streamResp;
        handleData();
    }

    private void handleData() {
        DataHolder.roomId = streamResp.room_id;
        User.setUserPermission(streamResp.permission);
        // is_notdisturb 1 maps to user state 2, and any other value maps to 1.
        User.setUserState(streamResp.is_notdisturb == 1 ? 2 : 1);
    }

    public void setStartLiveResp(WrapResp<StartLiveResp> wrapStart) {
        // 1001 is the success code; any other code goes back to INIT so startLive can be tried
        // again.
        if (wrapStart.code == 1001) {
            currentState = STATE_ING;
            AppConfig.barrage_all_price = wrapStart.data.barrage_price;
            AppConfig.barrage_all_price_un = wrapStart.data.barrage_price_unclick;
            AppConfig.barrage_room_price = wrapStart.data.barrage_price_live;
            // The same live id is copied to streamResp, DataHolder, the end request and the
            // heartbeat request, because getLiveId and the heartbeat read it from liveHeartRqst.
            streamResp.live_id = wrapStart.data.live_id;
            streamResp.live_game_switch = wrapStart.data.live_game_switch;
            DataHolder.liveId = wrapStart.data.live_id;
            endLiveRqst.live_id = wrapStart.data.live_id;
            liveHeartRqst.live_id = wrapStart.data.live_id;
            isShowStartLiveBtn.set(false);
            isShowStreamView.set(true);
            streamResp.live_robot_cycles = wrapStart.data.live_robot_cycles;
            streamResp.display_gift_message = wrapStart.data.display_gift_message;
            startTime = System.currentTimeMillis();
            // Any earlier heartbeat is cancelled inside startHeartBeat, so a repeated success does
            // not run two polls.
            startHeartBeat();
            cdnUrl = wrapStart.data.url;
            // The width, height and bitrate at this moment are used; setters called later change
            // only the clarity sent in the heartbeat.
            ZGApiManager.getInstance()
                    .startPublish(wrapStart.data.live_id, User.getUser_id(), wrapStart.data.url, width, height, bitrate);
        } else {
            currentState = STATE_INIT;
        }
    }

    public boolean showGiftMessage() {
        return streamResp.display_gift_message == 1;
    }

    public String getLiveId() {
        // Returns an empty string unless live, even though liveHeartRqst still holds the last id
        // after the end.
        return currentState != STATE_ING ? "" : liveHeartRqst.live_id;
    }

    public void setWrapEndResp(WrapResp<EndLiveResp> wrapEndResp) {
        if (wrapEndResp.code == 1001) {
            currentState = STATE_OVER;
            // Publishing and both polls stop only after the server confirms the end; a failed end
            // posts FINISH_PAGE instead.
            ZGApiManager.getInstance().stopPublish(User.getUser_id(), audienceId, cdnUrl);
            TakeMeHttp.cancelSubscription(heartBeat);
            TakeMeHttp.cancelSubscription(roomBeat);
            liveDuration.set(TimeUtils.format(System.currentTimeMillis() - startTime));
            liveNum.set(wrapEndResp.data.max_people);
            comeIn.set(wrapEndResp.data.total_income);
            fansGain.set(wrapEndResp.data.live_fans);
            isShowLiveLayout.set(false);
            isShowLiveEndLayout.set(true);
            // endLiveByReason maps 1010 to 6 with showBan false, so the kick layout shows only
            // when a caller passes 6 itself.
            isShowLiveKickLayout.set(endLiveRqst.end_type_extra == 6 && showBan);
            // End type 3 sends the message from getChatFinishMsg and navigates with INTENT_TO;
            // every other type sends a plain ChatRoomFinish and stays on the summary.
            if (endLiveRqst.end_type_extra == 3) {
                WriteLogUtil.write("RongMsg send room end msg  room_id=" + streamResp.room_id);
                ChatRoomKit.sendMessage(streamResp.room_id, ChatRoomKit.getChatFinishMsg());
                pageAction.setValue(INTENT_TO);
            } else {
                WriteLogUtil.write("RongMsg send room end msg  room_id=" + streamResp.room_id);
                ChatRoomKit.sendMessage(streamResp.room_id, new ChatRoomFinish());
            }
            // Type 1 comes from endLiveWithPublishFail, so this toast reports the publish failure.
            if (endLiveRqst.end_type_extra == 1) {
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_push_stream_fail));
            }
        } else {
            pageAction.setValue(FINISH_PAGE);
        }
    }

    /**
     * The params go into liveRqst and take effect on the next startLive; streamResp must already
     * be set.
     */
    public void setLockParam(LockRoomBean lockRoomBean) {
        liveRqst.price = lockRoomBean.price;
        liveRqst.live_type = lockRoomBean.live_type;
        liveRqst.gift_id = lockRoomBean.gift_id;
        liveRqst.gift_num = lockRoomBean.gift_num;
        liveRqst.pwd = lockRoomBean.pwd;
        streamResp.is_lock = 1;
    }

    public void changeToLock(LockRoomBean lockRoomBean) {
        // A fresh request is built so that liveRqst, used for startLive, is left unchanged; the
        // result arrives in changeLock.
        StartLiveRqst rqst = new StartLiveRqst();
        rqst.price = lockRoomBean.price;
        rqst.live_type = lockRoomBean.live_type;
        rqst.gift_id = lockRoomBean.gift_id;
        rqst.gift_num = lockRoomBean.gift_num;
        rqst.pwd = lockRoomBean.pwd;
        pushStreamRepository.changeToLock(rqst, changeLock);
    }

    /**
     * 开播
     */
    public void startLive(String title) {
        // A start already in flight makes this a no-op.
        if (currentState == STATE_REQUEST) {
            return;
        }
        WriteLogUtil.write("PushStreamActivity:startLive enter");
        if (!TextUtils.isEmpty(title)) {
            // doFilter returns the filtered title at [0] and the matched words at [1]; any match
            // aborts with a toast and leaves currentState unchanged. An empty title keeps the
            // previous liveRqst.title.
            String[] ss = WordFilterName.doFilter(title);
            if (!TextUtils.isEmpty(ss[1])) {
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, ss[1]));
                return;
            } else {
                liveRqst.title = ss[0];
            }
        }
        currentState = STATE_REQUEST;
        pushStreamRepository.startLive(liveRqst, liveWrapStart);
    }

    private void startHeartBeat() {
        // The previous poll is cancelled first so only one heartbeat runs.
        TakeMeHttp.cancelSubscription(heartBeat);
        heartBeat = null;
        heartBeat = RxUtil.startPollRequest(() -> {
            // The clarity is rebuilt on each tick from the current width, e.g. width 360 gives
            // "360P".
            liveHeartRqst.clarity = width + "P";
            TakeMeHttp.request(30, liveHeartRqst, TakeMeHttp.LIVE_HEART_BEAT);
            WriteLogUtil.write("PushStreamActivity:pollHeart send heartbeat success");
        }, 30);
    }

    public void startRoomBeat() {
        TakeMeHttp.cancelSubscription(roomBeat);
        roomBeat = null;
        // Uses streamResp.room_id, so setStreamResp must have been called.
        roomBeat = pushStreamRepository.startRoomHeartBeat(streamResp.room_id);
    }

    public void onStart() {
        // heartBeat is null only after onStop cancelled it in the background, so this restarts the
        // poll only in that case while live.
        if (currentState == STATE_ING && heartBeat == null) {
            LogUtil.e("reStart Heart");
            WriteLogUtil.write("on start===>start heart again");
            startHeartBeat();
        }
    }

    public void onStop() {
        // The heartbeat stops only when the app as a whole is not in the foreground.
        if (!AppData.FORE_GROUND) {
            LogUtil.e("stop Heart");
            WriteLogUtil.write("on stop===>stop heart");
            TakeMeHttp.cancelSubscription(heartBeat);
            heartBeat = null;
        }
    }

    public void onBackPressed() {
        WriteLogUtil.write("push stream model back pressed currentState=" + currentState);
        if (currentState != STATE_ING) {
            pageAction.setValue(FINISH_PAGE);
        } else {
            // While live, back does not leave the page: it posts BaseEvent(82) on the bus and asks
            // for the confirm dialog.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(82));
            pageAction.setValue(SHOW_DIALOG);
        }
    }

    public void endLiveWithPublishFail() {
        endLiveByReason(1);
    }

    public void endLiveByReason(int type) {
        if (currentState == STATE_ING && currentState != STATE_REQUEST) {
            // Moving to REQUEST makes later calls no-ops until the end response; the state stays
            // REQUEST until setWrapEndResp handles that response.
            currentState = STATE_REQUEST;
            WriteLogUtil.write("PushStreamActivity:endLiveByReason enter" + type);
            // For type 3 the call id and flag 2 are attached only when DataHolder.videoParamBean
            // exists.
            if (type == 3) {
                if (DataHolder.videoParamBean != null) {
                    endLiveRqst.call_id = DataHolder.videoParamBean.call_id;
                    endLiveRqst.flag = 2;
                }
            } else if (type == 1010) {
                // 1010 is sent as 6 with showBan false, which hides the kick layout later.
                type = 6;
                showBan = false;
            } else {
                showBan = true;
            }
            endLiveRqst.end_type_extra = type;
            pushStreamRepository.endLive(endLiveRqst, liveWrapEnd);
            // The highlight request goes out together with the end request, and its result arrives
            // in highLight.
            pushStreamRepository.getHighlight(liveHeartRqst.live_id, highLight);
        }
    }

    /**
     * Publishing and both polls always stop here; if the end was never confirmed, the finish
     * message and a fire-and-forget end request are sent too.
     */
    private void release() {
        WriteLogUtil.write("PushStreamActivity:release enter");
        RongManager.instance.openNotification();
        TakeMeHttp.cancelSubscription(heartBeat);
        TakeMeHttp.cancelSubscription(roomBeat);
        ZGApiManager.getInstance().stopPublish(User.getUser_id(), audienceId, cdnUrl);
        if (currentState == STATE_ING) {
            ChatRoomKit.sendMessage(streamResp.room_id, new ChatRoomFinish());
            pushStreamRepository.endLive(endLiveRqst);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_back:
                pageAction.setValue(FINISH_PAGE);
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ZGMediaManager.getInstance().unInit();
        AppData.LIVE_STATUE = 0;
        DataHolder.roomId = "";
        DataHolder.liveId = "";
        // If no end reason was ever set, 4 is used so that the end request sent by release carries
        // a type.
        if (endLiveRqst.end_type_extra < 1) {
            endLiveRqst.end_type_extra = 4;
        }
        release();
    }
}
