/*
 * Plays one anchor's live stream for a viewer inside PullStreamV2Activity and keeps its overlays,
 * lock screens and end screen in step with the server and the message bus. setData must run first,
 * then startVideo asks for the stream details once, stores the room settings and registers two
 * LiveDataBus observers. Depending on the response it either starts playback or shows a lock
 * dialog, whose confirm paths call startLockVideo or startLockTimes, start playback and begin a
 * five-second heartbeat. release(type) hands off to dataRelease, which undoes all of this, resets
 * the shared flags so the view can be used again, and then picks the end screen for that type.
 */
package com.ixlevex.utakemeapp.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.http.CouponResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.JoinLockRqst;
import com.ixlevex.utakemeapp.bean.http.LiveHeartRqst;
import com.ixlevex.utakemeapp.bean.http.LiveStreamRqst;
import com.ixlevex.utakemeapp.bean.http.LiveTopResp;
import com.ixlevex.utakemeapp.bean.http.QuitLiveRqst;
import com.ixlevex.utakemeapp.bean.http.StreamResp;
import com.ixlevex.utakemeapp.bean.message.BtMsgBean;
import com.ixlevex.utakemeapp.bean.message.LianMaiMsgBean;
import com.ixlevex.utakemeapp.bean.message.LiveKickMsgBean;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.core.model.StreamDecoModel;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.LayoutPullStreamBinding;
import com.ixlevex.utakemeapp.dialog.AnchorChatListDialog;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.dialog.GiftDialog;
import com.ixlevex.utakemeapp.dialog.InviteLianMaiReceiveDialog;
import com.ixlevex.utakemeapp.dialog.LockStreamJoinDialog;
import com.ixlevex.utakemeapp.dialog.LockStreamJoinTimesDialog;
import com.ixlevex.utakemeapp.dialog.LockTypeDialog;
import com.ixlevex.utakemeapp.dialog.StreamOperateDialog;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.utils.AdManager;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.event.ZGEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the price-lock dialog's confirm callback, so confirming that dialog runs
 * startLockVideo through confirm().
 */
public class PullStreamView extends RelativeLayout implements LockStreamJoinDialog.ConfirmClickCallBack {
    /**
     * Rebuilt in startVideo as the class name plus the anchor id. It tags every TakeMeHttp request
     * here and is passed to LifeCycleHandle.disposable in dataRelease.
     */
    private String TAG = PullStreamView.class.getSimpleName();

    /**
     * Each dialog below is created on first use and reused afterwards; dataRelease dismisses all
     * of them.
     */
    private LockStreamJoinDialog lockStreamTipsDialog;
    private LockStreamJoinTimesDialog streamJoinTimesDialog;
    private InviteLianMaiReceiveDialog lianMaiReceiveDialog;
    private StreamOperateDialog operateDialog;
    private GiftDialog btDialog;

    private LayoutPullStreamBinding streamBinding;

    /**
     * Built in setData. Its user_id goes into the enter and quit chat messages.
     */
    private StreamView.StreamData streamData;

    /**
     * The anchor item from setData. startVideo overwrites its room_id and live_id with the
     * server's values, and later requests read those.
     */
    private HomeDataResp.HomeDtaItem data;

    /**
     * Holds its own copy of the list given to addAdapterData. It is handed to the recommend list
     * on the end screen.
     */
    private List<HomeDataResp.HomeDtaItem> adapterData = new ArrayList<>();

    /**
     * Taken from the stream response and sent with the enter and quit chat messages.
     */
    public BadgeResp.BadgeItem user_badge;
    /**
     * Its live_id is set when startVideo succeeds. The same object is sent on every heartbeat
     * tick, and its live_id is also used for the reload on pull event 10 and by the lock-type
     * dialog.
     */
    private final LiveHeartRqst liveHeartRqst = new LiveHeartRqst();
    /**
     * target_id is set in setData and end_type_extra is set in dataRelease just before the leave
     * call.
     */
    private final QuitLiveRqst quitLiveRqst = new QuitLiveRqst();
    /**
     * Both subscriptions are cancelled in dataRelease. A non-null costHeart also stops costHeart()
     * from starting a second heartbeat loop.
     */
    private Disposable costHeart, followMsgDisposable;
    /**
     * Kept as text and parsed to int in checkCoupon. It goes back to "0" on every release.
     */
    private String mPrice = "0";
    private String gift_icon;
    /**
     * live_type 1 selects the price dialog and 2 selects the gift/times dialog. After a reset it
     * is 0, and then tapping the lock icon does nothing.
     */
    private int gift_num, gift_gold, live_type;
    /**
     * isDataInitiated guards startVideo and the leave work. isRequest blocks the price dialog
     * while a lock request is in flight. isShowRed gates red packets and gift rain until playback
     * starts, and isJoinOk makes the enter message go out at most once per playback start.
     * dataRelease resets every one of these flags.
     */
    private boolean hasPwd, isLock, isBtExecute, isLianMai, isDataInitiated, isRequest, isUnLock, isShowRed, isJoinOk;
    /**
     * Ends the heartbeat through takeUntil. Joining a locked room sets it false and dataRelease
     * sets it true.
     */
    private boolean isStop;
    /**
     * Once true, checkCoupon returns early, so the money-not-enough banner keeps its state. It is
     * not among the flags dataRelease resets.
     */
    private boolean isShowNot;
    private ComAlertDialog comAlertDialog;
    /**
     * Passed to the price dialog. When the join succeeds, the response's watch_time is multiplied
     * by 1000 before liveDuration, so it is read as seconds.
     */
    private long watchTime;

    /**
     * Leaves streamBinding null. Only showTips checks for that; every other method relies on the
     * two-argument constructor having inflated the layout.
     */
    public PullStreamView(Context context) {
        super(context);
    }

    public PullStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout and attaches it to this view. All the views used below come from
        // this binding.
        streamBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pull_stream, this, true);

        // Every getContext() cast in these callbacks assumes the view sits in a
        // PullStreamV2Activity.
        streamBinding.stvLive.setOperateCallBack(new StreamView.OperateCallBackAdapter() {
            @Override
            public void clickClose() {
                ((PullStreamV2Activity) getContext()).onBackPressed();
            }

            @Override
            public void receiveFinish(int reason) {
                // Maps the stream view's finish reason to a release type. For example, 111 gives
                // 6, 222 stays 222 (dataRelease then records end_type_extra 2), and 333 gives 7.
                // Any other reason leaves 0, which falls to the default end screen.
                int type = 0;
                switch (reason) {
                    case 111:
                        type = 6;
                        break;
                    case 222:
                        type = 222;
                        break;
                    case 333:
                        type = 7;
                        break;
                }
                release(type);
                // Only reason 333 also closes the screen, by going through the activity's back
                // handling after the end screen for type 7 is set up.
                if (reason == 333) {
                    clickClose();
                }
            }

            @Override
            public void clickCall() {
                ((PullStreamV2Activity) getContext()).callVideo(data.live_id);
            }

            @Override
            public void clickChat() {
                showChatDialog();
            }

            @Override
            public void clickMessage() {
                ((PullStreamV2Activity) getContext()).toggleInput();
            }

            @Override
            public void clickBt() {
                // Ignored while a gift sent through event 15 is still running; events 14 (action
                // 4) and 21 clear the flag.
                if (isBtExecute) return;
                showBtDialog();
            }

            @Override
            public void clickRecharge() {
                ((PullStreamV2Activity) getContext()).clickShowFirst();
            }

            @Override
            public void clickSendPhrase(String text) {
                ((PullStreamV2Activity) getContext()).onSendClick(text, 1);
            }

            @Override
            public void clickMenu() {
                // Created on first tap and reused on later taps.
                if (operateDialog == null) {
                    operateDialog = new StreamOperateDialog(getContext());
                }
                operateDialog.show();
            }

            @Override
            public void clickLock() {
                showLockTypeDialog();
            }
        });
        // Hidden at start. Event 81 later shifts it up by the game panel height.
        streamBinding.decoView.rlPlay.setVisibility(GONE);
        streamBinding.ivEndClose.setOnClickListener(v -> ((Activity) getContext()).finish());
        // Reopens whichever lock dialog matches live_type. For type 2, a true isUnLock means the
        // room offers a free unlock, so the free-join alert appears instead of the gift/times
        // dialog.
        streamBinding.ivLock.setOnClickListener(v -> {
            if (live_type == 1) {
                showLockStreamDialog(mPrice, watchTime);
            } else if (live_type == 2) {
                if (isUnLock) {
                    showAlertDialog();
                } else {
                    showLockTimesDialog(gift_icon, gift_num, gift_gold, hasPwd);
                }
            }
        });
        // Tapping the banner hides it before opening the recharge screen, so it does not stay up
        // after the viewer returns.
        streamBinding.llMoneyNotEnough.setOnClickListener(view -> {
            streamBinding.llMoneyNotEnough.setVisibility(GONE);
            RechargeHelper.gotoRecharge(getContext());
        });
    }

    /**
     * Acts only when the kick names the room being watched. Reason 3 ends with release(6) and a
     * connect-fail toast, reason 4 ends with release(5) and the coupon-not-enough title, and any
     * other reason is ignored.
     */
    private void handleKick(LiveKickMsgBean mLiveKickBean) {
        WriteLogUtil.write("handle kick kickMsgBean.live_id==" + mLiveKickBean.live_id + "current live_id" + data.live_id);
        if (mLiveKickBean.live_id.equals(data.live_id)) {
            switch (mLiveKickBean.reason) {
                case 3:
                    release(6);
                    ToastUtil.show(getContext().getString(R.string.text_connect_fail));
                    break;
                case 4:
                    LogUtil.e("LIVE_END_MONEY_NOT");
                    release(5);
                    ToastUtil.show(getContext().getString(R.string.text_money_not_enough));
                    break;
            }
        }
    }

    /**
     * Stops the pull and cancels a pending enter message, then covers the video with the lock
     * overlay. Clearing isShowRed drops red packets until playback restarts, and clearing isJoinOk
     * lets the next startStream send the enter message again.
     */
    private void handleChangeLockLive() {
        ZGApiManager.getInstance().stopPull(data.user_id);
        removeCallbacks(delayEnter);
        streamBinding.ivLock.setVisibility(VISIBLE);
        streamBinding.vLockBg.setVisibility(VISIBLE);
        streamBinding.ivCover.setVisibility(VISIBLE);
        streamBinding.stvLive.hideStreamNo();
        streamBinding.stvLive.showLock();
        isShowRed = false;
        isJoinOk = false;
    }

    public void showTips(boolean showOrHide) {
        // Guards the one-argument constructor, where no layout was inflated.
        if (null != streamBinding) {
            streamBinding.stvLive.showTips(showOrHide);
        }
    }

    /**
     * Must run before startVideo, because startVideo returns at once while data is null. Passing
     * vip_box_switch == 0 turns the VIP box flag on when the switch is zero, and a new
     * StreamDecoModel is bound to the current user and this anchor.
     */
    public void setData(HomeDataResp.HomeDtaItem item) {
        data = item;
        quitLiveRqst.target_id = data.user_id;
        ImageUtils.loadCoverImage(getContext(), item.user_logo, streamBinding.ivCover);
        streamData = new StreamView.StreamData(item.user_id, item.user_name, item.user_logo, item.user_vip, item.user_type, item.vip_box_switch == 0, StreamView.TYPE_PULL);
        streamBinding.stvLive.setStreamData(streamData);

        streamDecoModel = new StreamDecoModel(User.getUser_id(), item.user_id, item.user_name, item.user_logo, item.live_id);
        streamBinding.setStreamModel(streamDecoModel);
    }

    private StreamDecoModel streamDecoModel;

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list do
     * not reach the end screen.
     */
    public void addAdapterData(List<HomeDataResp.HomeDtaItem> adapterData) {
        this.adapterData.clear();
        this.adapterData.addAll(adapterData);
    }

    public void hideFirstRecharge(boolean showOrHide) {
        streamBinding.stvLive.hideFirstRecharge(showOrHide);
    }

    public void startVideo() {
        // Runs only once per initiation. A second call before release does nothing, because only
        // dataRelease clears isDataInitiated.
        if (null == data || isDataInitiated) return;
        TAG = PullStreamView.class.getSimpleName();
        TAG = TAG + data.user_id;
        streamBinding.playView.setVisibility(VISIBLE);
        // Asks for this anchor's stream details. Everything below depends on that response.
        TakeMeHttp.request(128, new LiveStreamRqst(data.user_id), TAG, new AppHttpCallBack<StreamResp>() {
            @Override
            public void onSuccess(StreamResp streamResp) {
                if (streamResp == null) return;
                WriteLogUtil.write(TAG + "LIVE_PULL_URL  resp==is_police" + streamResp.is_police + " is_lock" + streamResp.is_lock);
                // These are written to shared statics in AppConfig and DataHolder, so other
                // screens read the values of the room opened last.
                AppConfig.enterMsgVip = streamResp.enter_notice_vip;
                AppConfig.is_police = streamResp.is_police;
                AppConfig.barrage_all_price = streamResp.barrage_price;
                AppConfig.barrage_all_price_un = streamResp.barrage_price_unclick;
                AppConfig.barrage_room_price = streamResp.barrage_price_live;
                DataHolder.roomId = streamResp.room_id;

                // Set before the lock check so that a later release still sends the leave request
                // and quit message, even for a locked room that never played.
                isDataInitiated = true;

                streamDecoModel.setLiveId(streamResp.live_id);

                liveHeartRqst.live_id = streamResp.live_id;
                mPrice = streamResp.price;
                gift_num = streamResp.gift_num;
                gift_icon = streamResp.gift_icon;
                gift_gold = streamResp.gift_gold;
                hasPwd = streamResp.have_pwd == 1;
                watchTime = streamResp.watch_time;

                // The server's ids replace the list item's, and the lock requests and leave call
                // read them from data.
                data.room_id = streamResp.room_id;
                data.live_id = streamResp.live_id;
                streamResp.needShowRecharge = ((PullStreamV2Activity) getContext()).needShowRecharge;
                streamBinding.stvLive.setStreamResp(streamResp);
                streamBinding.stvLive.alreadyLive();

                // Permission bit 4 decides whether the anchor id is added to, or removed from, the
                // activity's list.
                checkPermission(streamResp.permission, streamResp.forbidden_vip_level);

                if (streamResp.red_packets.size() > 0) {
                    ((PullStreamV2Activity) getContext()).redPacketModel.addAll(streamResp.red_packets);
                }
                // Observers are added only after a successful response, with observeForever, so
                // they stay until dataRelease removes them. The failure paths never register them.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
                LiveDataBus.get().with("zg_event", ZGEvent.class).observeForever(pullObserver);

                // A locked room shows the overlay and a dialog, unless the viewer is police.
                // Police viewers take the else branch, play directly, and get the locked-room
                // marker from policeWatchLockLive.
                if (streamResp.is_lock == 1 && streamResp.is_police != 1) {
                    isLock = true;
                    live_type = streamResp.live_type;
                    streamBinding.ivLock.setVisibility(VISIBLE);
                    streamBinding.vLockBg.setVisibility(VISIBLE);
                    // live_type 1 asks for a price. Any other type offers the free-join alert when
                    // free_unlock is 1, and the gift/times dialog otherwise.
                    if (streamResp.live_type == 1) {
                        showLockStreamDialog(streamResp.price, watchTime);
                    } else {
                        if (streamResp.free_unlock == 1) {
                            isUnLock = true;
                            showAlertDialog();
                        } else {
                            showLockTimesDialog(streamResp.gift_icon, streamResp.gift_num, streamResp.gift_gold, streamResp.have_pwd == 1);
                        }
                    }
                } else {
                    isLock = false;
                    streamBinding.ivLock.setVisibility(GONE);
                    streamBinding.vLockBg.setVisibility(GONE);
                    startStream(streamResp.rtmp_url, streamResp.pull_key);
                    if (streamResp.is_police == 1 && streamResp.is_lock == 1) {
                        streamBinding.stvLive.policeWatchLockLive();
                    }
                }
                // The stream view's buttons are disabled while the room stays locked. The join
                // handlers enable them again.
                streamBinding.stvLive.setCanClick(!isLock);

                user_badge = streamResp.user_badge;
                ((PullStreamV2Activity) getContext()).user_badge = user_badge;
                ((PullStreamV2Activity) getContext()).setSecure(streamResp.screenshot_record_switch == 1);
                CacheHelper.updateUserBadge(streamResp.user_badge);
                addFollowMsg();
                // An ad is shown only when the response asks for one.
                if (streamResp.display_ad == 1)
                    AdManager.instance.showAd();
            }

            @Override
            public void onFail(int code, BackData data) {
                // Here data is the BackData parameter, not the anchor field. The two black-list
                // codes end with release(7), which shows no title and posts event 53. Any other
                // error ends with release(6).
                if (data.errorCode.equals("LANG_THIS_USER_IN_YOUR_BLACK") || data.errorCode.equals("LANG_IN_BLACK")) {
                    release(7);
                } else {
                    release(6);
                }
                super.onFail(code, data);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                // A plain-text failure always ends the room with type 6.
                release(6);
            }
        });
    }

    private void checkPermission(int permission, int forbidden_vip_level) {
        // Checks permission bit 4 through PersonHelper and records the viewer's VIP threshold on
        // the activity.
        if (!PersonHelper.hasPermission(permission, 4)) {
            ((PullStreamV2Activity) getContext()).addAnchorId(data.user_id);
        } else {
            ((PullStreamV2Activity) getContext()).removeAnchorId(data.user_id);
        }
        ((PullStreamV2Activity) getContext()).forbidden_vip_level = forbidden_vip_level;
    }

    /**
     * Runs after the price dialog is confirmed. isRequest stays true until onFinish, so
     * showLockStreamDialog ignores repeat taps in the meantime.
     */
    private void startLockVideo() {
        isRequest = true;
        TakeMeHttp.request(104, new LiveStreamRqst(data.user_id, data.live_id), TAG, new AppHttpCallBack<StreamResp>() {
            @Override
            public void onSuccess(StreamResp streamResp) {
                if (streamResp == null) return;
                // Marks the room as locked-and-joined. isStop false lets the heartbeat run, and
                // costHeart only starts because isLock is true.
                SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED);
                isLock = true;
                isStop = false;
                streamBinding.stvLive.setCanClick(true);
                streamBinding.ivLock.setVisibility(GONE);
                streamBinding.vLockBg.setVisibility(GONE);
                // watch_time is in seconds here. For example, 90 becomes 90000 ms for the duration
                // display.
                streamBinding.stvLive.liveDuration(streamResp.watch_time * 1000L);
                startStream(streamResp.rtmp_url, streamResp.pull_key);
                costHeart();
            }

            @Override
            public void onFail(int code, BackData data) {
                // Only code 1011 ends the room. Other codes leave the lock overlay up so the
                // viewer can try again.
                if (code == 1011) {
                    release(6);
                }
                super.onFail(code, data);
                isRequest = false;
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                release(6);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isRequest = false;
            }
        });
    }

    /**
     * Joins a gift or password room. A non-empty entry is MD5-hashed after a fixed suffix is
     * appended, and an empty entry, as sent by the free-join alert, leaves pwd unset.
     */
    private void startLockTimes(String lock) {
        JoinLockRqst joinLockRqst = new JoinLockRqst();
        joinLockRqst.target_id = data.user_id;
        joinLockRqst.live_id = data.live_id;
        if (!TextUtils.isEmpty(lock)) {
            joinLockRqst.pwd = MD5Utils.encode(lock + "PASSWORD_SALT_PLACEHOLDER");
        }
        isRequest = true;
        TakeMeHttp.request(125, joinLockRqst, TAG, new AppHttpCallBack<StreamResp>() {
            @Override
            public void onSuccess(StreamResp streamResp) {
                // On success it follows the same path as startLockVideo, but without a duration
                // display.
                if (streamResp == null) return;
                SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED);
                isLock = true;
                isStop = false;
                streamBinding.stvLive.setCanClick(true);
                streamBinding.ivLock.setVisibility(GONE);
                streamBinding.vLockBg.setVisibility(GONE);
                startStream(streamResp.rtmp_url, streamResp.pull_key);
                costHeart();
            }

            @Override
            public void onFail(int code, BackData data) {
                // As with the price join, only code 1011 ends the room.
                if (code == 1011) {
                    release(6);
                }
                super.onFail(code, data);
                isRequest = false;
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                release(6);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isRequest = false;
            }
        });
    }

    /**
     * Marks the room as unlocked and allows red packets, then queues the enter message. A zero
     * delay makes it run on a later turn of the main message loop, after playback has been
     * requested.
     */
    private void startStream(String rtmpUrl, String tPullKey) {
        isUnLock = true;
        isShowRed = true;
        postDelayed(delayEnter, 0);
        streamBinding.stvLive.showStreamOk();
        // The URL and key are kept on the model, which uses them again when lian mai playback is
        // switched.
        streamDecoModel.rtmpUrl = rtmpUrl;
        streamDecoModel.pullKey = tPullKey;
        ZGApiManager.getInstance().startPlay(data.live_id, data.user_id, rtmpUrl, tPullKey, streamBinding.playView);
    }

    /**
     * Sends the enter message to the chat room once. Police viewers never announce themselves, and
     * isJoinOk blocks repeats until it is reset by a lock change or by dataRelease.
     */
    private final Runnable delayEnter = new Runnable() {
        @Override
        public void run() {
            if (AppConfig.is_police == 1 || isJoinOk) return;
            isJoinOk = true;
            //join room send msg to IM
            ChatRoomKit.sendMessage(data.room_id, ChatRoomKit.getUserEnterOrQuitMsg(streamData.user_id, 0, user_badge));
        }
    };

    /**
     * Handles playback events from the stream library. Types 2, 3, 100 and 7 toast a failure and
     * end with release(1). Type 6 hides the cover image.
     */
    private final Observer<ZGEvent> pullObserver = new Observer<ZGEvent>() {
        @Override
        public void onChanged(ZGEvent event) {
            if (event == null) return;
            WriteLogUtil.write("ZegoMsg PullStreamView ZG onChange=" + event.type);
            switch (event.type) {
                case 2://ZegoMsg play error
                case 3:
                case 100:
                case 7:
                    ToastUtil.show(getContext().getString(R.string.text_pull_fail));
                    release(1);
                    break;
                case 6:
                    streamBinding.ivCover.setVisibility(GONE);
                    break;
                case 10:
                    // Type 10 matters only in a locked room outside lian mai. There the pull is
                    // stopped and the URL is requested again with the request that matches
                    // live_type.
                    if (!isLock || isLianMai) {
                        return;
                    }
                    ZGApiManager.getInstance().stopPull(data.user_id);
                    TakeMeHttp.request(live_type == 1 ? 104 : 125
                            , new LiveStreamRqst(data.user_id, liveHeartRqst.live_id), TAG, new AppHttpCallBack<StreamResp>() {
                                @Override
                                public void onSuccess(StreamResp streamResp) {
                                    if (streamResp == null) return;
                                    WriteLogUtil.write("audienceStopLianMai locked room anchorId==" + data.user_id + " rtmp_url =" + streamResp.rtmp_url + "  pull_key==" + streamResp.pull_key);
                                    streamDecoModel.rtmpUrl = streamResp.rtmp_url;
                                    streamDecoModel.pullKey = streamResp.pull_key;
                                    // Replays with the fresh URL and key and stores both on the
                                    // model first.
                                    ZGApiManager.getInstance().startPlay(data.live_id, data.user_id, streamResp.rtmp_url, streamResp.pull_key, streamBinding.playView);
                                }

                                @Override
                                public void onFail(int code, BackData data) {
                                    // On either kind of failure an alert is shown whose only
                                    // button ends the room.
                                    showLockUrlFail();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    showLockUrlFail();
                                }
                            });
                    break;
            }
        }
    };

    private void showLockStreamDialog(String price, long watchTime) {
        // Skipped when there is no price or while a lock request is running. The dialog is shown
        // only while the activity is neither finishing nor destroyed.
        if (TextUtils.isEmpty(price) || isRequest) return;
        if (null == lockStreamTipsDialog) {
            lockStreamTipsDialog = new LockStreamJoinDialog(getContext());
            lockStreamTipsDialog.setConfirmClickCallBack(this);
        }
        if (!((Activity) getContext()).isFinishing() && !((Activity) getContext()).isDestroyed()) {
            lockStreamTipsDialog.show(price, watchTime);
        }
    }

    private void showLockTimesDialog(String gift_icon, int gift_num, int gift_gold, boolean have_lock) {
        if (null == streamJoinTimesDialog) {
            streamJoinTimesDialog = new LockStreamJoinTimesDialog(getContext());
            // The dialog hands back the text the viewer entered, and it goes straight to
            // startLockTimes.
            streamJoinTimesDialog.setLockTimesConfirmCallback(lock -> {
                startLockTimes(lock);
            });
        }
        streamJoinTimesDialog.show(gift_icon, gift_num, gift_gold, have_lock);
    }

    private void addFollowMsg() {
        // Starts a repeating addFollowMsg with the two given values. dataRelease cancels it.
        followMsgDisposable = RxUtil.startPollRequest(() -> streamBinding.stvLive.addFollowMsg(), 30, 300);
    }

    private void showLianMaiReceiveDialog(String live_id, LianMaiMsgBean mLianMaiBean) {
        if (null == lianMaiReceiveDialog) {
            lianMaiReceiveDialog = new InviteLianMaiReceiveDialog(getContext());
        }
        lianMaiReceiveDialog.show(live_id, mLianMaiBean);
    }

    private void showLockTypeDialog() {
        LockRoomBean lockRoomBean = new LockRoomBean();
        lockRoomBean.live_type = live_type;
        // A room with a password gets a fixed non-empty string instead of its real password; a
        // room without one gets an empty string.
        lockRoomBean.originPwd = hasPwd ? "?????" : "";
        lockRoomBean.gift_icon = gift_icon;
        // A new dialog is built on every call, using the live_id held in the heartbeat request.
        LockTypeDialog lockTypeDialog = new LockTypeDialog(getContext(), liveHeartRqst.live_id, lockRoomBean);
        lockTypeDialog.show();
    }

    private void showLockUrlFail() {
        // Has no cancel button, so confirming always ends the room with type 6.
        new ComAlertDialog.Builder(getContext())
                .title(getContext().getString(R.string.string_http_exception_connect))
                .alert(getContext().getString(R.string.text_try_again))
                .confirm(getContext().getString(R.string.text_confirm))
                .showCancel(false)
                .confirmListener(dialog -> {
                    release(6);
                })
                .build()
                .show();
    }

    private void showChatDialog() {
        // A new dialog is created for each call.
        new AnchorChatListDialog(getContext(), data.user_id).show();
    }

    private void showAlertDialog() {
        if (comAlertDialog == null) {
            // Built once. Its confirm joins through startLockTimes with an empty password, which
            // is the free-unlock path.
            comAlertDialog = new ComAlertDialog.Builder(getContext())
                    .title(getContext().getString(R.string.text_join_room))
                    .alert(getContext().getString(R.string.text_unlocked_room))
                    .confirm(getContext().getString(R.string.text_join_free))
                    .confirmListener(dialog -> startLockTimes(""))
                    .showCancel(false)
                    .build();
        }
        comAlertDialog.show();
    }

    private void showBtDialog() {
        if (btDialog == null) {
            // Created once with the anchor name from the first call.
            btDialog = new GiftDialog(getContext(), data.user_name, true);
        }
        btDialog.show();
    }

    private void costHeart() {
        // Starts only in a locked room and only when no loop exists. dataRelease nulls costHeart
        // so that a later unlock can start a new loop.
        if (!isLock || null != costHeart) return;
        // Ticks at once and then every 5 seconds. doOnNext sends the heartbeat before takeUntil
        // checks isStop, so the tick that sees isStop true still sends one request before the
        // stream completes.
        costHeart = Observable.interval(0, 5, TimeUnit.SECONDS)
                .doOnNext(aLong -> {
                    TakeMeHttp.request(30, liveHeartRqst, COST_HEART_BEAT);
                    WriteLogUtil.write(TAG + "pollHeart send heartbeat success");
                })
                .takeUntil(aLong -> {
                    LogUtil.i("pullView HeartBeat is Stop===" + isStop);
                    return isStop;
                }).subscribe(aLong -> {
                });
    }

    /**
     * Heartbeat reply. Success stores the new coupon balance and rechecks the banner. Code 1010
     * ends the room, and code 1011 only cancels the heartbeat and keeps watching.
     */
    private final AppHttpCallBack COST_HEART_BEAT = new AppHttpCallBack<CouponResp>() {
        @Override
        public void onSuccess(CouponResp resp) {
            User.setUserCoupon(resp.coupon);
            WriteLogUtil.write("COST_HEART_BEAT  coupon =" + resp.coupon);
            checkCoupon();
        }

        @Override
        public void onFail(int code, BackData data) {
            super.onFail(code, data);

            if (code == 1010) {
                release(6);
            }
            if (code == 1011) {
                // costHeart is not nulled here, so costHeart() will not start another loop before
                // the next release.
                TakeMeHttp.cancelSubscription(costHeart);
            }
            WriteLogUtil.write("cost heart beat fail-->code" + code + "----errorCode--->" + data.errorCode);
        }

        @Override
        public void onFail(int code, String msg) {
            super.onFail(code, msg);
            WriteLogUtil.write("cost heart beat fail-->" + msg);
        }
    };

    private final AppHttpCallBack LIVE_TOP = new AppHttpCallBack<LiveTopResp>() {
        @Override
        public void onSuccess(LiveTopResp liveTop) {
            // Fills the rank list only while it is empty, so repeated end screens do not duplicate
            // entries. The follow button shows when is_follow is not 1.
            if (liveTop.list.size() > 0 && 0 >= streamDecoModel.rankItems.size()) {
                streamDecoModel.rankItems.addAll(liveTop.list);
                streamDecoModel.isShowConcern.set(liveTop.is_follow != 1);
            }
        }
    };

    private final AppHttpCallBack RECOMMEND = new AppHttpCallBack<HomeDataResp>() {
        @Override
        public void onSuccess(HomeDataResp homeDataResp) {
            // An empty recommend list leaves the end screen without the recommend block.
            if (homeDataResp.list.size() <= 0) return;
            streamBinding.endLiveView.llRecommend.setVisibility(VISIBLE);
            streamBinding.endLiveView.revRecommend.setData(homeDataResp.list);
            streamBinding.endLiveView.revRecommend.addOriginalData(adapterData);
        }
    };
    /**
     * Dispatches room events by type. Several cases return, not break, on a null payload, which
     * leaves the whole handler.
     */
    private Observer<BaseEvent> baseEventObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent event) {
            if (event == null) return;
            WriteLogUtil.write("PullStreamView baseEventObserver onChanged type" + event.type);
            switch (event.type) {
                case 4://gift played in room
                    SendGiftBean giftBean = (SendGiftBean) event.data;
                    if (giftBean != null) {
                        WriteLogUtil.write("TYPE_GIFT_PLAY_ROOM  fromId==" + giftBean.getSendUserId());
                        streamBinding.stvLive.putGift(giftBean);
                        // Only gifts sent by this user can change the coupon, so the banner is
                        // rechecked only for them.
                        if (giftBean.getSendUserId().equals(User.getUser_id())) {
                            checkCoupon();
                        }
                        if (giftBean.isCartoon()) {
                            // Animated gifts are reposted on the same bus as event 38, which this
                            // handler has no case for.
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(38, giftBean));
                        }
                        streamBinding.stvLive.showGiftCut(giftBean);
                    }
                    break;
                case 6://kicked from live
                    LiveKickMsgBean mLiveKickBean = (LiveKickMsgBean) event.data;
                    if (mLiveKickBean == null) return;
                    handleKick(mLiveKickBean);
                    break;
                case 2://red packet
                case 23://gift rain
                    RedPacketBean mRedBean = (RedPacketBean) event.data;
                    // Red packets and gift rain are dropped until startStream has set isShowRed.
                    // Type 2 goes to the red-packet model and type 23 to the rain helper.
                    if (mRedBean != null && isShowRed) {
                        if (event.type == 2) {
                            ((PullStreamV2Activity) getContext()).redPacketModel.addPacket(mRedBean);
                        } else {
                            ((PullStreamV2Activity) getContext()).rainHelper.addPacket(mRedBean);
                        }
                    }
                    break;
                case 81: {
                    // The payload is the game panel height in pixels. The play control moves up by
                    // that amount.
                    int height = (int) event.data;
                    streamBinding.stvLive.gameShow(height);
                    streamBinding.decoView.rlPlay.setTranslationY(-height);
                    break;
                }
                case 17://lian mai message
                    LianMaiMsgBean mLianMaiBean = (LianMaiMsgBean) event.data;
                    if (mLianMaiBean == null) return;
                    WriteLogUtil.write("PullStreamView ::TYPE_LIAN_MAI action==" + mLianMaiBean.action + " local==" + mLianMaiBean.isLocal + " reason==" + mLianMaiBean.reason);
                    LogUtil.e("TYPE_LIAN_MAI action===" + mLianMaiBean.action);
                    switch (mLianMaiBean.action) {
                        case 1:
                            //check anchor is calling user
                            if (mLianMaiBean.calling_id.equals(data.user_id)) {
                                if (SignalStateManager.getInstance().receiveLianMai()) {
                                    // Notifies other listeners with 10086 on the call channel,
                                    // stores the lian mai id and sets stream state 3 before the
                                    // dialog appears.
                                    LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(10086);
                                    streamDecoModel.setLianMaiId(mLianMaiBean.lianmai_id);
                                    streamDecoModel.streamState.set(3);
                                    //show video dialog
                                    showLianMaiReceiveDialog(data.live_id, mLianMaiBean);
                                    isLianMai = true;
                                }
                            }
                            break;
                        case 3:
                            streamDecoModel.audienceStartLianMai(streamBinding.playView, streamBinding.decoView.streamView);
                            break;
                        case 4:
                            // Does nothing unless the state manager accepts the end. A remote end
                            // also closes the invite dialog. live_type and isLock are passed on so
                            // the stop can pick the matching pull.
                            if (!SignalStateManager.getInstance().endLianMai()) return;
                            isLianMai = false;
                            if (!mLianMaiBean.isLocal) {
                                DialogUtil.dismissDialog(lianMaiReceiveDialog);
                            }
                            streamDecoModel.audienceStopLianMai(streamBinding.playView, live_type, !mLianMaiBean.isLocal, isLock);
                            // A reason code is shown as its mapped error text.
                            if (!TextUtils.isEmpty(mLianMaiBean.reason)) {
                                ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg(mLianMaiBean.reason));
                            }
                            break;
                        case 999999:
                            // 999999 puts the lock overlay back, and 1011 ends the room.
                            handleChangeLockLive();
                            break;
                        case 1011:
                            release(6);
                            break;
                    }
                    break;
                case 16://room locked
                    LockRoomBean lockRoomBean = (LockRoomBean) event.data;
                    if (lockRoomBean == null) return;
                    // Clearing isUnLock makes the lock icon open the gift/times dialog instead of
                    // the free-join alert for type 2.
                    isUnLock = false;
                    SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED);
                    handleChangeLockLive();
                    // The new live_id and live_type replace the old ones, so later joins target
                    // the newly locked session.
                    data.live_id = lockRoomBean.live_id;
                    live_type = lockRoomBean.live_type;
                    if (lockRoomBean.live_type == 1) {
                        // watchTime 0 is passed here. The price is stored after the dialog opens,
                        // and the dialog already received it directly.
                        showLockStreamDialog(lockRoomBean.price, 0);
                        mPrice = lockRoomBean.price;
                    } else {
                        // The gift details are stored so the lock icon can reopen the same dialog.
                        gift_icon = lockRoomBean.gift_icon;
                        gift_num = lockRoomBean.gift_num;
                        gift_gold = lockRoomBean.gift_gold;
                        hasPwd = lockRoomBean.have_pwd == 1;
                        showLockTimesDialog(lockRoomBean.gift_icon, lockRoomBean.gift_num, lockRoomBean.gift_gold, lockRoomBean.have_pwd == 1);
                    }
                    break;
                case 20://bt bind
                    BtMsgBean mBtMsgBean = (BtMsgBean) event.data;
                    if (mBtMsgBean == null) return;
                    // Stores the bound device id globally and shows the working icon.
                    BTManager.DEVICE_ID = mBtMsgBean.device_id;
                    streamBinding.stvLive.setBtViewImageRes(R.drawable.ic_bt_work);
                    streamBinding.stvLive.setBtViewVisibility(VISIBLE);
                    break;
                case 21://bt unbind
                    streamBinding.stvLive.setBtViewVisibility(GONE);
                    // Unbinding also clears isBtExecute so clickBt works again.
                    isBtExecute = false;
                    break;
                case 14:
                    BtMsgBean mActionBean = (BtMsgBean) event.data;
                    if (mActionBean == null) return;
                    // Action 4 restores the working icon and allows the next send.
                    if (mActionBean.action == 4) {
                        streamBinding.stvLive.setBtViewImageRes(R.drawable.ic_bt_work);
                        isBtExecute = false;
                    }
                    break;
                case 15://client click
                    BtMsgLocal mBtMsgLocal = (BtMsgLocal) event.data;
                    if (mBtMsgLocal == null) return;
                    // Action 9 closes the gift dialog, sends the chosen gift to the anchor and
                    // blocks clickBt until event 14 or 21 arrives.
                    if (mBtMsgLocal.action == 9) {
                        if (btDialog != null) {
                            btDialog.dismiss();
                        }
                        ChatRoomKit.sendBtGift(data.user_id, mBtMsgLocal.giftItem);
                        streamBinding.stvLive.setBtViewImageRes(R.drawable.ic_bt_search);
                        isBtExecute = true;
                    }
                    break;
                case 48:
                    // Opens the same chat list as the chat button.
                    showChatDialog();
                    break;
            }
        }
    };

    private void checkCoupon() {
        try {
            // Applies only to locked price rooms. A coupon or price that is not a number throws,
            // and the catch below swallows it.
            if (isLock && live_type == 1) {
                int localPriceTemp = Integer.valueOf(User.getUserCoupon());
                int streamPriceTem = Integer.valueOf(mPrice);
                LogUtil.e("checkCoupon checkCoupon " + localPriceTemp + "streamPrice-->" + streamPriceTem);
                WriteLogUtil.write(TAG + "checkCoupon localPrice=" + localPriceTemp + "streamPrice=" + streamPriceTem);
                if (isShowNot) return;
                // Shows the banner when the coupon is below twice the price. For example, price 10
                // and coupon 15 gives 20 <= 15 false, so the banner shows; coupon 25 hides it.
                isShowNot = !(streamPriceTem * 2 <= localPriceTemp && streamPriceTem <= localPriceTemp);
                streamBinding.llMoneyNotEnough.setVisibility(isShowNot ? VISIBLE : GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves only the cover image visible, which is the state used under the end screen.
     */
    private void hideView() {
        streamBinding.ivCover.setVisibility(VISIBLE);
        streamBinding.ivLock.setVisibility(GONE);
        streamBinding.vLockBg.setVisibility(GONE);
        streamBinding.stvLive.setVisibility(GONE);
        streamBinding.llMoneyNotEnough.setVisibility(GONE);
        streamBinding.playView.setVisibility(GONE);
    }

    private void dataRelease(int type) {
        // The leave request, quit message and helper teardown run only once per successful
        // startVideo.
        if (isDataInitiated) {
            isDataInitiated = false;
            // Type 222 is recorded as 2; any other type is recorded as given.
            if (type == 222) {
                quitLiveRqst.end_type_extra = 2;
            } else {
                quitLiveRqst.end_type_extra = type;
            }
            TakeMeDataManager.leaveLive(quitLiveRqst);
            //quit room send msg to IM
            ChatRoomKit.sendMessage(data.room_id, ChatRoomKit.getUserEnterOrQuitMsg(streamData.user_id, 1, user_badge));

            streamDecoModel.endLianMaiServer();
            streamBinding.stvLive.release();
            ((PullStreamV2Activity) getContext()).redPacketModel.release();
            ((PullStreamV2Activity) getContext()).animateHelper.release();
            ((PullStreamV2Activity) getContext()).rainHelper.endGiftRain();
            // Types 4 and 2 skip the rank and recommend requests, so those end screens stay
            // without them.
            if (type != 4 && type != 2) {
                //request http get recommend list
                TakeMeDataManager.getLiveTop(data.user_id, data.live_id, LIVE_TOP);
                TakeMeDataManager.getRecommend(data.live_id, RECOMMEND);
            }
            //if keyboard show, hide it
            if (((PullStreamV2Activity) getContext()).isInputShow) {
                InputMethodUtil.hideSoftKeyboard((Activity) getContext());
            }
        } else {
            // A start that never succeeded fetches recommendations only for types 6 and 7, the
            // failure types used by startVideo.
            if (type == 6 || type == 7)
                TakeMeDataManager.getRecommend(data.live_id, RECOMMEND);
        }
        // Everything from here runs for every release, even a repeated one, so observers, timers
        // and dialogs are always cleared.
        ZGApiManager.getInstance().stopPlay(data.user_id, streamDecoModel.getLianMaiId());
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
        //stop pollHeart
        TakeMeHttp.cancelSubscription(costHeart);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
        LiveDataBus.get().with("zg_event", ZGEvent.class).removeObserver(pullObserver);
        // Posted after this view's own observer was removed, so only other listeners receive event
        // 82.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(82));
        //  remove last room delay action
        removeCallbacks(delayEnter);
        TakeMeHttp.cancelSubscription(followMsgDisposable);
        LifeCycleHandle.disposable(TAG);
        DialogUtil.dismissDialog(btDialog);
        DialogUtil.dismissDialog(operateDialog);
        DialogUtil.dismissDialog(lianMaiReceiveDialog);
        DialogUtil.dismissDialog(lockStreamTipsDialog);
        DialogUtil.dismissDialog(streamJoinTimesDialog);
        if (comAlertDialog != null) {
            comAlertDialog.dismiss();
        }
        streamBinding.endLiveView.llRecommend.setVisibility(GONE);
        hideView();
        //reset
        AppConfig.is_police = 0;
        live_type = 0;
        mPrice = "0";
        isLock = false;
        isRequest = false;
        isBtExecute = false;
        isLianMai = false;
        isUnLock = false;
        isShowRed = false;
        isJoinOk = false;
        // true here stops the heartbeat loop even if it was never cancelled.
        isStop = true;
        watchTime = 0L;
        //release data
        costHeart = null;
        streamDecoModel.onCleared();
    }

    /**
     * Tears down through dataRelease and then sets the end screen. Type 2 hides it, type 5 shows
     * the coupon title, and type 7 hides the title and rank row and posts event 53. Every other
     * type, including 222, gets the default finished screen.
     */
    public void release(int type) {
        WriteLogUtil.write(TAG + "pull view release type=" + type + " isDataInitiated=" + isDataInitiated + " user_id=" + data.user_id);
        LogUtil.e("pull view release type===" + type + " user_id=" + data.user_id);
        dataRelease(type);
        switch (type) {
            case 2:
                streamBinding.llEndLive.setVisibility(GONE);
                streamBinding.tvEndTitle.setText(getContext().getString(R.string.text_live_finish));
                break;
            case 5:
                streamBinding.llEndLive.setVisibility(VISIBLE);
                streamBinding.endLiveView.llRankUser.setVisibility(VISIBLE);
                streamBinding.tvEndTitle.setText(getContext().getString(R.string.text_coupon_not_enough));
                break;
            case 1:
            case 3:
            case 4:
            case 6:
            default:
                streamBinding.llEndLive.setVisibility(VISIBLE);
                streamBinding.endLiveView.llRankUser.setVisibility(VISIBLE);
                streamBinding.tvEndTitle.setText(getContext().getString(R.string.text_live_finish));
                break;
            case 7:
                streamBinding.llEndLive.setVisibility(VISIBLE);
                streamBinding.tvEndTitle.setVisibility(GONE);
                streamBinding.endLiveView.llRankUser.setVisibility(INVISIBLE);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(53));
                break;
        }
    }

    public void setMessageTranslationY(int height) {
        // Posted so the translation runs after the stream view has been laid out.
        streamBinding.stvLive.post(() -> streamBinding.stvLive.translationAndHide(height));
    }

    public void setInputShow(boolean isInputShow) {
        streamBinding.stvLive.setInputShow(isInputShow);
    }

    public void setWelcomeShow(boolean isInputShow) {
        streamBinding.stvLive.setWelcomeShow(isInputShow);
    }

    public void release() {
        // Uses the activity's end type when it is positive. Otherwise it uses 2, which hides the
        // end screen and skips the rank and recommend requests.
        if (((PullStreamV2Activity) getContext()).end_type_extra > 0) {
            release(((PullStreamV2Activity) getContext()).end_type_extra);
        } else {
            release(2);
        }
    }

    /**
     * Called by the price dialog when the viewer accepts the price.
     */
    @Override
    public void confirm() {
        startLockVideo();
    }
}
