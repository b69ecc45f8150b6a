/*
 * Shows a four-column grid of stream controls whose items depend on the mode fixed at construction
 * (live push, live pull, or one of the call types) and on config, permission and user-setting
 * flags. A single click listener set up in initData dispatches on each item's id. Some items
 * toggle a local flag and apply it at once to the streaming engine or to UserDataCenter. Others
 * post a BaseEvent on the "base_event_key" LiveDataBus channel, or open a child dialog that is
 * cached in a field, and then dismiss this one. Callers reopen it through show(state, isLock,
 * frontCam), which resolves the definition once, records the new state and rebuilds the item list,
 * so each opening reflects current settings.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.StreamOperateBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.DialogStreamOperateBinding;
import com.ixlevex.utakemeapp.live.activity.SelectMusicActivity;
import com.ixlevex.utakemeapp.live.dialog.InviteBtDialog;
import com.ixlevex.utakemeapp.live.dialog.LockStreamModeDialog;
import com.ixlevex.utakemeapp.live.dialog.ScreenSettingDialog;
import com.ixlevex.utakemeapp.live.dialog.SoundEffectDialog;
import com.ixlevex.utakemeapp.live.model.BtModel;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.personal.ui.UserListActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.StreamOperateAdapter;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.StreamConfigFactory;
import com.ixlevex.zego.core.ZGPublishHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * currentType never changes after construction: the two- and three-argument constructors pick the
 * live types themselves, while callers pass one of the public TYPE_CALL_* values to the
 * three-argument one.
 */
public class StreamOperateDialog extends BaseDialogV2<DialogStreamOperateBinding> {

    private static final int TYPE_LIVE_PUSH = 1;
    private static final int TYPE_LIVE_PULL = 5;

    public static final int TYPE_CALL_ANCHOR = 2;
    public static final int TYPE_CALL_AUDIENCE = 3;
    public static final int TYPE_CALL_AUDIENCE_NO_BLUR = 4;

    private StreamOperateAdapter operateAdapter;
    /**
     * Mirrors the microphone state; the mic item's icon and the engine's enableMic call are both
     * derived from it, with the engine getting the inverse.
     */
    private boolean muteSound;
    /**
     * Set on every show(state, isLock, frontCam); the flash item only works when this is false,
     * and mirror mode is only applied when it is true.
     */
    private boolean frontCam = true;
    private boolean openFlash;
    /**
     * Throttle for the definition item: cleared on each switch and set back by delayRunnable 2000
     * ms later.
     */
    private boolean canSwitch = true;
    private boolean isPureVoice = false;
    private boolean isLock;
    private boolean showHd;
    /**
     * Makes checkCurrentDefinition resolve the definition at most once per instance, and only
     * after both config beans were available.
     */
    private boolean init;
    private final int currentType;
    /**
     * STATE_NO or STATE_LIVE, as last passed to show; only the push grid reads it, to decide
     * whether item 3 appears.
     */
    private int currentState = STATE_NO;
    /**
     * Cycles between DEFINITION_F and DEFINITION_HD each time item 10 is tapped, wrapping from 1
     * back to 0.
     */
    private int currentDefinition = DEFINITION_F;
    /**
     * streamResp and btModel are only assigned by the push constructor; the items that read them
     * (3, 4, 17 and the push-branch check for 19) are only added to the push grid.
     */
    private StreamResp streamResp;
    private BtModel btModel;

    public static final int DEFINITION_F = 0;
    public static final int DEFINITION_HD = 1;

    public static final int STATE_NO = 0;
    public static final int STATE_LIVE = 1;
    private boolean isNotDisturb;
    /**
     * One request object is reused for every not-disturb change; changeStatus only sets its
     * not-disturb value before sending it.
     */
    private final SettingRqst settingRqst = new SettingRqst();
    private boolean isBlur;
    private SoundEffectDialog effectDialog;
    private StreamSoundDialog streamSoundDialog;
    private boolean isMirror;


    /**
     * Applies the mute to the engine at once; the grid icon only picks up the new value when
     * getData next runs, as it does on each show.
     */
    public void setMuteSound(boolean muteSound) {
        this.muteSound = muteSound;
        StreamConfigFactory.getInstance().enableMic(!muteSound);
    }

    /**
     * Only stores the flag, without posting the blur event; the next getData uses it to pick the
     * blur item's icon.
     */
    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    /**
     * Push mode: the stream data and the model are kept for the lock, screen, invite and record
     * items, and pure voice is always off.
     */
    public StreamOperateDialog(Context context, StreamResp streamResp, BtModel btModel) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.streamResp = streamResp;
        this.btModel = btModel;
        currentType = TYPE_LIVE_PUSH;
        isPureVoice = false;
    }

    /**
     * Pull mode, never pure voice.
     */
    public StreamOperateDialog(Context context) {
        this(context, TYPE_LIVE_PULL, false);
    }

    /**
     * When isPureVoice is true, the call grids drop blur, beauty, face, camera switch and
     * definition, leaving the microphone and, for the anchor, the effect and sound items.
     */
    public StreamOperateDialog(Context context, int type, boolean isPureVoice) {
        super(context, R.style.dialogTranslucent_no_dim);
        currentType = type;
        this.isPureVoice = isPureVoice;
    }

    @Override
    public void initData() {
        // Reads the stored mirror and not-disturb settings so that the first grid built below
        // matches them.
        isMirror = UserDataCenter.getInstance().isMirror();
        isNotDisturb = UserDataCenter.getInstance().isNotDisturb();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentBinding.llContent.getLayoutParams();
        // The push grid gets a fixed 252dp height, converted to pixels; every other mode wraps its
        // content.
        layoutParams.height = currentType == TYPE_LIVE_PUSH ? DensityUtil.dip2px(252) : ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentBinding.llContent.setLayoutParams(layoutParams);
        operateAdapter = new StreamOperateAdapter();
        mContentBinding.rvOperate.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mContentBinding.rvOperate.setAdapter(operateAdapter);
        // Each branch may change the clicked bean's resId or content in place; the
        // notifyItemChanged after the switch then redraws that one cell, including for branches
        // that dismiss.
        operateAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            StreamOperateBean bean = operateAdapter.getItem(position);
            if (bean == null) {
                return;
            }

            switch (bean.id) {
                case 0://闪光灯
                    // The torch is only toggled on the rear camera; with the front camera active,
                    // the flag and icon stay unchanged and a toast explains why.
                    if (!frontCam) {
                        openFlash = !openFlash;
                        bean.resId = openFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
                        StreamConfigFactory.getInstance().enableTorch(openFlash);
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_camera_no_support));
                    }
                    break;
                case 1://麦克风
                    muteSound = !muteSound;
                    bean.resId = muteSound ? R.drawable.ic_video_microphone_off : R.drawable.ic_video_microphone_on;
                    StreamConfigFactory.getInstance().enableMic(!muteSound);
                    // In the call modes, the mute is also written into the call's tiny data; the
                    // live modes only touch the engine.
                    if (currentType != TYPE_LIVE_PUSH && currentType != TYPE_LIVE_PULL) {
                        UserDataCenter.getInstance().getCallDataProcessor().getCallData().getCallTinyData().setMuteSound(muteSound);
                    }
                    break;
                case 2://切换镜头
                    frontCam = !frontCam;
                    StreamConfigFactory.getInstance().switchCamera(frontCam);
                    // After a camera switch, the rear camera always gets the non-mirrored mode,
                    // while the front camera takes the user's stored mirror preference.
                    if (!frontCam) {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(false));
                    } else {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(isMirror));
                    }
                    break;
                case 10:
                    // Blocked entirely while UserStateManager reports isLianMaiState; the break
                    // skips the throttle and the notify has nothing to redraw.
                    if (UserStateManager.getInstance().isLianMaiState()) {
                        ToastUtil.show(getContext().getString(R.string.text_lian_mai_change_ratio_forbidden));
                        break;
                    }
                    // Example: the first tap moves 0 to 1, posts the event, clears canSwitch and
                    // dismisses; a second tap within 2000 ms only shows the too-frequent toast,
                    // and a later one moves 1 back to 0.
                    if (canSwitch) {
                        currentDefinition++;
                        if (currentDefinition > DEFINITION_HD) {
                            currentDefinition = DEFINITION_F;
                        }
                        // The icon and label show the other option rather than the current one:
                        // while on HD they show the flow icon and text, and while on F they show
                        // the HD ones.
                        bean.resId = currentDefinition != DEFINITION_F ? R.drawable.ic_definition_f : R.drawable.ic_definition_hd;
                        bean.content = getContext().getString(currentDefinition != DEFINITION_F ? R.string.text_item_definition_flow : R.string.text_item_definition_hd);
                        // The dialog does not change the stream itself; whoever observes
                        // TYPE_CHANGE_DEFI applies the new definition value carried in the event.
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_CHANGE_DEFI, currentDefinition));
                        canSwitch = false;
                        // Scheduled on the root view, so canSwitch is only restored once that
                        // view's handler runs the runnable, even after the dialog is dismissed.
                        mContentBinding.getRoot().postDelayed(delayRunnable, 2000);
                        ToastUtil.show(getContext().getString(currentDefinition != DEFINITION_F ? R.string.text_change_hd : R.string.text_change_flow));
                        dismiss();
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_operate_to_frequent));
                    }
                    break;
                case 4:
                    // isLock comes from the last show call; an unlocked room opens the lock-mode
                    // dialog built from streamResp.
                    if (isLock) {
                        ToastUtil.show(getContext().getString(R.string.text_room_locked));
                    } else {
                        showStreamPriceDialog();
                        dismiss();
                    }
                    break;
                case 11:
                    UserListActivity.start(getContext(), 5);
                    break;
                case 14:
                    Log.i(TAG, "StreamOperateDialog change from mirror = " + isMirror + " to " + !isMirror);
                    // The new mirror value is stored in UserDataCenter at once; on the rear camera
                    // the engine keeps the non-mirrored mode, so the change only takes visible
                    // effect after switching to the front camera.
                    isMirror = !isMirror;
                    UserDataCenter.getInstance().setMirror(isMirror);
                    bean.resId = isMirror ? R.drawable.ic_mirror : R.drawable.ic_mirror_selected;
                    if (isMirror) {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_mirror_tip_open));
                    } else {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_mirror_tip_close));
                    }
                    if (!frontCam) {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(false));
                        break;
                    } else {
                        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(isMirror));
                    }
                    break;
                case 19:
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LONG_VIDEO_DIALOG));
                    dismiss();
                    break;
                case 100:
                    // Only flips the local flag and announces it with TYPE_CALL_BLUR; the listener
                    // decides how blur is applied.
                    isBlur = !isBlur;
                    bean.resId = isBlur ? R.drawable.ic_blur_on : R.drawable.ic_blur_off;
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_CALL_BLUR, isBlur));
                    break;
                case 3:
                    // Opens the invite dialog only when btModel allows a click and the mode is
                    // push; otherwise it shows a fixed toast.
                    if (btModel.canClick() && currentType == TYPE_LIVE_PUSH) {
                        showInviteBtDialog();
                        dismiss();
                    } else {
                        ToastUtil.show("no bt device");
                    }
                    break;
                case 8:
                    // Face and sticker both need the beauty switch in config and a successful face
                    // initialisation, and they differ only in the dialog they open and in the
                    // failure toast.
                    if (NewAppConfig.getInstance().hasBeautySwitch()) {
                        if (AppGlobalData.FACE_INIT_OK) {
                            showFaceDialog();
                            dismiss();
                        } else {
                            ToastUtil.show(getContext().getString(R.string.text_face_fail));
                        }
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_face_not_tips));
                    }
                    break;
                case 13:
                    if (NewAppConfig.getInstance().hasBeautySwitch()) {
                        if (AppGlobalData.FACE_INIT_OK) {
                            showStickerDialog();
                            dismiss();
                        } else {
                            ToastUtil.show(getContext().getString(R.string.text_sticker_fail));
                        }
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_face_not_tips));
                    }
                    break;
                case 12://勿扰
                    // The flag is flipped before changeStatus so the request carries the new
                    // value; the icon changes right away rather than waiting for the server reply.
                    isNotDisturb = !isNotDisturb;
                    changeStatus();
                    bean.resId = isNotDisturb ? R.drawable.ic_not_disturb_stream : R.drawable.ic_not_disturb_gray_stream;
                    break;
                case 15://礼物消息
                    // The stored gift-message setting is the single source: it is inverted in
                    // UserDataCenter and the icon is read back from it.
                    UserDataCenter.getInstance().setGiftMsg(!UserDataCenter.getInstance().isGiftMsg());
                    bean.resId = UserDataCenter.getInstance().isGiftMsg() ? R.drawable.ic_gift_msg_open : R.drawable.ic_gift_msg_close;
                    break;
                case 6:
                    showSoundDialog();
                    dismiss();
                    break;
                case 7:
                    showEffectDialog();
                    dismiss();
                    break;
                case 16:
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHARE_LIVE));
                    dismiss();
                    break;
                case 17:
                    showScreenDialog();
                    dismiss();
                    break;
                case 18:
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI_DIALOG));
                    dismiss();
                    break;
                case 5:
                    SelectMusicActivity.start(getContext());
                    dismiss();
                    break;
                default:
                    break;
            }
            operateAdapter.notifyItemChanged(position);
        });
        // First fill uses currentState, which is STATE_NO until show(state, ...) is called.
        operateAdapter.setNewData(getData(currentState));
    }

    /**
     * Like the other child dialogs here, it is created on first use and the same instance is shown
     * again on later taps.
     */
    private void showEffectDialog() {
        if (effectDialog == null) {
            effectDialog = new SoundEffectDialog(getContext());
        }
        effectDialog.show();
    }

    private ScreenSettingDialog screenDialog;

    private void showScreenDialog() {
        // Passes true only for a common live type when the user lacks replay permission;
        // streamResp is present because item 17 exists only in the push grid.
        boolean isPublicStream = LiveUtil.isLiveCommon(streamResp.live_type) && !UserDataCenter.getInstance().getAllDataNew().hasPermissionReplay();
        if (screenDialog == null) {
            screenDialog = new ScreenSettingDialog(getContext());
        }
        screenDialog.show(isPublicStream);
    }

    private FaceDialog faceDialog;

    private void showFaceDialog() {
        if (faceDialog == null) {
            faceDialog = new FaceDialog(getContext());
        }
        faceDialog.show();
    }

    private StickerDialog stickerDialog;

    private void showStickerDialog() {
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog(getContext());
        }
        stickerDialog.show();
    }

    /**
     * Only job is to re-enable definition switching once the 2000 ms throttle has passed.
     */
    private final Runnable delayRunnable = () -> canSwitch = true;


    @Override
    public void show() {
        show(STATE_NO, false, true);
    }

    /**
     * Order matters: frontCam and the definition are settled before the base show, then the state,
     * lock and not-disturb flags are refreshed and the list is rebuilt, so every item's icon
     * reflects the values passed in.
     */
    public void show(int state, boolean isLock, boolean frontCam) {
        this.frontCam = frontCam;
        checkCurrentDefinition();
        super.show();
        refreshData(state, isLock);
        operateAdapter.setNewData(getData(state));
    }

    private void refreshData(int state, boolean isLock) {
        currentState = state;
        this.isLock = isLock;
        // Re-read on each show because the setting can change elsewhere while the dialog is
        // closed.
        isNotDisturb = UserDataCenter.getInstance().isNotDisturb();
    }

    /**
     * If either config bean is null, init stays false and the lookup is retried on the next show.
     * Push reads the live definition, the call types read the call definition, and pull reads
     * neither, so pull keeps DEFINITION_F and showHd stays false. Example: def width 720 and flow
     * width 540 give DEFINITION_HD; equal widths give DEFINITION_F. If either map lookup returns
     * null, currentDefinition keeps its value, but init is still set.
     */
    private void checkCurrentDefinition() {
        DefinitionBean anchorLive = NewAppConfig.getInstance().getLiveDefinition();
        DefinitionBean anchorCall = NewAppConfig.getInstance().getCallDefinition();
        if (!init && anchorLive != null && anchorCall != null) {
            PersonHelper.Definition define, flow;
            if (currentType == TYPE_LIVE_PUSH) {
                define = PersonHelper.supportDefinition.get(anchorLive.def);
                flow = PersonHelper.supportDefinition.get(anchorLive.flow);
                showHd = anchorLive.open_switch == 1;
            } else if (currentType == TYPE_LIVE_PULL) {
                define = null;
                flow = null;
            } else {
                define = PersonHelper.supportDefinition.get(anchorCall.def);
                flow = PersonHelper.supportDefinition.get(anchorCall.flow);
                showHd = anchorCall.open_switch == 1;
            }
            if (define != null && flow != null) {
                currentDefinition = DEFINITION_F;
                if (define.width != flow.width) {
                    currentDefinition = DEFINITION_HD;
                }
            }
            init = true;
        }
    }

    /**
     * True when the stored lock flag equals the argument, both true or both false.
     */
    private boolean sameLock(boolean isLock) {
        return this.isLock && isLock || (!this.isLock && !isLock);
    }

    /**
     * The lock dialog is built with streamResp at its first use, and later calls show that same
     * instance again.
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

    private LockStreamModeDialog modeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stream_operate;
    }

    /**
     * List order is grid order. Push shows up to 16 items, depending on config switches,
     * permission bits, live type, state and anchor role. Pull shows gift messages, share when
     * enabled and not in check, and face only during isLianMaiState. The call branch adds blur
     * unless the type is TYPE_CALL_AUDIENCE_NO_BLUR, config is in check or the call is pure voice,
     * and only TYPE_CALL_ANCHOR gets beauty, face, effect and sound.
     */
    private List<StreamOperateBean> getData(int state) {
        List<StreamOperateBean> data = new ArrayList<>();
        if (currentType == TYPE_LIVE_PUSH) {
            if (NewAppConfig.getInstance().hasBeautySwitch()) {
                data.add(new StreamOperateBean(13, R.drawable.ic_beauty_stick, getContext().getString(R.string.text_face_effect)));
                data.add(new StreamOperateBean(8, R.drawable.ic_live_face, getContext().getString(R.string.text_item_face)));
            }
            data.add(new StreamOperateBean(1, muteSound ? R.drawable.ic_video_microphone_off : R.drawable.ic_video_microphone_on, getContext().getString(R.string.text_item_mic)));
            if (hasLockPermission()) {
                data.add(new StreamOperateBean(4, isLock ? R.drawable.ic_locked : R.drawable.ic_lock_gray, getContext().getString(R.string.text_item_lock)));
            }
            data.add(new StreamOperateBean(14, isMirror ? R.drawable.ic_mirror : R.drawable.ic_mirror_selected, getContext().getString(R.string.text_mirror)));
            data.add(new StreamOperateBean(2, R.drawable.ic_video_camera, getContext().getString(R.string.text_item_switch)));
            if (NewAppConfig.getInstance().isLiveRecordSwitch()) {
                data.add(new StreamOperateBean(17, R.drawable.ic_live_screen, getContext().getString(R.string.text_screen_record)));
            }
            if (PersonHelper.hasPermission(UserDataCenter.getInstance().getUserPermission(), 16)) {
                data.add(new StreamOperateBean(18, R.drawable.ic_stream_communication, getContext().getString(R.string.text_lm)));
            }
            if (PersonHelper.hasPermission(UserDataCenter.getInstance().getUserPermission(), 32)) {
                // Logically the same as leaving item 19 out only when the live type is common and
                // the user has replay permission; any other combination adds it.
                if (!LiveUtil.isLiveCommon(streamResp.live_type) || LiveUtil.isLiveCommon(streamResp.live_type) && !UserDataCenter.getInstance().getAllDataNew().hasPermissionReplay()) {
                    data.add(new StreamOperateBean(19, R.drawable.ic_screen_record_switch, getContext().getString(R.string.text_open_fan_name)));
                }
            }
            data.add(new StreamOperateBean(12, isNotDisturb ? R.drawable.ic_not_disturb_stream : R.drawable.ic_not_disturb_gray_stream, getContext().getString(R.string.text_do_not_mess)));
            data.add(new StreamOperateBean(11, R.drawable.ic_live_mute, getContext().getString(R.string.text_mute_add)));
            // showHd is only true when checkCurrentDefinition saw open_switch equal to 1 in the
            // matching config bean.
            if (showHd) {
                data.add(new StreamOperateBean(10, currentDefinition != DEFINITION_F ? R.drawable.ic_definition_f : R.drawable.ic_definition_hd, getContext().getString(currentDefinition != DEFINITION_F ? R.string.text_item_definition_flow : R.string.text_item_definition_hd)));
            }
            if (NewAppConfig.getInstance().isLiveShareSwitch() && !BaseAppConfig.getInstance().isInCheck()) {
                data.add(new StreamOperateBean(16, R.drawable.icon_live_share, getContext().getString(R.string.text_share)));
            }
            data.add(new StreamOperateBean(15, UserDataCenter.getInstance().isGiftMsg() ? R.drawable.ic_gift_msg_open : R.drawable.ic_gift_msg_close, getContext().getString(R.string.text_gift_news)));
            data.add(new StreamOperateBean(6, R.drawable.ic_sound_set, getContext().getString(R.string.text_item_sound)));
            // Item 3 only appears in the live state, for an anchor user, when
            // AppManager.isUserPackage is false.
            if (state == STATE_LIVE && UserDataCenter.getInstance().isUserAnchor() && !AppManager.isUserPackage()) {
                data.add(new StreamOperateBean(3, R.drawable.ic_bt_init, getContext().getString(R.string.text_item_bt)));
            }
        } else if (currentType == TYPE_LIVE_PULL) {
            data.add(new StreamOperateBean(15, UserDataCenter.getInstance().isGiftMsg() ? R.drawable.ic_gift_msg_open : R.drawable.ic_gift_msg_close, getContext().getString(R.string.text_gift_news)));
            if (NewAppConfig.getInstance().isLiveShareSwitch() && !BaseAppConfig.getInstance().isInCheck()) {
                data.add(new StreamOperateBean(16, R.drawable.icon_live_share, getContext().getString(R.string.text_share)));
            }
            if (NewAppConfig.getInstance().hasBeautySwitch() && UserStateManager.getInstance().isLianMaiState()) {
                data.add(new StreamOperateBean(8, R.drawable.ic_live_face, getContext().getString(R.string.text_item_face)));
            }
        } else {
            if (currentType != TYPE_CALL_AUDIENCE_NO_BLUR && !NewAppConfig.getInstance().isInCheck() && !isPureVoice) {
                data.add(new StreamOperateBean(100, isBlur ? R.drawable.ic_blur_on : R.drawable.ic_blur_off, getContext().getString(R.string.text_item_blur)));
            }
            if (currentType == TYPE_CALL_ANCHOR && !isPureVoice) {
                data.add(new StreamOperateBean(13, R.drawable.ic_beauty_stick, getContext().getString(R.string.text_face_effect)));
            }
            if (currentType == TYPE_CALL_ANCHOR && !isPureVoice) {
                data.add(new StreamOperateBean(8, R.drawable.ic_live_face, getContext().getString(R.string.text_item_face)));
            }
            data.add(new StreamOperateBean(1, muteSound ? R.drawable.ic_video_microphone_off : R.drawable.ic_video_microphone_on, getContext().getString(R.string.text_item_mic)));
            if (!isPureVoice) {
                data.add(new StreamOperateBean(2, R.drawable.ic_video_camera, getContext().getString(R.string.text_item_switch)));
            }
            if (showHd && !isPureVoice) {
                data.add(new StreamOperateBean(10, currentDefinition != DEFINITION_F ? R.drawable.ic_definition_f : R.drawable.ic_definition_hd, getContext().getString(currentDefinition != DEFINITION_F ? R.string.text_item_definition_flow : R.string.text_item_definition_hd)));
            }
            if (currentType == TYPE_CALL_ANCHOR) {
                data.add(new StreamOperateBean(7, R.drawable.ic_sound_effect, getContext().getString(R.string.text_item_effect)));
                data.add(new StreamOperateBean(6, R.drawable.ic_sound_set, getContext().getString(R.string.text_item_sound)));
            }
        }

        return data;
    }

    /**
     * Tests the bit with value 2 in the permission mask: a mask of 6 (binary 110) gives 6 & 2 = 2,
     * so true, while 5 (binary 101) gives 0, so false.
     */
    private boolean hasLockPermission() {
        return (UserDataCenter.getInstance().getUserPermission() & 2) == 2;
    }

    private InviteBtDialog btDialog;

    /**
     * The invite dialog captures btModel and the stream's live_id when first built, and later
     * shows reuse it.
     */
    private void showInviteBtDialog() {
        if (btDialog == null) {
            btDialog = new InviteBtDialog(getContext(), btModel, streamResp.live_id);
        }
        btDialog.show();
    }

    /**
     * The local flag has already been flipped by the caller; UserDataCenter is only updated inside
     * onSuccess, after which page_refresh is set to true so observers reload.
     */
    private void changeStatus() {
        settingRqst.setNotDisturb(isNotDisturb ? 1 : 0);
        TakeMeHttp.request(2010, settingRqst, TAG, new AppHttpCallBack<SettingResp>() {

            @Override
            public void onSuccess(SettingResp data) {
                UserDataCenter.getInstance().setIsNotDisturb(isNotDisturb ? 1 : 0);
                LiveDataBus.get().with("page_refresh").setValue(true);
                if (!isNotDisturb) {
                    /*
                     * 取消勿扰时本地清除拒接次数
                     */
                    UserDataCenter.getInstance().getUserData().setCallRejectCount(0);
                }
            }
        });
    }
}
