/*
 * Runs the broadcaster side of a live stream: a camera preview with face-beauty and sticker
 * controls before going live, then the push session with chat input, gifts, red packets, co-host
 * (lianmai) links, Bluetooth device states, screen shots and recordings, and the end-of-live
 * summary. setupView creates the view models and starts the preview; PushStreamModel holds the
 * stream size, bitrate and live state, and StreamDecoModel is built from those values. initEvent
 * subscribes to the LiveDataBus channels and to the model's LiveData and sends each event to a UI
 * helper or dialog. Gift playback, short screen recording and long video recording share
 * isRecordShow, isPlayingRecordGift and giftRecordList, so gifts queued for recording play once
 * the capture result comes back in onActivityResult. Lifecycle callbacks are forwarded to
 * pushStreamModel, and teardown runs in onPause once the activity is finishing, not in onDestroy.
 */
package com.ixlevex.utakemeapp.live.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.zego.VideoSizeChangeEvent;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.core.util.SystemUtil;
import com.ixlevex.base.core.util.UiUtil;
import com.ixlevex.server.broadcast.ScreenListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SwitchChangeProxy;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.component.service.ScreenRecordAndShotService;
import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.data.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.data.manager.RecordAndShotManager;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewEndLiveResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.ActivityPushStreamBinding;
import com.ixlevex.utakemeapp.live.dialog.AnchorChatListDialog;
import com.ixlevex.utakemeapp.live.dialog.CallDialogWaiting;
import com.ixlevex.utakemeapp.live.dialog.InviteLianMaiDialog;
import com.ixlevex.utakemeapp.live.dialog.LianmaiDialog;
import com.ixlevex.utakemeapp.live.dialog.LockStreamModeDialog;
import com.ixlevex.utakemeapp.live.dialog.LockTypeDialog;
import com.ixlevex.utakemeapp.live.dialog.ReplayConfirmDialog;
import com.ixlevex.utakemeapp.live.dialog.ScreenRecordListDialog;
import com.ixlevex.utakemeapp.live.dialog.ScreenRecordSaveDialog;
import com.ixlevex.utakemeapp.live.dialog.ScreenShotSaveDialog;
import com.ixlevex.utakemeapp.live.dialog.SetChatLevelDialog;
import com.ixlevex.utakemeapp.live.dialog.SoundEffectDialog;
import com.ixlevex.utakemeapp.live.model.BtModel;
import com.ixlevex.utakemeapp.live.model.PushStreamModel;
import com.ixlevex.utakemeapp.live.model.RedPacketModel;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.live.utils.HalfGame;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.bean.entity.LiveTopMsgGiftEntity;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptEvent;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptExtraEntity;
import com.ixlevex.utakemeapp.net.message.http.DraftListResp;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveRecordBean;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.MessageUtil;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.PcLiveMoreDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.PcLivePushDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.StickerDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.StreamOperateDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.utils_ui.view.red.RedPacketViewHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.util.statusbar.StatusUtil;
import com.ixlevex.zego.StreamConfigFactory;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.core.ZGPublishHelper;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.face.FURenderer;
import com.ixlevex.zego.face.FilterManager;
import com.ixlevex.zego.face.entity.Effect;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements keyboard-height, input-panel send, screen-record, click (for the PC more dialog) and
 * face-tracking callbacks, so the activity itself is registered as the listener in each of those
 * places.
 */
public class PushStreamActivity extends BaseActivity<ActivityPushStreamBinding> implements HeightProvider.HeightListener, InputPanel.InputPanelListener, AppScreenUtils.RecordListener, View.OnClickListener, FURenderer.OnTrackingStatusChangedListener {

    /**
     * Send flag for the barrage path. onSendClick clears it and delayRunnable sets it back after
     * 1000 ms, so a second barrage within one second only shows a toast.
     */
    private boolean canSendBullet = true;
    private boolean canToggle = true;
    /**
     * Send flag for plain room chat. It is restored by delayMsgRunnable 3000 ms after a send, so
     * at most one chat message goes out every three seconds.
     */
    private boolean canSendMsg = true;
    /**
     * True only while playRecordGift drains giftRecordList. giftPlay checks it so that a gift
     * arriving during the drain is not drained a second time.
     */
    private boolean isPlayingRecordGift = false;
    private final HalfGame halfGame = new HalfGame();
    private GiftAnimateHelper animateHelper;
    private RedPacketViewHelper rainHelper;
    /**
     * Users @-mentioned in the current draft. Entries are added from TYPE_AT_PERSON_DIALOG or from
     * the user picker result, removed by deleteAtUser, and cleared after every send attempt.
     */
    private final List<MentionUser> mentionUserIds = new ArrayList<>();
    private BtModel btModel;

    private PushStreamModel pushStreamModel;

    private StreamDecoModel streamDecoModel;
    private RedPacketModel redPacketModel;

    /**
     * Starts false. It is set true only for server block endings of type 2 or 22, and its observer
     * shows or hides the block section of the end-of-live view.
     */
    public MutableLiveData<Boolean> showBlockRecommend = new MutableLiveData<>(false);

    /**
     * Mirrors whether the keyboard height computed in onHeightChanged is nonzero; clickMore and
     * the end-of-live handler read it.
     */
    private boolean isInputShow;
    /**
     * The dialog fields below are created on first show and then reused, so state set at
     * construction time (the stream response, btModel, listeners) comes from that first call.
     */
    private PcLiveMoreDialog pcLiveOperateDialog;
    private PcLivePushDialog pcLivePushSettingDialog;
    private StreamOperateDialog phoneOperateDialog;
    private AnchorChatListDialog chatDialog;
    private LockStreamModeDialog modeDialog;
    private InviteLianMaiDialog inviteDialog;
    private StickerDialog stickerDialog;
    private SetChatLevelDialog chatLevelDialog;
    private SoundEffectDialog effectDialog;
    private LianmaiDialog lianmaiDialog;
    private LianmaiDialog lianmaiResultDialog;
    /**
     * Set when liveWrapStart fires. showPushSettingDialog returns early until it is set, because
     * the push URL comes from it.
     */
    private NewLiveStartResp mStartLiveResp;

    /**
     * Registered in onCreate, then unregistered and set to null in onPause when the activity
     * finishes.
     */
    ScreenListener mScreenListener;

    /**
     * The last recharge dialog shown. showRechargeDialog returns while it is still showing, so
     * repeated intercept events open at most one dialog.
     */
    private ComAlertDialog mShowRechargeDialog;


    /**
     * Launches the activity with a plain intent and no extras; all of its state is read from
     * UserDataCenter and the view models.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PushStreamActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        canCall = true;
        notAutoHide = true;
    }

    /**
     * The model's onResume runs after the base class, so it sees an activity that has already
     * resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pushStreamModel.onResume();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Order matters here: pushStreamModel must exist before StreamDecoModel and the preview
     * parameters are built from its width, height and bitrate. mFURenderer must be fetched before
     * initFaceBeautyControl hands it to the beauty panel.
     */
    @Override
    protected void setupView() {
        super.setupView();
        // SDK 相关
        mFURenderer = FilterManager.getInstance().getFilter();
        Eyes.translucentStatusBar(this, true);
        getWindow().setNavigationBarColor(Color.BLACK);
        // StreamData is filled from the current user's profile, and TYPE_PUSH marks the stream
        // view as the broadcaster's side.
        StreamView.StreamData streamData = new StreamView.StreamData(
                UserDataCenter.getInstance().getUserId(),
                UserDataCenter.getInstance().getNickName(),
                UserDataCenter.getInstance().getUserLogo(),
                UserDataCenter.getInstance().getVip(),
                UserDataCenter.getInstance().getUserType(),
                UserDataCenter.getInstance().isVipHide(),
                StreamView.TYPE_PUSH);
        mContentBinding.stvLive.setStreamData(streamData, true);
        // Models obtained from ViewModelProvider are scoped to this activity and are kept across
        // configuration changes.
        pushStreamModel = new ViewModelProvider(this).get(PushStreamModel.class);
        mContentBinding.setModel(pushStreamModel);
        // StreamDecoModel is created directly rather than through ViewModelProvider, so it lives
        // only as long as this activity instance; onPause calls its onCleared itself when
        // finishing.
        streamDecoModel = new StreamDecoModel(pushStreamModel.getWidth(), pushStreamModel.getHeight(), pushStreamModel.getBitrate());
        redPacketModel = new ViewModelProvider(this).get(RedPacketModel.class);
        btModel = new ViewModelProvider(this).get(BtModel.class);
        mContentBinding.setStreamModel(streamDecoModel);

        // The preview uses the model's current size and bitrate. TYPE_CHANGE_DEFI later updates
        // the same three values and, while live, pushes them to the running stream.
        ZgStreamParam zgStreamParamString = new ZgStreamParam();
        zgStreamParamString.width = pushStreamModel.getWidth();
        zgStreamParamString.height = pushStreamModel.getHeight();
        zgStreamParamString.bitrate = pushStreamModel.getBitrate();
        StreamFactory.getInstance().startPreview(mContentBinding.preview, zgStreamParamString);

        // The initial mirror mode comes from the saved user preference; a camera flip in click
        // recomputes it from frontCam instead.
        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(UserDataCenter.getInstance().isMirror()));
        animateHelper = new GiftAnimateHelper(this);
        rainHelper = new RedPacketViewHelper(this);
        // 屏幕输入框相关
        mContentBinding.inputPanel.setPanelListener(this);
        // HeightProvider reports keyboard height changes to onHeightChanged. The screen-off
        // callback pauses it, and onPause dismisses it when finishing.
        heightProvider = new HeightProvider(this).init().setHeightListener(this);
        // The share icon appears only when the config switch is on and BaseAppConfig is not in its
        // check mode.
        mContentBinding.previewSet.ivShare.setVisibility(NewAppConfig.getInstance().isLivePreviewShareSwitch() && !BaseAppConfig.getInstance().isInCheck() ? View.VISIBLE : View.GONE);
        // The lock icon depends on permission bit 2; see hasLockPermission.
        mContentBinding.previewSet.ivPreviewSetLock.setVisibility(hasLockPermission() ? View.VISIBLE : View.GONE);
        mContentBinding.previewSet.ivPreviewSetCamera.setOnClickListener(mOneClickListener);
        mContentBinding.previewSet.ivPreviewSetClose.setOnClickListener(mOneClickListener);
        mContentBinding.previewSet.ivPreviewSetLock.setOnClickListener(mOneClickListener);
        mContentBinding.previewSet.tvChatLevel.setOnClickListener(mOneClickListener);
        mContentBinding.previewSet.ivShare.setOnClickListener(mOneClickListener);
        mContentBinding.llRecord.setOnClickListener(mOneClickListener);
        mContentBinding.ivPreviewSetFace.setOnClickListener(mOneClickListener);
        mContentBinding.ivPreviewSetSticker.setOnClickListener(mOneClickListener);
        mContentBinding.previewSet.lpsLlPhoneLiveContainer.setOnClickListener(mOneClickListener);
        mContentBinding.previewSet.lpsLlPcLiveContainer.setOnClickListener(mOneClickListener);
        // The start button gets its own OneClickListener built with 1000 instead of the shared
        // mOneClickListener; both end up in click.
        mContentBinding.tvStartLive.setOnClickListener(new OneClickListener(1000) {
            @Override
            public void oneClick(View view) {
                click(view);
            }
        });
        // This watcher is removed again in onPause when the activity finishes.
        mContentBinding.previewSet.etLiveTitle.addTextChangedListener(textWatcher);
        // The activity receives the record callbacks below (onStartRecord, onRecording,
        // onStopRecord, onFinishShot); AppScreenUtils.clear() runs in onPause when finishing.
        AppScreenUtils.addRecordListener(this);

        // The phone/PC mode selector is shown only when PC live is enabled in the user's live
        // data.
        if (UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().isPcLiveOpen()) {
            mContentBinding.previewSet.lpsLlLiveModeContainer.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.previewSet.lpsLlLiveModeContainer.setVisibility(View.GONE);
        }

        // 初始化封面
        ImageUtils.loadCoverImage(this, UserDataCenter.getInstance().getUserData().getUserLogo(), mContentBinding.apsAcivCover);
        // 管理 PC 直播
        UiUtil.managerPcLiveView(this, mContentBinding.apsTvPcLive);
        // 初始化结算页的关注按钮不可见
        mContentBinding.endLiveView.llConcern.setVisibility(View.GONE);
        // 直播画面关闭按钮不可见
        mContentBinding.stvLive.setCloseVisibility(View.GONE);
        // 等级处理
        initChatLevelView();

        // 美颜
        initFaceBeautyControl();
    }

    /**
     * Warns about title length. The toast fires only when the text length is exactly 20, so it
     * shows once as the 20th character is typed and not on later edits at other lengths.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence text, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable) && editable.length() == 20) {
                ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_ERROR_TOO_LONG"));
            }
        }
    };

    /**
     * Shared listener for the preview buttons; every click is routed to click(View).
     */
    private OneClickListener mOneClickListener = new OneClickListener() {
        @Override
        public void oneClick(View view) {
            click(view);
        }
    };

    private FURenderer mFURenderer;

    // 是否开启美颜
    private boolean mBeautySwitch;
    private HeightProvider heightProvider;

    /**
     * 初始化美颜控制台
     */
    private void initFaceBeautyControl() {
        // The beauty panel sends its parameter changes straight to the FURenderer taken from
        // FilterManager in setupView.
        mContentBinding.layoutFace.fuBeautyControl.setOnFUControlListener(mFURenderer);

        initSwitchAndResetFaceBeautyControl();

        // Press-to-compare: on ACTION_DOWN the beauty effect is turned off and the button dims to
        // 0.6; on UP or CANCEL it is turned back on. Returning true consumes the gesture, so no
        // click is also delivered.
        mContentBinding.layoutFace.ivCompare.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.6f);
                    mContentBinding.layoutFace.fuBeautyControl.setChangeFaceBeautyOpen(false);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1.0f);
                    mContentBinding.layoutFace.fuBeautyControl.setChangeFaceBeautyOpen(true);
                    break;
                default:
                    break;
            }
            return true;
        });

        // Tapping the frame around the panel hides the panel with its animation and the frame
        // itself, but only when the panel is currently shown.
        mContentBinding.layoutFace.faceFrameView.setOnClickListener(view -> {
            if (mContentBinding.layoutFace.fuBeautyControl.isShown()) {
                mContentBinding.layoutFace.fuBeautyControl.hideBottomLayoutAnimator();
                mContentBinding.layoutFace.faceFrameView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 开启/关闭美颜
     */
    private void initSwitchAndResetFaceBeautyControl() {
        // The saved switch value is applied with setChecked before the listener is attached, so
        // restoring it does not trigger the listener and write the value back.
        mBeautySwitch = UserDataCenter.getInstance().getBeautySwitch();
        mContentBinding.layoutFace.lfdSwitchBeauty.setChecked(mBeautySwitch);
        setAllFaceBeautyControlEnable(mBeautySwitch);

        // Each toggle updates the field, saves it to UserDataCenter, and then enables or disables
        // the effect and the panel.
        mContentBinding.layoutFace.lfdSwitchBeauty.setOnCheckedChangeListener(new SwitchChangeProxy() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                super.onCheckedChanged(buttonView, isChecked);

                mBeautySwitch = isChecked;

                UserDataCenter.getInstance().setBeautySwitch(mBeautySwitch);

                setAllFaceBeautyControlEnable(mBeautySwitch);
            }
        });
    }

    /**
     * 开启/关闭真正效果生效
     */
    private void setAllFaceBeautyControlEnable(boolean enable) {
        // Visibility of the compare button is read from the mBeautySwitch field, not from the
        // enable argument; both callers pass mBeautySwitch, so the two agree.
        mContentBinding.layoutFace.ivCompare.setVisibility(mBeautySwitch ? View.VISIBLE : View.INVISIBLE);
        mContentBinding.layoutFace.fuBeautyControl.setChangeFaceBeautyOpen(enable);
        // lfdVCover is made visible when beauty is off and gone when it is on.
        if (!enable) {
            mContentBinding.layoutFace.lfdVCover.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.layoutFace.lfdVCover.setVisibility(View.GONE);
        }
    }

    /**
     * The chat-level entry is shown only to anchor accounts.
     */
    private void initChatLevelView() {
        // 主播可显示
        mContentBinding.previewSet.tvChatLevel.setVisibility(UserDataCenter.getInstance().isUserAnchor() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_stream;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only the value 272 on this channel opens the waiting dialog; other values are ignored
        // here.
        LiveDataBus.get().with("call_operate_remote", Integer.class).observe(this, integer -> {
            if (integer == 272) {
                new CallDialogWaiting(this).show(true);
            }
        });
        // 订阅新包LiveData
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, rawEvent -> {
            // Null events are dropped. Cases that return on missing data leave the whole lambda,
            // which is the same as breaking because nothing follows the switch.
            if (rawEvent == null) {
                return;
            }
            // Each case casts data to the type that its sender posts.
            switch (rawEvent.type) {
                // Both kinds carry a RedPacketBean. Single packets go to RedPacketModel and rain
                // goes to the rain helper. Rain may also start a screen recording with request
                // code 74.
                case BaseEvent.TYPE_RED_PACKET:
                case BaseEvent.TYPE_RED_RAIN:
                    // 红包
                    RedPacketBean redPacketBean = (RedPacketBean) rawEvent.data;
                    if (redPacketBean == null) {
                        return;
                    }
                    if (rawEvent.type == BaseEvent.TYPE_RED_PACKET) {
                        redPacketModel.addPacket(redPacketBean);
                    } else {
                        rainHelper.addPacket(redPacketBean);

                        //自动录屏
                        if (redPacketBean.asr_switch == 1 && UserDataCenter.getInstance().isAutoRecord() && isNotRecording()) {
                            AppScreenUtils.startScreenRecord(mBaseActivity, 74);
                            isRecordShow = true;
                        }
                    }
                    break;
                case BaseEvent.TYPE_SHARE_LIVE:
                    share();
                    break;
                case BaseEvent.TYPE_LIAN_MAI:
                    // 连麦动作
                    LianMaiMsgBean bean = (LianMaiMsgBean) rawEvent.data;
                    if (bean == null) {
                        return;
                    }
                    WriteLogUtil.write("PushStreamActivity ::TYPE_LIAN_MAI action==" + bean.action + " reason==" + bean.reason);
                    LogUtil.e("lian mai action==" + bean.action);
                    // Action 3 stores the called user as the audience id and starts the link
                    // timer; action 4 stops the link and turns a non-empty reason into a localized
                    // toast. Any other action is only logged.
                    switch (bean.action) {
                        case 3:
                            // 连麦开始
                            pushStreamModel.audienceId = bean.called_id;
                            streamDecoModel.anchorStartLianMai(mContentBinding.decoView.streamView, mContentBinding.decoView.lsdvTvTime);
                            break;
                        case 4:
                            // 关闭连麦
                            streamDecoModel.anchorStopLianMai(true, bean);
                            if (!TextUtils.isEmpty(bean.reason)) {
                                ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg(bean.reason));
                            }
                            break;
                    }
                    break;
                case BaseEvent.TYPE_BLUE_OPERATE_REMOTE:
                    BtMsgBean btMsgBean = (BtMsgBean) rawEvent.data;
                    if (btMsgBean == null) {
                        return;
                    }
                    // Only action 3 is acted on: its cmd JSON is parsed into BtCmd and sent to the
                    // device through btModel.
                    if (btMsgBean.action == 3) {
                        BtMsgBean.BtCmd btCmd = (BtMsgBean.BtCmd) JsonUtil.toBean(btMsgBean.cmd, BtMsgBean.BtCmd.class);
                        btModel.sendCmdDataToBt(btCmd);
                    }
                    break;
                case BaseEvent.TYPE_BLUE_OPERATE_LOCAL:
                    BtMsgLocal btMsg = (BtMsgLocal) rawEvent.data;
                    if (btMsg == null) {
                        return;
                    }
                    LogUtil.e("Bt action==" + btMsg.action);
                    // Local device codes: 6 connected, 8 failed, 7 disconnected (which also ends
                    // the device function and hides its view), 17 invite accepted (which shows the
                    // view). Other codes are only logged.
                    switch (btMsg.action) {
                        case 6:
                            btModel.btState.set(BtModel.BT_CONNECT_SUCCESS);
                            break;
                        case 8:
                            btModel.btState.set(BtModel.BT_CONNECT_FAIL);
                            break;
                        case 7:
                            btModel.btState.set(BtModel.BT_CONNECT_BREAK);
                            btModel.btFunctionEnd();
                            mContentBinding.stvLive.setBtViewVisibility(View.GONE);
                            break;
                        case 17:
                            btModel.btState.set(BtModel.BT_INVITE_SUCCESS);
                            mContentBinding.stvLive.setBtViewVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case BaseEvent.TYPE_PERMISSION_CHANGED:
                    managerPermissionChanged(rawEvent.data);
                    break;
                case BaseEvent.TYPE_LIVE_UN_READ:
                    LiveMsgBean liveMsg = (LiveMsgBean) rawEvent.data;
                    if (liveMsg == null) {
                        return;
                    }
                    // 系统消息
                    if (MessageUtil.skipSystemMessage(liveMsg.message)) {
                        return;
                    }
                    if (liveMsg.message != null) {
                        PersonHelper.checkUnread(liveMsg.message);
                    }
                    showTips(liveMsg.showTips);
                    break;
                // HALF GAME
                case BaseEvent.TYPE_PLAY_GAME:
                    String url = (String) rawEvent.data;
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    showGame(url);
                    break;
                case BaseEvent.TYPE_DIALOG_GAME_DISMISS:
                    hideGame();
                    break;
                //************ Play GIFT BEGIN ***********//
                case BaseEvent.TYPE_GIFT_PLAY_ROOM:
                    WriteLogUtil.write("PushStreamActivity::initEvent play TYPE_GIFT_PLAY_ROOM");
                    SendGiftBean giftBean = (SendGiftBean) rawEvent.data;
                    if (giftBean != null) {
                        giftPlay(giftBean);
                    }
                    break;
                case BaseEvent.TYPE_PLAY_GIFT_ANIM:
                    WriteLogUtil.write("PushStreamActivity::initEvent play TYPE_PLAY_GIFT_ANIM");
                    SendGiftBean  sendGiftBean = (SendGiftBean) rawEvent.data;
                    // Only cartoon gifts are turned into an AnimateItem, with sender and receiver
                    // icons added, for the animation helper queue.
                    if (sendGiftBean != null && sendGiftBean.isCartoon()) {
                        AnimateItem animateItem = new AnimateItem(
                                sendGiftBean.getAnimation_type(),
                                sendGiftBean.getSendUserId(),
                                sendGiftBean.getGift_id(),
                                sendGiftBean.getEnglishName(),
                                sendGiftBean.getGift_pic()
                        );
                        animateItem.from_icon = sendGiftBean.getUser_pic();
                        animateItem.to_icon = sendGiftBean.to_icon;
                        animateHelper.addAnimateItem(animateItem);
                    }
                    break;
                //************ Play GIFT END ***********//

                case BaseEvent.TYPE_LIAN_MAI_DIALOG:
                    // The invite dialog opens only when the link model's canClick() allows it;
                    // showInviteDialog also refuses during a long video recording.
                    if (streamDecoModel.canClick()) {
                        showInviteDialog();
                    }
                    break;
                case BaseEvent.TYPE_LIVE_RECORD:
                    managerLiveRecordMsg((LiveRecordBean) rawEvent.data);
                    break;
                //自动录屏
                case BaseEvent.TYPE_SCREEN_SHOT:
                case BaseEvent.TYPE_SCREEN_RECORD:
                    // Short capture starts only when nothing is recording. The event type itself
                    // is passed as the request code that onActivityResult receives.
                    if (isNotRecording()) {
                        AppScreenUtils.startScreenRecord(mBaseActivity, rawEvent.type);
                        isRecordShow = true;
                    }
                    break;
                case BaseEvent.TYPE_AT_PERSON_DIALOG:
                    // The mention is recorded and the panel shown with the name inserted.
                    // canToggle stays false for 500 ms so that a message-button toggle right after
                    // does not hide the panel that was just opened.
                    MentionUser mentionUser = (MentionUser) rawEvent.data;
                    if (mentionUser != null) {
                        mentionUserIds.add(mentionUser);
                        canToggle = false;
                        WriteLogUtil.write("pushTagTestScreen", "inputPanel in event visible");
                        LogUtil.e("pushTagTestScreen",  "inputPanel in event visible");
                        mContentBinding.inputPanel.setVisibility(View.VISIBLE);
                        mContentBinding.inputPanel.insertAtPerson(mentionUser.user_name);
                        mContentBinding.inputPanel.postDelayed(delayToggleRunnable, 500);
                    }
                    break;
                case BaseEvent.TYPE_AT_PERSON_DELETE:
                    String name = (String) rawEvent.data;
                    if (!TextUtils.isEmpty(name)) {
                        // The data carries the name with its leading @, which substring(1)
                        // removes; "@abc" becomes "abc". The empty check keeps substring from
                        // running on an empty string.
                        deleteAtUser(name.substring(1));//减去@
                    }
                    break;
                case BaseEvent.TYPE_END_STREAM_CALL_START:
                    // Posts 10086 on the call channel and then ends the live with reason 3.
                    LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(10086);
                    forceEndLive(3);
                    break;
                case BaseEvent.TYPE_PUSH_CHANGE_TO_LOCK:
                    LockRoomResp bean1 = (LockRoomResp) rawEvent.data;
                    break;
                case BaseEvent.TYPE_INPUT_DIALOG_DISMISS:
                    // The flag is cleared only 500 ms after the dismiss event, so onHeightChanged
                    // keeps returning early for that time.
                    mContentBinding.inputPanel.postDelayed(() -> AppGlobalData.INPUT_DIALOG_SHOW = false, 500);
                    break;
                case BaseEvent.TYPE_AT_PERSON:
                    // The keyboard is closed first, then the user picker opens with request code
                    // 276; the chosen user is handled in onActivityResult.
                    forceHideInput();
                    UserListLiveActivity.startForResult(mBaseActivity, UserDataCenter.getInstance().getUserId(), pushStreamModel.getStreamResp().live_id, 276);
                    break;
                case BaseEvent.TYPE_LONG_VIDEO_DIALOG:
                    longVideoClicked();
                    break;
                case BaseEvent.TYPE_LIVE_SHOW_REPLAY_CONFIRM_DIALOG:
                    NewEndLiveResp.EndLiveRecordInfo record = (NewEndLiveResp.EndLiveRecordInfo) rawEvent.data;
                    showReplayConfirmDialog(record);
                    break;
                case BaseEvent.TYPE_CHANGE_DEFI:
                    PersonHelper.Definition definition;
                    Integer flow = (Integer) rawEvent.data;
                    LogUtil.e("change to definition ====>" + flow);

                    DefinitionBean definitionBean = NewAppConfig.getInstance().getCallDefinition();
                    if (definitionBean != null) {
                        // A flow of 0 selects the config's flow key, and any other value selects
                        // its hd key. If the config or the key is missing, definition stays null
                        // and nothing changes.
                        String definitionString = flow == 0 ? definitionBean.flow : definitionBean.hd;
                        definition = PersonHelper.supportDefinition.get(definitionString);
                    } else {
                        definition = null;
                    }

                    if (definition != null) {
                        LogUtil.e("definition width==>" + definition.width + "   definition height===>" + definition.height);
                        // The model always takes the new size and bitrate, so a later start uses
                        // them; the running stream is changed only while live.
                        pushStreamModel.setWidth(definition.width);
                        pushStreamModel.setHeight(definition.height);
                        pushStreamModel.setBitrate(definition.bitrate);
                        // 直播中时同步修改推流参数
                        if (pushStreamModel.isLive()) {
                            ZgStreamParam zgStreamParam = new ZgStreamParam();
                            zgStreamParam.anchorStreamId = UserDataCenter.getInstance().getUserId();
                            zgStreamParam.cdnUrl = pushStreamModel.cdnUrl;
                            zgStreamParam.width = definition.width;
                            zgStreamParam.height = definition.height;
                            zgStreamParam.bitrate = definition.bitrate;
                            StreamFactory.getInstance().changeStreamParameter(zgStreamParam);
                        }
                    }
                    break;
                // default sits in the middle of the switch, but Java still matches the later cases
                // first, so this placement changes nothing.
                default:
                    break;
                case BaseEvent.TYPE_LIVE_CHANGE_LOCK_BY_ADMIN:
                    mContentBinding.stvLive.showLock();
                    showDialog();
                    break;
                case BaseEvent.TYPE_LOCK_ROOM:
                    mContentBinding.inputPanel.getTextEditor().clearFocus();
                    mContentBinding.previewSet.ivPreviewSetLock.setImageResource(R.drawable.ic_locked);
                    break;
                case BaseEvent.TYPE_SCREEN_CLEAR:
                    mContentBinding.stvLive.clear();
                    break;
                case BaseEvent.TYPE_SCREEN_CLEAR_UN:
                    mContentBinding.stvLive.unClear();
                    break;
                case BaseEvent.TYPE_GAME_SHOW:
                    // The game panel height arrives as the event data; the record bar and the play
                    // view are moved up by the same amount so they stay above the panel.
                    int height = (int)rawEvent.data;
                    mContentBinding.stvLive.gameShow(height);
                    mContentBinding.llRecord.setTranslationY(-height);
                    mContentBinding.decoView.rlPlay.setTranslationY(-height);
                    break;
                case 84:
                    // Event 84 resets the input panel and stream view offsets, the same steps as
                    // the input branch of onBackPressed but without hiding the keyboard.
                    mContentBinding.inputPanel.hide();
                    mContentBinding.stvLive.translationAndHide(0);
                    mContentBinding.inputPanel.setTranslationY(0);
                    break;
                case BaseEvent.TYPE_SHARE_IMAGE:
                    String image = (String) rawEvent.data;
                    PersonHelper.shareImage(mBaseActivity, image);
                    break;
                case BaseEvent.TYPE_SHARE_VIDEO:
                    String video = (String) rawEvent.data;
                    PersonHelper.shareVideo(mBaseActivity, video);
                    break;
                case BaseEvent.TYPE_BT_END:
                    btModel.btState.set(BtModel.BT_CONNECT_SUCCESS);
                    mContentBinding.stvLive.setBtViewVisibility(View.GONE);
                    break;
                case BaseEvent.TYPE_SHOW_DIALOG:
                    showPhoneOperateDialog();
                    break;
                case BaseEvent.TYPE_SHOW_CHAT_LIST:
                    showChatDialog();
                    break;
                case BaseEvent.TYPE_SHOW_LIANMAI_INFO_DIALOG:
                    showInviteInfoDialog(rawEvent.data);
                    break;
                case BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG:
                    showLianmaiResultDialog(rawEvent.data);
                    break;
                case BaseEvent.TYPE_BLOCK_BY_SERVER:
                    int endType = (Integer) rawEvent.data;
                    // Only end types 2 and 22 show the block recommendation; any other value
                    // leaves it unchanged.
                    if (endType != 2 && endType != 22) {
                        return;
                    }
                    showBlockRecommend.setValue(true);
                    LogUtil.e("============ endLive by message activity");
                    break;
                case 10000:
                    // Wrapped in runOnUiThread because it touches views. When the played stream is
                    // the linked audience stream, its state becomes STATE_PLAY_OK. The cover then
                    // switches to the PC background in PC mode and is hidden otherwise.
                    runOnUiThread(() -> {
                        if (((PlayResult) rawEvent.data).streamID.equals(streamDecoModel.audienceId)) {
                            streamDecoModel.streamState.set(StreamDecoModel.STATE_PLAY_OK);
                        }
                        if (isModePcLive()) {
                            Glide.with(this).load(R.drawable.pic_pc_live_bg).into(mContentBinding.apsAcivCover);
                        } else {
                            mContentBinding.apsAcivCover.setVisibility(View.GONE);
                        }
                    });
                    break;
                case BaseEvent.TYPE_PLAY_NO:
                    // If the failed stream is the current link stream, the link is stopped with
                    // false and no message bean.
                    if (((PlayResult) rawEvent.data).streamID.equals(streamDecoModel.getLianMaiId())) {
                        streamDecoModel.anchorStopLianMai(false, null);
                    }
                    break;
                case BaseEvent.TYPE_VIDEO_SIZE_CHANGE:
                    managerVideoSizeChanged(rawEvent);
                    break;

            }
        });
        LiveDataBus.get().with("rong_event", BaseEvent.class).observe(this, rongEvent -> {
            if (rongEvent == null) {
                return;
            }
            if (rongEvent.type == BaseEvent.TYPE_RONG_MESSAGE_INTERCEPT) {
                RongMessageInterceptEvent interceptEvent = (RongMessageInterceptEvent) rongEvent.data;
                // Only intercept code 2 opens the recharge dialog.
                if (interceptEvent.extra.code == 2) {
                    showRechargeDialog(interceptEvent.extra.data);
                }
            }
        });
        pushStreamModel.liveWrapStart.observe(this, startLiveResp -> {
            // The response is stored before anything else because showPushSettingDialog at the end
            // reads mStartLiveResp. The CDN push URL and live id are then handed to the link model
            // and the rain helper.
            mStartLiveResp = startLiveResp;
            pushStreamModel.startLive(mContentBinding.apsTvPcLive, startLiveResp);
            mContentBinding.stvLive.setStreamResp(pushStreamModel.getStreamResp());
            mContentBinding.stvLive.alreadyLive();
            streamDecoModel.setCdnPublishUrl(startLiveResp.url);
            streamDecoModel.setLiveId(startLiveResp.live_id + "");
            rainHelper.setLiveId(startLiveResp.live_id + "");
            // 显示设置盒子界面
            if (isModePcLive()) {
                showPushSettingDialog();
            }
        });
        // item.num is parsed with Integer.valueOf, so it must be a decimal integer string.
        pushStreamModel.mDollGift.observe(this, item -> mContentBinding.stvLive.showDollGift(item.name, item.icon, Integer.valueOf(item.num), item.gift_id));
        pushStreamModel.mGameGift.observe(this, resp -> mContentBinding.stvLive.showGameGift(resp));
        pushStreamModel.mCoinGift.observe(this, resp -> mContentBinding.stvLive.showCoinGift(resp));
        pushStreamModel.changeLock.observe(this, resp -> {
            mContentBinding.stvLive.showLock();
            // After a lock change, the link model gets the model's current cdnUrl and any
            // Bluetooth session is ended.
            streamDecoModel.setCdnPublishUrl(pushStreamModel.cdnUrl);
            btEnd();
        });
        pushStreamModel.liveWrapEnd.observe(this, endLiveWrap -> {
            // Tears down the live UI before filling the summary: animations, stream view, keyboard
            // and input panel, mic turned back on, gift rain and game panel.
            if (endLiveWrap == null) return;
            NewEndLiveResp endLiveResp = endLiveWrap.endLiveResp;
            NewIndexResp indexDataResp = endLiveWrap.indexDataResp;
            animateHelper.release();
            mContentBinding.stvLive.release();
            if (isInputShow) {
                InputMethodUtil.hideSoftKeyboard(this);
                WriteLogUtil.write("pushTagTestScreen", "inputPanel in liveWrapEnd gone");
                LogUtil.e("pushTagTestScreen",  "inputPanel in liveWrapEnd gone");
                mContentBinding.inputPanel.setVisibility(View.GONE);
            }
            StreamConfigFactory.getInstance().enableMic(true);
            rainHelper.endGiftRain();
            hideGame();

            mContentBinding.endLiveView.llerrLlLiveDetailContainer.setVisibility(View.VISIBLE);
            // live_time is in seconds and is turned into milliseconds for formatting; a value of
            // 90 becomes 90000.
            mContentBinding.endLiveView.llerrLlLiveTimeDetail.setText(TimeUtils.format(endLiveResp.live_time * 1000L));
            mContentBinding.endLiveView.llerrLlLiveViewerDetail.setText(endLiveResp.max_people + "");
            mContentBinding.endLiveView.llerrLlLiveIncreaseDetail.setText(endLiveResp.live_fans + "");
            mContentBinding.endLiveView.llerrLlLiveIncomeDetail.setText(endLiveResp.total_income + "");

            // 有宝盒且开关打开
            if (endLiveResp.mdoll != null && TranslateUtil.isSwitchOn(endLiveResp.mdoll.show)) {
                mContentBinding.endLiveView.llerrLlMdoll.setVisibility(View.VISIBLE);
                Glide.with(this).load(endLiveResp.mdoll.icon).into(mContentBinding.endLiveView.llerrIvMdoll);
                mContentBinding.endLiveView.llerrTvMdollTitle.setText(endLiveResp.mdoll.name);
                mContentBinding.endLiveView.llerrTvMdollDetail.setText(endLiveResp.mdoll.num);
            } else {
                mContentBinding.endLiveView.llerrLlMdoll.setVisibility(View.GONE);
            }

            // 有投币礼物且开关打开
            if (endLiveResp.coin_gift != null && TranslateUtil.isSwitchOn(endLiveResp.coin_gift.show)) {
                mContentBinding.endLiveView.llerrLlCoinGift.setVisibility(View.VISIBLE);
                mContentBinding.endLiveView.llerrTvCoinGiftTitle.setText(endLiveResp.coin_gift.name + "(" + endLiveResp.coin_gift.coupon_text + ")");
                mContentBinding.endLiveView.llerrTvCoinGiftDetail.setText(endLiveResp.coin_gift.coupon);
            } else {
                mContentBinding.endLiveView.llerrLlCoinGift.setVisibility(View.GONE);
            }
            // 结束直播时间
            String time = TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.END_LIVE_TIME_FORMAT);
            mContentBinding.endLiveView.llerrTvEndLiveTime.setText(time);

            // 申请主播
            if (endLiveResp.apply_for_host != null && TranslateUtil.isSwitchOn(endLiveResp.apply_for_host.show)) {
                // The apply link opens the URL from the response in WebActivity under a localized
                // title.
                mContentBinding.endLiveView.llerrTvApplyForHost.setVisibility(View.VISIBLE);
                mContentBinding.endLiveView.llerrTvApplyForHost.setOnClickListener(new OneClickListener() {
                    @Override
                    public void oneClick(View view) {
                        // 跳转h5
                        WebActivity.start(PushStreamActivity.this, getString(R.string.text_apply_for_host), endLiveResp.apply_for_host.url);
                    }
                });
            } else {
                mContentBinding.endLiveView.llerrTvApplyForHost.setVisibility(View.GONE);
            }

            mContentBinding.endLiveView.llRecommend.setVisibility(View.GONE);
        });
        pushStreamModel.highLight.observe(this, resp -> {
            // The highlight list dialog opens only for a non-empty list.
            if (resp.list.size() > 0) {
                showScreenRecordListDialog(resp);
            }
        });
        pushStreamModel.pageAction.observe(this, action -> {
            // Action 10 jumps to the call screen with the stored jump bean, 11 closes the
            // activity, 12 asks to confirm ending the live.
            switch (action) {
                case 10:
                    CallVideoActivity.jump(mBaseActivity, UserDataCenter.getInstance().getCallDataProcessor().getCallData().getJumpBean(), 2);
                    break;
                case 11:
                    finish();
                    break;
                case 12:
                    showEndLiveDialog();
                    break;
            }
        });

        pushStreamModel.heartBeatLiveData.observe(this, resp -> {
            // 退出连麦请求
            if (resp.lianmai_id == 0 && UserStateManager.getInstance().isLianMaiState()) {
                // 停止连麦
                streamDecoModel.anchorStopLianMai(true, null);
            }
            // 退出录屏请求
            if (StringUtil.isEmpty(resp.record_id) && streamDecoModel.isLongVideoRecording()) {
                streamDecoModel.closeLongVideoRecording(false);
                stopLongVideoRecording(false);
            }
            //更新vjId
            StreamResp streamResp = pushStreamModel.getStreamResp();
            // The vj id and the pinned message are copied into the stream response and redrawn
            // only when they differ from what is held, so unchanged heartbeats cause no redraw.
            if (streamResp.show_live_vj_id != resp.show_live_id) {
                streamResp.show_live_vj_id = resp.show_live_id;
                mContentBinding.stvLive.initVjIdVisibility();
            }
            //更新置顶bubble
            if (!TranslateUtil.TopMsgEquals(streamResp.top_msg_data, resp.top_msg_data)) {
                streamResp.top_msg_data = resp.top_msg_data;
                refreshTopMsgData(streamResp);
            }
        });

        mContentBinding.stvLive.setOperateCallBack(new StreamView.OperateCallBackAdapter() {
            @Override
            public void clickClose() {
                onBackPressed();
            }

            @Override
            public void clickMenu() {
                // The menu button opens the PC menu in PC mode and the phone operate dialog
                // otherwise.
                if (isModePcLive()) {
                    showPCOperateDialog();
                } else {
                    showPhoneOperateDialog();
                }
            }

            @Override
            public void clickEffect() {
                showEffectDialog();
            }

            @Override
            public void clickBt() {
                btEnd();
            }

            @Override
            public void clickLock() {
                showLockTypeDialog();
            }

            @Override
            public void clickMessage() {
                toggleInput();
            }

            @Override
            public void clickChat() {
                showChatDialog();
            }

            @Override
            public void clickSendPhrase(String msg) {
                // Quick phrases go through the same send path as typed text, with type 1.
                onSendClick(msg, 1);
            }

            @Override
            public void receiveFinish(int type, Object data) {
                // Finish types map to end reasons: 111 gives 6, 222 is passed on as 222, 333 gives
                // 7, and any other type ends with reason 0.
                int reason = 0;
                switch (type) {
                    case 111:
                        reason = 6;
                        break;

                    case 222:
                        reason = type;
                        break;

                    case 333:
                        reason = 7;
                        break;
                }

                pushStreamModel.endLiveByReason(reason);
            }
        });

        showBlockRecommend.observe(this, isVisible -> {
            LogUtil.e("============ on showBlockRecommend = " + isVisible);
            // INVISIBLE rather than GONE keeps the section's space in the layout when it is
            // hidden.
            mContentBinding.endLiveView.llerrLlEndByBlock.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        });

    }

    /**
     * A null top message removes any pinned item; otherwise the type and text are pinned again.
     */
    private void refreshTopMsgData(StreamResp streamResp) {
        if (streamResp.top_msg_data == null) {
            cancelPinTopMsg();
        } else {
            int topMsgType = streamResp.top_msg_data.top_msg_type;
            String topMsg = streamResp.top_msg_data.top_msg;
            pinTopMsg(topMsgType, topMsg);
        }
    }

    /**
     * Type 1 decodes the text as UTF-8 into a text message, type 2 builds a text message from
     * barrage JSON with filtered content, type 3 shows a gift bubble and returns, and type 4
     * builds an SVGA message. Any other type reaches Message.obtain with null content.
     */
    private void pinTopMsg(int type, String msg) {
        MessageContent messageContent = null;
        switch (type) {
            case 1:
                try {
                    messageContent = new TextMessageTM(msg.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    WriteLogUtil.write("LiveMsg: ", "ACTION_PIN show error top_msg = " + msg);
                    LogUtil.e("============ error = " + e);
                    return;
                }
                break;
            case 2:
                // The barrage text is passed through WordFilter before it is shown, like locally
                // sent chat.
                BarrageMsg barrageMsg = new Gson().fromJson(msg, BarrageMsg.class);
                TextMessageTM textMessageTM = new TextMessageTM();
                textMessageTM.setBarrageMsgData(barrageMsg);
                textMessageTM.setUser_name(barrageMsg.from_name);
                textMessageTM.setUser_id(barrageMsg.from_id);
                String content = WordFilter.doFilter(barrageMsg.barrage);
                textMessageTM.setContent(content);
                textMessageTM.setVip_level(barrageMsg.user_vip);
                textMessageTM.setUser_type(barrageMsg.user_type);
                textMessageTM.setMsg_type(barrageMsg.scene_type);
                textMessageTM.setVip_hide(barrageMsg.vip_box_switch);
                messageContent = textMessageTM;
                break;
            case 3:
                LiveTopMsgGiftEntity giftEntity = new Gson().fromJson(msg, LiveTopMsgGiftEntity.class);
                mContentBinding.stvLive.addHangGiftMsg(giftEntity);
                return;
            case 4:
                try {
                    messageContent = new SvgaUiMessage(msg.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    WriteLogUtil.write("LiveMsg: ", "ACTION_PIN show error top_msg = " + msg);
                    LogUtil.e("============ error = " + e);
                    return;
                }
                break;
            default:
        }
        // Pinned messages are wrapped as chat-room messages for the stream's room_id so the view
        // can show them like received ones.
        Message message = Message.obtain(pushStreamModel.getStreamResp().room_id, Conversation.ConversationType.CHATROOM, messageContent);
        mContentBinding.stvLive.addHangMsg(message);
    }

    private void cancelPinTopMsg() {
        // Clears the top message on the stream response held in the live data store, then removes
        // the pinned view.
        UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().top_msg_data = null;
        mContentBinding.stvLive.removeHangMsg();
    }

    //录屏相关
    @Override
    public void onPauseRecord() {
    }

    @Override
    public void onResumeRecord() {
    }

    @Override
    public void onStartRecord() {
        // The bar is lifted by 209 dp while the game dialog is open, the same offset used for the
        // game panel. It starts unclickable and half transparent until onRecording passes five
        // seconds.
        mContentBinding.llRecord.setTranslationY(AppGlobalData.GAME_DIALOG_SHOW ? -DensityUtil.dip2px(209) : 0);
        mContentBinding.llRecord.setClickable(false);
        mContentBinding.llRecord.setVisibility(View.VISIBLE);
        mContentBinding.llRecord.setAlpha(0.5f);
        mContentBinding.tvRecordTime.setText("00:00");
    }

    /**
     * Handles clicks from the preview buttons, the record bar and the start button.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_preview_set_close:
                onBackPressed();
                break;
            case R.id.iv_preview_set_camera:
                // Flips the stored camera side, switches the camera, and recomputes mirroring from
                // the new side.
                pushStreamModel.frontCam = !pushStreamModel.frontCam;
                StreamConfigFactory.getInstance().switchCamera(pushStreamModel.frontCam);
                ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(pushStreamModel.frontCam));
                break;
            case R.id.iv_preview_set_lock:
                // The lock method dialog opens only while the room is not yet locked.
                if (!pushStreamModel.isLock) {
                    showLockMethodDialog();
                }
                break;
            case R.id.tv_chat_level:
                showChatLevelDialog();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_preview_set_face:
                // Beauty and stickers need the config's beauty switch; without it only a toast is
                // shown.
                if (NewAppConfig.getInstance().hasBeautySwitch()) {
                    showFaceDialog();
                } else {
                    ToastUtil.show(getString(R.string.text_face_not_tips));
                }
                break;
            case R.id.iv_preview_set_sticker:
                if (NewAppConfig.getInstance().hasBeautySwitch()) {
                    showStickerDialog();
                } else {
                    ToastUtil.show(getString(R.string.text_face_not_tips));
                }
                break;
            case R.id.ll_record:
                // During a long recording the bar toggles it through longVideoClicked; otherwise a
                // tap stops the short screen recording.
                if (streamDecoModel.isLongVideoRecording()) {
                    longVideoClicked();
                } else {
                    AppScreenUtils.stopScreenRecord();
                }
                break;
            case R.id.tv_start_live:
                // PC mode stops the camera preview and shows the cover before starting. The start
                // result arrives later through liveWrapStart.
                if (isModePcLive()) {
                    // 切走摄像头
                    StreamFactory.getInstance().stopPreview();
                    // 暂时显示遮罩避免刺眼
                    mContentBinding.apsAcivCover.setVisibility(View.VISIBLE);
                }
                pushStreamModel.startLive(mContentBinding.previewSet.etLiveTitle.getText().toString());
                break;
            case R.id.lps_ll_phone_live_container:
                setLiveMode(LIVE_MODE_PHONE);
                break;
            case R.id.lps_ll_pc_live_container:
                setLiveMode(LIVE_MODE_PC);
                break;
        }
    }

    @Override
    public void onStopRecord(String file) {
        // The capture service is stopped before the save dialog opens for the file path kept by
        // AppScreenUtils.
        stopService();
        mContentBinding.llRecord.setVisibility(View.GONE);
        mContentBinding.tvRecordTime.setText("");
        showScreenRecordSaveDialog(AppScreenUtils.getScreenRecordFilePath());
    }

    @Override
    public void onRecording(int seconds, String recordTime) {
        // The stop button becomes usable only after five seconds; at 6 seconds it turns clickable
        // and fully opaque.
        if (seconds > 5) {
            mContentBinding.llRecord.setClickable(true);
            mContentBinding.llRecord.setAlpha(1f);
        }
        mContentBinding.tvRecordTime.setText(recordTime);
    }

    @Override
    public void onFinishShot(String path) {
        // A finished shot stops the capture service, then offers to save the image.
        stopService();
        showScreenShotSaveDialog(path);
    }

    private void share() {
        // The share link is built from the current user's id, so it always points at this anchor's
        // own stream.
        String shareLive = NewAppConfig.getInstance().getLiveShareUrl(UserDataCenter.getInstance().getUserId());
        PersonHelper.shareLive(mBaseActivity, shareLive);
    }

    private void stopService() {
        stopService(new Intent(this, ScreenRecordAndShotService.class));
    }

    /**
     * Mode values passed to setLiveMode and stored in pushStreamModel.
     */
    public static final int LIVE_MODE_PHONE = 0;
    public static final int LIVE_MODE_PC = 1;


    /**
     * Highlights the phone tab with the accent colour and its indicator when open, and shows white
     * text without the indicator when closed.
     */
    public void setPhoneLiveUi(boolean open) {
        if (open) {
            mContentBinding.previewSet.lpsTvPhoneLiveTitle.setTextColor(Color.parseColor("#F774FF"));
            mContentBinding.previewSet.lpsVPhoneLiveIndicator.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.previewSet.lpsTvPhoneLiveTitle.setTextColor(Color.WHITE);
            mContentBinding.previewSet.lpsVPhoneLiveIndicator.setVisibility(View.GONE);
        }
    }

    public void setPCLiveUi(boolean open) {
        if (open) {
            mContentBinding.previewSet.lpsTvPcLiveTitle.setTextColor(Color.parseColor("#F774FF"));
            mContentBinding.previewSet.lpsVPcLiveIndicator.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.previewSet.lpsTvPcLiveTitle.setTextColor(Color.WHITE);
            mContentBinding.previewSet.lpsVPcLiveIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the mode and highlights exactly one tab; any value other than the two constants is
     * ignored.
     */
    public void setLiveMode(int position) {
        switch (position) {
            case LIVE_MODE_PHONE:
                pushStreamModel.setLiveMode(LIVE_MODE_PHONE);
                setPhoneLiveUi(true);
                setPCLiveUi(false);
                break;
            case LIVE_MODE_PC:
                pushStreamModel.setLiveMode(LIVE_MODE_PC);
                setPhoneLiveUi(false);
                setPCLiveUi(true);
                break;

        }
    }

    private boolean hasLockPermission() {
        // Tests bit value 2 of the permission mask: 3 gives 3 & 2 = 2, true; 5 gives 0, false.
        return (UserDataCenter.getInstance().getUserPermission() & 2) == 2;
    }

    @Override
    public void onBackPressed() {
        // Back closes the input panel first, then the game panel, and only after both ends or
        // leaves the live.
        if (mContentBinding.inputPanel.getVisibility() == View.VISIBLE) {
            InputMethodUtil.hideSoftKeyboard(this);
            mContentBinding.inputPanel.hide();
            mContentBinding.stvLive.translationAndHide(0);
            mContentBinding.inputPanel.setTranslationY(0);
        } else if (mContentBinding.flGame.getVisibility() == View.VISIBLE) {
            hideGame();
        } else {
            // A sticky refresh event is posted before the model handles back, so the refresh is
            // delivered even to subscribers that register later.
            EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
            pushStreamModel.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pushStreamModel.onPause();
        // Cleanup runs here once the activity is finishing, so resources are released while the
        // activity is still on screen; onDestroy adds nothing.
        if (isFinishing()) {
            // Selecting the "none" effect resets the shared filter so its effect does not carry
            // over to the next use.
            FilterManager.getInstance().getFilter().onEffectSelected(new Effect("none", 0, "none", 1, 0, 0));
            refreshZego();
            WriteLogUtil.write("PushStreamActivity:onDestroy enter");
            AppGlobalData.IS_CLEAR = false;
            AppScreenUtils.clear();
            if (heightProvider != null) {
                heightProvider.dismiss();
            }
            dialogDismiss();
            PersonHelper.clearLiveMsg();
            // 连麦流资源释放
            streamDecoModel.onCleared();
            animateHelper.release();
            rainHelper.endGiftRain();
            // The long-record timer exists only after a long recording has started, hence the null
            // check.
            if (longRecordTimer != null) {
                longRecordTimer.dispose();
            }

            mContentBinding.previewSet.etLiveTitle.removeTextChangedListener(textWatcher);
            stopService();
            if (mScreenListener != null) {
                mScreenListener.unregisterListener();
                mScreenListener = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean isRecordShow;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //输入框@用户
        if (resultCode == RESULT_OK && requestCode == 276) {
            // The picker returns the chosen user under "user_item"; the name goes into the editor
            // and the user into mentionUserIds so it is sent with the message.
            UserEntity userEntity = (UserEntity) data.getSerializableExtra("user_item");
            if (userEntity != null) {
                mContentBinding.inputPanel.insertAtPerson(userEntity.base.user_name);
                mentionUserIds.add(new MentionUser(userEntity.getUserId(), userEntity.base.user_name));
                WriteLogUtil.write("pushTagTestScreen", "onActivityResult visibility is visible");
                LogUtil.e("pushTagTestScreen",  "onActivityResult visibility is visible");
                mContentBinding.inputPanel.setVisibility(View.VISIBLE);
            }
        }

        if (requestCode == 73 || requestCode == 74 || requestCode == 296) {
            // A successful 73 or 74 plays any queued gifts and returns early. Only 296, or a 73 or
            // 74 that did not succeed, reaches the code below.
            if ((requestCode == 73 || requestCode == 74) && resultCode == RESULT_OK) {
                // From Android Q the capture result is handed to the foreground service. Earlier
                // versions set it up in-process, with shot data for 73 and record data for 74.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent newIntent = new Intent(this, ScreenRecordAndShotService.class);
                    newIntent.putExtra("requestCode", requestCode);
                    newIntent.putExtra("resultCode", resultCode);
                    newIntent.putExtra("data", data);
                    startForegroundService(newIntent);
                } else if (requestCode == 73) {
                    AppScreenUtils.setUpShotData(resultCode, data);
                } else {
                    AppScreenUtils.setUpData(resultCode, data);
                }
                playRecordGift();
                isRecordShow = false;
                return;
            }
            // Request 296 (or a failed 73/74) sets up recording data only when granted, but
            // playRecordGift runs either way, so gifts queued for recording still play if capture
            // is refused.
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent newIntent = new Intent(this, ScreenRecordAndShotService.class);
                    newIntent.putExtra("requestCode", requestCode);
                    newIntent.putExtra("resultCode", resultCode);
                    newIntent.putExtra("data", data);
                    startForegroundService(newIntent);
                } else {
                    AppScreenUtils.setUpData(resultCode, data);
                }
            }
            playRecordGift();
        }
        // isRecordShow is cleared after every result, whatever the request code, so a refused
        // request does not leave recording marked as pending.
        isRecordShow = false;
    }

    private void playRecordGift() {
        isPlayingRecordGift = true;
        // Drains the queue in arrival order by always removing index 0; the flag is set around the
        // loop so giftPlay does not start a second drain.
        while (giftRecordList.size() > 0) {
            SendGiftBean sendGiftBean = giftRecordList.remove(0);
            playGiftAnim(sendGiftBean);
        }
        isPlayingRecordGift = false;
    }

    // 延时使用
    private final Runnable delayToggleRunnable = () -> canToggle = true;


    @Override
    public void onHeightChanged(int height) {
        int navi_height = StatusUtil.getNavigationBarHeight(this);
        WriteLogUtil.write("pushTagTestScreen", "onHeightChanged height is " + height + " , navi_height is " + navi_height);
        LogUtil.e("pushTagTestScreen", "onHeightChanged height is " + height + " , navi_height is " + navi_height);
        // Height changes are ignored while the input dialog flag is set and for heights above
        // 1200.
        if (AppGlobalData.INPUT_DIALOG_SHOW) {
            return;
        }
        if (height > 1200) {
            return;
        }
        // A height no larger than the navigation bar counts as closed: with a 126 px bar, a
        // reported 100 becomes 0 and the input is forced hidden.
        if (height <= navi_height) {
            forceHideInput();
            height = 0;
        }
        isInputShow = height != 0;
        // While live, the layout depends on the welcome strip; before going live, only the
        // preview's hidden view is told whether the keyboard is up.
        if (pushStreamModel.isLive()) {
            mContentBinding.stvLive.setInputShow(height != 0);
            // Welcome strip shown and keyboard open: the strip is hidden and the stream view moves
            // up by welcome height plus keyboard. For a 150 welcome and an 800 keyboard, the view
            // moves by -950 and the panel by -800.
            if (mContentBinding.inputPanel.isWelcomeShow() && isInputShow) {
                mContentBinding.inputPanel.hideWelcome();
                mContentBinding.stvLive.setWelcomeShow(false);
                WriteLogUtil.write("pushTagTestScreen", "onHeightChanged isWelcomeShow is " + (height == 0 ? "gone" : "visible"));
                LogUtil.e("pushTagTestScreen",  "onHeightChanged isWelcomeShow is " + (height != 0 ? "visible" : "gone"));
                if (height == 0) {
                    mContentBinding.inputPanel.setVisibility(View.GONE);
                }

                if (height != 0) {
                    mContentBinding.stvLive.translationAndHide(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                    mContentBinding.inputPanel.setTranslationY(-height);
                } else {
                    mContentBinding.stvLive.translationAndHide(0);
                    mContentBinding.inputPanel.setTranslationY(0);
                }
            } else if (!mContentBinding.inputPanel.isWelcomeShow()) {
                mContentBinding.stvLive.setWelcomeShow(false);
                WriteLogUtil.write("pushTagTestScreen", "onHeightChanged not isWelcomeShow " + (height == 0 ? "gone" : "visible"));
                LogUtil.e("pushTagTestScreen", "onHeightChanged not isWelcomeShow " + (height != 0 ? "visible" : "gone"));
                if (height == 0) {
                    mContentBinding.inputPanel.setVisibility(View.GONE);
                }
                if (height != 0) {
                    mContentBinding.stvLive.translationAndHide(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                    mContentBinding.inputPanel.setTranslationY(-height);
                } else {
                    mContentBinding.stvLive.translationAndHide(0);
                    mContentBinding.inputPanel.setTranslationY(0);
                }
            } else {
                // Welcome strip shown with the keyboard closed: after 50 ms the panel is reset and
                // the stream view is moved by the panel's own translation height.
                mContentBinding.stvLive.setWelcomeShow(true);
                mContentBinding.inputPanel.postDelayed(() -> {
                    mContentBinding.inputPanel.setTranslationY(0);
                    mContentBinding.inputPanel.showOrHideWelcome(mContentBinding.inputPanel.isWelcomeShow());
                    mContentBinding.stvLive.translationAndHide(-mContentBinding.inputPanel.getTranslationHeight());
                }, 50);
            }
        } else {
            mContentBinding.previewSet.hideView.setInputShow(height != 0);
        }
        // When the keyboard closes over an open game panel, the stream view goes back to the 209
        // dp game offset.
        if (mContentBinding.flGame.getVisibility() == View.VISIBLE && !isInputShow) {
            mContentBinding.stvLive.gameShow(DensityUtil.dip2px(209));
        }
    }

    public void clickMore() {
        // Hides the keyboard if it is showing; otherwise closes the welcome strip and opens the
        // keyboard on the text editor.
        if (isInputShow) {
            InputMethodUtil.hideSoftKeyboard(this);
        } else {
            mContentBinding.inputPanel.showOrHideWelcome(false);
            InputMethodUtil.showInput(this, mContentBinding.inputPanel.getTextEditor());
        }
    }

    private void deleteAtUser(String name) {
        // Removes only the first user with that name. The break is needed because continuing the
        // for-each loop after remove() would throw ConcurrentModificationException.
        for (MentionUser user : mentionUserIds) {
            if (user.user_name.equals(name)) {
                mentionUserIds.remove(user);
                break;
            }
        }
    }

    @Override
    public void onSendClick(String text, int type) {
        LogUtil.e("onSendClick text=" + text);
        TextMessageTM textMessageTM = new TextMessageTM();
        // Mentions are attached as JSON of the whole MentionUser list.
        if (mentionUserIds.size() > 0) {
            textMessageTM.setAtUserIdNames(JsonUtil.toJson(mentionUserIds));
            List<String> lists = new ArrayList<>();
            for (MentionUser mentionUser : mentionUserIds) {
                lists.add(mentionUser.user_id);
            }
        }
        if (pushStreamModel.getStreamResp().user_badge != null) {
            textMessageTM.setUser_badge(JsonUtil.toJson(pushStreamModel.getStreamResp().user_badge));
        }
        // Filtering happens before setContent, so the chat and barrage paths both send the
        // filtered text.
        text = WordFilter.doFilter(text);
        textMessageTM.setUser_name(UserDataCenter.getInstance().getNickName());
        textMessageTM.setUser_id(UserDataCenter.getInstance().getUserId());
        textMessageTM.setContent(text);
        textMessageTM.setVip_level(UserDataCenter.getInstance().getVip());
        textMessageTM.setUser_type(UserDataCenter.getInstance().getUserType());
        textMessageTM.setVip_hide(UserDataCenter.getInstance().getVipHide());
        textMessageTM.setLevel_tag(UserDataCenter.getInstance().getLevelTag());
        textMessageTM.setUser_level(UserDataCenter.getInstance().getUserLevel());

        // A closed panel type means plain chat, sent to the chat room and reported to the server
        // under a 3 s throttle. Otherwise the panel's current type picks a barrage (type 0, 1 s
        // throttle) or a room-wide barrage with 5 or 4.
        if (!mContentBinding.inputPanel.isOpen()) {
            if (canSendMsg) {
                canSendMsg = false;
                WriteLogUtil.write("RongMsg send room txt msg  roomId=" + pushStreamModel.getStreamResp().room_id);
                ChatRoomKit.sendMessage(pushStreamModel.getStreamResp().room_id, textMessageTM);
                TakeMeDataManager.sendRoomMsg(UserDataCenter.getInstance().getUserId(), pushStreamModel.getStreamResp().live_id, text);
                mContentBinding.inputPanel.postDelayed(delayMsgRunnable, 3000);
            } else {
                ToastUtil.show(getString(R.string.text_bullet_tips));
            }
        } else {
            switch (mContentBinding.inputPanel.getCurrentType()) {
                case 0:
                    if (canSendBullet) {
                        canSendBullet = false;
                        TakeMeDataManager.sendBarrage(UserDataCenter.getInstance().getUserId(), pushStreamModel.getStreamResp().room_id, textMessageTM.getContent());
                        mContentBinding.inputPanel.postDelayed(delayRunnable, 1000);
                    } else {
                        ToastUtil.show(getString(R.string.text_bullet_tips));
                    }
                    break;
                case 1:
                    TakeMeDataManager.sendBarrageRoomAll(UserDataCenter.getInstance().getUserId(), pushStreamModel.getStreamResp().room_id, textMessageTM.getContent(), 5);
                    break;
                case 2:
                    TakeMeDataManager.sendBarrageRoomAll(UserDataCenter.getInstance().getUserId(), pushStreamModel.getStreamResp().room_id, textMessageTM.getContent(), 4);
                    break;
            }
        }

        // Mentions are cleared after every send attempt, including one blocked by a throttle.
        mentionUserIds.clear();
    }

    /**
     * Reset runnables for the send throttles, posted on the input panel after 1000 ms and 3000 ms.
     */
    private final Runnable delayRunnable = () -> canSendBullet = true;
    private final Runnable delayMsgRunnable = () -> canSendMsg = true;

    public void toggleInput() {
        // Does nothing while canToggle is false, which is the 500 ms after a mention insert.
        if (canToggle) {
            WriteLogUtil.write("pushTagTestScreen", " toggleInput visibility is " + (mContentBinding.inputPanel.getVisibility() == View.VISIBLE ? "gone" : "visible"));
            LogUtil.e("pushTagTestScreen", " toggleInput visibility is " + (mContentBinding.inputPanel.getVisibility() != View.VISIBLE ? "visible" : "gone"));
            mContentBinding.inputPanel.setVisibility(mContentBinding.inputPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void showGame(String url) {
        halfGame.showGame(mContentBinding.flGame, url);
    }

    private void hideGame() {
        halfGame.hideGame(mContentBinding.flGame);
    }

    private void btEnd() {
        // Ends the device function and hides its view; used by the stream view's button and after
        // a lock change.
        btModel.btFunctionEnd();
        mContentBinding.stvLive.setBtViewVisibility(View.GONE);
    }

    /**
     * Gifts waiting for a screen recording to start before they play; drained by playRecordGift.
     */
    List<SendGiftBean> giftRecordList = new ArrayList<>();

    // 需要自动录屏的礼物先缓存，录屏开始后再播放
    private void giftPlay(SendGiftBean sendGiftBean) {
        if (sendGiftBean == null) {
            return;
        }
        WriteLogUtil.write("gift put send user id" + sendGiftBean.getSendUserId());
        // Gifts flagged for auto-record play at once during a long recording. Otherwise they are
        // queued: if a short recording is already running and no drain is in progress, the queue
        // is drained now; if one is only pending, onActivityResult drains it later; if none
        // exists, capture is requested with code 296.
        if (UserDataCenter.getInstance().isAutoRecord() && sendGiftBean.asr_switch == 1) {
            if (streamDecoModel.isLongVideoRecording()) {
                playGiftAnim(sendGiftBean);
            } else {
                giftRecordList.add(sendGiftBean);
                if (isShortVideoRecording()) {
                    if (!isPlayingRecordGift) {
                        if (RecordAndShotManager.getInstance().ismIsRunning()) {
                            playRecordGift();
                        }
                    }
                } else {
                    AppScreenUtils.startScreenRecord(mBaseActivity, 296);
                    isRecordShow = true;
                }
            }
        } else {
            playGiftAnim(sendGiftBean);
        }
    }

    /**
     * 播放礼物动画
     * @param sendGiftBean
     */
    private void playGiftAnim(SendGiftBean sendGiftBean) {
        //房间动画
        mContentBinding.stvLive.putGift(sendGiftBean);
        //卡通动画
        if (sendGiftBean.isCartoon()) {
            // Cartoon gifts are sent back through the event bus as TYPE_PLAY_GIFT_ANIM.
            // LiveData.setValue delivers them synchronously, so this must run on the main thread.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(
                    new BaseEvent<>(BaseEvent.TYPE_PLAY_GIFT_ANIM, sendGiftBean));
        }
    }

    private void showScreenRecordListDialog(DraftListResp draftListResp) {
        // Each dialog helper first checks that the activity is still alive, so late events after
        // finishing open nothing.
        if (!SystemUtil.isActivityAlive(this)) return;
        new ScreenRecordListDialog(mBaseActivity, draftListResp.list).show();
    }

    private void showChatDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (chatDialog == null) {
            chatDialog = new AnchorChatListDialog(mBaseActivity);
        }
        chatDialog.show();
    }

    private void showDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        // Admin lock notice with a single confirm button and no cancel.
        new ComAlertDialog.Builder(this)
                .title(getString(R.string.text_system_hint))
                .alert(getString(R.string.text_locked_by_admin))
                .confirm(getString(R.string.text_confirm))
                .showCancel(false)
                .build()
                .show();
    }

    public void showTips(boolean showTips) {
        // Guards against events that arrive before the binding exists.
        if (mContentBinding != null) {
            mContentBinding.stvLive.showTips(showTips);
        }
    }

    private void managerVideoSizeChanged(BaseEvent rawEvent) {
        VideoSizeChangeEvent videoSizeChangeEvent = (VideoSizeChangeEvent) rawEvent.data;
        String desStreamId = videoSizeChangeEvent.streamID;
        String selfStreamId = UserDataCenter.getInstance().getUserId();
        boolean sameStream = StringUtil.isEqual(selfStreamId, desStreamId);
        // Only size changes of this user's own stream, whose id is the user id, and only in PC
        // mode resize the PC live view.
        if (!sameStream) return;
        boolean isModePcLive = isModePcLive();
        if (!isModePcLive) return;
        LiveUtil.onVideoSizeChanged(this, videoSizeChangeEvent, mContentBinding.apsTvPcLive, mContentBinding.clLive);
    }

    private boolean isModePcLive() {
        return pushStreamModel.isModePcLive();
    }

    /**
     * 显示PC直播 下拉操作弹窗
     */
    private void showPCOperateDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (pcLiveOperateDialog == null) {
            pcLiveOperateDialog = new PcLiveMoreDialog(this);
            // The activity is the listener, so the push setting entry in this dialog lands in
            // onClick.
            pcLiveOperateDialog.setOnClickedListener(this);
        }
        pcLiveOperateDialog.show();
    }

    private PcLivePushDialog.OnClickedListener mPcLiveOperateClickedListener = new PcLivePushDialog.OnClickedListener() {
        @Override
        public boolean onCopyClicked(Dialog dialog, View v, TextView text) {
            // Both actions return true after copying the text or sharing.
            StringUtil.copyToClipboard(dialog.getContext(), text.getText().toString());
            return true;
        }

        @Override
        public boolean onShareClicked(Dialog dialog, View v, TextView text) {
            share();
            return true;
        }
    };

    /**
     * 显示PC直播推流设置盒子
     */
    private void showPushSettingDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (mStartLiveResp == null) return;
        if (pcLivePushSettingDialog == null) {
            // The dialog is built once with the first start response's push URL and the stream's
            // PC doc URL.
            pcLivePushSettingDialog = new PcLivePushDialog(this, mStartLiveResp.url, pushStreamModel.getStreamResp().pc_live_doc_url);
            pcLivePushSettingDialog.setOnClickedListener(mPcLiveOperateClickedListener);
        }
        pcLivePushSettingDialog.show();
    }

    /**
     * 显示底部菜单弹窗
     */
    private void showPhoneOperateDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (pushStreamModel.getStreamResp() == null) return;
        if (phoneOperateDialog == null) {
            // Built once with the stream response and btModel; each show passes the live flag as 1
            // or 0, the lock state and the camera side.
            phoneOperateDialog = new StreamOperateDialog(this, pushStreamModel.getStreamResp(), btModel);
        }
        phoneOperateDialog.show(pushStreamModel.isLive() ? 1 : 0, pushStreamModel.isLock(), pushStreamModel.frontCam);
    }

    /**
     * 点击音效
     */
    private void showEffectDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (effectDialog == null) {
            effectDialog = new SoundEffectDialog(this);
        }
        effectDialog.show();
    }


    private void showLockTypeDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        // The lock type dialog needs a live id, so it does nothing before the live has started.
        if (!TextUtils.isEmpty(pushStreamModel.getLiveId())) {
            new LockTypeDialog(mBaseActivity, pushStreamModel.getLiveId(), pushStreamModel.getLockRoomBean(), pushStreamModel.getStreamResp().live_pay).show();
        }
    }

    private void showInviteDialog() {
        //录制长视频中不可连麦
        if (streamDecoModel.isLongVideoRecording()) {
            ToastUtil.show(getResources().getString(R.string.text_lianmai_error_in_long_video));
            return;
        }
        if (!SystemUtil.isActivityAlive(this)) return;
        if (inviteDialog == null) {
            inviteDialog = new InviteLianMaiDialog(this, streamDecoModel);
        }
        inviteDialog.show();
    }

    private void showInviteInfoDialog(Object liveEventData) {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (lianmaiDialog == null) {
            lianmaiDialog = new LianmaiDialog(this);
        }
        // Only LiveLianmaiInfoEntity data with a user is shown. That user is kept in lianmaiUser
        // for the result dialog, and type 1 is set for the info view.
        if (liveEventData != null && liveEventData instanceof LiveLianmaiInfoEntity) {
            LiveLianmaiInfoEntity infoEntity = (LiveLianmaiInfoEntity) liveEventData;
            if (infoEntity.userInfo == null) {
                return;
            }
            lianmaiUser = infoEntity.userInfo;
            infoEntity.type = 1;
            lianmaiDialog.show(streamDecoModel, infoEntity);
        }
    }

    /**
     * Set by the info dialog and taken and cleared by the result dialog, so each link's result is
     * shown at most once.
     */
    UserEntity lianmaiUser;

    private void showLianmaiResultDialog(Object liveEventData) {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (lianmaiResultDialog == null) {
            lianmaiResultDialog = new LianmaiDialog(this);
        }
        if (liveEventData != null && liveEventData instanceof LiveLianmaiInfoEntity) {
            LiveLianmaiInfoEntity infoEntity = (LiveLianmaiInfoEntity) liveEventData;
            // Without a stored user the result is dropped; otherwise the stored user is reused
            // with type 3 and then cleared.
            if (lianmaiUser == null) {
                return;
            }
            infoEntity.userInfo = lianmaiUser;
            infoEntity.type = 3;
            lianmaiUser = null;

            // 连麦时长为 0 时不显示通话结果弹窗
            if (infoEntity.lianmaiEndInfo.duration_time != 0) {
                lianmaiResultDialog.show(null, infoEntity);
            }
        }
    }

    private void managerPermissionChanged(Object data) {
        //已被取消
        boolean privateTalk = UserDataCenter.getInstance().getAllDataNew().hasPermissionPrivateTalk();
        if (!privateTalk){
            PrivilegeUtil.showPrivateTalkToast();
        }
    }

    private void dialogDismiss() {
        // dismiss 操作
        DialogUtil.dismissDialog(inviteDialog);
        DialogUtil.dismissDialog(phoneOperateDialog);
    }

    private void showEndLiveDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        new ComAlertDialog.Builder(this)
                .title(getString(R.string.text_end_live))
                .alert(getString(R.string.text_end_live_confirm))
                .cancel(getString(R.string.text_cancel))
                .confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> pushStreamModel.endLiveByReason(2))
                .build()
                .show();
    }

    private void showReplayConfirmDialog(NewEndLiveResp.EndLiveRecordInfo liveRecordInfo) {
        LogUtil.e(TAG, "============ showReplayConfirmDialog");
        if (!SystemUtil.isActivityAlive(this)) return;
        // Opens the replay dialog with the record's cover and the current live id.
        new ReplayConfirmDialog(mBaseActivity, liveRecordInfo.record_cover, pushStreamModel.getLiveId()).show();
    }

    private boolean isShortVideoRecording() {
        // Counts as recording when a capture request is pending or the record manager reports that
        // it is running.
        return isRecordShow || RecordAndShotManager.getInstance().ismIsRunning();
    }

    private boolean isNotRecording() {
        // True only when there is no pending request, the manager is idle, and no long recording
        // is running.
        return !isRecordShow && !RecordAndShotManager.getInstance().ismIsRunning() && !streamDecoModel.isLongVideoRecording();
    }

    @Override
    public void onTrackingStatusChanged(int status) {
    }

    private void showLockMethodDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (modeDialog == null) {
            modeDialog = new LockStreamModeDialog(mBaseActivity, pushStreamModel.getStreamResp());
        }
        modeDialog.show();
    }

    private void showFaceDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        // The beauty panel is part of the layout, so showing it only makes its frame visible.
        mContentBinding.layoutFace.faceFrameView.setVisibility(View.VISIBLE);
    }

    private void showStickerDialog() {
        if (!SystemUtil.isActivityAlive(this)) return;
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog(mBaseActivity, false);
        }
        stickerDialog.show();
    }

    private void showChatLevelDialog() {
        if (!SystemUtil.isActivityAlive(this)) {
            return;
        }
        if (chatLevelDialog == null) {
            // The chosen level is saved in the user data and written to the current stream
            // response, so both stay in step.
            chatLevelDialog = new SetChatLevelDialog(mBaseActivity, level -> {
                UserDataCenter.getInstance().setChatForbiddenLevel(level);
                pushStreamModel.getStreamResp().forbidden_level = level;
            });
        }
        chatLevelDialog.show();
    }

    private void showScreenRecordSaveDialog(String screenRecordVideoPath) {
        if (!SystemUtil.isActivityAlive(this)) return;
        // The save dialog opens only if the recorded file exists at that path.
        if (AppFileUtils.isExist(screenRecordVideoPath)) {
            new ScreenRecordSaveDialog(mBaseActivity, screenRecordVideoPath, pushStreamModel.getLiveId()).show();
        }
    }

    private void showScreenShotSaveDialog(String screenShotPath) {
        if (!SystemUtil.isActivityAlive(this)) return;
        new ScreenShotSaveDialog(mBaseActivity, screenShotPath).show();
    }

    public void forceEndLive(int reason) {
        // Ends the live through the model with the given reason code.
        pushStreamModel.endLiveByReason(reason);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onStop are forwarded to the model after the base class.
        pushStreamModel.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pushStreamModel.onStop();
    }

    private void longVideoClicked() {
        // 录制短视频中，不可录制长视频
        if (isShortVideoRecording()) {
            ToastUtil.show(getString(R.string.text_long_video_short_craft));
            return;
        }
        // 连麦中，不可录制长视频
        if (UserStateManager.getInstance().isLianMaiState()) {
            ToastUtil.show(getResources().getString(R.string.text_long_video_error_in_lianmai));
            return;
        }
        streamDecoModel.changeRecordLongVideo(new Runnable() {
            @Override
            public void run() {
                if (streamDecoModel.isLongVideoRecording()) {
                    startLongVideoRecording();
                } else {
                    stopLongVideoRecording();
                }
            }
        });
    }

    /**
     * Timer for the long-record clock and the seconds counted since it started.
     */
    Disposable longRecordTimer = null;
    int timeCounter = 0;

    private void startLongVideoRecording() {
        showLongRecord();

        // Any old timer is disposed first so that two intervals never update the same counter.
        if (longRecordTimer != null) {
            longRecordTimer.dispose();
        }
        timeCounter = 0;
        // interval fires at once and then each second off the main thread, hence runOnUiThread.
        // The counter is pre-incremented, so the first display shows 1 and the 65th tick shows 65.
        longRecordTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(aLong -> runOnUiThread(() -> refreshLongRecord(++timeCounter)));
    }

    private void stopLongVideoRecording() {
        stopLongVideoRecording(true);
    }

    private void stopLongVideoRecording(boolean isShowTip) {
        // The flag is cleared directly on the model. The heartbeat path passes false to skip the
        // success toast.
        streamDecoModel.isLongVideoRecording = false;
        if (isShowTip) {
            ToastUtil.show(getString(R.string.text_record_success));
        }

        if (longRecordTimer != null) {
            longRecordTimer.dispose();
        }
        dismissLongRecord();
    }

    private void managerLiveRecordMsg(LiveRecordBean bean) {
        //当前直播的 结束录屏请求
        if (bean.live_record == 0 && StringUtil.isEqual(pushStreamModel.getLiveId(), bean.live_id) && StringUtil.isEqual(streamDecoModel.getLongVideoRecordingId(), bean.record_id)) {
            stopLongVideoRecording();
        }
    }

    public void showLongRecord() {
        WriteLogUtil.write("Record: showRecord in push");
        LogUtil.e("=============Record: showRecord in push");
        // Same 209 dp lift as for short recording, but the bar is clickable and opaque at once so
        // a long recording can be stopped at any time.
        mContentBinding.llRecord.setTranslationY(AppGlobalData.GAME_DIALOG_SHOW ? -DensityUtil.dip2px(209) : 0);
        mContentBinding.llRecord.setClickable(true);
        mContentBinding.llRecord.setAlpha(1f);
        mContentBinding.llRecord.setVisibility(View.VISIBLE);
        mContentBinding.tvRecordTime.setText("00:00");
    }

    public void refreshLongRecord(int count) {
        // The counter is formatted as a clock, starting from "00:00" as set in showLongRecord.
        String time = TimeUtils.formatLotteryTime(count);
        mContentBinding.tvRecordTime.setText(time);
    }

    public void dismissLongRecord() {
        WriteLogUtil.write("Record: dismissRecord in push");
        LogUtil.e("=============Record: dismissRecord in push");
        mContentBinding.llRecord.setVisibility(View.GONE);
        mContentBinding.tvRecordTime.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the push settings and closes the PC more dialog it was opened from.
            case R.id.dplmo_ll_push_setting:
                showPushSettingDialog();

                // close mode more dialog when push staring click
                closeDialog(pcLiveOperateDialog);
                break;
            default:
        }
    }

    private void closeDialog(Dialog dialog) {
        // A dialog that was never created is null, so nothing is done.
        if (dialog == null) {
            return;
        }

        dialog.dismiss();
    }

    private void showRechargeDialog(RongMessageInterceptExtraEntity.Data data) {
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) {
            return;
        }

        int coin = data.coupon;
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) {
            return;
        }

        String msg;
        // Message type 2 uses the voice text, 3 and 4 add a picture or video price prefix, and
        // anything else uses the generic text; each includes the coin amount.
        switch (data.msg_type) {
            case 2:
                msg = getString(R.string.text_pay_voice_hint, coin);
                break;
            case 3:
                msg = getString(R.string.text_pic_price_pref) + getString(R.string.text_pay_message_hint, coin);
                break;
            case 4:
                msg = getString(R.string.text_video_price_pref) + getString(R.string.text_pay_message_hint, coin);
                break;
            default:
                msg = getString(R.string.text_pay_message_dialog_content, coin);
                break;
        }

        mShowRechargeDialog = DialogUtil.showCommonDialog(PushStreamActivity.this, getString(R.string.text_coupon_not_enough), msg, getString(R.string.text_goto_recharge), new ComAlertDialog.Confirm() {
            @Override
            public void onConfirm(ComAlertDialog comAlertDialog) {
                // Confirm opens recharge and dismisses the dialog; cancel does nothing extra.
                RechargeHelper.gotoRecharge(PushStreamActivity.this);
                comAlertDialog.dismiss();
            }
        }, getString(R.string.text_cancel), new ComAlertDialog.Cancel() {
            @Override
            public void onCancel(ComAlertDialog comAlertDialog) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screen-off pauses keyboard height tracking and unlocking (user present) resumes it. The
        // null checks cover a heightProvider that has not been created yet.
        mScreenListener = new ScreenListener(this);
        mScreenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                WriteLogUtil.write("pushTagTestScreen===", "ScreenOn");
                LogUtil.e("pushTagTestScreen===", "ScreenOn");
            }

            @Override
            public void onScreenOff() {
                WriteLogUtil.write("pushTagTestScreen===", "ScreenOff");
                LogUtil.e("pushTagTestScreen===", "ScreenOff");
                if (heightProvider != null) {
                    heightProvider.setCanListener(false);
                }
            }

            @Override
            public void onUserPresent() {
                WriteLogUtil.write("pushTagTestScreen===", "UserPresent");
                LogUtil.e("pushTagTestScreen===", "UserPresent");
                if (heightProvider != null) {
                    heightProvider.setCanListener(true);
                }
            }
        });
    }
}
