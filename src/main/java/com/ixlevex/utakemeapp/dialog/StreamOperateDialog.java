/*
 * Shows a four-column grid of stream control tiles whose set depends on the mode fixed at
 * construction (push, pull or a call mode) and, in push mode, on the live state passed to show.
 * Each tile carries a numeric id, and the click listener built in initData switches on that id to
 * toggle camera, mic, mirror, flash, blur and similar settings through the Zego helpers, post
 * events on the "base_event_key" LiveDataBus channel, or open a follow-up dialog and dismiss this
 * one. Tile icons are derived from this dialog's boolean fields when getData builds the list, so
 * those fields must be current before a rebuild. checkCurrentDefinition reads the configured
 * definitions once per instance to decide whether a definition tile appears and which definition
 * is active.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.SelectMusicActivity;
import com.ixlevex.utakemeapp.activity.UserListActivity;
import com.ixlevex.utakemeapp.adapter.StreamOperateAdapter;
import com.ixlevex.utakemeapp.bean.StreamOperateBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.StreamResp;
import com.ixlevex.utakemeapp.bean.http.UserBusyRqst;
import com.ixlevex.utakemeapp.core.model.BtModel;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogStreamOperateBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.core.ZGPublishHelper;
import com.ixlevex.zego.utils.FilterManager;

import java.util.ArrayList;
import java.util.List;

public class StreamOperateDialog extends BaseDialogV2<DialogStreamOperateBinding> {

    /**
     * Live state passed to show; in push mode STATE_LIVE adds the BT tile (id 3) for anchors.
     */
    public static final int STATE_NO = 0;
    public static final int STATE_LIVE = 1;
    //通话状态
    public static final int TYPE_CALL_ANCHOR = 2;
    /**
     * Both audience call types use the call branch of getData; the NO_BLUR variant only drops the
     * blur tile (id 100), while TYPE_CALL_ANCHOR adds the beauty and sound tiles.
     */
    public static final int TYPE_CALL_AUDIENCE = 3;
    public static final int TYPE_CALL_AUDIENCE_NO_BLUR = 4;
    /**
     * currentDefinition toggles between these two values, and the definition tile always shows the
     * option it would switch to.
     */
    public static final int DEFINITION_F = 0;
    public static final int DEFINITION_HD = 1;
    /**
     * Any type other than these two, such as 2 to 4, takes the call branch in getData and
     * checkCurrentDefinition.
     */
    private static final int TYPE_LIVE_PUSH = 1;
    private static final int TYPE_LIVE_PULL = 5;
    /**
     * Drives the mic tile icon; the mic tile pushes it to VideoCallManager and Zego, while
     * setMuteSound updates only Zego.
     */
    private boolean muteSound;
    //是否可以点击清晰度切换
    private boolean canSwitch = true;
    /**
     * Loaded in initData from user state 2, and flipped locally by the tile before the server
     * replies.
     */
    private boolean isNotDisturb;
    /**
     * Set only through show; when true the lock tile gives a toast instead of opening the price
     * dialog.
     */
    private boolean isLock;
    private boolean isMirror;
    private boolean showHd;
    private boolean isBlur;
    private boolean openFlash;
    private StreamOperateAdapter operateAdapter;
    /**
     * Fixed by the constructor and selects which tiles getData builds and which definition config
     * is read.
     */
    private int currentType = TYPE_LIVE_PUSH;
    /**
     * Supplied on each show and updated by the camera tile; it decides the mirror mode and whether
     * the flash tile works.
     */
    private boolean frontCam = true;
    private BtModel btModel;
    private LockStreamModeDialog modeDialog;
    private StreamSoundDialog streamSoundDialog;
    private SoundEffectDialog effectDialog;
    private FaceDialog faceDialog;
    private InviteBtDialog btDialog;
    private StickerDialog stickerDialog;
    /**
     * Together with isLock, compared in show to decide whether the tile list must be rebuilt.
     */
    private int currentState = STATE_NO;
    /**
     * Set once checkCurrentDefinition has read a non-null live_definition, so later shows skip the
     * config lookup.
     */
    private boolean init;
    private int currentDefinition = DEFINITION_F;

    /**
     * Reused for every do-not-disturb request; only its flag is rewritten per call.
     */
    private final UserBusyRqst busyRqst = new UserBusyRqst();

    /**
     * Posted 2000 ms after a definition switch to lift the throttle set by that tile.
     */
    private Runnable delayRunnable = () -> canSwitch = true;
    private StreamResp streamResp;

    /**
     * Push-mode constructor; streamResp goes to the lock price dialog and btModel is checked by
     * the BT tile.
     */
    public StreamOperateDialog(@NonNull Context context, StreamResp streamResp, BtModel btModel) {
        this(context, TYPE_LIVE_PUSH);
        this.streamResp = streamResp;
        this.btModel = btModel;
    }

    /**
     * Pull-mode constructor with no stream or BT data.
     */
    public StreamOperateDialog(@NonNull Context context) {
        this(context, TYPE_LIVE_PULL);
    }

    /**
     * General constructor; call screens pass one of the TYPE_CALL_ values here.
     */
    public StreamOperateDialog(@NonNull Context context, int type) {
        super(context, R.style.dialogTranslucent_no_dim);
        currentType = type;
    }

    /**
     * Updates the field read by the mic tile on the next rebuild and applies the mic state to Zego
     * at once; VideoCallManager is not told.
     */
    public void setMuteSound(boolean muteSound) {
        this.muteSound = muteSound;
        ZGApiManager.getInstance().enableMic(!muteSound);
    }

    /**
     * Only stores the flag; the blur tile icon reflects it when getData next runs, and no event is
     * posted.
     */
    public void setBlur(boolean isBlur) {
        this.isBlur = isBlur;
    }


    /**
     * Loads the saved mirror and busy state, sizes the content (fixed 252 dp in push mode, wrap
     * content otherwise), wires the grid and click listener, then fills it for currentState.
     */
    @Override
    public void initData() {

        isMirror = User.getMirror();
        // User state 2 is the value changeStatus writes when do-not-disturb is turned on, 1 when
        // it is off.
        isNotDisturb = User.getUserState() == 2;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentBinding.llContent.getLayoutParams();
        layoutParams.height = currentType == TYPE_LIVE_PUSH ? DensityUtil.dip2px(252.0F) : ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentBinding.llContent.setLayoutParams(layoutParams);
        operateAdapter = new StreamOperateAdapter();
        mContentBinding.rvOperate.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mContentBinding.rvOperate.setAdapter(operateAdapter);
        // Cases edit the clicked item's resId or content in place so the shared notifyItemChanged
        // after the switch can redraw just that tile.
        operateAdapter.setOnItemClickListener((adapter, view, position) -> {
            StreamOperateBean item = operateAdapter.getItem(position);
            if (null == item) return;
            int id = item.id;
            switch (id) {
                // The mirror preference is flipped and saved on either camera, but only the front
                // camera applies it; the back camera is kept at getVideoMirrorMode(false).
                case 14: //镜像
                    Log.i(TAG, "StreamOperateDialog change from mirror = " + isMirror + " to " + !isMirror);
                    isMirror = !isMirror;
                    User.setMirror(isMirror);
                    item.resId = isMirror ? R.drawable.ic_mirror : R.drawable.ic_mirror_selected;
                    if (isMirror) {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_mirror_tip_open));
                    } else {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_mirror_tip_close));
                    }
                    if (!frontCam) {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().
                                getVideoMirrorMode(false));
                        break;
                    } else {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().
                                getVideoMirrorMode(isMirror));
                    }
                    break;
                // Torch is only toggled on the back camera; on the front camera openFlash stays as
                // it was and a toast is shown.
                case 0: //闪光灯
                    if (!frontCam) {
                        //获取闪光灯，去切换闪光灯
                        openFlash = !openFlash;
                        item.resId = openFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
                        ZGApiManager.getInstance().enableTorch(openFlash);
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_camera_no_support));

                    }
                    break;
                // After flipping the camera in Zego and the filter, the mirror mode is reapplied
                // because it depends on the camera: off for back, the saved preference for front.
                case 2: //切换摄像头
                    frontCam = !frontCam;
                    ZGApiManager.getInstance().setFrontCam(frontCam);
                    FilterManager.getInstance().getFilter().switchCamera();
                    if (!frontCam) {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().
                                getVideoMirrorMode(false));
                    } else {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().
                                getVideoMirrorMode(isMirror));
                    }
                    break;
                // Mute is pushed both to VideoCallManager and to the Zego mic so the two stay in
                // step.
                case 1: //麦克风
                    muteSound = !muteSound;
                    VideoCallManager.getInstance().setMuteSound(muteSound);
                    item.resId = muteSound ? R.drawable.ic_video_microphone_off : R.drawable.ic_video_microphone_on;
                    ZGApiManager.getInstance().enableMic(!muteSound);
                    break;
                // Refused while SignalStateManager reports isInLianMain; otherwise cycles 0 to 1
                // and back, e.g. from DEFINITION_F it becomes DEFINITION_HD, the tile switches to
                // the ic_definition_f icon and flow label, event 27 carries 1, and the HD toast
                // shows.
                case 10: //清晰度
                    if (SignalStateManager.getInstance().isInLianMain()) {
                        ToastUtil.show(getContext().getString(R.string.text_lian_mai_change_ratio_forbidden));
                        break;
                    }
                    if (canSwitch) {
                        currentDefinition++;
                        if (currentDefinition > DEFINITION_HD) {
                            currentDefinition = 0;
                        }
                        item.resId = currentDefinition == DEFINITION_F ? R.drawable.ic_definition_hd : R.drawable.ic_definition_f;
                        item.content = getContext().getString(currentDefinition == DEFINITION_F ? R.string.text_item_definition_hd : R.string.text_item_definition_flow);
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).
                                postValue(new BaseEvent(27, currentDefinition));
                        // Blocks further switches until delayRunnable runs 2000 ms later on the
                        // root view; clicks in between only get the too-frequent toast.
                        canSwitch = false;
                        mContentBinding.getRoot().postDelayed(delayRunnable, 2000L);
                        ToastUtil.show(getContext().getString(currentDefinition == DEFINITION_F ? R.string.text_change_flow : R.string.text_change_hd));
                        dismiss();
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_operate_to_frequent));
                    }
                    break;
                // Already-locked rooms only get a toast; otherwise the lock price dialog opens and
                // this one closes.
                case 4: //锁定房间
                    if (isLock) {
                        ToastUtil.show(getContext().getString(R.string.text_room_locked));
                    } else {
                        showStreamPriceDialog();
                        dismiss();
                    }
                    break;
                // Needs both btModel.canClick() and push mode; the tile is only built in push mode
                // while live for an anchor.
                case 3: //BT
                    if (btModel.canClick() && currentType == TYPE_LIVE_PUSH) {
                        showInviteBtDialog();
                        dismiss();
                    } else {
                        ToastUtil.show("no bt device");
                    }
                    break;
                case 6: //声音
                    showSoundDialog();
                    dismiss();
                    break;
                case 7: //音效
                    showEffectDialog();
                    dismiss();
                    break;
                // Requires the beauty switch to be 1 and face init to have succeeded, with a
                // different toast for each failure.
                case 8: //美颜
                    if (AppConfig.beauty_switch == 1) {
                        if (AppData.FACE_INIT_OK) {
                            showFaceDialog();
                            dismiss();
                        } else ToastUtil.show(getContext().getString(R.string.text_face_fail));
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_face_not_tips));
                    }
                    break;
                // changeStatus runs before the flip, so its request flag comes from the old value:
                // not-disturb false gives flag 1. The icon changes at once, whatever the server
                // answers.
                case 12: //勿扰
                    changeStatus();
                    isNotDisturb = !isNotDisturb;
                    item.resId = isNotDisturb ? R.drawable.ic_not_disturb_stream : R.drawable.ic_not_disturb_gray_stream;
                    break;
                case 13: //贴纸
                    if (AppConfig.beauty_switch == 1) {
                        if (AppData.FACE_INIT_OK) {
                            showStickerDialog();
                            dismiss();
                        } else ToastUtil.show(getContext().getString(R.string.text_sticker_fail));
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_face_not_tips));
                    }
                    break;
                // Toggles the saved gift-message setting and reads it back to choose the icon.
                case 15: //礼物消息
                    boolean currentGiftMsg = User.isGiftMsgOpen();
                    User.setGiftMsg(!currentGiftMsg);
                    item.resId = User.isGiftMsgOpen() ? R.drawable.ic_gift_msg_open : R.drawable.ic_gift_msg_close;
                    break;
                // Event 77 hands sharing to whoever observes the bus; the dialog closes.
                case 16: //分享
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(77));
                    dismiss();
                    break;
                // Event 19 carries the new blur value; the dialog stays open so the icon change is
                // visible.
                case 100: //模糊
                    isBlur = !isBlur;
                    item.resId = isBlur ? R.drawable.ic_blur_on : R.drawable.ic_blur_off;
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(19, isBlur));
                    break;
                case 5: //音乐
                    SelectMusicActivity.start(getContext());
                    dismiss();
                    break;
                // Opens the user list with mode 5 without dismissing this dialog.
                case 11: //禁言
                    UserListActivity.start(getContext(), 5);
                    break;
                default:
                    break;
            }
            // Redraws the tile after a case changes its resId or content.
            operateAdapter.notifyItemChanged(position);
        });

        // First fill uses currentState, which stays STATE_NO until show(int, boolean, boolean)
        // changes it.
        operateAdapter.setNewData(getData(currentState));
    }

    @Override
    public void show() {
        // Defaults to not live, unlocked, front camera.
        show(STATE_NO, false, true);
    }

    /**
     * frontCam and the definition config are settled before the dialog appears; the list is
     * rebuilt only when state or lock differs, so changes made through setBlur or setMuteSound
     * reach the tiles only on such a rebuild.
     */
    public void show(int state, boolean isLock, boolean frontCam) {
        this.frontCam = frontCam;
        checkCurrentDefinition();
        super.show();
        if (currentState != state || !sameLock(isLock)) {
            currentState = state;
            this.isLock = isLock;
            operateAdapter.setNewData(getData(state));
        }
    }

    /**
     * Runs its lookup once, and not at all while live_definition is null, leaving init false so a
     * later show retries. Push uses live_definition, pull skips definitions and leaves showHd
     * false, and call types use call_definition. If def and flow resolve to the same width the
     * start is DEFINITION_F, e.g. 720 and 540 give DEFINITION_HD; an unknown key in either leaves
     * currentDefinition unchanged.
     */
    private void checkCurrentDefinition() {
        if (init || AppConfig.live_definition == null) return;
        PersonHelper.Definition def, flow;
        if (currentType == TYPE_LIVE_PUSH) {
            def = PersonHelper.supportDefinition.get(AppConfig.live_definition.def);
            flow = PersonHelper.supportDefinition.get(AppConfig.live_definition.flow);
            showHd = AppConfig.live_definition.open_switch == 1;
        } else if (currentType == TYPE_LIVE_PULL) {
            //拉流端不切换清晰度
            def = null;
            flow = null;
        } else {
            def = PersonHelper.supportDefinition.get(AppConfig.call_definition.def);
            flow = PersonHelper.supportDefinition.get(AppConfig.call_definition.flow);
            showHd = AppConfig.call_definition.open_switch == 1;
        }
        if (def != null && flow != null) {
            currentDefinition = def.width == flow.width ? DEFINITION_F : DEFINITION_HD;
        }
        init = true;
    }

    /**
     * True when both flags match, the same as comparing them with ==.
     */
    private boolean sameLock(boolean isLock) {
        return this.isLock && isLock || !this.isLock && !isLock;
    }


    /**
     * Each follow-up dialog is created on first use and reused afterwards, so the lock dialog
     * keeps the streamResp it was built with.
     */
    private void showStreamPriceDialog() {
        if (modeDialog == null) {
            modeDialog = new LockStreamModeDialog(getContext(), streamResp);
        }
        modeDialog.show();
    }

    private void showSoundDialog() {
        if (streamSoundDialog == null) {
            streamSoundDialog = new StreamSoundDialog(getContext());
        }
        streamSoundDialog.show();
    }

    private void showEffectDialog() {
        if (effectDialog == null) {
            effectDialog = new SoundEffectDialog(getContext());
        }
        effectDialog.show();
    }

    private void showFaceDialog() {
        if (faceDialog == null) {
            faceDialog = new FaceDialog(getContext());
        }
        faceDialog.show();
    }

    private void showStickerDialog() {
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog(getContext());
        }
        stickerDialog.show();
    }

    /**
     * Bit value 2 of the permission mask gates the lock tile in getData.
     */
    private boolean hasLockPermission() {
        return (User.getUserPermission() & 2) == 2;
    }

    private void showInviteBtDialog() {
        if (null == btDialog) btDialog = new InviteBtDialog(getContext(), btModel);
        btDialog.show();
    }

    /**
     * Sends request 15 with the pre-toggle flag; the success callback reads isNotDisturb after the
     * tile has flipped it, stores user state 2 or 1, asks pages to refresh, and clears
     * CALL_REJECT_COUNT when do-not-disturb ends.
     */
    private void changeStatus() {
        busyRqst.flag = !isNotDisturb ? 1 : 0;
        TakeMeHttp.request(15, busyRqst, TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                User.setUserState(isNotDisturb ? 2 : 1);
                LiveDataBus.get().with("page_refresh").setValue(true);
                if (!isNotDisturb) AppData.CALL_REJECT_COUNT = 0;
            }
        });
    }

    /**
     * List order sets grid positions and each id must match a case in the click listener. Push
     * mode yields 9 fixed tiles plus up to 4 optional ones (lock, definition, share, BT); pull
     * mode yields gift messages plus optional share; call modes yield blur, mic and camera, anchor
     * extras, and definition when showHd is set.
     */
    private List<StreamOperateBean> getData(int state) {
        List<StreamOperateBean> dataList = new ArrayList<>();
        if (currentType == TYPE_LIVE_PUSH) {
            dataList.add(new StreamOperateBean(15, User.isGiftMsgOpen() ? R.drawable.ic_gift_msg_open : R.drawable.ic_gift_msg_close, getContext().getString(R.string.text_gift_news)));
            dataList.add(new StreamOperateBean(12, isNotDisturb ? R.drawable.ic_not_disturb_stream : R.drawable.ic_not_disturb_gray_stream, getContext().getString(R.string.text_do_not_mess)));
            dataList.add(new StreamOperateBean(13, R.drawable.ic_beauty_stick, getContext().getString(R.string.text_face_effect)));
            dataList.add(new StreamOperateBean(8, R.drawable.ic_live_face, getContext().getString(R.string.text_item_face)));
            dataList.add(new StreamOperateBean(14, isMirror ? R.drawable.ic_mirror : R.drawable.ic_mirror_selected, getContext().getString(R.string.text_mirror)));
            dataList.add(new StreamOperateBean(11, R.drawable.ic_live_mute, getContext().getString(R.string.text_mute_add)));
            dataList.add(new StreamOperateBean(1, muteSound ? R.drawable.ic_video_microphone_off : R.drawable.ic_video_microphone_on, getContext().getString(R.string.text_item_mic)));
            if (hasLockPermission())
                dataList.add(new StreamOperateBean(4, isLock ? R.drawable.ic_locked : R.drawable.ic_lock_gray, getContext().getString(R.string.text_item_lock)));
            if (showHd)
                dataList.add(new StreamOperateBean(10, currentDefinition == DEFINITION_F ? R.drawable.ic_definition_hd : R.drawable.ic_definition_f, getContext().getString(currentDefinition == DEFINITION_F ? R.string.text_item_definition_hd : R.string.text_item_definition_flow)));
            dataList.add(new StreamOperateBean(2, R.drawable.ic_video_camera, getContext().getString(R.string.text_item_switch)));
            dataList.add(new StreamOperateBean(6, R.drawable.ic_sound_set, getContext().getString(R.string.text_item_sound)));

            if (AppConfig.liveConfig.live_share_switch == 1)
                dataList.add(new StreamOperateBean(16, R.drawable.iv_share_live, getContext().getString(R.string.text_share)));
            // BT appears only while live, for an anchor, and when AppManager does not report the
            // user package.
            if (state == STATE_LIVE && User.isUserAnchor() && !AppManager.instance.isUserPackage())
                dataList.add(new StreamOperateBean(3, R.drawable.ic_bt_init, getContext().getString(R.string.text_item_bt)));
        } else if (currentType == TYPE_LIVE_PULL) {
            dataList.add(new StreamOperateBean(15, User.isGiftMsgOpen() ? R.drawable.ic_gift_msg_open : R.drawable.ic_gift_msg_close, getContext().getString(R.string.text_gift_news)));
            if (AppConfig.liveConfig.live_share_switch == 1)
                dataList.add(new StreamOperateBean(16, R.drawable.iv_share_live, getContext().getString(R.string.text_share)));
        } else {
            if (currentType != TYPE_CALL_AUDIENCE_NO_BLUR) {
                dataList.add(new StreamOperateBean(100, isBlur ? R.drawable.ic_blur_on : R.drawable.ic_blur_off, getContext().getString(R.string.text_item_blur)));
            }
            dataList.add(new StreamOperateBean(1, muteSound ? R.drawable.ic_video_microphone_off : R.drawable.ic_video_microphone_on, getContext().getString(R.string.text_item_mic)));
            dataList.add(new StreamOperateBean(2, R.drawable.ic_video_camera, getContext().getString(R.string.text_item_switch)));
            if (currentType == TYPE_CALL_ANCHOR) {
                dataList.add(new StreamOperateBean(13, R.drawable.ic_beauty_stick, getContext().getString(R.string.text_face_effect)));
                dataList.add(new StreamOperateBean(8, R.drawable.ic_live_face, getContext().getString(R.string.text_item_face)));
                dataList.add(new StreamOperateBean(7, R.drawable.ic_sound, getContext().getString(R.string.text_item_effect)));
                dataList.add(new StreamOperateBean(6, R.drawable.ic_sound_set, getContext().getString(R.string.text_item_sound)));
            }
            if (showHd)
                dataList.add(new StreamOperateBean(10, currentDefinition == DEFINITION_F ? R.drawable.ic_definition_hd : R.drawable.ic_definition_f, getContext().getString(currentDefinition == DEFINITION_F ? R.string.text_item_definition_hd : R.string.text_item_definition_flow)));
        }
        return dataList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stream_operate;
    }

}
