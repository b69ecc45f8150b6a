/*
 * Runs the anchor's side of a live broadcast. It starts the camera preview with mirror mode and
 * beauty filter, then lets the anchor set a title, lock, camera and effects in a preview panel
 * before starting the stream through PushStreamModel. Once set up, it reacts to the
 * "base_event_key" and "zg_event" LiveDataBus channels and to PushStreamModel's LiveData for
 * config, start, end, lock changes and page actions. The start button does nothing until the
 * config response with code 1001 has stored a stream response. Keyboard heights reach
 * onHeightChanged through HeightProvider, and screen capture progress arrives through
 * AppScreenUtils.RecordListener.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.AnimateItem;
import com.ixlevex.utakemeapp.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.bean.MentionUser;
import com.ixlevex.utakemeapp.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.DollGiftResp;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.bean.message.BtMsgBean;
import com.ixlevex.utakemeapp.bean.message.LianMaiMsgBean;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.bean.message.ServerLockRoomBean;
import com.ixlevex.utakemeapp.core.model.BtModel;
import com.ixlevex.utakemeapp.core.model.PushStreamModel;
import com.ixlevex.utakemeapp.core.model.RedPacketModel;
import com.ixlevex.utakemeapp.core.model.StreamDecoModel;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityPushStreamBinding;
import com.ixlevex.utakemeapp.dialog.AnchorChatListDialog;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.dialog.FaceDialog;
import com.ixlevex.utakemeapp.dialog.InviteLianMaiDialog;
import com.ixlevex.utakemeapp.dialog.LockStreamModeDialog;
import com.ixlevex.utakemeapp.dialog.LockTypeDialog;
import com.ixlevex.utakemeapp.dialog.ScreenRecordListDialog;
import com.ixlevex.utakemeapp.dialog.ScreenRecordSaveDialog;
import com.ixlevex.utakemeapp.dialog.ScreenSettingDialog;
import com.ixlevex.utakemeapp.dialog.ScreenShotSaveDialog;
import com.ixlevex.utakemeapp.dialog.SoundEffectDialog;
import com.ixlevex.utakemeapp.dialog.StickerDialog;
import com.ixlevex.utakemeapp.dialog.StreamOperateDialog;
import com.ixlevex.utakemeapp.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.RecordAndShotManager;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.utakemeapp.rong.MessageStatus;
import com.ixlevex.utakemeapp.rong.RongMessageBean;
import com.ixlevex.utakemeapp.rong.filter.WordFilter;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.rong.live.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.service.ScreenRecordAndShotService;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.view.ProgressWebView;
import com.ixlevex.utakemeapp.view.StreamView;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.view.red.RedPacketViewHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.core.ZGPublishHelper;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.ZGEvent;
import com.ixlevex.zego.filter.SenseTimeManagerForFilter;
import com.ixlevex.zego.utils.FilterManager;

import io.rong.imlib.model.MentionedInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own click handler for the preview buttons, the keyboard height listener, the input
 * panel's send listener and the screen record listener, so most UI callbacks end up in methods of
 * this class.
 */
public class PushStreamActivity extends BaseActivity<ActivityPushStreamBinding>
        implements View.OnClickListener, HeightProvider.HeightListener, InputPanel.InputPanelListener, AppScreenUtils.RecordListener {

    /**
     * Obtained from ViewModelProviders in setupView and null before that. It holds the live flags
     * and values (isLive, isLock, cdnUrl, frontCam, audienceId) that most handlers below read or
     * change.
     */
    private PushStreamModel pushStreamModel;
    /**
     * Created lazily on first use and reused on every later show.
     */
    private ScreenSettingDialog screenDialog;

    /**
     * Receives red packets from event type 23, gets the live id once the live start succeeds, and
     * ends its gift rain when the live ends and in onDestroy.
     */
    private RedPacketViewHelper rainHelper;

    /**
     * Maps a quality index of 0 to 3 to a localized hint; zg_event type 11 looks up its Integer
     * data here, and SparseArray.get returns null for any other index.
     */
    private SparseArray<String> map_hints;
    /**
     * Queue for cartoon gift animations, fed by event type 38 and released both on a successful
     * live end and in onDestroy.
     */
    private GiftAnimateHelper animateHelper;

    /**
     * Fetched once when the activity is constructed; setupView enables beautify on it and the
     * onResume and onPause overrides forward to it.
     */
    private final SenseTimeManagerForFilter managerForFilter = FilterManager.getInstance().getFilter();

    private SoundEffectDialog effectDialog;

    /**
     * True while the last accepted keyboard height was non-zero. It decides whether clickMore
     * hides or shows the keyboard, whether the end handler hides input, and whether the game
     * offset is reapplied.
     */
    private boolean isInputShow;
    /**
     * Receives red packets posted as event type 2.
     */
    private RedPacketModel redPacketModel;
    //私聊
    private AnchorChatListDialog chatDialog;
    /**
     * Created in setupView, and it reports keyboard heights to onHeightChanged; onDestroy
     * dismisses it.
     */
    private HeightProvider heightProvider;
    /**
     * Built once with streamDecoModel; dialogDismiss closes it in onDestroy.
     */
    private InviteLianMaiDialog inviteDialog;
    /**
     * Built on the first showOperateDialog call with the stream response of that moment, then
     * reused.
     */
    private StreamOperateDialog operateDialog;
    /**
     * Throttle for the bullet send branch of onSendClick: cleared on send and set back by
     * delayRunnable 1000 ms later.
     */
    private boolean canSendBullet = true;
    /**
     * While false, toggleInput ignores clicks. Event 32 clears it for 500 ms so that inserting a
     * mention does not also toggle the panel.
     */
    private boolean canToggle = true;
    /**
     * Throttle for plain room messages: cleared on send and set back by delayMsgRunnable 3000 ms
     * later.
     */
    private boolean canSendMsg = true;

    /**
     * Bluetooth model, taken from ViewModelProviders; the config success starts its device search,
     * and events 14, 15 and 21 drive its btState.
     */
    private BtModel btModel;
    /**
     * Set when a screen record or shot request is launched and reset in onActivityResult for
     * request codes 73 and 74. Together with the RecordAndShotManager running check, it keeps a
     * second capture request from starting while one is pending.
     */
    private boolean isRecordShow;
    /**
     * Last known lock parameters, taken from event 9 or built from the server lock event 35, and
     * handed to LockTypeDialog.
     */
    private LockRoomBean mLockRoomBean;
    /**
     * Built lazily with the stream response current at its first show.
     */
    private LockStreamModeDialog modeDialog;
    /**
     * Built directly from pushStreamModel rather than through a provider. It therefore lives with
     * this activity instance, which is why onDestroy calls its onCleared itself.
     */
    private StreamDecoModel streamDecoModel;
    private FaceDialog faceDialog;
    private StickerDialog stickerDialog;

    /**
     * Users mentioned with @ in the current draft. Event 32 and request 276 add to it, event 31
     * removes from it, and onSendClick clears it after every send; duplicates are kept because it
     * is a plain list.
     */
    private final List<MentionUser> mentionUserIds = new ArrayList<>();

    /**
     * Plain launch with no extras; everything the screen needs comes from User, AppConfig and the
     * view models.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PushStreamActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets the BaseActivity flags canCall and notAutoHide after the base initialization has run.
     */
    @Override
    protected void init() {
        super.init();
        canCall = true;
        notAutoHide = true;
    }

    /**
     * Order matters here: the preview starts before the view models are fetched, and
     * streamDecoModel can only be built once pushStreamModel exists.
     */
    @Override
    protected void setupView() {
        super.setupView();
        // Marks the global live status and the stream start time in AppData when the screen opens,
        // before any start-live request.
        AppData.LIVE_STATUE = 2;
        AppData.STREAM_START_TIME = System.currentTimeMillis();
        Eyes.translucentStatusBar(this, true);
        RongManager.instance.closeNotification();

        // Stream view data comes from the cached User profile and marks this view as the push side
        // with StreamView.TYPE_PUSH.
        StreamView.StreamData data = new StreamView.StreamData(User.getUser_id(), User.getNickname(), User.getIcon()
                , User.getVipInfo().user_vip, User.getUserType(), User.isBoxHide(), StreamView.TYPE_PUSH);
        mContentBinding.stvLive.setStreamData(data);

        // The camera preview renders into the preview view right away, while the anchor is still
        // on the preview settings.
        ZGApiManager.getInstance().startPreview(mContentBinding.preview);
        // Initial mirror mode comes from the user's saved mirror setting; the camera switch in
        // onClick later recomputes it from frontCam.
        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance()
                .getVideoMirrorMode(User.getMirror()));

        // Scoped to this activity through ViewModelProviders and bound to the layout so data
        // binding can read it.
        pushStreamModel = ViewModelProviders.of(this).get(PushStreamModel.class);
        mContentBinding.setModel(pushStreamModel);

        // Must follow the line that fetches pushStreamModel, because the decoration model wraps
        // it.
        streamDecoModel = new StreamDecoModel(pushStreamModel);

        redPacketModel = ViewModelProviders.of(this).get(RedPacketModel.class);
        btModel = ViewModelProviders.of(this).get(BtModel.class);
        mContentBinding.setStreamModel(streamDecoModel);

        animateHelper = new GiftAnimateHelper(this);
        rainHelper = new RedPacketViewHelper(this);

        // Keys 0 to 3 match the Integer indexes sent with zg_event type 11; index 0 maps to the
        // excellent hint and 3 to the bad one.
        map_hints = new SparseArray<>();
        map_hints.put(0, getString(R.string.live_quality_excellent));
        map_hints.put(1, getString(R.string.live_quality_great));
        map_hints.put(2, getString(R.string.live_quality_fair));
        map_hints.put(3, getString(R.string.live_quality_bad));

        // Beautify is turned on before PersonHelper applies the last saved face parameters.
        managerForFilter.enableBeautify(true);
        PersonHelper.setLastFaceParam();

        mContentBinding.inputPanel.setPanelListener(this);
        mContentBinding.inputPanel.setOnClickListener(this);
        // init() must run before the listener is attached; from then on keyboard heights flow into
        // onHeightChanged.
        heightProvider = new HeightProvider(this).init().setHeightListener(this);

        // The share icon shows only when live_preview_share_switch equals 1.
        mContentBinding.previewSet.ivShare.setVisibility(AppConfig.liveConfig.live_preview_share_switch == 1 ? View.VISIBLE : View.GONE);
        // The lock icon is hidden unless the user's permission mask has bit 2 set.
        mContentBinding.previewSet.ivPreviewSetLock.setVisibility(!hasLockPermission() ? View.GONE : View.VISIBLE);
        mContentBinding.previewSet.ivPreviewSetCamera.setOnClickListener(this);
        mContentBinding.previewSet.ivPreviewSetClose.setOnClickListener(this);
        mContentBinding.previewSet.ivPreviewSetLock.setOnClickListener(this);
        mContentBinding.previewSet.ivShare.setOnClickListener(this);
        mContentBinding.llRecord.setOnClickListener(this);
        mContentBinding.ivPreviewSetFace.setOnClickListener(this);
        mContentBinding.ivPreviewSetSticker.setOnClickListener(this);
        mContentBinding.tvStartLive.setOnClickListener(this);
        mContentBinding.previewSet.etLiveTitle.addTextChangedListener(textWatcher);
        // Registers for record callbacks; onDestroy calls AppScreenUtils.clear.
        AppScreenUtils.addRecordListener(this);
    }

    /**
     * Only afterTextChanged acts. It shows the too-long toast when the title length equals exactly
     * 20, so typing the 20th character shows it once, and a shorter or longer title shows nothing.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                if (s.length() == 20) {
                    ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_ERROR_TOO_LONG"));
                }
            }
        }
    };

    /**
     * Every observer uses this activity as its LifecycleOwner, so each is dropped with the
     * activity. pushStreamModel is used below without a null check, so setupView must have run
     * first.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        // Each event type expects a specific data class; the casts below throw ClassCastException
        // if a sender posts another type under the same number.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }
            switch (baseEvent.type) {
                // Shows a gift only while the stream is live; before that, gifts are ignored.
                case 4:
                    WriteLogUtil.write("PushStreamActivity::initEvent play TYPE_GIFT_PLAY_ROOM");
                    SendGiftBean msgBean = (SendGiftBean) baseEvent.data;
                    if (msgBean != null && pushStreamModel.isLive()) {
                        giftPlay(msgBean);
                    }
                    break;
                // Locking works in both phases. During a live it asks the model to change to the
                // locked state, and the result comes back on changeLock. Before the live it only
                // stores the parameters for startLive.
                case 9:
                    LockRoomBean lockRoomBean = (LockRoomBean) baseEvent.data;
                    if (lockRoomBean == null) return;
                    pushStreamModel.isLock = true;
                    mLockRoomBean = lockRoomBean;
                    if (pushStreamModel.isLive()) {
                        pushStreamModel.changeToLock(lockRoomBean);
                    } else {
                        pushStreamModel.setLockParam(lockRoomBean);
                    }
                    // Clears input focus and switches the preview lock icon to the locked image.
                    mContentBinding.inputPanel.getTextEditor().clearFocus();
                    mContentBinding.previewSet.ivPreviewSetLock.setImageResource(R.drawable.ic_locked);
                    break;
                // Only action 3 is acted on: its cmd JSON string is parsed into BtCmd and sent to
                // the device.
                case 14:
                    BtMsgBean btMsgBean = (BtMsgBean) baseEvent.data;
                    if (btMsgBean == null) return;
                    if (btMsgBean.action == 3) {
                        BtMsgBean.BtCmd btCmd = JsonUtil.toBean(btMsgBean.cmd, BtMsgBean.BtCmd.class);
                        btModel.sendCmdDataToBt(btCmd);
                    }
                    break;
                // Maps local Bluetooth actions to btState values: 6 sets 2, 7 sets 4 and ends the
                // function and hides the Bluetooth view, 8 sets 3, and 17 sets 5 and shows the
                // view. Any other action is only logged.
                case 15:
                    BtMsgLocal localMsg = (BtMsgLocal) baseEvent.data;
                    if (localMsg == null) return;
                    LogUtil.e("Bt action==" + localMsg.action);
                    switch (localMsg.action) {
                        case 6:
                            btModel.btState.set(2);
                            break;
                        case 7:
                            btModel.btState.set(4);
                            btModel.btFunctionEnd();
                            mContentBinding.stvLive.setBtViewVisibility(View.GONE);
                            break;
                        case 8:
                            btModel.btState.set(3);
                            break;
                        case 17:
                            btModel.btState.set(5);
                            mContentBinding.stvLive.setBtViewVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // Action 3 records called_id as the audience and starts the co-host view.
                // SignalStateManager.endLianMai() is only consulted for action 4, because of the
                // && short circuit. The stop and the reason toast happen only when it returns
                // true, and a non-empty reason is translated through ErrorCodeUtils.
                case 17:
                    LianMaiMsgBean lianMaiMsgBean = (LianMaiMsgBean) baseEvent.data;
                    if (lianMaiMsgBean == null) return;
                    WriteLogUtil.write("PushStreamActivity ::TYPE_LIAN_MAI action==" + lianMaiMsgBean.action
                            + " reason==" + lianMaiMsgBean.reason);
                    LogUtil.e("lian mai action==" + lianMaiMsgBean.action);
                    if (lianMaiMsgBean.action == 3) {
                        pushStreamModel.audienceId = lianMaiMsgBean.called_id;
                        streamDecoModel.anchorStartLianMai(mContentBinding.decoView.streamView);
                    } else if (lianMaiMsgBean.action == 4 && SignalStateManager.getInstance().endLianMai()) {
                        streamDecoModel.anchorStopLianMai(true);
                        if (!TextUtils.isEmpty(lianMaiMsgBean.reason)) {
                            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg(lianMaiMsgBean.reason));
                        }
                    }
                    break;
                // Resets Bluetooth to state 2 and hides its view without calling btFunctionEnd.
                case 21:
                    btModel.btState.set(2);
                    mContentBinding.stvLive.setBtViewVisibility(View.GONE);
                    break;
                case 22:
                    showOperateDialog();
                    break;
                // Types 2 and 23 share the null check. Type 2 goes to redPacketModel. Type 23 goes
                // to the rain helper and can also start an auto recording with request code 74,
                // the same code onActivityResult routes to AppScreenUtils.setUpData.
                case 2:
                case 23:
                    RedPacketBean redPacketBean = (RedPacketBean) baseEvent.data;
                    if (redPacketBean == null) {
                        return;
                    }
                    if (baseEvent.type == 2) {
                        redPacketModel.addPacket(redPacketBean);
                    } else {
                        rainHelper.addPacket(redPacketBean);
                        if (redPacketBean.asr_switch == 1) {
                            // All four conditions must hold: asr_switch equals 1, the user has
                            // auto record on, no capture request is pending, and no recording is
                            // running.
                            if (User.isAutoRecord() && !isRecordShow && !RecordAndShotManager.getInstance().ismIsRunning()) {
                                AppScreenUtils.startScreenRecord(mBaseActivity, 74);
                                isRecordShow = true;
                            }
                        }
                    }
                    break;
                // A value of 0 selects the AppConfig flow definition key and any other value
                // selects the hd key. For example, 1 looks up AppConfig.live_definition.hd in
                // supportDefinition.
                case 27:
                    Integer definition = (Integer) baseEvent.data;
                    // 0 低  1 高
                    LogUtil.e("change to definition ====>" + definition);
                    PersonHelper.Definition cur = PersonHelper.supportDefinition.get(definition == 0 ? AppConfig.live_definition.flow : AppConfig.live_definition.hd);
                    // A key with no entry leaves the settings unchanged. While live, the engine
                    // switches resolution and bitrate at once; otherwise the values are only
                    // stored in the model.
                    if (cur != null) {
                        LogUtil.e("definition width==>" + cur.width + "   definition height===>" + cur.height);
                        pushStreamModel.setWidth(cur.width);
                        pushStreamModel.setHeight(cur.height);
                        pushStreamModel.setBitrate(cur.bitrate);
                        if (pushStreamModel.isLive()) {
                            ZGApiManager.getInstance().changeDefinition(User.getUser_id(), pushStreamModel.cdnUrl, cur.width, cur.height, cur.bitrate);
                        }
                    }
                    break;
                // Request code 276 is the one onActivityResult uses to insert the picked user as a
                // mention.
                case 30:
                    forceHideInput();
                    UserListLiveActivity.startForResult(mBaseActivity, User.getUser_id(), pushStreamModel.getStreamResp().live_id, 276);
                    break;
                // The data carries the leading @ sign, which substring(1) drops: "@amy" becomes
                // "amy" before the matching mention is removed.
                case 31:
                    String atName = (String) baseEvent.data;
                    if (!TextUtils.isEmpty(atName)) {
                        deleteAtUser(atName.substring(1));
                    }
                    break;
                // Adds the mention, shows the panel and inserts the name. It blocks toggling for
                // 500 ms so that the edit does not also fire toggleInput.
                case 32:
                    MentionUser user = (MentionUser) baseEvent.data;
                    if (user != null) {
                        mentionUserIds.add(user);
                        canToggle = false;
                        mContentBinding.inputPanel.setVisibility(View.VISIBLE);
                        mContentBinding.inputPanel.insertAtPerson(user.user_name);
                        //防止edit->toggle
                        mContentBinding.inputPanel.postDelayed(delayToggleRunnable, 500);
                    }
                    break;
                // Server-side lock: builds mLockRoomBean if missing, copies the server's price,
                // gift, type and id into it, and switches publishing to the locked URL. It then
                // shows the admin-lock alert.
                case 35:
                    ServerLockRoomBean serverLockRoomBean = (ServerLockRoomBean) baseEvent.data;
                    if (serverLockRoomBean == null) return;
                    if (mLockRoomBean == null) {
                        mLockRoomBean = new LockRoomBean();
                    }
                    mLockRoomBean.originPwd = serverLockRoomBean.password;
                    mLockRoomBean.price = serverLockRoomBean.price;
                    mLockRoomBean.gift_icon = serverLockRoomBean.gift_icon;
                    mLockRoomBean.live_type = serverLockRoomBean.live_type;
                    mLockRoomBean.gift_num = serverLockRoomBean.gift_num;
                    mLockRoomBean.live_id = serverLockRoomBean.live_id;
                    mContentBinding.stvLive.showLock();
                    pushStreamModel.cdnUrl = serverLockRoomBean.url;
                    ZGApiManager.getInstance().startPushLock(pushStreamModel.cdnUrl, User.getUser_id());
                    showDialog();
                    break;

                // Only cartoon gifts are queued. giftPlay re-posts cartoon gifts under this type,
                // so gifts from event 4 also reach this branch.
                case 38:
                    WriteLogUtil.write("PushStreamActivity::initEvent play TYPE_PLAY_GIFT_ANIM");
                    SendGiftBean giftBean = (SendGiftBean) baseEvent.data;
                    if (giftBean != null && giftBean.isCartoon()) {
                        AnimateItem animateItem = new AnimateItem(giftBean.getAnimation_type(), giftBean.getSendUserId()
                                , giftBean.getGift_id(), giftBean.getEnglishName(), giftBean.getGift_pic());
                        animateItem.from_icon = giftBean.getUser_pic();
                        animateItem.to_icon = giftBean.to_icon;
                        animateHelper.addAnimateItem(animateItem);
                    }
                    break;
                case 48:
                    showChatDialog();
                    break;
                // The unread check runs only when a message is attached; the tips flag is always
                // applied.
                case 60:
                    LogUtil.e("Live MSG onMessageEvent show tips");
                    LiveMsgBean liveMsgBean = (LiveMsgBean) baseEvent.data;
                    if (liveMsgBean == null) return;
                    if (liveMsgBean.message != null) {
                        PersonHelper.checkUnread(liveMsgBean.message);
                    }
                    mContentBinding.stvLive.showTips(liveMsgBean.showTips);
                    break;
                // A manual capture request that uses the event type itself as the request code, so
                // onActivityResult can tell a shot (73) from a recording (74). It is skipped while
                // another request is pending or a recording runs.
                case 73:
                case 74:
                    if (!isRecordShow && !RecordAndShotManager.getInstance().ismIsRunning()) {
                        AppScreenUtils.startScreenRecord(mBaseActivity, baseEvent.type);
                        isRecordShow = true;
                    }
                    break;
                case 75:
                    mContentBinding.stvLive.clear();
                    break;
                case 77:
                    // The share link is the configured share URL with the anchor's user id
                    // appended.
                    String url1 = AppConfig.liveConfig.live_share_url + User.getUser_id();
                    PersonHelper.shareLive(mBaseActivity, url1);
                    break;
                case 79:
                    String imgPath = (String) baseEvent.data;
                    PersonHelper.shareImage(mBaseActivity, imgPath);
                    break;
                case 80:
                    String videoPath = (String) baseEvent.data;
                    PersonHelper.shareVideo(mBaseActivity, videoPath);
                    break;
                case 82:
                    hideGame();
                    break;
                case 86:
                    String gameUrl = (String) baseEvent.data;
                    // Opens a game only when a URL is given; a null or empty URL returns early.
                    if (TextUtils.isEmpty(gameUrl)) return;
                    showGame(gameUrl);
                    break;
                case 85:
                    // Resets INPUT_DIALOG_SHOW after 500 ms, and onHeightChanged ignores heights
                    // until that happens.
                    mContentBinding.inputPanel.postDelayed(() -> AppData.INPUT_DIALOG_SHOW = false, 500);
                    break;
                // Hides the input and puts the stream view and panel back to zero offset, the same
                // reset onBackPressed does.
                case 84:
                    mContentBinding.inputPanel.hide();
                    mContentBinding.stvLive.translationAndHide(0);
                    mContentBinding.inputPanel.setTranslationY(0);
                    break;
                case 83:
                    mContentBinding.stvLive.unClear();
                    break;
            }
        });

        // Engine events: 11 shows a quality hint, 7 and 6 concern the co-host stream, and 2, 3 and
        // 5 are publish failures.
        LiveDataBus.get().with("zg_event", ZGEvent.class).observe(this, zgEvent -> {
            if (zgEvent == null) {
                return;
            }
            switch (zgEvent.type) {
                case 11:
                    ToastUtil.show(map_hints.get((Integer) zgEvent.data));
                    break;
                case 7://连麦播放失败
                    PlayResult lianResult = (PlayResult) zgEvent.data;
                    // Co-host playback failure ends the co-host only when the failing stream id
                    // equals the current co-host id; other streams are ignored.
                    if (lianResult.streamID.equals(streamDecoModel.getLianMaiId())) {
                        streamDecoModel.anchorStopLianMai(false);
                    }
                    break;
                case 6:
                    PlayResult msgAudienceItem = (PlayResult) zgEvent.data;
                    // The co-host state is set to 2 only for the stream id of the current audience
                    // member.
                    if (msgAudienceItem.streamID.equals(streamDecoModel.audienceId)) {
                        streamDecoModel.streamState.set(2);
                    }
                    break;
                case 3://推流失败
                case 2:
                case 5:
                    // The push failure toast always shows. The model ends the live when it exists,
                    // and the screen simply finishes when it does not.
                    ToastUtil.show(getString(R.string.text_push_fail));
                    if (pushStreamModel != null) {
                        pushStreamModel.endLiveWithPublishFail();
                    } else {
                        finish();
                    }
                    break;
            }
        });

        // The highlight list dialog opens only for code 1001 with at least one item.
        pushStreamModel.highLight.observe(this, draftItemResp -> {
            if (draftItemResp.code == 1001) {
                if (draftItemResp.data.list.size() > 0) {
                    new ScreenRecordListDialog(mBaseActivity, draftItemResp.data.list).show();
                }
            }
        });
        // On code 1001 the stream response is stored, which is what lets the start button, the
        // menu and onSendClick proceed, and the Bluetooth search starts. Any other code closes the
        // screen; a null response is ignored.
        pushStreamModel.liveWrapConfig.observe(this, streamRespWrapResp -> {
            if (streamRespWrapResp == null) return;
            if (streamRespWrapResp.code == 1001) {
                pushStreamModel.setStreamResp(streamRespWrapResp.data);
                btModel.startSearchBt();
            } else {
                finish();
            }
        });

        //开播成功，启动房间心跳
        pushStreamModel.liveWrapStart.observe(this, resp -> {
            if (resp == null) return;
            // The start response is stored before its code is checked, so even a failed start is
            // kept in the model.
            pushStreamModel.setStartLiveResp(resp);
            // On success, the stream view, decoration model and rain helper get the publish URL
            // and live id, then the room heartbeat and doll gift request start. On failure, a
            // stream configured as locked has isLock cleared.
            if (resp.code == 1001) {
                mContentBinding.stvLive.setStreamResp(pushStreamModel.getStreamResp());
                mContentBinding.stvLive.alreadyLive();
                streamDecoModel.setCdnPublishUrl(resp.data.url);
                streamDecoModel.setLiveId(resp.data.live_id);
                rainHelper.setLiveId(resp.data.live_id);
                if (pushStreamModel.getStreamResp().is_lock == 1) {
                    mContentBinding.stvLive.showLock();
                }
                pushStreamModel.startRoomBeat();
                getDollGift();

            } else {
                if (pushStreamModel.getStreamResp().is_lock == 1) {
                    pushStreamModel.isLock = false;
                }
            }
        });

        // The end response is stored in every case. Animations, the stream view and the rank copy
        // depend on code 1001. Keyboard hiding, unmuting, enabling the mic, ending the rain and
        // hiding the game run for any non-null response.
        pushStreamModel.liveWrapEnd.observe(this, resp -> {
            if (resp == null) return;
            pushStreamModel.setWrapEndResp(resp);
            if (resp.code == 1001) {
                animateHelper.release();
                mContentBinding.stvLive.release();
                streamDecoModel.rankItems.addAll(resp.data.rank);
            }
            if (isInputShow) {
                InputMethodUtil.hideSoftKeyboard(this);
                mContentBinding.inputPanel.setVisibility(View.GONE);
            }
            VideoCallManager.getInstance().setMuteSound(false);
            ZGApiManager.getInstance().enableMic(true);
            rainHelper.endGiftRain();
            hideGame();
        });

        // Result of changeToLock from event 9. Success applies the new locked CDN URL to the
        // engine and the decoration model and ends Bluetooth. Failure sets back the isLock flag
        // that event 9 set before the request.
        pushStreamModel.changeLock.observe(this, resp -> {
            if (resp.code == 1001) {
                mContentBinding.stvLive.showLock();
                pushStreamModel.cdnUrl = resp.data.url;
                ZGApiManager.getInstance().startPushLock(pushStreamModel.cdnUrl, User.getUser_id());
                streamDecoModel.setCdnPublishUrl(pushStreamModel.cdnUrl);
                btEnd();
            } else {
                pushStreamModel.isLock = false;
            }
        });

        // Actions from the model: 10 opens a video call with DataHolder.videoParamBean, 11 closes
        // the screen, and 12 asks for confirmation to end the live.
        pushStreamModel.pageAction.observe(this, pageAction -> {
            switch (pageAction) {
                case 10:
                    VideoCallActivity.jump(mBaseActivity, DataHolder.videoParamBean, 2);
                    break;
                case 11:
                    finish();
                    break;
                case 12:
                    showEndLiveDialog();
                    break;
            }
        });

        mContentBinding.stvLive.setOperateCallBack(new StreamView.OperateCallBackAdapter() {
            @Override
            public void clickClose() {
                onBackPressed();
            }

            @Override
            public void clickMenu() {
                showOperateDialog();
            }

            @Override
            public void inviteJoin() {
                // The invite dialog opens only when the decoration model reports it can take a
                // click.
                if (streamDecoModel.canClick()) {
                    showInviteDialog();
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
                // The lock type dialog needs a live id, so it does nothing before the live has
                // started.
                if (!TextUtils.isEmpty(pushStreamModel.getLiveId())) {
                    new LockTypeDialog(mBaseActivity, pushStreamModel.getLiveId(), mLockRoomBean).show();
                }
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
            public void clickSendPhrase(String phrase) {
                //发言框 快捷发送消息
                onSendClick(phrase, 1);
            }

            @Override
            public void clickScreen() {
                showScreenDialog();
            }
        });
    }

    /**
     * These three runnables set the send and toggle throttles back. They are posted on inputPanel
     * with delays of 500, 1000 and 3000 ms, so they run on the UI thread.
     */
    private final Runnable delayToggleRunnable = () -> canToggle = true;
    private final Runnable delayRunnable = () -> canSendBullet = true;
    private final Runnable delayMsgRunnable = () -> canSendMsg = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_stream;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the filter so it can resume its processing along with
        // the screen.
        managerForFilter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        managerForFilter.onPause();
    }

    /**
     * 显示直播间游戏
     *
     * @param gameUrl 加载地址
     */
    private void showGame(String gameUrl) {
        // The 209 dp offset used here must match hideGame, onHeightChanged and onStartRecord,
        // which restore or reapply the same value.
        // A game already shown is destroyed and replaced; the offsets are applied only when the
        // panel was hidden.
        destroyGameView();
        // AppData.GAME_DIALOG_SHOW is read by onStartRecord to place the record button above the
        // game.
        AppData.GAME_DIALOG_SHOW = true;
        // A new web view is made on each call, and its tag is how destroyGameView finds it again.
        ProgressWebView webView = new ProgressWebView(this);
        webView.setTag("progressWebView");
        mContentBinding.flGame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        PersonHelper.webViewConfig(this, webView);
        // The saved game parameter string is appended to the URL as-is; no separator is added
        // here.
        webView.loadUrl(gameUrl + AppSp.getGameParam());
        if (mContentBinding.flGame.getVisibility() == View.GONE) {
            mContentBinding.flGame.setVisibility(View.VISIBLE);
            mContentBinding.stvLive.gameShow(DensityUtil.dip2px(209));
            mContentBinding.llRecord.setTranslationY(-DensityUtil.dip2px(209));
            mContentBinding.decoView.rlPlay.setTranslationY(-DensityUtil.dip2px(209));
        }
    }

    /**
     * 隐藏游戏
     */
    private void hideGame() {
        //游戏开关
        AppData.GAME_DIALOG_SHOW = false;
        // Destroys the web view before hiding the container. With no game shown, the call only
        // resets the offsets to zero.
        destroyGameView();
        mContentBinding.flGame.setVisibility(View.GONE);
        mContentBinding.stvLive.gameShow(0);
        mContentBinding.llRecord.setTranslationY(0);
        mContentBinding.decoView.rlPlay.setTranslationY(0);
    }

    /**
     * Looks the web view up by tag and destroys it first; removeAllViews runs even when none is
     * found.
     */
    private void destroyGameView() {
        ProgressWebView webView = mContentBinding.flGame.findViewWithTag("progressWebView");
        if (webView != null) {
            webView.destroy();
        }
        mContentBinding.flGame.removeAllViews();
    }

    private void showScreenDialog() {
        if (screenDialog == null) {
            screenDialog = new ScreenSettingDialog(mBaseActivity);
        }
        screenDialog.show();
    }

    /**
     * Flips the panel between visible and gone, but does nothing during the 500 ms block set by
     * event 32.
     */
    public void toggleInput() {
        if (canToggle) {
            mContentBinding.inputPanel.setVisibility(mContentBinding.inputPanel.getVisibility() == View.VISIBLE ?
                    View.GONE : View.VISIBLE);
        }
    }

    private void showChatDialog() {
        if (chatDialog == null) {
            chatDialog = new AnchorChatListDialog(mBaseActivity);
        }
        chatDialog.show();
    }

    /**
     * A single-button alert, since cancel is turned off, shown after an administrator lock.
     */
    private void showDialog() {
        new ComAlertDialog.Builder(this).title(getString(R.string.text_system_hint)).alert(getString(R.string.text_locked_by_admin))
                .confirm(getString(R.string.text_confirm)).showCancel(false).build().show();
    }

    /**
     * Ends the Bluetooth function and hides its view. It is used by the stream view button and
     * after a successful lock change.
     */
    private void btEnd() {
        btModel.btFunctionEnd();
        mContentBinding.stvLive.setBtViewVisibility(View.GONE);
    }

    /**
     * 礼物播放，飘屏
     *
     * @param giftBean 礼物
     */
    private void giftPlay(SendGiftBean giftBean) {
        // Puts the gift on the stream view and shows its cut-in. Cartoon gifts are re-posted as
        // event 38 on the same bus, so the animation queue is fed through one path.
        if (giftBean == null) return;
        WriteLogUtil.write("gift put send user id" + giftBean.getSendUserId());
        mContentBinding.stvLive.putGift(giftBean);
        mContentBinding.stvLive.showGiftCut(giftBean);
        if (giftBean.isCartoon()) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(38, giftBean));
        }
        // Auto recording here uses the same guards and request code 74 as red packet event 23.
        if (User.isAutoRecord()) {
            if (giftBean.asr_switch == 1) {
                if (!isRecordShow && !RecordAndShotManager.getInstance().ismIsRunning()) {
                    AppScreenUtils.startScreenRecord(mBaseActivity, 74);
                    isRecordShow = true;
                }
            }
        }
    }

    /**
     * Returns until the config response has arrived. The dialog keeps the stream response and
     * btModel from its first build; each show passes live as 1 or 0, the lock state and the
     * current camera.
     */
    private void showOperateDialog() {
        if (pushStreamModel.getStreamResp() == null) {
            return;
        }
        if (operateDialog == null) {
            operateDialog = new StreamOperateDialog(this, pushStreamModel.getStreamResp(), btModel);
        }
        operateDialog.show(pushStreamModel.isLive() ? 1 : 0, pushStreamModel.isLock(), pushStreamModel.frontCam);
    }

    private void showEffectDialog() {
        if (effectDialog == null) {
            effectDialog = new SoundEffectDialog(this);
        }
        effectDialog.show();
    }

    private void showInviteDialog() {
        if (inviteDialog == null) {
            inviteDialog = new InviteLianMaiDialog(this, streamDecoModel);
        }
        inviteDialog.show();
    }

    /**
     * Only the invite and operate dialogs are dismissed here in onDestroy.
     */
    private void dialogDismiss() {
        DialogUtil.dismissDialog(inviteDialog);
        DialogUtil.dismissDialog(operateDialog);
    }

    /**
     * Request 134 is tagged with TAG. On success only the first list item is used, and only when
     * the user is an anchor. Its num string is parsed with Integer.valueOf.
     */
    private void getDollGift() {
        TakeMeHttp.request(134, TAG, new AppHttpCallBack<DollGiftResp>() {
            @Override
            public void onSuccess(DollGiftResp dollGiftResp) {
                if (dollGiftResp.list.size() > 0 && User.isUserAnchor()) {
                    GiftListResp.GiftItem dollGiftItem = dollGiftResp.list.get(0);
                    // The doll gift id is kept in global AppConfig for other screens to read.
                    AppConfig.mDollId = dollGiftItem.gift_id;
                    mContentBinding.stvLive.showDollGift(dollGiftItem.name, dollGiftItem.icon, Integer.valueOf(dollGiftItem.num), dollGiftItem.gift_id);
                }
            }
        });
    }

    /**
     * Confirm ends the live with reason 2; cancel just closes the dialog.
     */
    private void showEndLiveDialog() {
        new ComAlertDialog.Builder(this).title(getString(R.string.text_end_live)).alert(getString(R.string.text_end_live_confirm))
                .cancel(getString(R.string.text_cancel)).confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> pushStreamModel.endLiveByReason(2)).build().show();
    }

    /**
     * Public entry point for ending the live, with the reason supplied by the caller.
     */
    public void forceEndLive(int reason) {
        pushStreamModel.endLiveByReason(reason);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards onStart and onStop to the model after the base activity has handled them.
        pushStreamModel.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pushStreamModel.onStop();
    }

    /**
     * Back is handled in priority order: first the open input panel is closed and the offsets
     * reset, then a visible game is hidden. Only when neither applies is a sticky refresh posted
     * and the model left to decide.
     */
    @Override
    public void onBackPressed() {
        if (mContentBinding.inputPanel.getVisibility() == View.VISIBLE) {
            InputMethodUtil.hideSoftKeyboard(this);
            mContentBinding.inputPanel.hide();
            mContentBinding.stvLive.translationAndHide(0);
            mContentBinding.inputPanel.setTranslationY(0);
            mContentBinding.inputPanel.getTextEditor().clearFocus();
            return;
        }
        if (mContentBinding.flGame.getVisibility() == View.VISIBLE) {
            hideGame();
            return;
        }
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
        pushStreamModel.onBackPressed();
    }

    /**
     * Cleanup runs after super.onDestroy. It puts the signal state back to idle, dismisses
     * dialogs, clears live messages, clears the decoration model and releases animations and rain.
     * It also detaches the title watcher.
     */
    @Override
    protected void onDestroy() {
        WriteLogUtil.write("PushStreamActivity:onDestroy enter");
        super.onDestroy();
        AppData.IS_CLEAR = false;
        AppScreenUtils.clear();
        heightProvider.dismiss();
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);

        dialogDismiss();
        PersonHelper.clearLiveMsg();
        streamDecoModel.onCleared();
        animateHelper.release();
        rainHelper.endGiftRain();
        mContentBinding.previewSet.etLiveTitle.removeTextChangedListener(textWatcher);
    }

    /**
     * Results are acted on only for RESULT_OK. isRecordShow is reset for request codes 73 and 74
     * whatever the result, so a declined capture prompt still allows the next request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 276:
                    // Assumes data is present on RESULT_OK for 276. The picked user is inserted
                    // into the text and added to the mentions.
                    UserListResp.UserItem userItem = (UserListResp.UserItem) data.getSerializableExtra("user_item");
                    if (userItem != null) {
                        mContentBinding.inputPanel.insertAtPerson(userItem.getUser_name());
                        mentionUserIds.add(new MentionUser(userItem.getUser_id(), userItem.getUser_name()));
                        mContentBinding.inputPanel.setVisibility(View.VISIBLE);
                    }
                    break;
                case 74:
                case 73:
                    // On Android Q and later the capture result is handed to a foreground service
                    // through its extras. Earlier versions set it up directly: 73 through
                    // setUpShotData and 74 through setUpData.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent screenIntent = new Intent(this, ScreenRecordAndShotService.class);
                        screenIntent.putExtra("requestCode", requestCode);
                        screenIntent.putExtra("resultCode", resultCode);
                        screenIntent.putExtra("data", data);
                        startForegroundService(screenIntent);
                    } else {
                        if (requestCode == 73) {
                            AppScreenUtils.setUpShotData(resultCode, data);
                        } else {
                            AppScreenUtils.setUpData(resultCode, data);
                        }
                    }
                    break;
            }
        }
        if (requestCode == 73 || requestCode == 74) {
            isRecordShow = false;
        }
    }

    /**
     * Removes only the first mention with that name. The break right after remove keeps the
     * for-each iterator from throwing ConcurrentModificationException.
     */
    private void deleteAtUser(String user) {
        for (MentionUser mentionUser : mentionUserIds) {
            if (mentionUser.user_name.equals(user)) {
                mentionUserIds.remove(mentionUser);
                break;
            }
        }
    }

    /**
     * Builds one TextMessageTM with mention info, badge, filtered content and user fields, then
     * routes it. With the panel open, the route depends on the panel's current type; otherwise it
     * goes out as a chat room message. getStreamResp() must already be set.
     */
    @Override
    public void onSendClick(String msg, int type) {
        LogUtil.e("onSendClick text=" + msg);
        TextMessageTM textMessageTM = new TextMessageTM();
        // The mention JSON holds ids and names; the Rong mention info holds only ids, typed as
        // PART.
        if (mentionUserIds.size() > 0) {
            textMessageTM.setAtUserIdNames(JsonUtil.toJson(mentionUserIds));
            List<String> atIds = new ArrayList<>();
            for (MentionUser mentionUser : mentionUserIds) {
                atIds.add(mentionUser.user_id);
            }
            textMessageTM.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, atIds, ""));
        }
        if (pushStreamModel.getStreamResp().user_badge != null) {
            textMessageTM.setUser_badge(JsonUtil.toJson(pushStreamModel.getStreamResp().user_badge));
        }
        // The filtered text is what every branch below sends, including the bullet and room-all
        // paths.
        String filterStr = WordFilter.doFilter(msg);
        textMessageTM.setUser_name(User.getNickname());
        textMessageTM.setUser_id(User.getUser_id());
        textMessageTM.setContent(filterStr);

        // VIP level falls back to 1 when the user has no VIP info.
        textMessageTM.setVip_level(User.getVipInfo() == null ? 1 : User.getVipInfo().user_vip);
        textMessageTM.setUser_type(User.getUserType());
        // The flag is inverted: a hidden box sends 0 and a visible one sends 1.
        textMessageTM.setVip_hide(User.isBoxHide() ? 0 : 1);
        textMessageTM.setLevel_tag(User.level_tag);
        textMessageTM.setUser_level(User.user_level);
        if (mContentBinding.inputPanel.isOpen()) {
            switch (mContentBinding.inputPanel.getCurrentType()) {
                case 0:
                    // Panel type 0 is throttled to one bullet per 1000 ms. Types 1 and 2 go to
                    // sendBarrageRoomAll unthrottled, with 5 and 4 as its last argument.
                    if (canSendBullet) {
                        canSendBullet = false;
                        TakeMeDataManager.sendBarrage(User.getUser_id(), pushStreamModel.getStreamResp().room_id, textMessageTM.getContent());
                        mContentBinding.inputPanel.postDelayed(delayRunnable, 1000);
                    } else {
                        ToastUtil.show(getString(R.string.text_bullet_tips));
                    }
                    break;
                case 1:
                    TakeMeDataManager.sendBarrageRoomAll(User.getUser_id(), pushStreamModel.getStreamResp().room_id,
                            textMessageTM.getContent(), 5);
                    break;
                case 2:
                    TakeMeDataManager.sendBarrageRoomAll(User.getUser_id(), pushStreamModel.getStreamResp().room_id,
                            textMessageTM.getContent(), 4);
                    break;
            }
        } else {
            // A plain message goes both to the Rong chat room and to
            // TakeMeDataManager.sendRoomMsg, at most once every 3000 ms.
            if (canSendMsg) {
                canSendMsg = false;
                WriteLogUtil.write("RongMsg send room txt msg  roomId=" + pushStreamModel.getStreamResp().room_id);
                ChatRoomKit.sendMessage(pushStreamModel.getStreamResp().room_id, textMessageTM);
                TakeMeDataManager.sendRoomMsg(pushStreamModel.getStreamResp().live_id, filterStr);
                mContentBinding.inputPanel.postDelayed(delayMsgRunnable, 3000);
            } else {
                ToastUtil.show(getString(R.string.text_bullet_tips));
            }
        }

        // Mentions are cleared after every call, even when throttling blocked the send.
        mentionUserIds.clear();
    }

    /**
     * Keyboard heights reach here in pixels. With NAVI_HEIGHT at 120, for example, 100 is treated
     * as closed: the input is force-hidden and the height becomes 0. At 800, the stream view
     * shifts up by the welcome height plus 800 and the panel by 800. At 1500 nothing happens.
     */
    @Override
    public void onHeightChanged(int height) {
        LogUtil.e("onHeightChanged" + height + " AppData.NAVI_HEIGHT==" + AppData.NAVI_HEIGHT);
        WriteLogUtil.write("onHeightChanged height==" + height);
        /*
         * AppData.INPUT_DIALOG_SHOW 区分是否有弹窗
         * height > 1200 的变化忽略
         * height <= AppData.NAVI_HEIGHT 视为输入法已收起
         * */
        if (!AppData.INPUT_DIALOG_SHOW && height <= 1200) {
            if (height <= AppData.NAVI_HEIGHT) {
/*
 * 隐藏输入面板
 * */
                forceHideInput();
                height = 0;
            }
            // Set from the height after the navigation bar check, so a near-zero height counts as
            // closed.
            isInputShow = height != 0;
            // While live there are three branches. In the first, the welcome row is up and the
            // keyboard opens, so it is hidden first. In the second, no welcome row is up and the
            // same layout is applied. In the third, the welcome row is up with the keyboard
            // closed, and the view is placed 50 ms later.
            if (pushStreamModel.isLive()) {
                mContentBinding.stvLive.setInputShow(height != 0);
                boolean welcomeShow = mContentBinding.inputPanel.isWelcomeShow();
                if (welcomeShow && isInputShow) {
                    mContentBinding.inputPanel.hideWelcome();
                    mContentBinding.stvLive.setWelcomeShow(false);
                    mContentBinding.inputPanel.setVisibility(height == 0 ? View.GONE : View.VISIBLE);
                    if (height != 0) {
                        mContentBinding.stvLive.translationAndHide(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                        mContentBinding.inputPanel.setTranslationY(-height);
                    } else {
                        mContentBinding.stvLive.translationAndHide(0);
                        mContentBinding.inputPanel.setTranslationY(0);
                    }
                } else if (!mContentBinding.inputPanel.isWelcomeShow()) {
                    mContentBinding.stvLive.setWelcomeShow(false);
                    mContentBinding.inputPanel.setVisibility(height == 0 ? View.GONE : View.VISIBLE);
                    if (height != 0) {
                        mContentBinding.stvLive.translationAndHide(-(mContentBinding.inputPanel.getWelcomeHeight() + height));
                        mContentBinding.inputPanel.setTranslationY(-height);
                    } else {
                        mContentBinding.stvLive.translationAndHide(0);
                        mContentBinding.inputPanel.setTranslationY(0);
                    }
                } else {
                    mContentBinding.stvLive.setWelcomeShow(true);
                    // The 50 ms delay lets the panel settle before its translation height is read
                    // for the stream view.
                    mContentBinding.inputPanel.postDelayed(() -> {
                        mContentBinding.inputPanel.setTranslationY(0);
                        mContentBinding.inputPanel.showOrHideWelcome(mContentBinding.inputPanel.isWelcomeShow());
                        mContentBinding.stvLive.translationAndHide(-mContentBinding.inputPanel.getTranslationHeight());
                    }, 50);
                }
            } else {
                // Before the live only the preview panel's hidden view is told about the keyboard.
                mContentBinding.previewSet.hideView.setInputShow(height != 0);
            }
            // Once the keyboard closes, the stream view is shifted up again by the 209 dp game
            // height when a game is showing.
            if (mContentBinding.flGame.getVisibility() == View.VISIBLE && !isInputShow) {
                mContentBinding.stvLive.gameShow(DensityUtil.dip2px(209));
            }
        }
    }

    /**
     * Uses isInputShow to pick the action: it hides an open keyboard, or hides the welcome row and
     * opens the keyboard on the text editor.
     */
    public void clickMore() {
        if (isInputShow) {
            InputMethodUtil.hideSoftKeyboard(this);
        } else {
            mContentBinding.inputPanel.showOrHideWelcome(false);
            InputMethodUtil.showInput(this, mContentBinding.inputPanel.getTextEditor());
        }
    }

    /**
     * Tests bit 2 of the permission mask. A mask of 6 (binary 110) gives 6 & 2 = 2 and true; a
     * mask of 5 gives 0 and false.
     */
    private boolean hasLockPermission() {
        return (User.getUserPermission() & 2) == 2;
    }

    /**
     * Built once with the stream response present at the first click and reused afterwards.
     */
    private void showLockMethodDialog() {
        if (modeDialog == null) {
            modeDialog = new LockStreamModeDialog(mBaseActivity, pushStreamModel.getStreamResp());
        }
        modeDialog.show();
    }

    @Override
    public void onStartRecord() {
/*
 * 游戏模式，录制悬浮按钮停靠在游戏页面上面
 * */
        mContentBinding.llRecord.setTranslationY(AppData.GAME_DIALOG_SHOW ? -DensityUtil.dip2px(209) : 0);
        // The stop button starts disabled and at half opacity until onRecording passes 5 seconds;
        // the time label resets to 00:00.
        mContentBinding.llRecord.setClickable(false);
        mContentBinding.llRecord.setVisibility(View.VISIBLE);
        mContentBinding.llRecord.setAlpha(0.5f);
        mContentBinding.tvRecordTime.setText("00:00");
    }

    @Override
    public void onPauseRecord() {

    }

    @Override
    public void onResumeRecord() {

    }

    @Override
    public void onStopRecord(String path) {
        // Stops the capture service, hides the record button and offers the save dialog only when
        // the recorded file exists at AppScreenUtils' path.
        stopService();
        mContentBinding.llRecord.setVisibility(View.GONE);
        mContentBinding.tvRecordTime.setText("");
        String screenVideoPath = AppScreenUtils.getScreenRecordFilePath();
        if (AppFileUtils.isExist(screenVideoPath)) {
            new ScreenRecordSaveDialog(mBaseActivity, screenVideoPath, pushStreamModel.getLiveId()).show();
        }
    }

    @Override
    public void onRecording(int seconds, String timeStamp) {
        // The stop button enables only after more than 5 seconds: at 5 it stays disabled, and at 6
        // it becomes clickable and opaque.
        if (seconds > 5) {
            mContentBinding.llRecord.setClickable(true);
            mContentBinding.llRecord.setAlpha(1f);
        }
        mContentBinding.tvRecordTime.setText(timeStamp);
    }

    @Override
    public void onFinishShot(String path) {
        // Stops the capture service before offering to save the screenshot at the given path.
        stopService();
        new ScreenShotSaveDialog(mBaseActivity, path).show();
    }

    /**
     * Wraps Context.stopService with an Intent for the capture service; stopping a service that is
     * not running just returns false.
     */
    private void stopService() {
        stopService(new Intent(this, ScreenRecordAndShotService.class));
    }

    private void showFaceDialog() {
        if (faceDialog == null) {
            faceDialog = new FaceDialog(mBaseActivity);
        }
        faceDialog.show();
    }

    private void showStickerDialog() {
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog(mBaseActivity, false);
        }
        stickerDialog.show();
    }

    /**
     * Handles the preview panel buttons and the record button. Start live sends the title text and
     * does nothing before the config response. Face and sticker open only when beauty_switch
     * equals 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                String url1 = AppConfig.liveConfig.live_share_url + User.getUser_id();
                PersonHelper.shareLive(mBaseActivity, url1);
                break;
            case R.id.tv_start_live:
                if (pushStreamModel.getStreamResp() != null) {
                    pushStreamModel.startLive(mContentBinding.previewSet.etLiveTitle.getText().toString());
                }
                break;
            case R.id.iv_preview_set_camera:
                // Switching the camera flips frontCam and tells both the engine and the filter,
                // then recomputes the mirror mode from the new facing.
                pushStreamModel.frontCam = !pushStreamModel.frontCam;
                ZGApiManager.getInstance().setFrontCam(pushStreamModel.frontCam);
                FilterManager.getInstance().getFilter().switchCamera();

                ZGPublishHelper.getInstance()
                        .setVideoMirrorMode(ZGPublishHelper.getInstance()
                                .getVideoMirrorMode(pushStreamModel.frontCam));
                break;
            case R.id.iv_preview_set_lock:
                showLockMethodDialog();
                break;
            case R.id.iv_preview_set_close:
                finish();
                break;
            //美颜
            case R.id.iv_preview_set_face:
                if (AppConfig.beauty_switch == 1) {
                    showFaceDialog();
                } else {
                    ToastUtil.show(getString(R.string.text_face_not_tips));
                }
                break;
            //贴纸
            case R.id.iv_preview_set_sticker:
                if (AppConfig.beauty_switch == 1) {
                    showStickerDialog();
                } else {
                    ToastUtil.show(getString(R.string.text_face_not_tips));
                }
                break;
            case R.id.ll_record:
                // Stops the recording; the button only accepts clicks after onRecording passes 5
                // seconds.
                AppScreenUtils.stopScreenRecord();
                break;
        }
    }

}
