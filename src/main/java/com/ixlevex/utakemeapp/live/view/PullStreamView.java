/*
 * Shows one anchor's live or replay stream and the overlays around it. setData binds the anchor
 * cell and builds a StreamDecoModel. startVideo registers observers and asks the PullViewModel to
 * start. When doEvent receives TYPE_PULL_CONFIG_OK for this anchor, initData either starts
 * playback or shows the lock dialog that checkPullType picks. Events reach the public doEvent,
 * doNoTargetEvent and doLianmaiNotEnoughMessage methods, and most cases compare an id with this
 * anchor's user id before acting. Live playback goes through StreamFactory; replay goes through
 * VideoPlayManager with a 500 ms progress timer. release runs dataRelease and then picks the end
 * panel from the end type.
 */
package com.ixlevex.utakemeapp.live.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.live.LiveAdRuleLiveDataEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.zego.VideoSizeChangeEvent;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.core.util.SystemUtil;
import com.ixlevex.base.core.util.UiUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.live.CombineEndLiveEntity;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.GameData;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewCheckGameResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.live.HeartBeatResp;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.LivePayEntity;
import com.ixlevex.utakemeapp.databinding.LayoutPullStreamBinding;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.AnchorChatListDialog;
import com.ixlevex.utakemeapp.live.dialog.LianmaiDialog;
import com.ixlevex.utakemeapp.live.dialog.LockStreamJoinDialog;
import com.ixlevex.utakemeapp.live.dialog.LockStreamJoinTimesDialog;
import com.ixlevex.utakemeapp.live.dialog.LockTypeDialog;
import com.ixlevex.utakemeapp.live.model.PullViewModel;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.net.bean.entity.LiveTopMsgGiftEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.CheckGameIdsRqst;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveTopResp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LiveGameNoticeEntity;
import com.ixlevex.utakemeapp.net.message.rong.LiveTopMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LmTimeNotEnoughMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.StreamOperateDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Many paths cast getContext() to PullStreamActivity, and ivEndClose casts it to Activity, so the
 * view must be inflated inside a PullStreamActivity.
 */
public class PullStreamView extends RelativeLayout {

    /**
     * Only the AttributeSet constructor inflates this binding, and nearly every method
     * dereferences it.
     */
    private LayoutPullStreamBinding streamBinding;

    /**
     * The anchor cell given to setData; initData overwrites its room_id with the room id from the
     * view model's local stream, and delayEnter and dataRelease send to that room.
     */
    private IndexCell.CellTypeCommon data;
    /**
     * setData appends the anchor's user id, so each view logs under its own tag; each further
     * setData call appends again.
     */
    private String TAG = "PullStreamView";
    /**
     * Rebuilt by every setData call; it carries the live id, lian mai id, rtmpUrl and pullKey,
     * which stopPlay and the retry path read later.
     */
    private StreamDecoModel streamDecoModel;
    /**
     * The follow-message poll that initData starts; dataRelease cancels it through
     * TakeMeHttp.cancelSubscription.
     */
    private Disposable followMsgDisposable;
    /**
     * Becomes true at the end of initData and false in dataRelease. While it is true, startVideo
     * does nothing; while it is false, TYPE_LIVE_CHANGE_LOCK is ignored and dataRelease skips the
     * stream teardown.
     */
    private boolean isDataInitiated;
    /**
     * Created on the first clickBt and reused; a local operate event with action 9 dismisses it.
     */
    private GiftDialog btDialog;
    /**
     * True from a local action 9 (gift sent) until a remote action 4 or TYPE_BT_END; while it is
     * true, clickBt opens nothing.
     */
    private boolean isBtExecute;
    /**
     * Built in setData from the anchor's base fields; delayEnter, dataRelease and goToGame use its
     * user_id.
     */
    private StreamView.StreamData streamData;

    /**
     * addObservers registers this observer on the "base_event_key" bus and removeObservers removes
     * it, but its body ignores every event it receives.
     */
    @Deprecated
    private final Observer<BaseEvent> baseEventObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
        }
    };
    /**
     * Holds the 500 ms replay ticker; stopReplayIntervalTimer nulls it so that start and stop can
     * be paired repeatedly.
     */
    private Disposable intervalTimerDisposable;
    /**
     * These dialogs are created lazily by their show methods and then reused; dataRelease
     * dismisses them all.
     */
    private StreamOperateDialog operateDialog;
    private LianmaiDialog lianmaiDialog;
    private LockStreamJoinDialog lockStreamTipsDialog;
    private LockStreamJoinTimesDialog streamJoinTimesDialog;
    private ComAlertDialog comAlertDialog;

    public IndexCell.CellTypeCommon getData() {
        return data;
    }

    /**
     * Built once by showCouponNotEnoughDialog, then shown again on each later lian mai
     * time-shortage message.
     */
    ComAlertDialog  timeNotEnough = null;
    /**
     * A private copy of the list passed to addAdapterData; the end-of-live recommend view receives
     * it as original data next to the new recommendations.
     */
    private final List<IndexCell.CellTypeCommon> adapterData = new ArrayList<>();
    /**
     * The view model from PullViewModel.getInstance(). Its local stream supplies urls, lock fields
     * and prices, and dataRelease calls its onCleared.
     */
    private final PullViewModel pullViewModel = PullViewModel.getInstance();

    // 发送进入房间消息
    private final Runnable delayEnter = new Runnable() {
        @Override
        public void run() {
            // Police user types send no enter message. The 0 argument marks entering; the matching
            // call in dataRelease passes 1 when leaving. startStream posts this with zero delay,
            // and handleChangeLockLive and dataRelease remove it, so a lock or release before it
            // runs also cancels the message.
            if (!LiveUtil.isPolice(UserDataCenter.getInstance().getUserType())) {
                ChatRoomKit.sendMessage(data.room_id, ChatRoomKit.getUserEnterOrQuitMsg(streamData.user_id, 0, pullViewModel.getLocalStream().user_badge));
            }
        }
    };

    /**
     * Processes events only while canListener is true, that is, between addObservers and
     * removeObservers; doEvent has no such gate.
     */
    public void doNoTargetEvent(BaseEvent baseEvent) {
        if (!canListener) {
            return;
        }
        if (baseEvent == null) {
            return;
        }
        switch (baseEvent.type) {
            case BaseEvent.TYPE_REFRESH_TOP_MSG:
                // Only the view whose anchor id matches targetId reacts. It reloads the pinned
                // message from the cached StreamResp: a null top_msg_data unpins, and anything
                // else is pinned again.
                LogUtil.e("============ receive event, id = " + baseEvent.targetId + ", userId = " + getData().getUserId());
                if (!StringUtil.isEqual(baseEvent.targetId, getData().getUserId())) {
                    return;
                }

                StreamResp resp = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp();
                if (resp.top_msg_data == null) {
                    cancelPinTopMsg();
                    return;
                }

                pinTopMsg(resp.top_msg_data.top_msg_type, resp.top_msg_data.top_msg);
                break;

            case BaseEvent.TYPE_GIFT_PLAY_ROOM:
                // Only gifts addressed to this anchor (to_id) are shown. Cartoon gifts are also
                // re-posted as TYPE_PLAY_GIFT_ANIM with setValue, which delivers synchronously to
                // the bus observers on the main thread.
                SendGiftBean giftBean = (SendGiftBean) baseEvent.data;
                if (null == giftBean) {
                    return;
                }
                if (!StringUtil.isEqual(giftBean.to_id, getData().getUserId())) {
                    return;
                }

                WriteLogUtil.write("TYPE_GIFT_PLAY_ROOM  fromId==" + giftBean.getSendUserId());
                LogUtil.e("========== TYPE_GIFT_PLAY_ROOM, sendId = " + giftBean.getSendUserId() + ", receiveId = " + giftBean.to_id + ", liveId = " + streamDecoModel.liveId + ", userId = " + getData().getUserId());
                streamBinding.stvLive.putGift(giftBean);
                if (giftBean.isCartoon()) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_PLAY_GIFT_ANIM, giftBean));
                }
                break;

            case BaseEvent.TYPE_LIAN_MAI:
                // Lian mai events need the local stream from the view model, because the action 4
                // branch reads its live_type and is_lock.
                if (pullViewModel.getLocalStream() == null) {
                    return;
                }
                LianMaiMsgBean msg = (LianMaiMsgBean) baseEvent.data;
                if (msg == null) {
                    return;
                }
                LogUtil.e("============ TYPE_LIAN_MAI, action = " + msg.action);
                // Only action 4 (stop) is handled whatever the calling id is; every other action
                // must name this anchor as calling_id.
                if (msg.action != 4) {
                    if (!StringUtil.isEqual(msg.calling_id, getData().getUserId())) {
                        return;
                    }
                    WriteLogUtil.write("PullStreamView ::TYPE_LIAN_MAI action==" + msg.action + " local==" + msg.isLocal + " reason==" + msg.reason);
                    switch (msg.action) {
                        case 1:
                            if (msg.calling_id.equals(getData().getUserId())) {
                                // Posts 10086 on "call_operate_remote" before the invite state is
                                // recorded.
                                LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(10086);

                                // Action 1 records the lian mai id and the invite state. It also keeps the
                                // user, which showLianmaiResultDialog consumes later.
                                streamDecoModel.setLianMaiId(msg.lianmai_id);
                                streamDecoModel.streamState.set(StreamDecoModel.STATE_INVITE);
                                lianmaiUser = msg.user;
                                showLianMaiReceiveDialog(pullViewModel.getLiveId(), msg);
                            }
                            break;
                        case 3:
                            // Action 3 starts the audience side of lian mai, using playView and
                            // the deco view's streamView.
                            streamDecoModel.audienceStartLianMai(streamBinding.playView, streamBinding.decoView.streamView);
                            break;
                        case 1011:
                            // Action 1011 ends the live through the view model with end reason 6.
                            pullViewModel.endLive(6);
                            break;
                        case 999999:
                            // Action 999999 switches the view into its locked state without
                            // opening a lock dialog.
                            handleChangeLockLive();
                            break;
                        default:
                            break;
                    }
                } else {

                    WriteLogUtil.write("PullStreamView ::TYPE_LIAN_MAI action==" + msg.action + " local==" + msg.isLocal + " reason==" + msg.reason);
                    // The receive dialog is closed only when the stop came from the other side; a
                    // locally started stop leaves the dialog for its own flow.
                    if (!msg.isLocal) {
                        DialogUtil.dismissDialog(lianmaiDialog);
                    }

                    // Passes whether the stop was remote and whether the live is locked (is_lock
                    // == 1), so the deco model can decide how to restore playback.
                    streamDecoModel.audienceStopLianMai(streamBinding.playView, pullViewModel.getLocalStream().live_type, !msg.isLocal, pullViewModel.getLocalStream().is_lock==1,msg);

                    if (!TextUtils.isEmpty(msg.reason)) {
                        // A non-empty reason is mapped through ErrorCodeUtils to a readable
                        // message before it is shown.
                        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg(msg.reason));
                    }

                }
                break;

            case BaseEvent.TYPE_LIVE_TOP_MSG:
                LiveTopMsgBean msgBean = (LiveTopMsgBean) baseEvent.data;
                // Top-message events are matched on live id rather than user id. Action 1 pins and
                // caches the message, action 2 unpins it, and other actions are ignored.
                if (!StringUtil.isEqual(pullViewModel.getLiveId(), msgBean.live_id)) {
                    return;
                }

                switch (msgBean.action) {
                    case 1:
                        pinTopMsgByRong(msgBean);
                        break;
                    case 2:
                        cancelPinTopMsg();
                        break;
                }
                break;

            case 10000:
                // Event 10000 carries a PlayResult, and only this anchor's stream id is accepted.
                // The view changes are posted, so they run on the UI thread's queue.
                PlayResult playResult = (PlayResult) baseEvent.data;
                if (!StringUtil.isEqual(playResult.streamID, getData().getUserId())) {
                    return;
                }
                LogUtil.e("========== TYPE_PLAY_YES = " + playResult.streamID + ", data = " + getData().getUserId());
                post(new Runnable() {
                    @Override
                    public void run() {
                        streamBinding.ivCover.setVisibility(GONE);
                        streamBinding.stvLive.setChatLevelVisibility(true);
                    }
                });
                break;

            case BaseEvent.TYPE_BLUE_OPERATE_LOCAL:
                BtMsgLocal btMsg = (BtMsgLocal) baseEvent.data;
                if (btMsg == null) {
                    return;
                }

                // Only action 9 is handled: the gift dialog closes, the chosen gift goes out
                // through ChatRoomKit to this anchor, and the button shows the search icon while
                // the gift runs.
                if(btMsg.action ==9){
                    if (btDialog != null) {
                        btDialog.dismiss();
                    }

                    ChatRoomKit.sendBtGift(getData().getUserId(), btMsg.giftItem);
                    streamBinding.stvLive.setBtViewImageRes(R.drawable.ic_bt_search);
                    isBtExecute = true;
                }
                break;

            case BaseEvent.TYPE_BLUE_OPERATE_REMOTE:
                BtMsgBean btMsgBean = (BtMsgBean) baseEvent.data;
                if (btMsgBean == null) {
                    return;
                }

                // Remote action 4 restores the idle icon and clears isBtExecute, so clickBt opens
                // the dialog again.
                if(btMsgBean.action ==4){
                    streamBinding.stvLive.setBtViewImageRes(R.drawable.ic_bt_work);
                    isBtExecute =false;
                }
                break;

            case BaseEvent.TYPE_BT_INVITE:
                BtMsgBean beBean = (BtMsgBean) baseEvent.data;
                if (beBean == null) {
                    return;
                }

                // Stores the inviting device id in the static BTManager.DEVICE_ID and reveals the
                // button.
                BTManager.DEVICE_ID=beBean.device_id;
                streamBinding.stvLive.setBtViewImageRes(R.drawable.ic_bt_work);
                streamBinding.stvLive.setBtViewVisibility(VISIBLE);
                break;

            case BaseEvent.TYPE_BT_END:
                isBtExecute =false;
                streamBinding.stvLive.setBtViewVisibility(GONE);
                break;

            case BaseEvent.TYPE_RED_PACKET:
            case BaseEvent.TYPE_RED_RAIN:
                RedPacketBean packetBean = (RedPacketBean) baseEvent.data;
                // Red packets go to the activity's redPacketModel and red rain goes to its
                // rainHelper, chosen by the event type.
                if(baseEvent.type == BaseEvent.TYPE_RED_PACKET){
                    ((PullStreamActivity) getContext()).redPacketModel.addPacket(packetBean);
                }else {
                    ((PullStreamActivity)getContext()).rainHelper.addPacket(packetBean);
                }
                break;

            case BaseEvent.TYPE_SHOW_CHAT_LIST:
                showChatDialog();
                break;

            case BaseEvent.TYPE_GAME_SHOW:
                // The data is the game panel height in pixels. The chat level is told that height,
                // and rlPlay is moved up by it; for example, 600 gives translationY -600.
                int height = (Integer) baseEvent.data;
                streamBinding.stvLive.gameShow(height);
                streamBinding.decoView.rlPlay.setTranslationY(-height);
                break;

            case BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL_FAIL:
                // The data is a user id string; only the matching view shows the failure dialog,
                // whose confirm ends the live with reason 2.
                if (!StringUtil.isEqual((String) baseEvent.data, getData().getUserId())) {
                    return;
                }
                showLockUrlFail();
                break;

            case BaseEvent.TYPE_REFRESH_ID_STATE:
                // Refreshes the VJ id badge only for the anchor that targetId names.
                if (!StringUtil.isEqual(baseEvent.targetId, getData().getUserId())) {
                    return;
                }
                streamBinding.stvLive.initVjIdVisibility();
                break;

            default:
                break;
        }
    }

    UserEntity lianmaiUser ;


    /**
     * The Rong message is written into the cached StreamResp first, so a later
     * TYPE_REFRESH_TOP_MSG can restore the same pin, and then it is pinned.
     */
    private void pinTopMsgByRong(LiveTopMsgBean topMsgBean) {
        StreamResp resp = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp();
        HeartBeatResp.HeartTopMsgEntity topMsg = new HeartBeatResp.HeartTopMsgEntity();
        topMsg.top_msg_type = topMsgBean.top_msg_type;
        topMsg.top_msg = topMsgBean.top_msg;
        resp.top_msg_data = topMsg;

        pinTopMsg(topMsgBean.top_msg_type, topMsgBean.top_msg);
    }

    /**
     * Turns a pinned payload into something the chat hang view can show. Type 1 is raw text and
     * type 4 is an SVGA message, both built from UTF-8 bytes. Type 2 is barrage JSON parsed with
     * Gson, and its text passes through WordFilter. Type 3 is gift JSON that goes to
     * addHangGiftMsg and returns early, without creating a chat Message.
     */
    private void pinTopMsg(int topMsgType, String topMsg) {
        MessageContent messageContent = null;

        switch (topMsgType) {
            case 1:

                try {
                    // If encoding fails, the error is logged to both logs and nothing is pinned.
                    messageContent = new TextMessageTM(topMsg.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    WriteLogUtil.write("LiveMsg: ", "ACTION_PIN show error top_msg = " + topMsg);
                    LogUtil.e("============ error = " + e);
                    return;
                }
                break;

            case 2:
                BarrageMsg barrage = new Gson().fromJson(topMsg, BarrageMsg.class);
                TextMessageTM textMessageTM = new TextMessageTM();
                textMessageTM.setBarrageMsgData(barrage);
                textMessageTM.setUser_name(barrage.from_name);
                textMessageTM.setUser_id(barrage.from_id);
                // The barrage text is filtered before display, while the sender fields are copied
                // as received.
                textMessageTM.setContent(WordFilter.doFilter(barrage.barrage));
                textMessageTM.setVip_level(barrage.user_vip);
                textMessageTM.setUser_type(barrage.user_type);
                textMessageTM.setMsg_type(barrage.scene_type);
                textMessageTM.setVip_hide(barrage.vip_box_switch);
                messageContent = textMessageTM;
                break;

            case 4:
                try {
                    messageContent = new SvgaUiMessage(topMsg.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    WriteLogUtil.write("LiveMsg: ", "ACTION_PIN show error top_msg = " + topMsg);
                    LogUtil.e("============ error = " + e);
                    return;
                }

                break;

            case 3:
                LiveTopMsgGiftEntity giftMsg = new Gson().fromJson(topMsg, LiveTopMsgGiftEntity.class);
                streamBinding.stvLive.addHangGiftMsg(giftMsg);
                return;
            default:
                break;
        }

        // Wraps the content as a chat-room Message for the local stream's room_id, so the hang
        // view renders it like a normal chat entry.
        Message message = Message.obtain(pullViewModel.getLocalStream().room_id, Conversation.ConversationType.CHATROOM, messageContent);
        streamBinding.stvLive.addHangMsg(message);
    }

    /**
     * Clears the cached pin as well as the view, so a later TYPE_REFRESH_TOP_MSG does not bring it
     * back.
     */
    private void cancelPinTopMsg() {
        StreamResp resp = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp();
        resp.top_msg_data = null;
        streamBinding.stvLive.removeHangMsg();
    }

    /**
     * Handles pull lifecycle events. Unlike doNoTargetEvent, it ignores canListener, so these
     * events still apply after removeObservers.
     */
    public void doEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        switch (baseEvent.type) {
            case BaseEvent.TYPE_PULL_CONFIG_ERROR:
                // The data must be the integer end reason. releasePull ends the live on the view
                // model before tearing the view down.
                releasePull((int) baseEvent.data);
                break;

            case BaseEvent.TYPE_LIVE_CHANGE_LOCK:
                if (!isDataInitiated) {
                    return;
                }
                // Playback stops and the lock UI shows first; then the dialog type is read from
                // the view model.
                handleChangeLockLive();
                // 获取锁直播状态
                int lockType = pullViewModel.getLockDialogTypeAfterRecvLockHome();
                // Copying current_time into lock_time makes the time-lock dialog count from now.
                pullViewModel.getLocalStream().live_pay.lock_time = pullViewModel.getLocalStream().live_pay.current_time;

                if (LiveUtil.isLiveTimeLock(lockType)) {

                    // A time lock passes 0 as the watched time; every other lock type gets the
                    // gift or times dialog, with havePwd from have_pwd == 1.
                    showLockStreamDialog(pullViewModel.getLocalStream().price, 0, pullViewModel.getLocalStream().live_pay);
                } else {
                    showLockTimesDialog(pullViewModel.getLocalStream().gift_icon,pullViewModel.getLocalStream().gift_num,pullViewModel.getLocalStream().gift_gold, pullViewModel.getLocalStream().have_pwd == 1);
                }
                break;

            case BaseEvent.TYPE_PULL_CONFIG_OK:
                // Only the view for this anchor initialises. This is the event that follows
                // startVideo's request.
                if (!StringUtil.isEqual(getData().getUserId(), baseEvent.targetId)) {
                    return;
                }
                initData();
                break;

            case BaseEvent.TYPE_PULL_LOCK_TIMES_OK:
            case BaseEvent.TYPE_PULL_LOCK_TIME_OK:
                if (!StringUtil.isEqual(getData().getUserId(), baseEvent.targetId)) {
                    return;
                }

                // After a lock is paid or unlocked, the lock overlay is cleared and playback
                // starts from the local stream's url and key.
                streamBinding.stvLive.setCanClick(true);
                setLockVisibility(false);
                streamBinding.vLockBg.setVisibility(View.GONE);
                streamBinding.stvLive.setChatLevelVisibility(true);

                startStream(pullViewModel.getLocalStream().rtmp_url, pullViewModel.getLocalStream().pull_key);

                if (baseEvent.type == BaseEvent.TYPE_PULL_LOCK_TIME_OK) {
                    // watch_time is in seconds and liveDuration takes milliseconds; for example,
                    // 90 seconds becomes 90000.
                    streamBinding.stvLive.liveDuration(pullViewModel.getLocalStream().watch_time * 1000L);
                }
                break;

            case BaseEvent.TYPE_PULL_END_IDLE:
            case BaseEvent.TYPE_PULL_END:
                // Unlike TYPE_PULL_CONFIG_ERROR, this calls release directly and does not call
                // pullViewModel.endLive.
                release((int) baseEvent.data);
                break;

            case BaseEvent.TYPE_PULL_END_RANK:
                LiveTopResp topResp = (LiveTopResp) baseEvent.data;
                // is_follow == 1 means already followed, so every other value shows the follow
                // prompt.
                streamDecoModel.isUnfollowedConcern.set(topResp.is_follow != 1);
                break;

            case BaseEvent.TYPE_VIDEO_SIZE_CHANGE:
                LogUtil.e("-----===== TYPE_VIDEO_SIZE_CHANGE");
                VideoSizeChangeEvent sizeChangeEvent = (VideoSizeChangeEvent) baseEvent.data;
                // Applies only to this anchor's stream and only in PC live mode, where the video
                // frame is resized inside lpsClPcLive.
                if (!StringUtil.isEqual(data.getUserId(), sizeChangeEvent.streamID)) {
                    return;
                }

                if (!isModePcLive()) {
                    return;
                }
                LiveUtil.onVideoSizeChanged(getContext(), sizeChangeEvent, streamBinding.lpsFtvPcLive, streamBinding.lpsClPcLive);
                break;

            case BaseEvent.TYPE_PULL_END_RECOMMEND:
                LogUtil.e("============ get TYPE_PULL_END_RECOMMEND");
                CombineEndLiveEntity combineEndLiveEntity = (CombineEndLiveEntity) baseEvent.data;
                NewIndexResp recommendResp = combineEndLiveEntity.indexDataResp;
                // A missing response, a missing list or an empty list makes the recommend block
                // INVISIBLE, so it keeps its layout space.
                if (recommendResp == null || recommendResp.list == null || recommendResp.list.size() == 0) {
                    streamBinding.endLiveView.llRecommend.setVisibility(View.INVISIBLE);
                    return;
                }
                streamBinding.endLiveView.llRecommend.setVisibility(View.VISIBLE);
                streamBinding.endLiveView.revRecommend.setSuitMode(2);
                streamBinding.endLiveView.revRecommend.setData(recommendResp.list);
                streamBinding.endLiveView.revRecommend.addOriginalData(adapterData);
                break;

            case BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG:
                showLianmaiResultDialog(baseEvent.data);
                break;

            case BaseEvent.TYPE_PULL_LOCK_SHOW_TIME_NOT_ENOUGH:
                // The data must be a Boolean; it toggles the money-not-enough banner.
                boolean needShow = (boolean) baseEvent.data;
                streamBinding.llMoneyNotEnough.setVisibility(needShow?View.VISIBLE:View.GONE);
                break;

            case BaseEvent.TYPE_LOCK_LM_END_RETRY_PULL:
                // Re-reads the url and key from the local stream and restarts playback with the
                // same PC or phone branch as startStream, but without stopPlay or an enter
                // message.
                streamDecoModel.rtmpUrl = pullViewModel.getLocalStream().rtmp_url;
                streamDecoModel.pullKey = pullViewModel.getLocalStream().pull_key;

                ZgStreamParam pullStreamParam = new ZgStreamParam();
                pullStreamParam.roomId = pullViewModel.getLiveId();
                pullStreamParam.streamId = data.getUserId();
                pullStreamParam.rtmpUrl = streamDecoModel.rtmpUrl;
                pullStreamParam.pullKey = streamDecoModel.pullKey;
                if (isModePcLive()) {
                    streamBinding.lpsClPcLive.setVisibility(VISIBLE);
                    streamBinding.ivPhoneCover.setVisibility(GONE);
                    StreamFactory.getInstance().startPlay(streamBinding.lpsFtvPcLive, pullStreamParam, isModePcLive());
                } else {
                    streamBinding.lpsClPcLive.setVisibility(GONE);
                    streamBinding.ivPhoneCover.setVisibility(VISIBLE);
                    StreamFactory.getInstance().startPlay(streamBinding.playView, pullStreamParam);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Only a time-shortage message whose lianmai_id equals the current lian mai id shows the
     * dialog, so messages for older sessions are dropped.
     */
    public void doLianmaiNotEnoughMessage(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        if (!(baseEvent.data instanceof LmTimeNotEnoughMsgBean)) {
            return;
        }
        LmTimeNotEnoughMsgBean lmTimeNotEnoughMsgBean = (LmTimeNotEnoughMsgBean) baseEvent.data;
        if (!StringUtil.isEqual(lmTimeNotEnoughMsgBean.lianmai_id, streamDecoModel.getLianMaiId())) {
            return;
        }
        showCouponNotEnoughDialog();
    }

    private void showCouponNotEnoughDialog() {
        // A dead activity shows nothing; otherwise the recharge banner is also made visible, so
        // the user can tap it after closing the alert.
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (timeNotEnough == null) {
            timeNotEnough = new ComAlertDialog.Builder(getContext()).showCancel(false).build();
            timeNotEnough.setAlert(ResourceUtil.getStringFromRes(R.string.text_coupon_not_enough_1));
        }
        streamBinding.llMoneyNotEnough.setVisibility(View.VISIBLE);
        timeNotEnough.show();
    }

    /**
     * Runs after the pull config arrives. It copies the room id, resets the activity's room-level
     * data, hands the stream response to stvLive, starts the follow poll, and then branches on the
     * lock type. isDataInitiated is set only at the end.
     */
    private void initData() {
        data.room_id = pullViewModel.getLocalStream().room_id;
        // The recharge flag comes from the hosting activity, so the view model needs the context
        // to be a PullStreamActivity.
        pullViewModel.setShowRecharge(((PullStreamActivity) getContext()).needShowRecharge);
        // 此处活动数据需要重置
        checkActivityData(pullViewModel.getLocalStream().permission, pullViewModel.getLocalStream().forbidden_vip_level);

        streamBinding.stvLive.setStreamResp(pullViewModel.getLocalStream());
        ((PullStreamActivity) getContext()).setLiveId(pullViewModel.getLiveId());

        streamBinding.endLiveView.llConcern.getVisibility();

        streamBinding.stvLive.alreadyLive();
        // Starts the periodic follow-message poll with arguments 30 and 300; dataRelease cancels
        // it.
        followMsgDisposable = RxUtil.startPollRequest(() -> streamBinding.stvLive.addFollowMsg(), 30, 300);

        streamDecoModel.setLiveId(pullViewModel.getLiveId());
        // Reads is_follow from the response that setStreamResp just stored, not straight from the
        // view model.
        streamDecoModel.isUnfollowedConcern.set(streamBinding.stvLive.streamResp.is_follow != 1);

        // Lock type 1 plays at once. Type 2 opens the time-lock dialog with the watched time, type
        // 3 the free-join alert, and type 4 the times dialog. Any other value opens nothing, but
        // the ad timer still starts and the view is still marked initiated.
        int lockType = pullViewModel.checkPullType();

        switch (lockType) {
            case 1:
                setLockVisibility(false);
                streamBinding.vLockBg.setVisibility(View.GONE);
                streamBinding.stvLive.setChatLevelVisibility(true);

                if (pullViewModel.isPoliceLockLive()) {
                    // A police viewer of a locked live gets stvLive's police view before the
                    // stream starts.
                    streamBinding.stvLive.policeWatchLockLive();
                }
                LogUtil.e("========== initData startStream, rtmp_url = " + pullViewModel.getLocalStream().rtmp_url + ", pull_key = " + pullViewModel.getLocalStream().pull_key);
                startStream(pullViewModel.getLocalStream().rtmp_url, pullViewModel.getLocalStream().pull_key);
                streamBinding.stvLive.setCanClick(true);

                break;

            case 2:
            case 3:
            case 4:
                setLockVisibility(true);
                // Locked types keep the cover and lock background, hide the chat level and block
                // clicks on stvLive until a TYPE_PULL_LOCK_*_OK event unlocks them.
                streamBinding.ivCover.setVisibility(View.VISIBLE);
                streamBinding.vLockBg.setVisibility(View.VISIBLE);
                streamBinding.stvLive.setChatLevelVisibility(false);
                streamBinding.stvLive.setCanClick(false);
                if (lockType == 2) {
                    LogUtil.e("========== showLockStreamDialog  2");
                    showLockStreamDialog(pullViewModel.getLocalStream().price, pullViewModel.getLocalStream().watch_time, pullViewModel.getLocalStream().live_pay);
                } else if (lockType == 3) {
                    showAlertDialog();
                } else {
                    showLockTimesDialog(pullViewModel.getLocalStream().gift_icon, pullViewModel.getLocalStream().gift_num, pullViewModel.getLocalStream().gift_gold,pullViewModel.getLocalStream().have_pwd == 1);
                }
                break;
        }
        // Both flags are set, so the view model and this view agree that initialisation is done.
        pullViewModel.startAdTimer();
        isDataInitiated = true;
        pullViewModel.isDataInitiated = true;
    }

    private void setLockVisibility(boolean isShow) {
        // Keeps the standalone lock icon and stvLive's own lock image in step.
        streamBinding.ivLock.setVisibility(isShow ? View.VISIBLE : View.GONE);
        streamBinding.stvLive.setLockImageIsShow(isShow);
    }

    private void initViewStatus() {
        // Resets the view to cover-only: no overlays, no play area and no end panel.
        streamBinding.ivCover.setVisibility(View.VISIBLE);
        streamBinding.stvLive.setVisibility(View.GONE);
        streamBinding.decoView.rlPlay.setVisibility(View.GONE);
        streamBinding.llEndLive.setVisibility(View.GONE);
    }

    /**
     * Set by startVideo, cleared by releasePull(); onAttachedToWindow resets the view only while
     * this is false.
     */
    boolean isSelected = false;

    public void setSelectedStatus(boolean selected) {
        isSelected = selected;
    }

    public boolean getSelectedStatus() {
        return isSelected;
    }

    /**
     * This constructor leaves streamBinding null, because it neither inflates the layout nor sets
     * the callbacks.
     */
    public PullStreamView(Context context) {
        super(context);
    }

    public PullStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout directly into this RelativeLayout (attach true), then wires
        // stvLive's callbacks. Each callback either forwards to the PullStreamActivity or opens a
        // dialog held by this view.
        streamBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pull_stream, PullStreamView.this, true);
        streamBinding.stvLive.setOperateCallBack(new StreamView.OperateCallBackAdapter() {
            @Override
            public void clickClose() {
                ((PullStreamActivity) getContext()).onBackPressed();
            }

            // Maps the callback type to an end reason before releasing: 111 becomes 6, 333 becomes
            // 7, 222 and 444 pass through unchanged, and anything else becomes 0. Type 444 never
            // releases here; it opens the game from gameData and backs out of the activity instead.
            @Override
            public void receiveFinish(int type, Object gameData) {
                int reason;
                switch (type) {
                    case 111:
                        reason = 6;
                        break;
                    case 222:
                        reason = 222;
                        break;
                    case 333:
                        reason = 7;
                        break;
                    case 444:
                        reason = 444;
                        break;
                    default:
                        reason = 0;
                        break;
                }

                // Logs the reason after the mapping, together with the view tag.
                LogUtil.d("WindowPullStreamView receiveFinish endType=" + reason + " position=" + getTag());

                if (type != 444) {
                    releasePull(reason);
                } else {
                    playFullScreenGame(gameData);
                    ((PullStreamActivity)getContext()).onBackPressed();
                }
            }

            @Override
            public void clickCall() {
                ((PullStreamActivity) getContext()).callVideo(pullViewModel.getLiveId());
            }

            @Override
            public void clickChat() {
                showChatDialog();
            }

            @Override
            public void clickMessage() {
                ((PullStreamActivity) getContext()).toggleInput();
            }

            @Override
            public void clickRecharge() {
                ((PullStreamActivity) getContext()).clickShowFirst();
            }

            @Override
            public void clickSendPhrase(String s) {
                ((PullStreamActivity) getContext()).onSendClick(s, 1);
            }

            @Override
            public void clickMenu() {
                showOperateDialog();
            }

            @Override
            public void clickBt() {
                // While a BT gift is running, the tap is ignored.
                if(isBtExecute){
                    return;
                }
                showBtDialog();
            }

            @Override
            public void clickLock() {
                showLockTypeDialog();
            }

            @Override
            public void clickLiveAd() {
                 pullViewModel.clickedLiveAdButton();
            }
        });

        streamBinding.decoView.rlPlay.setVisibility(View.GONE);

        // The end-panel close button finishes the whole activity, not just this view.
        streamBinding.ivEndClose.setOnClickListener(view -> ((Activity) getContext()).finish());

        streamBinding.ivLock.setOnClickListener((view) -> {
            // The dialog here is chosen by getLockDialogType, not by checkPullType as in initData.
            // Types 3, 2 and 4 map to the same dialogs; any other value does nothing.
            switch (pullViewModel.getLockDialogType()) {
                case 3:
                    showAlertDialog();
                    break;
                case 2:
                    LogUtil.e("========== showLockStreamDialog  3");
                    showLockStreamDialog(pullViewModel.getLocalStream().price, pullViewModel.getLocalStream().watch_time, pullViewModel.getLocalStream().live_pay);
                    break;
                case 4:
                    showLockTimesDialog(pullViewModel.getLocalStream().gift_icon, pullViewModel.getLocalStream().gift_num, pullViewModel.getLocalStream().gift_gold,pullViewModel.getLocalStream().have_pwd == 1);
                    break;
            }
        });

        // Hides the banner before opening recharge, so it does not stay on screen when the user
        // returns.
        streamBinding.llMoneyNotEnough.setOnClickListener((View v) -> {
            streamBinding.llMoneyNotEnough.setVisibility(GONE);
            RechargeHelper.gotoRecharge(getContext());
        });

        streamBinding.stvLive.setReplayCallBack(new StreamView.ReplayCallBackAdapter() {

            // The last dragged position in milliseconds, applied only when the drag ends.
            private long mSeekTime = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                // Programmatic progress updates from refreshReplayUi are skipped; only user drags
                // change the preview text.
                if (!fromUser) {
                    return;
                }
                VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
                long duration = videoPlayManager.getDuration();
                // Progress is a percentage of the duration; for example, progress 25 of a 200000
                // ms video gives 50000 ms, shown as 50 seconds out of 200.
                long updateTime = progress * duration / 100;
                String replaySplit = TimeUtils.formatVideoLength((int) (updateTime / 1000));
                String replayTotal = TimeUtils.formatVideoLength((int) (duration / 1000));
                streamBinding.stvLive.setReplayProgressText(replaySplit, replayTotal);
                mSeekTime = updateTime;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                super.onStartTrackingTouch(seekBar);
                // The preview label shows only while a drag is in progress.
                streamBinding.stvLive.setReplayUpdateTextVisibility(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                streamBinding.stvLive.setReplayUpdateTextVisibility(false);
                VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
                // Seeks once when the finger lifts, rather than on every progress change.
                videoPlayManager.seekPlayer(mSeekTime);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The PC live frame is re-laid out on every attach, and a view not yet selected goes back
        // to cover-only.
        UiUtil.managerPcLiveView(getContext(), streamBinding.lpsFtvPcLive);
        if (!isSelected) {
            initViewStatus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(TAG, "----------=== onDetachedFromWindow at " + this);
    }

    /**
     * Gates doNoTargetEvent; addObservers sets it and removeObservers clears it.
     */
    boolean canListener = false;

    /**
     * observeForever registrations have no lifecycle owner, so they stay until removeObservers
     * runs; dataRelease and releasePull() call it.
     */
    private void addObservers() {
        canListener = true;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
        pullViewModel.adRule.observeForever(adObserver);
        pullViewModel.addObserver();
    }

    private void removeObservers() {
        canListener = false;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
        LogUtil.e("============ removeObservers, view = " + this);
        pullViewModel.adRule.removeObserver(adObserver);
        pullViewModel.removeObserver();
    }

    /**
     * userTotal.user and its base must be non-null. The same avatar is loaded into both cover
     * images, and a new StreamDecoModel is bound to the layout through setStreamModel.
     */
    public void setData(IndexCell.CellTypeCommon userTotal) {
        this.data = userTotal;
        UserEntity user = userTotal.user;
        TAG += user.base.user_id;
        // vip_box_switch == 0 is passed as a boolean, and TYPE_PULL marks this as a viewer-side
        // stream.
        this.streamData = new StreamView.StreamData(user.base.user_id, user.base.user_name, user.base.user_logo, user.base.user_vip, user.base.user_type, user.base.vip_box_switch == 0, StreamView.TYPE_PULL);
        streamBinding.stvLive.setStreamData(streamData, false);

        ImageUtils.loadCoverImage(getContext(), user.base.user_logo, streamBinding.ivCover);
        ImageUtils.loadCoverImage(getContext(), user.base.user_logo, streamBinding.ivPhoneCover);

        streamDecoModel = new StreamDecoModel(UserDataCenter.getInstance().getUserId(), user.base.user_id, user.base.user_name, user.base.user_logo, "0");
        streamBinding.setStreamModel(streamDecoModel);
    }

    public void startVideo() {
        // Does nothing without data, or once initData has run, so calling it repeatedly on the
        // selected page starts the video only once.
        if (data == null || isDataInitiated) {
            return;
        }
        LogUtil.e("WindowPullStreamView startVideo user id=" + data.getUserId() + " position=" + getTag());
        setSelectedStatus(true);
        addObservers();
        // Starts the view model's flow for this anchor; initData runs later when doEvent gets
        // TYPE_PULL_CONFIG_OK with a matching target id.
        pullViewModel.startVideo(data.getUserId());
    }

    private void checkActivityData(int roomPermission, int forbiddenVipLevel) {
        // Anchors without permission 4 in the room permissions are added to the activity's anchor
        // list, and the rest are removed from it.
        if (!PersonHelper.hasPermission(roomPermission, 4)) {
            ((PullStreamActivity) getContext()).addAnchorId(data.getUserId());
        } else {
            ((PullStreamActivity) getContext()).removeAnchorId(data.getUserId());
        }
        ((PullStreamActivity) getContext()).forbidden_vip_level = forbiddenVipLevel;
        ((PullStreamActivity) getContext()).forbidden_level = pullViewModel.getLocalStream().forbidden_level;
        // Existing red packets from the stream response are added to the activity's model only
        // when the list is non-empty.
        if (pullViewModel.getLocalStream().red_packets.size() > 0) {
            ((PullStreamActivity) getContext()).redPacketModel.addAll(pullViewModel.getLocalStream().red_packets);
        }
        ((PullStreamActivity) getContext()).setLiveId(pullViewModel.getLiveId());
        ((PullStreamActivity) getContext()).user_badge = pullViewModel.getLocalStream().user_badge;

        ((PullStreamActivity) getContext()).setSecure(pullViewModel.getLocalStream().screenshot_record_switch == 1);
    }

    /**
     * Replay streams use VideoPlayManager with mExcPlayerProxy and a fresh 500 ms progress timer.
     * Live streams first stopPlay(true) to stop any earlier anchor, lian mai or replay playback,
     * then play through StreamFactory. Both paths queue the enter message and store the url and
     * key on streamDecoModel.
     */
    private void startStream(String rtmp_url, String pull_key) {
        boolean isReplay = LiveUtil.isLiveReplay(pullViewModel.getLocalStream().live_type);
        streamBinding.stvLive.setVideoModeReplay(isReplay);
        if (isReplay) {
            LogUtil.e("---------- startReplayStream");
            // 先进入房间
            postDelayed(delayEnter, 0);
            streamDecoModel.startStream();
            streamBinding.stvLive.showStreamOk();
            streamDecoModel.rtmpUrl = rtmp_url;
            streamDecoModel.pullKey = pull_key;

            streamBinding.lpsClPcLive.setVisibility(GONE);
            streamBinding.ivPhoneCover.setVisibility(GONE);
            streamBinding.lpsClReplayLive.setVisibility(VISIBLE);
            VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
            VideoPlayTask videoPlayTask = new VideoPlayTask(streamBinding.lpsPvPlayer, rtmp_url);
            // The player size is read only for the log line here; the play mode itself is set in
            // refreshReplayPlayMode once the player is ready.
            int width = streamBinding.lpsPvPlayer.getWidth();
            int height = streamBinding.lpsPvPlayer.getHeight();
            LogUtil.e(TAG, String.format("============ baseSize, isFull = %s, width = %d, height = %d", "" + isFull, width, height));
            videoPlayManager.startPlay(videoPlayTask, mExcPlayerProxy, 0);
            // Stopping before starting leaves exactly one ticker running, even if startStream is
            // called twice.
            stopReplayIntervalTimer();
            startReplayIntervalTimer();
            return;
        }

        // completely = true releases the previous play fully before the new one starts.
        stopPlay(true);

        LogUtil.e("---------- startStream");
        postDelayed(delayEnter, 0);
        streamDecoModel.startStream();
        streamBinding.stvLive.showStreamOk();
        streamDecoModel.rtmpUrl = rtmp_url;
        streamDecoModel.pullKey = pull_key;

        ZgStreamParam pullStreamParam = new ZgStreamParam();
        pullStreamParam.roomId = pullViewModel.getLiveId();
        pullStreamParam.streamId = data.getUserId();
        pullStreamParam.rtmpUrl = streamDecoModel.rtmpUrl;
        pullStreamParam.pullKey = streamDecoModel.pullKey;
        // PC lives render into lpsFtvPcLive with the PC flag, and phone lives render into playView
        // with the phone cover shown; the replay container is hidden in both cases.
        if (isModePcLive()) {
            streamBinding.lpsClPcLive.setVisibility(VISIBLE);
            streamBinding.ivPhoneCover.setVisibility(GONE);
            streamBinding.lpsClReplayLive.setVisibility(GONE);
            StreamFactory.getInstance().startPlay(streamBinding.lpsFtvPcLive, pullStreamParam, isModePcLive());
        } else {
            streamBinding.lpsClPcLive.setVisibility(GONE);
            streamBinding.ivPhoneCover.setVisibility(VISIBLE);
            streamBinding.lpsClReplayLive.setVisibility(GONE);
            StreamFactory.getInstance().startPlay(streamBinding.playView, pullStreamParam);
        }
    }

    /**
     * Converts the player position into a percentage for the seek bar; for example, 30000 ms of
     * 120000 ms gives 25. A zero duration gives 0 instead of dividing by zero.
     */
    public void refreshReplayUi() {
        VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
        PlayerView pvPlayer = streamBinding.lpsPvPlayer;
        long current = videoPlayManager.getCurrentPosition();
        long duration = videoPlayManager.getDuration();
        int progress = duration == 0 ? 0 : (int) (current * 100 / duration);
        streamBinding.stvLive.setReplayProgress(progress);
    }

    /**
     * 重置视频模式
     */
    private void refreshReplayPlayMode() {
        VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
        PlayerView pvPlayer = streamBinding.lpsPvPlayer;
        if (pvPlayer != null) {
            int width = pvPlayer.getWidth();
            int height = pvPlayer.getHeight();
            // A zero width counts as not landscape; for example, 1080x1920 or 0x0 both go to the
            // else branch.
            if (width > 0 && width > height) {
                if (isFull) {
                    // 点播横屏拉伸处理
                    streamBinding.lpsAcivReplayLiveCover.setScaleType(ImageView.ScaleType.FIT_XY);
                    streamBinding.lpsAcivReplayLiveCover.setImageResource(R.drawable.pic_pc_live_bg);
                    videoPlayManager.setPlayMode(0);
                    isFull = false;
                    LogUtil.e(TAG, String.format("============ changeSize, isFull = %s, width = %d, height = %d", "" + isFull, width, height));
                }
            } else {
                if (!isFull) {
                    ImageUtils.loadCoverImage(getContext(), data.user.base.user_logo, streamBinding.lpsAcivReplayLiveCover);
                    videoPlayManager.setPlayMode(4);
                    isFull = true;
                    LogUtil.e(TAG, String.format("============ changeSize, isFull = %s, width = %d, height = %d", "" + isFull, width, height));
                }
            }
        }
    }

    /**
     * Replaces the list instead of appending, so the recommend view receives only the most recent
     * list.
     */
    public void addAdapterData(List<IndexCell.CellTypeCommon> data) {
        adapterData.clear();
        adapterData.addAll(data);
    }

    public void hideFirstRecharge(boolean isShowFirstRecharge) {
        streamBinding.stvLive.hideFirstRecharge(isShowFirstRecharge);
    }

    /**
     * 视图不展示
     */
    private void hideView() {
        Log.e(TAG, "---------- hideView at " + this);
        streamBinding.ivCover.setVisibility(GONE);

        setLockVisibility(false);
        streamBinding.vLockBg.setVisibility(View.GONE);
        streamBinding.stvLive.setVisibility(GONE);
        streamBinding.stvLive.setChatLevelVisibility(false);
        streamBinding.llMoneyNotEnough.setVisibility(GONE);
    }

    public void setMessageTranslationY(final int height) {
        // Queued on stvLive, so the translation runs later on the UI thread.
        streamBinding.stvLive.post(() -> {
            streamBinding.stvLive.translationAndHide(height);
        });

    }

    public void setInputShow(boolean show) {
        streamBinding.stvLive.setInputShow(show);
    }

    public void setWelcomeShow(boolean show) {
        streamBinding.stvLive.setWelcomeShow(show);
    }

    public void showTips(boolean show) {
        // Guards against a view built without a binding; the other setters do not check.
        if (streamBinding != null) {
            streamBinding.stvLive.showTips(show);
        }

    }

    /**
     * Stops only the anchor stream (no lian mai id, completely not set), cancels a pending enter
     * message, and shows the cover, lock and lock hint in place of the stream.
     */
    private void handleChangeLockLive() {
        ZgStreamParam zgStreamParam = new ZgStreamParam();
        zgStreamParam.anchorStreamId = data.getUserId();
        StreamFactory.getInstance().stopPlay(zgStreamParam);
        removeCallbacks(delayEnter);
        streamBinding.ivCover.setVisibility(View.VISIBLE);
        setLockVisibility(true);
        streamBinding.vLockBg.setVisibility(View.VISIBLE);
        streamBinding.stvLive.setChatLevelVisibility(false);
        streamBinding.stvLive.hideStreamNo();
        streamBinding.stvLive.showLock();
    }

    private void showChatDialog(){
        // Every dialog method returns early when the activity is no longer alive.
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }

        AnchorChatListDialog dialog = new AnchorChatListDialog(getContext(),data.getUserId());
        dialog.show();
    }

    private void showLockTypeDialog() {
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }

        LockTypeDialog dialog = new LockTypeDialog(getContext(),pullViewModel.getLiveId(),pullViewModel.getLockRoomBean(), pullViewModel.getLocalStream().live_pay);
        dialog.show();
    }

    /**
     * Returns without showing anything when price is empty. The confirm callback is bound to
     * startLockTime only when the dialog is first created, and the extra isFinishing/isDestroyed
     * check runs before every show.
     */
    private void showLockStreamDialog(String price, long time, LivePayEntity live_pay) {
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (TextUtils.isEmpty(price)) {
            return;
        }

        if (lockStreamTipsDialog == null) {
            lockStreamTipsDialog = new LockStreamJoinDialog(getContext());
            lockStreamTipsDialog.setConfirmClickCallBack(pullViewModel::startLockTime);
        }
        if (!((Activity) getContext()).isFinishing() && !((Activity) getContext()).isDestroyed()) {
            lockStreamTipsDialog.show(price, time, live_pay);
        }
    }

    private void showAlertDialog() {
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (comAlertDialog == null) {
            // Built once with fixed texts; confirm starts the lock-times flow, and there is no
            // cancel button.
            comAlertDialog = new ComAlertDialog.Builder(getContext()).title(getContext().getString(R.string.text_join_room)).alert(getContext().getString(R.string.text_unlocked_room)).confirm(getContext().getString(R.string.text_join_free)).confirmListener((dialog) -> {
                pullViewModel.startLockTimes("");
            }).showCancel(false).build();
        }
        comAlertDialog.show();
    }

    public void setCloseVisibility(int visibility) {
        streamBinding.stvLive.setCloseVisibility(visibility);
    }

    /**
     * The confirm callback is bound to startLockTimes when the dialog is first created; live_pay
     * is re-read from the local stream on every show.
     */
    private void showLockTimesDialog(String gift_icon, int gift_num, int giftGoldNum, boolean havePwd) {
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (streamJoinTimesDialog == null) {
            streamJoinTimesDialog = new LockStreamJoinTimesDialog(getContext());
            streamJoinTimesDialog.setLockTimesConfirmCallback(pullViewModel::startLockTimes);
        }
        streamJoinTimesDialog.show(gift_icon, gift_num, giftGoldNum, havePwd,pullViewModel.getLocalStream().live_pay);
    }
    /**
     * 展示页面传入直播间ID跳转失败
     */
    private void showLockUrlFail() {
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        new ComAlertDialog.Builder(getContext()).title(getContext().getString(R.string.string_http_exception_connect)).alert(getContext().getString(R.string.text_try_again)).confirm(getContext().getString(R.string.text_confirm)).showCancel(false).confirmListener((dialog) -> pullViewModel.endLive(2)).build().show();
    }

    /**
     * 展示观看方同意连麦弹窗
     */
    private void showLianMaiReceiveDialog(String liveId, LianMaiMsgBean msg) {
        // Reuses the lian mai dialog that showLianmaiResultDialog also uses; type 0 with the
        // caller's user info selects the receive layout.
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (lianmaiDialog == null) {
            lianmaiDialog = new LianmaiDialog(getContext());
        }
        LiveLianmaiInfoEntity liveLianmaiInfoEntity = new LiveLianmaiInfoEntity();
        liveLianmaiInfoEntity.type = 0;
        liveLianmaiInfoEntity.userInfo = msg.user;
        liveLianmaiInfoEntity.liveId = liveId;
        lianmaiDialog.show(liveLianmaiInfoEntity, msg);
    }

    /**
     * 展示连麦结束弹窗
     */
    private void showLianmaiResultDialog(Object data) {
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (lianmaiDialog == null) {
            lianmaiDialog = new LianmaiDialog(getContext());
        }
        if (data != null && data instanceof LiveLianmaiInfoEntity) {

            if(lianmaiUser == null){
                return;
            }

            LiveLianmaiInfoEntity liveLianmaiInfoEntity = (LiveLianmaiInfoEntity) data;
            liveLianmaiInfoEntity.userInfo =lianmaiUser;
            lianmaiUser =null;
            if (liveLianmaiInfoEntity.lianmaiEndInfo.duration_time != 0) {
                lianmaiDialog.show(null, liveLianmaiInfoEntity);
            }
        }
    }

    /**
     * 操作框
     */
    private void showOperateDialog() {
        // Created once and reused across menu taps.
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (operateDialog == null) {
            operateDialog = new StreamOperateDialog(getContext());
        }
        operateDialog.show();
    }

    /**
     * 显示BT限时礼物
     */
    private void showBtDialog() {
        // Created once with the anchor's name; later taps reuse it, so a changed anchor name would
        // not show.
        if (!SystemUtil.isActivityAlive(getContext())) {
            return;
        }
        if (btDialog == null) {
            btDialog = new GiftDialog(getContext(),data.user.base.user_name,true);
        }
        btDialog.show();
    }

    /**
     * Without data the view counts as a phone live.
     */
    private boolean isModePcLive() {
        if (data == null) {
            return false;
        }
        return data.user.isPcLive();
    }

    /**
     * Listens to the replay player. Buffering shows the replay loading state. Ready hides it and
     * the cover, and 200 ms later re-checks the player size to pick the play mode.
     */
    private Player.EventListener mExcPlayerProxy = new Player.EventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            LogUtil.e("============ PlayerStateChanged = " + playbackState);
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    streamBinding.stvLive.setReplayState(true);
                    break;
                case Player.STATE_READY:
                    streamBinding.stvLive.setReplayState(false);
                    streamBinding.ivCover.setVisibility(GONE);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshReplayPlayMode();
                        }
                    }, 200);
                    break;
            }
        }
    };

    /**
     * Only rules of type 1 are handled: without an ad the ad view is hidden, otherwise it is shown
     * with the rule's progress.
     */
    Observer adObserver = new Observer<LiveAdRuleLiveDataEntity>() {
        @Override
        public void onChanged(LiveAdRuleLiveDataEntity adRuleEntity) {
            if(adRuleEntity.type == 1){
                if(!adRuleEntity.hasLiveAd()){
                    streamBinding.stvLive.setLiveAdViewVisibility(GONE);
                    return;
                }
                streamBinding.stvLive.setLiveAdViewVisibility(VISIBLE);
                streamBinding.stvLive.setLiveAdViewProgress(adRuleEntity.progress);
            }
        }
    };

    /**
     * Tracks which play mode refreshReplayPlayMode last set; startStream only logs it.
     */
    boolean isFull = false;
    /**
     * gameData must be a LiveGameNoticeEntity; null does nothing. The single game id is sent as a
     * JSON array (for example [12]) to check that it exists, and the first listed game is opened;
     * an empty list shows a not-exist toast.
     */
    private void playFullScreenGame(Object gameData) {
        if (gameData != null) {

            Integer[] targetSubscribeds = new Integer[]{((LiveGameNoticeEntity) gameData).game_id};
            TakeMeHttp.request(2201, new CheckGameIdsRqst(JsonUtil.toJson(targetSubscribeds)), new AppHttpCallBack<NewCheckGameResp>() {
                @Override
                public void onSuccess(NewCheckGameResp dataResp) {
                    List<IndexCell.CellTypeGame> gameEntities = dataResp.list;
                    if (gameEntities.size() > 0) {
                        goToGame(gameEntities.get(0));
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_game_not_exist));
                    }
                }
            });
        }
    }

    private void goToGame(IndexCell.CellTypeGame item) {
        // The loading dialog is shown on the current activity and hidden in onFinish, whatever the
        // result.
        LoadingUtil.showLoadingDialog(BaseApplication.getInstance().getCurrentActivity());
        GamePlayRqst request = new GamePlayRqst(item.id, item.chksum_play, 2,streamData.user_id,streamDecoModel.liveId);
        request.is_notice = 2;
        // Request 2203 carries the game id and checksum, the anchor id and the live id, with
        // is_notice set to 2; a success records the play and opens the returned url in
        // GameWebActivity.
        TakeMeHttp.request(2203, request, TAG, new AppHttpCallBack<GamePlayResp>() {
            @Override
            public void onSuccess(GamePlayResp dataResp) {
                super.onSuccess(dataResp);
                Log.i(TAG, "GameItemFragment GAME_PLAY resp url = " + dataResp.url);
                GameData.getInstance().playGame(item);
                GameWebActivity.start(getContext(), dataResp.url);
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                // Only code 1002 with ERROR_GAME_NOT_EXIST shows a toast; other failures are left
                // to the base callback.
                if (code == 1002 && data.errorCode.equals("ERROR_GAME_NOT_EXIST")) {
                    ToastUtil.show(getContext().getString(R.string.text_game_not_exist));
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
     * Tears down this anchor's session. It sends the leave message, ends lian mai, the chat view,
     * the stream and the deco model only if initData ran, then always removes observers, resets
     * the activity's helpers, cancels pending work, closes dialogs and hides the view.
     * pullViewModel.onCleared runs last.
     */
    private void dataRelease() {
        if (!LiveUtil.isPolice(UserDataCenter.getInstance().getUserType())) {
            ChatRoomKit.sendMessage(data.room_id, ChatRoomKit.getUserEnterOrQuitMsg(streamData.user_id, 1,pullViewModel.getUserBadge()));
        }

        if (isDataInitiated) {
            isDataInitiated = false;
            streamDecoModel.endLianMaiServer(false);
            streamBinding.stvLive.release();
            streamDecoModel.endStream();
            stopPlay(true);
            streamDecoModel.onCleared();
        }

        removeObservers();

        ((PullStreamActivity) getContext()).redPacketModel.release();
        ((PullStreamActivity) getContext()).animateHelper.release();
        ((PullStreamActivity) getContext()).rainHelper.endGiftRain();
        if (((PullStreamActivity) getContext()).isInputShow) {
            InputMethodUtil.hideSoftKeyboard((Activity) getContext());
        }
        // postValue delivers the dismiss event on the main thread later, not during this call.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_DIALOG_GAME_DISMISS));

        // Cancels an enter message that has not run yet, so an enter cannot follow the leave
        // message sent above.
        removeCallbacks(delayEnter);

        TakeMeHttp.cancelSubscription(followMsgDisposable);

        DialogUtil.dismissDialog(btDialog);
        DialogUtil.dismissDialog(operateDialog);
        DialogUtil.dismissDialog(lianmaiDialog);
        DialogUtil.dismissDialog(lockStreamTipsDialog);
        DialogUtil.dismissDialog(streamJoinTimesDialog);

        if (comAlertDialog != null) {
            comAlertDialog.dismiss();
        }

        streamBinding.endLiveView.llRecommend.setVisibility(View.GONE);

        hideView();
        pullViewModel.onCleared();
    }

    /**
     * Stops the anchor stream together with any lian mai audience stream, and always releases the
     * replay player and its timer, whatever the mode.
     */
    private void stopPlay(boolean needRelease) {

        ZgStreamParam params = new ZgStreamParam();
        params.anchorStreamId = data.getUserId();
        params.audienceStreamId = streamDecoModel.getLianMaiId();
        params.completely = needRelease;
        StreamFactory.getInstance().stopPlay(params);

        VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
        videoPlayManager.release();
        stopReplayIntervalTimer();
    }

    /**
     * 关闭倒计时轮训刷新回调播放器信息的方法
     */
    private void stopReplayIntervalTimer() {
        if (intervalTimerDisposable != null) {
            com.ixlevex.base.core.util.RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
        }
    }

    /**
     * Ticks every 500 ms and updates the seek bar on the main thread until stopReplayIntervalTimer
     * or stopPlay disposes it.
     */
    private void startReplayIntervalTimer() {
        intervalTimerDisposable =
                Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    refreshReplayUi();
                });
    }

    /**
     * End type 101 leaves the end panel hidden; the view is then deselected, so onAttachedToWindow
     * resets it.
     */
    public void releasePull() {
        releasePull(101);
        setSelectedStatus(false);
        removeObservers();
    }

    public void releasePull(int type) {
        releasePull(type, null);
    }

    /**
     * Ends the live in the view model first and then clears the view; doEvent's TYPE_PULL_END path
     * skips the endLive step.
     */
    public void releasePull(int type, Object gameData) {
        LogUtil.e("WindowPullStreamView releasePull endType=" + type + " position=" + getTag());
        pullViewModel.endLive(type);
        release(type, gameData);
    }

    private void release(int type) {
        release(type, null);
    }

    /**
     * Logs a stack trace of the caller, runs dataRelease, then picks the end panel. Type 5 shows
     * the coupon-not-enough title. Type 7 shows the finish title and posts event 53. Type 444
     * hides the panel and opens gameData's game. Types 100 and 101 hide the panel, and every other
     * type shows the finish title.
     */
    private void release(int type, Object gameData) {
        LogUtil.e(TAG + "pull view release type=" + type + " user_id=" + data.getUserId() + ", this is " + PullStreamView.this);
        LogUtil.e("view release : " + Log.getStackTraceString(new Throwable()));
        WriteLogUtil.write(TAG + "pull view release type=" + type + " user_id=" + data.getUserId());
        dataRelease();
        switch (type) {
            case 5:
                streamBinding.llEndLive.setVisibility(View.VISIBLE);
                streamBinding.tvEndTitle.setText(getContext().getString(R.string.text_coupon_not_enough));
                break;
            case 7:
                streamBinding.llEndLive.setVisibility(View.VISIBLE);
                streamBinding.tvEndTitle.setText(getContext().getString(R.string.text_live_finish));
                // Posted with setValue, so bus observers get event 53 before release returns.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(53));
                break;
            case 444:
                streamBinding.llEndLive.setVisibility(View.GONE);
                playFullScreenGame(gameData);
                break;
            case 100:
            case 101:
                streamBinding.llEndLive.setVisibility(View.GONE);
                break;
            default:
                streamBinding.llEndLive.setVisibility(View.VISIBLE);
                streamBinding.tvEndTitle.setText(getContext().getString(R.string.text_live_finish));
                break;
        }
        if (lockStreamTipsDialog != null) {
            lockStreamTipsDialog.dismiss();
        }

    }

    /**
     * These lifecycle calls forward to the view model only; this view does not stop or restart its
     * own playback here.
     */
    public void onStart() {
        pullViewModel.onStart();
    }

    public void onStop() {
        pullViewModel.onStop();
    }

}
