/*
 * Runs the screen of an ongoing video call between the local user and one remote user. jump either
 * starts the screen directly or, when the app is in the background on Android versions above P,
 * hands the call to a ring manager or foreground service instead. initData reads the
 * VideoParamBean from the intent, stores it in the shared CallData, starts the local preview and
 * builds the CallVideoViewModel; setupView and initEvent close the page if that view model was
 * never created. Later work is driven by view model LiveData and LiveDataBus events: stream
 * playback, puzzle mask unlocking, recording, translation and page closing. Puzzle requests go out
 * through callPuzzleApi, and server replies and peer PuzzleMsg events update the callHeartState
 * array in CallData's jump bean before refreshMaskMode redraws masks and buttons.
 */
package com.ixlevex.utakemeapp.call.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lzf.easyfloat.permission.PermissionUtils;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.core.util.SystemUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.dialog.ChooseAiVoiceDialog;
import com.ixlevex.utakemeapp.call.dialog.PuzzleConfirmDialog;
import com.ixlevex.utakemeapp.call.dialog.UnlockAllDialog;
import com.ixlevex.utakemeapp.call.util.VideoCallHelper;
import com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel;
import com.ixlevex.utakemeapp.component.service.CallService;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.call.CallDataProcessor;
import com.ixlevex.utakemeapp.data.center.call.CallRecordResult;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.CallHeartBeatRqst;
import com.ixlevex.utakemeapp.data.newdata.live.PuzzleStateEntity;
import com.ixlevex.utakemeapp.data.newdata.live.UnlockPuzzleResp;
import com.ixlevex.utakemeapp.data.newdata.live.UnlockPuzzleRqst;
import com.ixlevex.utakemeapp.databinding.ActivityCallVideoBinding;
import com.ixlevex.utakemeapp.live.dialog.CallRecordSaveDialog;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.rong.PuzzleMsg;
import com.ixlevex.utakemeapp.utils.CallRingManager;
import com.ixlevex.utakemeapp.utils.CallUtil;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.utils_ui.view.live.CallMaskView;
import com.ixlevex.utakemeapp.utils_ui.view.lucky.CoinHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.scroll.ClearScreenHelper;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.ZGApiManagerImpl;
import com.ixlevex.zego.bean.RecognizeModel;
import com.ixlevex.zego.core.ZGConfigHelper;
import com.ixlevex.zego.stream.ZgStreamParam;

import java.util.Random;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 通话页面
 */
public class CallVideoActivity extends BaseActivity<ActivityCallVideoBinding> implements
        View.OnClickListener, HeightProvider.HeightListener, InputPanel.InputPanelListener {

    /**
     * Only assigned in initData, so it stays null whenever initData finished the page early; later
     * lifecycle methods test it before use.
     */
    private CallVideoViewModel callVideoViewModel;
    /**
     * Read from the "video_type" extra, defaulting to 1; the value 3 changes how AI proxy calls
     * preview and play their streams.
     */
    private int mCallType;
    private GiftAnimateHelper animateHelper;

    private Observer<BaseEvent> baseEventObserver;
    private BlurProcessor blurProcessor;
    private HeightProvider heightProvider;
    /**
     * Fetched once from the user data singleton when the activity is built, so this page and the
     * call processor read and write the same call state.
     */
    private final CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();

    private PuzzleConfirmDialog puzzleConfirmDialog;

    CallRecordSaveDialog mCallRecordSaveDialog;

    /**
     * Shortcut that uses call type 1 and no translate dialog.
     */
    public static void jump(Context context, VideoParamBean callResp) {
        jump(context, callResp, 1);
    }

    public static void jump(Context context, VideoParamBean callResp, int callType) {
        jump(context, callResp, callType, false);
    }

    public static void jump(Context context, VideoParamBean callResp, int callType, boolean showTranslateDialog) {
        // Android 10 and later restrict starting activities from the background, so when the app
        // is not in the foreground the call is routed through startCallService instead of an
        // Intent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !AppGlobalData.FORE_GROUND) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startCallService(context, callResp, callType);
            } else {
                startCallService(context, callResp, callType);
            }
        } else {
            // The extras written here are the ones read back in initData and
            // managerShowTranslateDialog, so the keys must stay in step with those readers.
            Intent intent = new Intent(context, CallVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("video_param", callResp);
            intent.putExtra("video_type", callType);
            intent.putExtra("call_start_with_trans_dialog", showTranslateDialog);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private static void startCallService(Context context, VideoParamBean callResp, int callType) {
        // On Android 12 and later the ring manager is given the parameters directly; on older
        // versions a foreground service receives the same extras as the activity would.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            CallRingManager.getInstance().startCallRing(context, callResp);
        } else {
            Intent intent = new Intent(context, CallService.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("video_param", callResp);
            intent.putExtra("video_type", callType);
            intent.putExtras(bundle);
            context.startForegroundService(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    protected void init() {
        notAutoHide = true;
        LogUtil.e("============ callVideo init ");
        // Posts 1 on the "stop_call_fore" bus channel as soon as the page initializes, for
        // whatever listens on that channel.
        LiveDataBus.get().with("stop_call_fore", Integer.class).postValue(1);
        // If the shared call state already says the call ended, the page closes at once; initData
        // checks the same flag again before doing any setup.
        if (callData.isCallEnd()) {
            /** 通话已结束，直接关闭页面 */
            LogUtil.e("Page Should Finish");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (callVideoViewModel != null) callVideoViewModel.onResume();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Without extras there is no call to show, so any playback started by VideoCallHelper is
        // stopped before closing.
        if (intent.getExtras() == null) {
            VideoCallHelper.instance.stopPlay();
            finish();
            return;
        }
        VideoParamBean paramBean = (VideoParamBean) intent.getExtras().getSerializable("video_param");
        mCallType = intent.getIntExtra("video_type", 1);
        if (paramBean == null || callData.isCallEnd()) {
            finish();
            return;
        }
        // The jump bean is stored in CallData before anything else, because initCallMode,
        // refreshMaskMode and the puzzle handlers all read callHeartState and flags from it.
        callData.setJumpBean(paramBean);
        initCallMode(paramBean);
        startPreview(paramBean);
        // The factory passes the parameters and call type into the view model, so
        // ViewModelProvider can build it with constructor arguments.
        CallVideoViewModel.Factory factory = new CallVideoViewModel.Factory(getApplication(), paramBean, mCallType);
        callVideoViewModel = new ViewModelProvider(this, factory)
                .get(CallVideoViewModel.class);
        mContentBinding.setCallVideoViewModel(callVideoViewModel);
        mContentBinding.operateView.setVideoViewModel(callVideoViewModel);
        initIdWaterMark();
        managerShowTranslateDialog();
        initVoiceButton(paramBean);
    }

    private void initVoiceButton(VideoParamBean paramBean) {
        // The AI voice button is shown only when the call goes through an AI proxy agent.
        mContentBinding.operateView.setAiVoiceVisibility(paramBean.isAiProxyAgent());
    }

    private void initIdWaterMark() {
        // The watermark shows the current user's id over the call video.
        mContentBinding.acvTvWaterMark.setText(UserDataCenter.getInstance().getUserId());
        changeWaterPlace();
        showLockWaterMark();
    }

    /**
     * Each run picks two random biases in the range 0 to 1 and then schedules itself again 2000 ms
     * later, so the watermark jumps to a new spot inside its constraints every two seconds; a bias
     * of 0.25 horizontally, for example, places it a quarter of the way across.
     */
    private void changeWaterPlace() {
        mContentBinding.acvTvWaterMark.postDelayed(new Runnable() {
            @Override
            public void run() {
                double horizontalBias = new Random().nextDouble();
                double verticalBias = new Random().nextDouble();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mContentBinding.acvTvWaterMark.getLayoutParams();
                lp.horizontalBias = (float) horizontalBias;
                lp.verticalBias = (float) verticalBias;
                mContentBinding.acvTvWaterMark.setLayoutParams(lp);
                changeWaterPlace();
            }
        }, 2000);
    }

    /**
     * 展示水印
     */
    public void showLockWaterMark() {
        mContentBinding.acvTvWaterMark.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化模式
     */

    private void initCallMode(VideoParamBean paramBean) {
        // Both masks use the anchor's puzzle_type; each gets the avatar of the user whose video it
        // covers.
        mContentBinding.acvCmvRemoteMask.initMaskView(callData.getAnchorUserData().base.puzzle_type, paramBean.getRemoteData().base.user_logo);
        mContentBinding.acvCmvLocalMask.initMaskView(callData.getAnchorUserData().base.puzzle_type, paramBean.getLocalData().base.user_logo);

        ZGApiManagerImpl.getInstance().setMediaVideo();

    }

    private void startPreview(VideoParamBean paramBean) {
        // Resolution comes from the configured call definition, looked up by name in
        // PersonHelper.supportDefinition.
        DefinitionBean localBean = NewAppConfig.getInstance().getCallDefinition();

        PersonHelper.Definition localDefinition = null;
        if (localBean != null) {
            localDefinition = PersonHelper.supportDefinition.get(localBean.def);
        }
        // The "360P" entry is the fallback; if neither it nor the configured definition exists,
        // the page closes instead of starting a preview.
        PersonHelper.Definition remoteDefinition = PersonHelper.supportDefinition.get("360P");
        if (localDefinition == null && remoteDefinition == null) {
            finish();
            return;
        }

        // Each of width, height and bitrate is taken from the configured definition when it
        // resolved, otherwise from the 360P entry; with no configured definition, all three come
        // from 360P.
        int localWith = localDefinition != null ? localDefinition.width : remoteDefinition.width;
        int localHeight = localDefinition != null ? localDefinition.height : remoteDefinition.height;
        int localBitrate = localDefinition != null ? localDefinition.bitrate : remoteDefinition.bitrate;
        // Preview is skipped only for an AI proxy call of type 3; in that case addStream handles
        // the views when the stream arrives.
        if (!paramBean.isAiProxyAgent() || mCallType != 3) {
            VideoCallHelper.instance.startPreview(mContentBinding.remoteVideo, paramBean, localWith, localHeight, localBitrate);
        }

    }

    @Override
    protected void setupView() {
        // A null view model means initData closed the page, so no views are wired up.
        if (callVideoViewModel == null) {
            finish();
            return;
        }
        WriteLogUtil.write("VideoCallActivity:setupView enter");
        // Keeps the screen on, blocks screenshots and screen recording through FLAG_SECURE, and
        // lets the call appear over and wake up a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        Eyes.translucentStatusBar(this, true);
        mContentBinding.localForeground.setOnClickListener(this);
        mContentBinding.acvLlRecord.setOnClickListener(this);
        mContentBinding.inputPanel.setPanelListener(this);
        mContentBinding.inputPanel.setSwitchVisibility(View.GONE);
        heightProvider = new HeightProvider(this)
                .init()
                .setHeightListener(this);
        animateHelper = new GiftAnimateHelper(this);
        new ClearScreenHelper(this, mContentBinding.rlRoot)
                .bind(mContentBinding.operateView);

        mContentBinding.inputPanel.hideHorn();

        // The blur processor gets the binding and parameters so the blur observers in initEvent
        // can blur the local or remote view.
        blurProcessor = new BlurProcessor(mContentBinding, callVideoViewModel.getParamBean());
        refreshMaskMode();
        // In voice mode the local video and its mask are hidden and only avatars remain.
        if (CallUtil.isModeVoice(callData)) {
            //显示头像
            mContentBinding.localVideo.setVisibility(View.GONE);
            mContentBinding.acvCmvLocalMask.setVisibility(View.GONE);
            mContentBinding.operateView.setPuzzleAllVisibility(View.GONE);
        }
        // The unlock-all button is offered only in puzzle mode when the anchor check passes and
        // the app is not in check mode; in every other case it is hidden.
        if (CallUtil.isModePuzzle(callData) && callData.isAnchorNew()) {
            //显示头像
            mContentBinding.localVideo.setVisibility(View.GONE);
            mContentBinding.operateView.setPuzzleAllVisibility(NewAppConfig.getInstance().isInCheck() ? View.GONE : View.VISIBLE);
        } else {
            mContentBinding.operateView.setPuzzleAllVisibility(View.GONE);
        }
        // The recording indicator reflects a recording that may already be running in CallData
        // when the page opens.
        mContentBinding.acvLlRecord.setVisibility(callData.isRecording() ? View.VISIBLE : View.GONE);
        // Translate button starts hidden; refreshTranslateState decides later whether it appears.
        callVideoViewModel.callModel.isTranslateVisible.setValue(false);
    }

    @Override
    protected void initEvent() {
        if (callVideoViewModel == null) {
            finish();
            return;
        }

        WriteLogUtil.write("VideoCallActivity:initEvent enter");
        super.initEvent();
        mContentBinding.operateView.setOperateCallBack(new CallVideoOperateView.OperateCallBack() {
            // Per-callback state: type counts presses of the test button.
            boolean flag = true;
            int type = 0;
            @Override
            public void sendMessage() {
                mContentBinding.inputPanel.setVisibility(mContentBinding.inputPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }

            @Override
            public void turnSmall() {
                // Switching to the small floating window is ignored while CallData does not allow
                // a view switch.
                if(!CallUtil.canSwitchView(callData)){
                    return;
                }
                showFloat();
            }

            @Override
            public void unlockAll() {
                showUnlockAllDialog();
            }

            @Override
            public void recordClick() {
                recordClicked();
            }

            @Override
            public void translateClick() {
                translateClicked();
            }

            @Override
            public void aiVoiceClick() {
                showVoiceDialog();
            }

            @Override
            public void testClick() {
                // Each press builds a RecognizeModel with the user id and a running count, so the
                // third press carries "count = 3", and hands it to the processor's zegoTransMsg
                // like a result from the translation stream.
                type++;
                RecognizeModel model = new RecognizeModel();
                model.recognizedText = "recognized " + UserDataCenter.getInstance().getUserId() + ", count = " + type;
                model.translatedText  = "translated " + UserDataCenter.getInstance().getUserId() + ", count = " + type;
                UserDataCenter.getInstance().getCallDataProcessor().zegoTransMsg(model);
            }
        });
        callVideoViewModel.toCommentPage.observe(this, aBoolean -> {
            if (aBoolean) {
                toComment();
            }
        });
        // Any release signal, whatever its type value, releases the operate view and closes the
        // page.
        callVideoViewModel.releaseWithType.observe(this, integer -> {
            mContentBinding.operateView.release();
            finish();
        });
        callVideoViewModel.sendMsgSuccess.observe(this, message -> {
            mContentBinding.operateView.addMsg(message);
        });
        callVideoViewModel.showEndDialog.observe(this, aBoolean -> showEndCallDialog());
        callVideoViewModel.acceptState.observe(this, integer -> {
            // Only accept state 1 enables clicks; CallData's canClick flag then gates the mask
            // unlock buttons.
            if (integer == 1) {
                setCanClick(true);
            } else {
                setCanClick(false);
            }
            mContentBinding.operateView.callAcceptState(integer);
        });
        callVideoViewModel.callModel.addChatHistory.observe(this, aBoolean -> {
            mContentBinding.operateView.addMsgList(callVideoViewModel.getChatList());
        });
        callVideoViewModel.callModel.adBanner.observe(this, list -> {
            mContentBinding.operateView.showBanner(list);
        });

        callVideoViewModel.callModel.adBannerLuckyGold.observe(this, list -> {
            mContentBinding.operateView.showBannerLuckyGold(list);
        });

        callVideoViewModel.callModel.callObserver.observe(this, integer -> {
            // Value 2 starts playing streams and 3 calls the update variant; other values are
            // ignored.
            switch (integer) {
                case 2:
                    addStream();
                    break;
                case 3:
                    addStream(true);
                    break;
            }
        });
        callVideoViewModel.callModel.blurRemote.observe(this, integer -> {
            // A value of 1 blurs the remote view and any other value removes the blur; the view
            // model's large/small layout is passed so the right view is affected.
            if (integer == 1) {
                blurProcessor.openBlurImpl(false, callVideoViewModel.isLocalBig());
            } else {
                blurProcessor.closeBlurImpl(false, callVideoViewModel.isLocalBig());
            }
        });

        callVideoViewModel.callModel.blurLocal.observe(this, integer -> {
            // Same rule as the remote blur, applied to the local view.
            if (integer == 1) {
                blurProcessor.openBlurImpl(true, callVideoViewModel.isLocalBig());
            } else {
                blurProcessor.closeBlurImpl(true, callVideoViewModel.isLocalBig());
            }
        });

        callVideoViewModel.callModel.timeNotEnough.observe(this, aBoolean -> mContentBinding.operateView.timeNotEnough());
        callVideoViewModel.callModel.timeNotEnoughCount.observe(this, aBoolean -> mContentBinding.operateView.timeNotEnoughCount());
        callVideoViewModel.callModel.showCallOperateView.observe(this, aBoolean -> mContentBinding.operateView.showCallOperateView());
        callVideoViewModel.callRongModel.chatMsg.observe(this, message -> mContentBinding.operateView.addMsg(message));
        callVideoViewModel.callRongModel.putGift.observe(this, this::putGift);
        callVideoViewModel.callRongModel.giftAnimate.observe(this, animateItem -> {
            animateHelper.addAnimateItem(animateItem);
        });
        callVideoViewModel.callBlueModel.showCommandDialog.observe(this, aBoolean -> mContentBinding.operateView.showCommandDialog());
        callVideoViewModel.callModel.isTranslateVisible.observe(this, aBoolean -> mContentBinding.operateView.setTranslateButtonVisible(aBoolean));
        callVideoViewModel.callModel.isTranslateStart.observe(this, aBoolean -> mContentBinding.operateView.setTranslateButtonUsing(aBoolean));
        // Registered with observeForever, so it keeps receiving events while the page is stopped.
        // It must be removed when the page is torn down, or the bus keeps a reference to this activity.
        baseEventObserver = new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent event) {
                // Null events are dropped; the event types below carry different payload classes
                // in data, cast per case.
                if (event == null) return;
                switch (event.type) {
                    case BaseEvent.TYPE_SHOW_DIALOG:
                        mContentBinding.operateView.showStreamOperateDialog();
                        break;
                    case BaseEvent.TYPE_START_COIN_RAIN:
                        // Coin rain starts at the on-screen position of the view sent with the
                        // event.
                        View target = (View) event.data;
                        if (target != null) {
                            int position[] = new int[2];
                            target.getLocationInWindow(position);
                            CoinHelper.startCoinRain(mContentBinding.coinView, position);
                        }
                        break;
                    case BaseEvent.TYPE_SHOW_GIFT_SHORTCUT:
                        SendGiftRqst rqst = ((SendGiftRqst) event.data);
                        if (rqst != null) {
                            mContentBinding.operateView.showGiftCut(rqst);
                        }
                        break;
                    case BaseEvent.TYPE_CALL_TIMER:
                        // The timer event's data is cast to a long call time for the operate view.
                        long time = (long) event.data;
                        mContentBinding.operateView.setCallTime(time);
                        break;
                    case BaseEvent.TYPE_FINISH_CALL_PAGE:
                        // Both finish types pass the event's int code to the view model; only the
                        // second argument differs, true for an ended call and false for an
                        // unanswered one.
                        finishVideo((int) event.data, true);
                        break;
                    case BaseEvent.TYPE_FINISH_CALL_PAGE_NO_ANSWER:
                        finishVideo((int) event.data, false);
                        break;
                    case BaseEvent.TYPE_PUZZLE_OPERATE:
                        managePuzzleEvent(event);
                        break;
                    case BaseEvent.TYPE_NEW_CALL_HEART_BEAT://收到心跳消息
                        // Heartbeats for any call id other than the current one are ignored.
                        if (!StringUtil.isEqual(event.targetId, callData.getCallId())) {
                            return;
                        }
                        manageNewHeartBeat(event);
                        break;
                }
            }
        };
        LiveDataBus.get().with("base_event_key", BaseEvent.class, true).observeForever(baseEventObserver);

        // After a recharge the operate view refreshes its remaining call time state.
        LiveDataBus.get().with("recharge_success").observe(this, o -> {
            WriteLogUtil.write("VideoCallActivity: recv RECHARGE_SUCCESS");
            mContentBinding.operateView.timeExchangeSuccess();
        });
        // These page events are observed with the activity as owner, so they stop arriving once
        // the page is destroyed.
        LiveDataBus.get().with("call_activity_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) return;
            switch (event.type) {
                case BaseEvent.TYPE_CALL_START_CALL: {
                    refreshMaskMode();
                    break;
                }
                case BaseEvent.TYPE_CALL_DISMISS_PUZZLE_DIALOG: {
                    dismissPuzzleDialog((UnlockPuzzleResp) event.data);
                    break;
                }
                case BaseEvent.TYPE_RECORD_TIMER_START:
                    onStartRecord();
                    break;
                case BaseEvent.TYPE_RECORD_TIMER_INTERVAL:
                    onRecording(event);
                    break;
                case BaseEvent.TYPE_RECORD_TIMER_STOP:
                    onStopRecord(event);
                    break;
                case BaseEvent.TYPE_REFRESH_CALL_TRANSLATE_STATE:
                    refreshTranslateState();
                    break;
            }
        });
        mContentBinding.acvCmvRemoteMask.setOperationCallback(new CallMaskView.OperationCallback() {
            @Override
            public void onOperationClicked(View v, int position, int puzzleActionState) {
                // Mask clicks do nothing until the accept state has enabled clicking.
                if (!callData.canClick()) {
                    return;
                }
                showPuzzleUnlockDialog(position);
            }
        });
    }

    /**
     * Re-enables the mask buttons disabled by unlockPuzzleCallback: all of them for the whole-mask
     * index "1111", or the single button whose index is legal.
     */
    private void dismissPuzzleDialog(UnlockPuzzleResp resp) {
        if (StringUtil.isEqual(resp.puzzle_index, "1111")) {
            mContentBinding.acvCmvRemoteMask.setAllButtonEnable(true);
        } else if (CallUtil.isPositionLegal(resp.puzzle_index)) {
            int index = TranslateUtil.getPuzzlePosition(resp.puzzle_index);
            mContentBinding.acvCmvRemoteMask.setButtonEnable(index, true);
        }
    }

    private void setCanClick(boolean canClick) {
        callData.setCanClick(canClick);
    }

    /**
     * Handles PuzzleMsg events from the other side: action 1 asks this user to approve an unlock,
     * 2 means the other side agreed and 3 means it refused; 2 and 3 stop the waiting timer started
     * in unlockPuzzleCallback.
     */
    private void managePuzzleEvent(BaseEvent event) {
        PuzzleMsg data = (PuzzleMsg) event.data;
        switch (data.action) {
            case 1:
                showPuzzleUnlockConfirmDialog(data);
                break;
            case 2:
                callVideoViewModel.endPuzzleDialogTimer();
                agreePuzzle(data);
                break;
            case 3:
                callVideoViewModel.endPuzzleDialogTimer();
                refusePuzzle(data);
                break;
        }
    }

    /**
     * Routes a successful server reply by the action that was sent, using the same codes 1, 2 and
     * 3 as managePuzzleEvent.
     */
    private void managePuzzleCallback(UnlockPuzzleResp resp) {
        switch (resp.action) {
            case 1:
                unlockPuzzleCallback(resp);
                break;
            case 2:
                agreePuzzleCallback(resp);
                break;
            case 3:
                refusePuzzleCallback(resp);
                break;
        }
    }

    /**
     * Created on first use and reused, so repeated taps show the same dialog.
     */
    UnlockAllDialog mUnlockAllDialog = null;

    private void showUnlockAllDialog() {
        if (null == mUnlockAllDialog) {
            mUnlockAllDialog = new UnlockAllDialog(this, this::callUnlockAll);
        }
        mUnlockAllDialog.show();
    }
    private void showVoiceDialog() {
        new ChooseAiVoiceDialog(this).show();
    }

    /**
     * Requests unlocking the whole mask: index "1111" stands for all pieces and the chosen number
     * becomes the price, sent as action 1.
     */
    public void callUnlockAll(int coupNum) {
        UnlockPuzzleRqst rqst = new UnlockPuzzleRqst();
        rqst.call_id = callData.getCallId();
        rqst.target_id = callData.getOtherId();
        rqst.puzzle_index = "1111";
        rqst.puzzle_price = coupNum;
        rqst.action = 1;
        callPuzzleApi(rqst);
    }

    private void showPuzzleUnlockConfirmDialog(PuzzleMsg puzzleMsg) {
        // A position of -1 is treated as the whole-mask request, so the reply is sent with index
        // "1111".
        int puzzlePosition = TranslateUtil.getPuzzlePosition(puzzleMsg.puzzle_index);

        UnlockPuzzleRqst rqst = new UnlockPuzzleRqst();
        rqst.call_id = callData.getCallId();
        rqst.target_id = callData.getOtherId();
        if (-1 == puzzlePosition) {
            rqst.puzzle_index = "1111";
        } else {
            rqst.puzzle_index = TranslateUtil.getPuzzleIndexStr(puzzlePosition);
        }
        rqst.puzzle_price = puzzleMsg.puzzle_price;

        // Only one confirm dialog is shown at a time; an older one is dismissed first.
        if (puzzleConfirmDialog != null && puzzleConfirmDialog.isShowing()) {
            puzzleConfirmDialog.dismiss();
        }
        // The dialog is also kept in a local final variable so the timer below closes only this
        // dialog, even if puzzleConfirmDialog later points to a newer one.
        PuzzleConfirmDialog puzzleConfirmDialogTemp = new PuzzleConfirmDialog(CallVideoActivity.this, callData.isAnchorNew(), puzzlePosition, rqst.puzzle_price, true);
        puzzleConfirmDialog = puzzleConfirmDialogTemp;
        puzzleConfirmDialog.setConfirmListener(new PuzzleConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirmClicked() {
                // Confirming answers with action 2 and cancelling with action 3, reusing the
                // request built above with the same index and price.
                rqst.action = 2;
                callPuzzleApi(rqst);
                puzzleConfirmDialog = null;
            }

            @Override
            public void onCancelClicked() {
                rqst.action = 3;
                callPuzzleApi(rqst);
                puzzleConfirmDialog = null;
            }
        });
        puzzleConfirmDialog.show();
        // When RxUtil's interval callback fires, this dialog is closed if still showing.
        RxUtil.startTimeInterval(30L, new RxUtil.TimeCountBack() {
            @Override
            public void count(Long second) {
                if (puzzleConfirmDialogTemp != null && puzzleConfirmDialogTemp.isShowing()) {
                    puzzleConfirmDialogTemp.dismiss();
                }
            }
        });
    }

    private void agreePuzzle(PuzzleMsg puzzleMsg) {
        agreePuzzlePosition(puzzleMsg.puzzle_index);
    }

    /**
     * The server's price is written into the state array first, then the shared agree handling
     * runs.
     */
    private void agreePuzzleCallback(UnlockPuzzleResp resp) {
        int puzzlePosition = TranslateUtil.getPuzzlePosition(resp.puzzle_index);
        PuzzleStateEntity[] mPuzzle_state = callData.getJumpBean().callHeartState;
        //更新一下金额
        if (CallUtil.isPositionLegal(puzzlePosition)) {
            mPuzzle_state[puzzlePosition].puzzle_price = resp.puzzle_price;
        }
        agreePuzzlePosition(resp.puzzle_index);
    }

    private void agreePuzzlePosition(String puzzleIndex) {
        int puzzlePosition = TranslateUtil.getPuzzlePosition(puzzleIndex);
        PuzzleStateEntity[] mPuzzle_state = callData.getJumpBean().callHeartState;
        // Position -1 marks every piece agreed, turns remote video on and clears the CallData
        // timer; a legal single position does the same for that piece and re-enables its button.
        if (-1 == puzzlePosition) {
            CallUtil.setAllPuzzleStateAgree(mPuzzle_state);
            ZGApiManagerImpl.getInstance().enableMediaVideo(true);
            callData.clearTimer();
        } else if (CallUtil.isPositionLegal(puzzlePosition)) {
            try {
                mPuzzle_state[puzzlePosition].action = 2;
                mContentBinding.acvCmvRemoteMask.setButtonEnable(puzzlePosition, true);
                ZGApiManagerImpl.getInstance().enableMediaVideo(true);
                callData.clearTimer();
            } catch (Exception e) {
            }
        }
        // Masks, recording button and translate button are redrawn after any change in puzzle
        // state.
        refreshMaskMode();
    }

    private void refusePuzzle(PuzzleMsg puzzleMsg) {
        int puzzlePosition = TranslateUtil.getPuzzlePosition(puzzleMsg.puzzle_index);
        PuzzleStateEntity[] mPuzzle_state = callData.getJumpBean().callHeartState;
        // A refused whole-mask request shows a toast and re-enables all buttons; a refused single
        // piece stores action 3 with the peer's price.
        if (-1 == puzzlePosition) {
            ToastUtil.show(getString(R.string.text_opponent_refuse_to_unlock_all));
            mContentBinding.acvCmvRemoteMask.setAllButtonEnable(true);
        } else if (CallUtil.isPositionLegal(puzzlePosition)) {
            try {
                mPuzzle_state[puzzlePosition].action = 3;
                mPuzzle_state[puzzlePosition].puzzle_price = puzzleMsg.puzzle_price;
                mContentBinding.acvCmvRemoteMask.setButtonEnable(puzzlePosition, true);
            } catch (Exception e) {
            }
        }
        refreshMaskMode();
    }

    /**
     * After our unlock request succeeds, the button(s) involved are disabled so the request cannot
     * be repeated while waiting, and the view model starts its wait timer.
     */
    private void unlockPuzzleCallback(UnlockPuzzleResp resp) {
        if (StringUtil.isEqual(resp.puzzle_index, "1111")) {
            mContentBinding.acvCmvRemoteMask.setAllButtonEnable(false);
        } else if (CallUtil.isPositionLegal(resp.puzzle_index)) {
            int index = TranslateUtil.getPuzzlePosition(resp.puzzle_index);
            mContentBinding.acvCmvRemoteMask.setButtonEnable(index, false);
        }
        callVideoViewModel.startPuzzleDialogTimer(resp);
    }

    private void refusePuzzleCallback(UnlockPuzzleResp resp) {
        int puzzlePosition = TranslateUtil.getPuzzlePosition(resp.puzzle_index);
        PuzzleStateEntity[] mPuzzle_state = callData.getJumpBean().callHeartState;
        // Whole-mask refusals (-1) change no stored state; only a legal single position gets
        // action 3 and the returned price.
        if (-1 != puzzlePosition && CallUtil.isPositionLegal(puzzlePosition)) {
            try {
                mPuzzle_state[puzzlePosition].action = 3;
                mPuzzle_state[puzzlePosition].puzzle_price = resp.puzzle_price;
                mContentBinding.acvCmvRemoteMask.setButtonEnable(puzzlePosition, true);
            } catch (Exception e) {
            }
        }
        refreshMaskMode();
    }

    /**
     * Builds an unlock request for one mask position with the price CallData holds for it; only
     * confirming sends it, as action 1.
     */
    private void showPuzzleUnlockDialog(int position) {
        UnlockPuzzleRqst rqst = new UnlockPuzzleRqst();
        rqst.call_id = callData.getCallId();
        rqst.target_id = callData.getOtherId();
        rqst.puzzle_index = TranslateUtil.getPuzzleIndexStr(position);
        rqst.puzzle_price = callData.getPuzzlePriceByPosition(position);
        if (puzzleConfirmDialog != null && puzzleConfirmDialog.isShowing()) {
            puzzleConfirmDialog.dismiss();
        }
        puzzleConfirmDialog = new PuzzleConfirmDialog(this, callData.isAnchorNew(), position, rqst.puzzle_price, false);
        puzzleConfirmDialog.setConfirmListener(new PuzzleConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirmClicked() {
                rqst.action = 1;
                callPuzzleApi(rqst);
            }

            @Override
            public void onCancelClicked() {
            }
        });
        puzzleConfirmDialog.show();
    }

    private void callPuzzleApi(UnlockPuzzleRqst rqst) {
        // In check mode every puzzle request is sent with price 0, whatever the caller set.
        if (NewAppConfig.getInstance().isInCheck()) {
            rqst.puzzle_price = 0;
        }
        // The request goes out under code 2403; only success replies continue into
        // managePuzzleCallback, failures stop at the base callback.
        TakeMeHttp.request(2403, rqst, new AppHttpCallBack<UnlockPuzzleResp>() {
            @Override
            public void onSuccess(UnlockPuzzleResp resp) {
                super.onSuccess(resp);
                managePuzzleCallback(resp);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }
        });
    }

    /**
     * 根据通话模式刷新遮罩显示
     */
    private void refreshMaskMode() {
        // Mask mode 0 is used for video calls and 1 for puzzle calls; any other mode uses 2 on the
        // remote mask and hides the local mask.
        if (CallUtil.isModeVideo(callData)) {
            mContentBinding.acvCmvRemoteMask.setCallMode(0);
            mContentBinding.acvCmvLocalMask.setCallMode(0);
        } else if (CallUtil.isModePuzzle(callData)) {
            mContentBinding.acvCmvRemoteMask.setMaskData(callData.getJumpBean().callHeartState);
            mContentBinding.acvCmvLocalMask.setMaskData(callData.getJumpBean().callHeartState);
            mContentBinding.acvCmvRemoteMask.setCallMode(1);
            mContentBinding.acvCmvLocalMask.setVisibility(View.VISIBLE);
            mContentBinding.acvCmvLocalMask.setCallMode(1);
            // The local video is shown again in puzzle mode once the jump bean reports the puzzle
            // open.
            if (callData.getJumpBean().isPuzzleOpen()) {
                mContentBinding.localVideo.setVisibility(View.VISIBLE);
            }
            // When every piece is unlocked the unlock-all button is no longer needed.
            if(CallUtil.isPuzzledAll(callData.getJumpBean().callHeartState)){
                mContentBinding.operateView.setPuzzleAllVisibility(View.GONE);
            }
        } else {
            mContentBinding.acvCmvRemoteMask.setCallMode(2);
            mContentBinding.acvCmvLocalMask.setVisibility(View.GONE);
        }
        // The recording button appears only when the jump bean and the current user are both on
        // the anchor side, and the call is video or a fully unlocked puzzle.
        if (CallUtil.isAnchor(callData.getJumpBean()) && UserDataCenter.getInstance().isUserAnchor()) {
            if (CallUtil.isModeVideo(callData)) {
                mContentBinding.operateView.setRecordingButtonVisible(true);
            } else if (CallUtil.isModePuzzle(callData) && CallUtil.isPuzzledAll(callData.getJumpBean().callHeartState)) {
                mContentBinding.operateView.setRecordingButtonVisible(true);
            } else {
                mContentBinding.operateView.setRecordingButtonVisible(false);
            }
        } else {
            mContentBinding.operateView.setRecordingButtonVisible(false);
        }
        refreshTranslateState();
    }

    private void showFloat() {
        // The floating window needs the overlay permission; if it is missing the user is asked,
        // and a refusal shows a toast instead.
        if (PermissionUtils.checkPermission(this)) {
            callVideoViewModel.showFloat();
        } else {
            PermissionUtils.requestPermission(CallVideoActivity.this, result -> {
                if (result) {
                    callVideoViewModel.showFloat();
                } else {
                    ToastUtil.show("Please Open Permission");
                }
            });
        }
    }

    private void showEndCallDialog() {
        // A dialog is not built for a page that is no longer alive.
        if (!SystemUtil.isActivityAlive(this)) {
            return;
        }
        new ComAlertDialog.Builder(this)
                .title(getString(R.string.text_end_call))
                .alert(getString(R.string.text_end_call_confirm))
                .cancel(getString(R.string.text_cancel))
                .confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> {
                    // Confirming ends the call through UserStateManager with the call id, an empty
                    // string and the code 2.
                    UserStateManager.getInstance().callEnd(callVideoViewModel.getCallId(), "", 2);
                })
                .build()
                .show();
    }

    private void putGift(SendGiftBean giftBean) {
        // The gift is shown on the gift layer and its data is also passed to the jackpot display.
        mContentBinding.rlGift.putGift(giftBean);
        mContentBinding.operateView.setJackpotData(giftBean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.local_foreground) {
            // View swapping is ignored while CallData does not allow it.
            if(!CallUtil.canSwitchView(callData)){
                return;
            }
            // After the big and small layers swap, blur is applied again so it stays on the
            // correct view.
            callVideoViewModel.switchLocalBig();
            //图层交换后重新blur
            blurProcessor.switchViewThenBlur();
            // AI proxy calls pass the AI id along so the helper swaps the AI view as well.
            if (callData.getJumpBean().isAiProxyAgent()) {
                VideoCallHelper.instance.switchView(mContentBinding.localVideo, callData.getAiId(), mContentBinding.remoteVideo,
                        callVideoViewModel.getProxyStreamId(), callVideoViewModel.isLocalBig());
            } else {
                VideoCallHelper.instance.switchView(mContentBinding.localVideo, mContentBinding.remoteVideo,
                        callVideoViewModel.getProxyStreamId(), callVideoViewModel.isLocalBig());
            }
            refreshMaskMode();
        }
        if (v.getId() == R.id.acv_ll_record) {
            recordClicked();
        }
    }

    private void addStream() {
        addStream(false);
    }

    private void addStream(boolean isUpdate) {
        LogUtil.e("TAG", "============== test addStream, is ai = " + callData.getJumpBean().isAiProxyAgent());
        // AI proxy calls play the user stream on the remote view and the AI stream on the local
        // view.
        if (callData.getJumpBean().isAiProxyAgent()) {
            callData.getJumpBean();
            ZgStreamParam param = new ZgStreamParam();
            param.streamId = callData.getStreamId();
            ZgStreamParam aiParam = new ZgStreamParam();
            aiParam.streamId = callData.getAiId();
            // The AI stream is played without sound.
            aiParam.needVoice = false;
            LogUtil.e("TAG", "============ test type = " + (mCallType == 3) + ", userStream = " + param.streamId + ", aiStream = " + aiParam.streamId);
            // For call type 3 the AI stream view is updated in place; in other types the AI stream
            // starts playing.
            if (mCallType == 3) {
                StreamFactory.getInstance().startPlay(mContentBinding.remoteVideo, param);
                ZGConfigHelper.getInstance().updatePlayView(aiParam.streamId, mContentBinding.localVideo);
            } else {
                StreamFactory.getInstance().startPlay(mContentBinding.remoteVideo, param);
                StreamFactory.getInstance().startPlay(mContentBinding.localVideo, aiParam);
            }
        } else {
            // Ordinary calls show the camera preview locally and play the view model's stream
            // remotely, then tell both puzzle masks the call is connected.
            ZgStreamParam streamParam = new ZgStreamParam();
            streamParam.streamId = callVideoViewModel.getStreamId();
            StreamFactory.getInstance().setPreview(mContentBinding.localVideo);
            StreamFactory.getInstance().startPlay(mContentBinding.remoteVideo, streamParam);
            if(CallUtil.isModePuzzle(callData)){
                mContentBinding.acvCmvRemoteMask.puzzleCallConnected();
                mContentBinding.acvCmvLocalMask.puzzleCallConnected();
            }
        }
    }

    private void toComment() {
        String remoteUserId = callVideoViewModel.getOtherId();
        String remoteHeaderUrl = callVideoViewModel.getOtherAvatar();
        CallVideoCommentActivity.start(this,
                callVideoViewModel.getCallId(),
                remoteUserId,
                remoteHeaderUrl,
                callVideoViewModel.isShowPriceInfo());
    }

    private void finishVideo(int code, boolean isEnd) {
        // The view model decides what closing means; isEnd is true for an ended call and false for
        // an unanswered one.
        callVideoViewModel.finishVideo(code, isEnd);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly; it ends the call through the view model, and the
        // page closes when its release signal arrives.
        callVideoViewModel.callEnd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (callVideoViewModel != null) callVideoViewModel.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only when the page is really finishing, not when it is merely hidden.
        if (isFinishing()) {
            refreshZego();
            WriteLogUtil.write("VideoCallActivity:onDestroy");
            if (animateHelper != null) {
                animateHelper.release();
            }
            if (heightProvider != null) {
                heightProvider.dismiss();
            }
            // Detaches the event observer that was registered with observeForever.
            LiveDataBus.get().with("base_event_key", BaseEvent.class, true).removeObserver(baseEventObserver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer again covers a destroy that followed a stop without isFinishing;
        // removing an observer that is already gone has no effect in LiveData.
        if (baseEventObserver != null) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class, true).removeObserver(baseEventObserver);
        }
    }

    @Override
    public void onSendClick(String msg, int atType) {
        callVideoViewModel.onSendClick(msg);
    }

    @Override
    public void onHeightChanged(int height) {
        // A height of 0 means the keyboard closed, so the input panel hides; the panel moves up by
        // the keyboard height and the chat list shifts by the same amount.
        if (height == 0) {
            mContentBinding.inputPanel.setVisibility(View.GONE);
        }
        mContentBinding.inputPanel.setTranslationY(-height);
        mContentBinding.operateView.setLvChatTranslationY(height);
    }

    @Override
    public Resources getResources() {
        // AutoSize rescales density on every call, based on a 375 dp design width, so this page's
        // layout keeps a fixed scale.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true);
        return super.getResources();
    }

    public void onStartRecord() {
        // The recording indicator moves up 209 dp while a game dialog is shown, starts half
        // transparent and unclickable, and its time reads "00:00".
        mContentBinding.acvLlRecord.setTranslationY(AppGlobalData.GAME_DIALOG_SHOW ? -DensityUtil.dip2px(209) : 0);
        mContentBinding.acvLlRecord.setClickable(false);
        mContentBinding.acvLlRecord.setVisibility(View.VISIBLE);
        mContentBinding.acvLlRecord.setAlpha(0.5f);
        mContentBinding.acvTvRecordTime.setText("00:00");
    }

    public void onStopRecord(BaseEvent event) {
        CallRecordResult recordResult = (CallRecordResult) event.data;
        // Codes 1 to 4 are failures that hide the indicator and show the code in a toast; code 6
        // is success and opens the save dialog; other codes are ignored.
        switch (recordResult.code) {
            case 1:
            case 2:
            case 3:
            case 4:
                mContentBinding.acvLlRecord.setVisibility(View.GONE);
                mContentBinding.acvTvRecordTime.setText("");
                String msg = "record error, code = " + recordResult.code;
                WriteLogUtil.write("Record: ", msg);
                LogUtil.e("============ onStopRecord " + msg);
                ToastUtil.show(msg);
                break;
            case 6:
                mContentBinding.acvLlRecord.setVisibility(View.GONE);
                mContentBinding.acvTvRecordTime.setText("");
                WriteLogUtil.write("Record: ", "record success, path = " + recordResult.storagePath);
                LogUtil.e("============ onStopRecord record success, path = " + recordResult.storagePath);
                showSavingDialog(recordResult.storagePath);
                break;
            default:
                break;
        }
    }

    private void showSavingDialog(String path) {
        // Only one save dialog is kept; an older one is dismissed before the new path is shown.
        if (null != mCallRecordSaveDialog && mCallRecordSaveDialog.isShowing()) {
            mCallRecordSaveDialog.dismiss();
        }
        mCallRecordSaveDialog = new CallRecordSaveDialog(this, path);
        mCallRecordSaveDialog.show();
    }

    public void onRecording(BaseEvent event) {
        // The event carries milliseconds, so 6500 becomes 6 seconds; the indicator becomes
        // clickable and fully opaque only after more than 5 seconds, so recordings shorter than
        // that cannot be stopped from it.
        int second = (int) ((long) event.data / 1000);
        if(second > 5) {
            mContentBinding.acvLlRecord.setClickable(true);
            mContentBinding.acvLlRecord.setAlpha(1f);
        }
        String time = TimeUtils.getRecordTimer(second);
        mContentBinding.acvTvRecordTime.setText(time);
    }


    private void recordClicked() {
        callVideoViewModel.recordClick();
    }

    private void refreshTranslateState() {
        // Both in-progress flags count as translating for the button state.
        boolean translateCalling = callData.isTranslateCalling();
        boolean translating = callData.isTranslating();
        boolean translateSwitchOn = canTranslate();
        // The translate button is shown only when the translation switch is on and the call is
        // video or a fully unlocked puzzle.
        if (CallUtil.isModeVideo(callData)) {
            callVideoViewModel.callModel.isTranslateVisible.setValue(translateSwitchOn);
        } else if (CallUtil.isModePuzzle(callData)&& CallUtil.isPuzzledAll(callData.getJumpBean().callHeartState)) {
            callVideoViewModel.callModel.isTranslateVisible.setValue(translateSwitchOn);
        } else {
            callVideoViewModel.callModel.isTranslateVisible.setValue(false);
        }
        if (translating || translateCalling) {
            callVideoViewModel.callModel.isTranslateStart.setValue(true);
        } else {
            callVideoViewModel.callModel.isTranslateStart.setValue(false);
        }
    }

    private boolean canTranslate() {
        return TranslateUtil.isSwitchOn(callVideoViewModel.getParamBean().real_time_trans_switch);
    }

    private void translateClicked() {
        boolean translating = callData.isTranslating() || callData.isTranslateCalling();
        // The confirm dialog opens only when no translation is running or being set up.
        if (!translating) {
            UserDataCenter.getInstance().getCallDataProcessor().showConfirmTranslatingDialog();
        }

    }

    private void manageNewHeartBeat(BaseEvent event) {
        CallHeartBeatRqst rqst = (CallHeartBeatRqst) event.data;
        managerTranslateState(rqst);// 管理翻译的开启和关闭
    }

    private void managerTranslateState(CallHeartBeatRqst rqst) {
        boolean nowTranslating = callData.isTranslating();
        boolean newState = TranslateUtil.isSwitchOn(rqst.real_time_trans);
        // Nothing happens unless the heartbeat's switch differs from the current translating
        // state, so repeated heartbeats do not restart translation.
        if (newState == nowTranslating) {
            return;
        }
        CallDataProcessor processor = UserDataCenter.getInstance().getCallDataProcessor();
        if (newState) {
            boolean isConsumer = callData.isConsumerNew();
            int consumerLanguage = callData.getJumpBean().getRemoteData().base.language;
            int managerLanguage = callData.getJumpBean().getLocalData().base.language;
            // The argument order depends on the side: the consumer passes the heartbeat language
            // first and the remote user's language second, the other side passes its own language
            // first and the heartbeat language second.
            if (isConsumer) {
                processor.startTranslate(rqst.trans_lang, consumerLanguage);
            } else {
                processor.startTranslate(managerLanguage, rqst.trans_lang);
            }
        } else {
            processor.stopTranslate();
        }
    }

    private void managerShowTranslateDialog() {
        Intent intent = getIntent();
        boolean showTranslateDialog = intent.getBooleanExtra("call_start_with_trans_dialog", false);
        // The dialog is posted rather than shown at once so it opens after the current setup work
        // finishes.
        if (showTranslateDialog) {
            mContentBinding.operateView.postDelayed(() -> {
                UserDataCenter.getInstance().getCallDataProcessor().showConfirmTranslatingDialog(this, true);
            },0);
        }
    }
}
