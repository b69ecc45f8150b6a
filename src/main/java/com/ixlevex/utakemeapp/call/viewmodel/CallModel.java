/*
 * Runs one video call's state for the UI. The constructor reads the shared CallData, registers a
 * forever observer on the "base_event_key" bus, and branches on callType: connect at once, resume
 * from the tiny view, or wait for an answer (with a 30 s timeout for the caller). Bus events such
 * as accept, blur, added stream, definition change and low time move currentCallState from 1
 * (waiting) to 2 (connected) and push LiveData and ObservableField values the screen binds to.
 * Delayed main-looper runnables handle the caller timeout, the low-time countdown and the puzzle
 * dialog. onClear sets state 3, unregisters the observer and cancels those runnables, so the owner
 * must call it when done.
 */
package com.ixlevex.utakemeapp.call.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.call.util.VideoCallHelper;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.live.UnlockPuzzleResp;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.utakemeapp.net.message.http.BannerRqst;
import com.ixlevex.utakemeapp.net.message.http.BtDeviceResp;
import com.ixlevex.utakemeapp.net.message.rong.BlurMsgBean;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamConfigFactory;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CallModel {

    /**
     * Local and remote blur constants share the values 1 and 2. They are told apart only by which
     * LiveData carries them: blurLocal or blurRemote.
     */
    public final int BLUR_OPEN_LOCAL = 1;
    public final int BLUR_CLOSE_LOCAL = 2;
    public final int BLUR_OPEN_REMOTE = 1;
    public final int BLUR_CLOSE_REMOTE = 2;

    /**
     * 打电话 成功
     */
    public final static int CALLING_SUCCESS = 2;
    /**
     * 轻视频 打电话
     */
    public final static int CALLING_FROM_TINY = 3;

    /**
     * Start value, in ticks, of the countdown in timeStartCount.
     */
    private final static int TIME_COUNT_DOWN = 30;

    /**
     * Time in milliseconds a caller waits for TYPE_CALL_ACCEPT before timeOutCancel ends the call.
     */
    private final static long TIMEOUT_DELAY = 30000;

    /**
     * Delay before the countdown starts when the time-not-enough bean reports exactly 60.
     */
    private final static long TIME_NOTHING_DELAY = 30 * 1_000;

    private final static long TRANSLATE_WAIT_DELAY = 30 * 1_000;

    //    当前通讯状态
    private int currentCallState;
    /**
     * Remaining countdown ticks. It reaches -1 when the countdown finishes and the display is
     * cleared.
     */
    private int countDownNum;
    /**
     * Subscription that drives the countdown. It is cancelled before each restart, in
     * timeExchangeSuccess and in onClear.
     */
    private Disposable countDownDisposable;
    /**
     * Shared call state, fetched once from UserDataCenter. Methods here read it and write to it.
     */
    private final CallData callData;
    private final VideoParamBean paramBean;
    private final int callType;

    private final CallVideoViewModel callVideoViewModel;

    /**
     * A single reused instance, so removeCallBack can cancel whatever puzzle timer is pending.
     */
    private final TimeOutCancel puzzleTimeOutCancel;
    private final TranslateWaitCancel translateTimeOutCancel;

    public ObservableField<Boolean> isShowBt = new ObservableField<>();
    public MutableLiveData<Integer> blurRemote = new MutableLiveData<>();
    public MutableLiveData<Integer> blurLocal = new MutableLiveData<>();
    /**
     * Tells the UI how the call became active: CALLING_FROM_TINY or CALLING_SUCCESS.
     */
    public MutableLiveData<Integer> callObserver = new MutableLiveData<>();
    public MutableLiveData<Boolean> addChatHistory = new MutableLiveData<>();

//    通话的优惠券提示
    public ObservableField<Boolean> timeNotEnoughTip = new ObservableField<>(false);
    /**
     * Set when the remaining time is not the 60 fallback, so the UI can warn at once.
     */
    public MutableLiveData<Boolean> timeNotEnough = new MutableLiveData<>();
    /**
     * Set when the delayed countdown starts.
     */
    public MutableLiveData<Boolean> timeNotEnoughCount = new MutableLiveData<>();
    public ObservableField<Boolean> isShowtimeCount = new ObservableField<>();
    public ObservableField<String> timeCount = new ObservableField<>();
    public MutableLiveData<Boolean> showCallOperateView = new MutableLiveData<>();//是否显示通信底部功能

    public MutableLiveData<List<BannerResp.BannerItem>> adBanner = new MutableLiveData<>();
    public MutableLiveData<List<BannerResp.BannerItem>> adBannerLuckyGold = new MutableLiveData<>();

    public MutableLiveData<Boolean> isTranslateVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTranslateStart = new MutableLiveData<>(false);

    /**
     * Field initializers, including timeOutCancel and callOperateObserver, run before this body,
     * so both exist when checkCalType posts or registers them.
     */
    public CallModel(CallVideoViewModel callVideoViewModel, VideoParamBean paramBean, int callType) {
        callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
        puzzleTimeOutCancel = new TimeOutCancel();
        translateTimeOutCancel = new TranslateWaitCancel();
        this.paramBean = paramBean;
        this.callType = callType;
        this.callVideoViewModel = callVideoViewModel;
        // observeForever is not tied to a lifecycle, so this observer stays registered until
        // onClear removes it.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(callOperateObserver);
        checkCalType();
    }

    /**
     * CALLING_SUCCESS means the call is already connected: it unmutes, enables the mic, marks the
     * call connected and starts video. CALLING_FROM_TINY stops the stream for callData's stream id
     * and directly runs the coupon, banner and gift checks that the other paths run on
     * TYPE_ADD_STREAM. Any other type waits in state 1.
     */
    private void checkCalType() {
        switch (callType) {
            case CALLING_SUCCESS:
                VideoCallHelper.instance.stopPlay();
                callData.getCallTinyData().setMuteSound(false);
                StreamConfigFactory.getInstance().enableMic(true);
                callConnect();
                startVideoCall();
                break;
            case CALLING_FROM_TINY:
                VideoCallHelper.instance.stopPlay();
                ZgStreamParam param = new ZgStreamParam();
                param.streamId = callData.getStreamId();
                StreamFactory.getInstance().stopPlay(param);
                callObserver.setValue(CALLING_FROM_TINY);
                callConnect();
                checkCoupon();
                getAdBanner();
                getAdBannerLuckyGold();
                checkGift();

                LiveDataBus.get().with("call_activity_event_key").postValue(new BaseEvent(BaseEvent.TYPE_CALL_START_CALL));
                break;
            default:
                if (paramBean.isCaller) {
                    // If no accept arrives within 30 s, timeOutCancel ends the call. The
                    // TYPE_CALL_ACCEPT handler removes this post.
                    HandlerUtil.postMainLooperDelay(timeOutCancel, TIMEOUT_DELAY);
                    startVideoCall();
                }
                // Caller and callee both wait in state 1, but only the caller starts video and
                // arms the timeout.
                currentCallState = 1;
                break;
        }
    }

    public void callAnswer() {
        UserStateManager.getInstance().callAnswer(callData.getCallId());
    }

    /**
     * State 1 hangs up at once. State 2 only asks for confirmation through showEndDialog, and only
     * when checkCanCallEnd allows it. States 0 and 3 do nothing.
     */
    public void callEnd() {
        if (getCurrentCallState() == 1) {
            UserStateManager.getInstance().callEnd(2);
        } else if (getCurrentCallState() == 2) {
            if (callData.checkCanCallEnd()) {
                callVideoViewModel.showEndDialog.setValue(true);
            }
        }
    }

    /**
     * Acts only when the pending bean belongs to this call's call_id. A value of 60 delays the
     * countdown by 30 s; any other value raises timeNotEnough immediately.
     */
    private void checkCoupon() {
        if (callData.getTimeNotEnoughMsgBean() != null
                && callData.getTimeNotEnoughMsgBean().call_id.equals(paramBean.call_id)) {
            if (callData.getTimeNotEnoughMsgBean().time == 60) {//处理60兜底策略
                HandlerUtil.postMainLooperDelay(timeStartCount, TIME_NOTHING_DELAY);
            } else {
                timeNotEnough.setValue(true);
            }
            timeNotEnoughTip.set(true);
        }
        // Cleared even when the bean belonged to another call, so a stale bean cannot fire later.
        callData.setTimeNotEnoughMsgBean(null);
    }

    private void getAdBanner() {
        // An empty list leaves adBanner unchanged, so observers see no update.
        TakeMeHttp.request(14, new BannerRqst(6), new AppHttpCallBack<BannerResp>() {
            @Override
            public void onSuccess(BannerResp bannerResp) {
                if (bannerResp.list.size() > 0) {
                    adBanner.setValue(bannerResp.list);
                }
            }
        });
    }

    private void getAdBannerLuckyGold() {
        // Same request code as getAdBanner but with a second BannerRqst argument of 18; the result
        // goes to adBannerLuckyGold.
        TakeMeHttp.request(14, new BannerRqst(6, 18), new AppHttpCallBack<BannerResp>() {
            @Override
            public void onSuccess(BannerResp bannerResp) {
                if (bannerResp.list.size() > 0) {
                    adBannerLuckyGold.setValue(bannerResp.list);
                }
            }
        });
    }

    private void checkGift() {
        // Only signals the UI to load chat history; the loading itself happens elsewhere.
        if (callData.isNeedLoadChatMsg()) {
            addChatHistory.setValue(true);
        }
    }

    public int getCurrentCallState() {
        return currentCallState;
    }

    public void startVideoCall() {
        // call_av_type 1 is passed as true to CallVideoViewModel.startVideoCall.
        callVideoViewModel.startVideoCall(paramBean.call_av_type == 1);
        LiveDataBus.get().with("call_activity_event_key").postValue(new BaseEvent(BaseEvent.TYPE_CALL_START_CALL));
    }

    /**
     * Removes any pending post first, so a new call restarts the full 30 s and the latest resp
     * wins.
     */
    public void startPuzzleDialogTimer(UnlockPuzzleResp resp) {
        HandlerUtil.removeCallBack(puzzleTimeOutCancel);
        puzzleTimeOutCancel.setPuzzleResp(resp);
        HandlerUtil.postMainLooperDelay(puzzleTimeOutCancel, 30 * 1000);
    }

    public void endPuzzleDialogTimer() {
        HandlerUtil.removeCallBack(puzzleTimeOutCancel);
    }

    /**
     * Posts a dismiss-puzzle event carrying the resp stored by the last startPuzzleDialogTimer
     * call.
     */
    class TimeOutCancel implements Runnable {
        UnlockPuzzleResp resp;

        public void setPuzzleResp(UnlockPuzzleResp resp) {
            this.resp = resp;
        }

        @Override
        public void run() {
            LiveDataBus.get().with("call_activity_event_key").postValue(new BaseEvent(BaseEvent.TYPE_CALL_DISMISS_PUZZLE_DIALOG, resp));
        }
    }

    /**
     * Resets isTranslateStart to false via postValue.
     */
    class TranslateWaitCancel implements Runnable {

        @Override
        public void run() {
            isTranslateStart.postValue(false);
        }
    }

    /**
     * Toggles recording according to callData's current recording flag.
     */
    public void recordClicked() {
        if (!callData.isRecording()) {
            callData.startRecord();
        } else {
            callData.stopRecord();
        }
    }

    public String getOtherId() {
        return callData.getOtherId();
    }

    /**
     * Returns the proxy stream id from CallData, not a user id.
     */
    public String getProxyTargetId() {
        return callData.getProxyStreamId();
    }

    public String getOtherAvatar() {
        return callData.getOtherUserLogo();
    }

    private void timeOutCancel() {
        UserStateManager.getInstance().callEnd(callData.getCallId(), "", 2);
    }

    /**
     * For a caller, returns true only when the caller is a vj and the callee is not. For example,
     * from_is_vj=true and dest_is_vj=false gives true. For a callee it follows dest_is_vj alone.
     */
    private boolean canBt() {
        if (paramBean.isCaller) {
            return !paramBean.dest_is_vj && paramBean.from_is_vj;
        } else {
            return paramBean.dest_is_vj;
        }
    }

    /**
     * The shared BTManager.DEVICE_LIST is overwritten only with a non-empty list, which also shows
     * the toy button. isShowBt is never reset to false here.
     */
    private void checkBtData() {
        if (canBt()) {
            // The device request is skipped entirely when AppManager reports the user package.
            if (!AppManager.isUserPackage()) {
                TakeMeDataManager.getBtDevice(new AppHttpCallBack<BtDeviceResp>() {
                    @Override
                    public void onSuccess(BtDeviceResp btDeviceResp) {
                        if (btDeviceResp.list.size() > 0) {
                            BTManager.DEVICE_LIST = btDeviceResp.list;
                            isShowBt.set(true);
                            callVideoViewModel.callBlueModel.btViewVisibility.set(true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Marks the call connected right away. The Bluetooth check finishes asynchronously, so the toy
     * button may appear after the operate view.
     */
    private void callConnect() {
        checkBtData();
        currentCallState = 2;
        showCallOperateView.setValue(true);
    }

    /**
     * Cancels both the pending countdown start and a running countdown. timeCount and the tip
     * flags keep their last values.
     */
    public void timeExchangeSuccess() {
        HandlerUtil.removeCallBack(timeStartCount);
        TakeMeHttp.cancelSubscription(countDownDisposable);
    }

    /**
     * Shows the tip and starts at 30. Each tick decrements first, so the display goes 29 down to
     * 0. The 31st tick reaches -1, clears the text and disposes the subscription.
     */
    private final Runnable timeStartCount = new Runnable() {
        @Override
        public void run() {
            timeNotEnoughTip.set(true);
            timeNotEnoughCount.setValue(true);
            isShowtimeCount.set(true);
            countDownNum = TIME_COUNT_DOWN;
            timeCount.set("" + countDownNum);
            // Disposes any earlier countdown so two intervals never decrement countDownNum
            // together.
            TakeMeHttp.cancelSubscription(countDownDisposable);
            countDownDisposable = RxUtil.startTimeInterval(aLong -> {
                countDownNum--;
                if (countDownNum > -1) {
                    timeCount.set("" + countDownNum);
                } else {
                    timeCount.set("");
                    countDownDisposable.dispose();
                }
            });
        }
    };

    /**
     * State 3 makes callEnd a no-op for later clicks.
     */
    public void onClear() {
        currentCallState = 3;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(callOperateObserver);
        HandlerUtil.removeCallBack(timeOutCancel);
        HandlerUtil.removeCallBack(timeStartCount);
        HandlerUtil.removeCallBack(translateTimeOutCancel);
        HandlerUtil.removeCallBack(puzzleTimeOutCancel);
        TakeMeHttp.cancelSubscription(countDownDisposable);
    }

    /**
     * The same Runnable instance is used for posting and removing, which lets removeCallBack
     * cancel the caller timeout.
     */
    private final Runnable timeOutCancel = this::timeOutCancel;


    /**
     * Dispatches bus events by type. Event types not listed here are ignored.
     */
    private final Observer<BaseEvent> callOperateObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null) {
                return;
            }
            switch (baseEvent.type) {
                case BaseEvent.TYPE_TIME_NOT_ENOUGH:
                    checkCoupon();
                    break;
                // call accepted by the other side
                case BaseEvent.TYPE_CALL_ACCEPT:
                    VideoCallHelper.instance.stopPlay();
                    // Removes the caller timeout before connecting, so an accepted call is not
                    // ended 30 s after dialing.
                    HandlerUtil.removeCallBack(timeOutCancel);
                    callConnect();
                    break;
                // call refused
                case BaseEvent.TYPE_CALL_ACCEPT_LOCAL_FAIL:
                    // acceptState -1 tells the UI the local accept failed.
                    callVideoViewModel.acceptState.setValue(-1);
                    break;
                // own accept succeeded
                case BaseEvent.TYPE_CALL_ACCEPT_LOCAL:
                    // Starts video before callConnect sets state 2, then reports acceptState 1.
                    VideoCallHelper.instance.stopPlay();
                    startVideoCall();
                    callConnect();
                    callVideoViewModel.acceptState.setValue(1);
                    break;
                // local blur toggled
                case BaseEvent.TYPE_CALL_BLUR:
                    // Expects a Boolean in data. Blur state is stored in CallData before the UI is
                    // notified.
                    boolean isOpen = (boolean) baseEvent.data;
                    callData.setBlur(isOpen);
                    if (isOpen) {
                        WriteLogUtil.write("BASE_EVENT_KEY:onChanged openBlur");
                        blurLocal.setValue(BLUR_OPEN_LOCAL);
                    } else {
                        WriteLogUtil.write("BASE_EVENT_KEY:onChanged closeBlur");
                        blurLocal.setValue(BLUR_CLOSE_LOCAL);
                    }
                    break;
                // remote blur message
                case BaseEvent.TYPE_BLUR_OPERATE:
                    BlurMsgBean msgBean = (BlurMsgBean) baseEvent.data;
                    if (msgBean == null)
                        return;
                    // A toggle of 1 turns blur on. Any other value stores blur as off, but only 0
                    // emits BLUR_CLOSE_REMOTE; other values emit nothing.
                    callData.setBlur(msgBean.toggle == 1);
                    switch (msgBean.toggle) {
                        case 0://关闭
                            blurRemote.setValue(BLUR_CLOSE_REMOTE);
                            break;
                        case 1://开启
                            blurRemote.setValue(BLUR_OPEN_REMOTE);
                            break;
                    }
                    break;
                // remote stream received
                case BaseEvent.TYPE_ADD_STREAM:
                    // The remote stream arriving is what triggers the coupon and banner checks for
                    // the non-tiny paths.
                    callObserver.setValue(CALLING_SUCCESS);
                    checkCoupon();
                    getAdBanner();
                    getAdBannerLuckyGold();
                    break;
                // definition changed
                case BaseEvent.TYPE_CHANGE_DEFI:
                    Integer type = (Integer) baseEvent.data;

                    LogUtil.e("change to definition ====>" + type);
                    DefinitionBean definitionBean = NewAppConfig.getInstance().getCallDefinition();
                    PersonHelper.Definition definition = null;
                    if (definitionBean != null) {
                        // Type 0 selects the config's flow key; any other value selects hd.
                        // Missing config or an unsupported key leaves the stream unchanged.
                        definition = PersonHelper.supportDefinition.get(type == 0 ? definitionBean.flow : definitionBean.hd);
                    }
                    if (definition != null) {
                        LogUtil.e("definition width==>" + definition.width + "   definition height===>" + definition.height);
                        ZgStreamParam streamParam = new ZgStreamParam();
                        // The new size and bitrate apply to the stream keyed by this user's own
                        // id.
                        streamParam.anchorStreamId = UserDataCenter.getInstance().getUserId();
                        streamParam.width = definition.width;
                        streamParam.height = definition.height;
                        streamParam.bitrate = definition.bitrate;
                        StreamFactory.getInstance().changeStreamParameter(streamParam);
                    }

                    break;
            }
        }
    };
}
