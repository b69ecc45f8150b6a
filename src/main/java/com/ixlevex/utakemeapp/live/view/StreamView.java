/*
 * Draws and drives the interactive overlay of a live room for both the broadcasting side
 * (TYPE_PUSH) and the watching side (TYPE_PULL). The host sets the data with setStreamResp and
 * setStreamData and then calls alreadyLive, which registers observers on three LiveDataBus
 * channels, joins the chat room and starts RxJava polls for the member list, the batched chat
 * flush and the like hearts. Events from the bus go through baseEventObserver to the chat,
 * barrage, gift, pinned-message, badge and like handlers. Incoming chat lines are buffered in
 * chatMsgs and handed to the ChatListAdapter every 400 ms, and the viewer count shown is rebuilt
 * each second from real and automatic counts. release cancels the polls, removes the observers and
 * resets the counters so the same view can show another room.
 */
package com.ixlevex.utakemeapp.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BarrageTag;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.entity.rong.DriftDiagramEntity;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.dan.DanmakuEntity;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveUserListResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveUserListRqst;
import com.ixlevex.utakemeapp.databinding.LayoutStreamViewBinding;
import com.ixlevex.utakemeapp.live.activity.RankLiveActivity;
import com.ixlevex.utakemeapp.live.activity.UserListLiveActivity;
import com.ixlevex.utakemeapp.live.adapter.WelcomeAdapter;
import com.ixlevex.utakemeapp.live.dialog.GameFullDialog;
import com.ixlevex.utakemeapp.live.dialog.GameListDialog;
import com.ixlevex.utakemeapp.live.dialog.MessageHandleDialog;
import com.ixlevex.utakemeapp.live.dialog.SendHangGiftDialog;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFinish;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.messageview.BaseMsgView;
import com.ixlevex.utakemeapp.live.rong.messageview.TextMsgView;
import com.ixlevex.utakemeapp.live.rong.ui.adapter.ChatListAdapter;
import com.ixlevex.utakemeapp.live.rong.ui.adapter.MemberAdapterNew;
import com.ixlevex.utakemeapp.live.utils.DanMuHelper;
import com.ixlevex.utakemeapp.live.utils.GiftUtil;
import com.ixlevex.utakemeapp.net.bean.entity.LiveTopMsgGiftEntity;
import com.ixlevex.utakemeapp.net.bean.http.GetCoinGiftResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.utakemeapp.net.message.http.BannerRqst;
import com.ixlevex.utakemeapp.net.message.http.DriftDiagramCountRqst;
import com.ixlevex.utakemeapp.net.message.http.DriftDiagramResp;
import com.ixlevex.utakemeapp.net.message.http.GameGiftResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveTopMsgRqst;
import com.ixlevex.utakemeapp.net.message.http.PhraseResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;
import com.ixlevex.utakemeapp.net.message.rong.LiveGameNoticeEntity;
import com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter;
import com.ixlevex.utakemeapp.utils.ArtTextUtils;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.ViewUtils;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.utakemeapp.utils_ui.activity.WebHalfActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.ImageBannerAdapter;
import com.ixlevex.utakemeapp.utils_ui.anim.TranslationHideAnimator;
import com.ixlevex.utakemeapp.utils_ui.anim.TranslationShowAnimator;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.RewardLayout;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.utils_ui.view.lucky.CoinHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.scroll.ClearScreenHelper;
import com.ixlevex.util.scroll.IClearEvent;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements four click callbacks: member avatars, user names in text lines, pinned gift cards and
 * gift banners. Each one ends in showUserInfoDialog or, for a pinned gift, in SendHangGiftDialog.
 */
public class StreamView extends ConstraintLayout implements MemberAdapterNew.ClickCallback, TextMsgView.ClickUserCallBack, HangGiftMsgView.ClickGiftCallback, RewardLayout.GiftItemClickListener {


    /**
     * When true, controlVisibilityByKeyboardShow keeps the member row, the count icon, the rank
     * entry and the chat-level badge hidden on the watching side, even when the keyboard closes.
     */
    boolean mLockImageIsShow = false;

    /**
     * Handles request 2101, the member list. It replaces the avatar row, picks the poll interval,
     * copies the robot settings into streamResp and reseeds the counters that dealRobotMachine
     * steps each second.
     */
    private final AppHttpCallBack<NewLiveUserListResp> liveIconBack = new AppHttpCallBack<NewLiveUserListResp>() {
        @Override
        public void onSuccess(NewLiveUserListResp iconResp) {
            if (memberAdapter != null) {
                memberAdapter.setData(iconResp.list, streamData.type);
            }

            // pollIconList ticks once a second and requests again when its counter reaches
            // repeatTime. A total of 10 or more refreshes every 30 ticks. A total from 0 to 9
            // refreshes every 3 ticks, so a room with 4 people refreshes about every 3 seconds. A
            // negative total falls back to 30.
            if (iconResp.total >= 10) {
                repeatTime = BASE_REPEAT_TIME;
            } else if (iconResp.total >= 0) {
                repeatTime = 3;
            } else {
                repeatTime = BASE_REPEAT_TIME;
            }
            streamBinding.tvPeopleNum.setText(iconResp.total + "");
            streamResp.max_robot = iconResp.live_robot_config.max_robot;
            streamResp.robot_weight = iconResp.live_robot_config.robot_weight;
            // Splits the total into a part that moves toward a target and an automatic part. With
            // total 25 and auto_num 5, prNum is 20 and autoRobotNumber is 5. With 4 real people
            // and robot_weight 3, maxRealRobot is 12, and dealRobotMachine then steps prNum toward
            // 12.
            prNum = iconResp.total - iconResp.auto_num;
            autoRobotNumber = iconResp.auto_num;
            maxRealRobot = iconResp.real_people * iconResp.live_robot_config.robot_weight;
            streamResp.live_robot_cycles = iconResp.live_robot_config.live_robot_cycles;
            // Restarts the cycle string from its first character after each refresh.
            robotIndex = 0;

            // The per-second counter starts only once, the first time a response reports 10 or
            // more. The flag stops a second poll from being stacked, and release clears it.
            if (iconResp.total >= 10) {
                if (!robotMachineRunning) {
                    robotMachineRunning = true;
                    startRobot();
                }
            }
        }

        @Override
        public void onFail(int code, BackData data) {
            // Error 1011 on the watching side is reported to the host as receiveFinish code 111.
            // Only the watching side then runs the default failure handling, so failures on the
            // broadcasting side are not surfaced here.
            if (code == 1011) {
                if (StreamView.this.streamData.type == TYPE_PULL) {
                    if (operateCallBack != null) {
                        operateCallBack.receiveFinish(111, null);
                    }
                }
            }

            if (StreamView.this.streamData.type == TYPE_PULL) {
                super.onFail(code, data);
            }
        }
    };
    /**
     * Handles a successful follow request (request 10). It marks the anchor as followed, hides the
     * follow button, updates the follow cache and the chat adapter, and broadcasts a
     * UserInfoChange with action 2. Because this view also listens on base_event_key, that
     * broadcast returns through handleUserInfoChange, which forwards it to the service channel.
     */
    private final AppHttpCallBack<Void> void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            streamResp.is_follow = 1;
            streamBinding.ivFollow.setVisibility(GONE);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(streamData.user_id, 2, true)));
            CacheHelper.changeFollow(streamData.user_id, true);
            if (chatListAdapter != null) {
                chatListAdapter.changeFollowStatus(true);
            }
        }
    };
    /**
     * Response to resending the lucky gift from the ll_lucky button (request 2). Success stores
     * the returned coupon text and restarts the lucky timer. The button, which oldClick disables
     * before sending, is enabled again in onFinish.
     */
    public AppHttpCallBack<SendGiftResp> appHttpCallBack = new AppHttpCallBack<SendGiftResp>() {
        @Override
        public void onSuccess(SendGiftResp sendGiftResp) {
            setUserCoupons(sendGiftResp.coupon);
            streamBinding.luckyView.start();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            streamBinding.llLucky.setClickable(true);
        }
    };

    /**
     * Reacts to events on coupon_change_key. It ignores the payload and reloads the coupon text
     * from UserDataCenter.
     */
    class CouponObserver implements Observer<BaseEvent> {

        @Override
        public void onChanged(BaseEvent baseEvent) {
            refreshCoupons();
        }
    }

    private GameListDialog gameDialog;

    private int newMsgCount;
    /**
     * Listens on rong_connected_status. A null status is ignored.
     */
    private final Observer<Integer> integerObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == null) {
                return;
            }
            // rejoin the chat room once the connection is back
            if (integer == 11) {
                // roomId is set in livePrepare and isDataInitiated only at the end of alreadyLive.
                // A reconnect that arrives before the room is set up, or after release, therefore
                // does not rejoin.
                if (!TextUtils.isEmpty(roomId) && StreamView.this.isDataInitiated) {
                    ChatRoomKit.joinChatRoom(roomId, -1);
                }
            }
        }
    };
    /**
     * Central dispatcher for base_event_key. Each case casts baseEvent.data to the type that event
     * carries, and a null payload returns before any work is done.
     */
    private final Observer<BaseEvent> baseEventObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null) {
                return;
            }
            switch (baseEvent.type) {
                case BaseEvent.TYPE_RONG_MSG:

                    Message rongMessage = (Message) baseEvent.data;
                    if (rongMessage == null) {
                        return;
                    }
                    handleMessage(rongMessage);
                    break;
                case BaseEvent.TYPE_USER_INFO:
                    UserInfoChange info = (UserInfoChange) baseEvent.data;
                    if (info == null) {
                        return;
                    }
                    handleUserInfoChange(info);
                    break;
                case BaseEvent.TYPE_NOTIFY_DATA:
                    // The counter is reset and the list redrawn only when some lines were counted
                    // as unread. Otherwise the event does nothing.
                    if (newMsgCount > 0) {
                        newMsgCount = 0;
                        streamBinding.tvNewMsg.setVisibility(GONE);
                        if (chatListAdapter != null) {
                            chatListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case BaseEvent.TYPE_AT_YOURSELF:
                    // The @ notice appears only when the list is scrolled up. A user at the bottom
                    // already sees the mention.
                    if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {
                        return;
                    }
                    MentionUser data = (MentionUser) baseEvent.data;
                    if (data != null) {
                        // isAtYou stops addNewMsg from overwriting this text with the unread
                        // count. atPosition is the row that a tap on tv_new_msg scrolls to.
                        isAtYou = true;
                        PersonHelper.setDrawableStart(-1, streamBinding.tvNewMsg);
                        atPosition = data.position;
                        streamBinding.tvNewMsg.setText(data.from_user + " @YOU");
                        streamBinding.tvNewMsg.setVisibility(VISIBLE);
                    }
                    break;
                case BaseEvent.TYPE_BARRAGE:
                    BarrageMsg barrageMsg = (BarrageMsg) baseEvent.data;
                    if (barrageMsg == null) {
                        return;
                    }
                    // Barrages whose sender tag equals the tag picked for this package are
                    // dropped. That tag is MEGO normally and CUTE when AppManager reports the Mego
                    // package.
                    BarrageTag currentTag = BarrageTag.MEGO;
                    if (AppManager.isMegoPackage()) {
                        currentTag = BarrageTag.CUTE;
                    }
                    if (BarrageTag.getByValue(barrageMsg.from_user_tag) == currentTag) {
                        return;
                    }
                    // click_type becomes 1 for barrages from this room and 2 for barrages from
                    // other rooms seen on the broadcasting side. In other cases it keeps the value
                    // it arrived with.
                    if (barrageMsg.scene_id.equals(roomId)) {
                        barrageMsg.click_type = 1;
                    } else if (streamData.type == TYPE_PUSH) {
                        barrageMsg.click_type = 2;
                    }
                    // The chat copy is made before the type filter below. Types 1 to 4 reach the
                    // chat list, types 1 to 5 reach a danmaku view, and any other type reaches
                    // neither.
                    addBarrageMsg(barrageMsg);
                    DanmakuEntity danmakuEntity = new DanmakuEntity();
                    int intBarragTyep = barrageMsg.barrage_type;
                    // type 1 goes to the gift barrage view, type 0 to the system one
                    if (intBarragTyep == 1 || intBarragTyep == 2) {
                        danmakuEntity.setType(1);
                    } else if (intBarragTyep == 3 || intBarragTyep == 4 || intBarragTyep == 5) {
                        danmakuEntity.setType(0);
                    } else {
                        return;
                    }
                    danmakuEntity.setBarrageMsg(barrageMsg);
                    // The text comes from the barrage set just above. An entry with empty text
                    // would scroll by blank, so it is skipped.
                    if (TextUtils.isEmpty(danmakuEntity.getText())) {
                        return;
                    }
                    if (danmakuEntity.getType() == 0) {
                        DanMuHelper.addDanMu(streamBinding.dSysView, danmakuEntity);
                    } else if (danmakuEntity.getType() == 1) {
                        DanMuHelper.addDanMu(streamBinding.dView, danmakuEntity);
                    }
                    break;
                case BaseEvent.TYPE_LIVE_TOP_MSG_HANG_GIFT:
                    // The gift dialog is closed first. The card is shown only after the server
                    // accepts the pin in hangGiftMessage.
                    LiveTopMsgGiftEntity giftEntity = (LiveTopMsgGiftEntity) baseEvent.data;
                    if (giftDialog != null) {
                        giftDialog.dismiss();
                    }
                    hangGiftMessage(giftEntity);
                    break;
                case BaseEvent.TYPE_START_COIN_RAIN:
                    // The coin rain starts from the window position of the view sent with the
                    // event, read through getLocationInWindow.
                    View floatingLandingView = (View) baseEvent.data;
                    if (floatingLandingView != null) {
                        int[] location = new int[2];
                        floatingLandingView.getLocationInWindow(location);
                        CoinHelper.startCoinRain(streamBinding.coinView, location);
                    }
                    break;
                case BaseEvent.TYPE_CONCERN:
                    concern();
                    break;
                case BaseEvent.TYPE_CLICK_GAME:
                    BarrageMsg msg = (BarrageMsg) baseEvent.data;
                    if (msg == null) {
                        return;
                    }
                    // Asks the server (request 2203) to start the game named in the barrage, for
                    // this anchor and live. A response with screen 1 opens a full-screen dialog.
                    // Any other response posts the URL as TYPE_PLAY_GAME for whichever observer
                    // embeds games.
                    GamePlayRqst gamePlayRqst = new GamePlayRqst(msg.game_id, msg.chksum_play, 2, streamData.user_id, liveId);
                    TakeMeHttp.request(2203, gamePlayRqst, new AppHttpCallBack<GamePlayResp>() {
                        @Override
                        public void onSuccess(GamePlayResp dataResp) {
                            if (dataResp.screen == 1) {
                                new GameFullDialog(getContext(), dataResp.url).show();
                            } else {
                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_PLAY_GAME, dataResp.url));
                            }
                        }
                    });
                    break;
                case BaseEvent.TYPE_RONG_DRIFT_DIAGRAM:
                    sendDriftDiagram(baseEvent);
                    break;
                case BaseEvent.TYPE_LIVE_REWARD_AD_ANIMA:
                    managerRewardAdAnimaEvent(baseEvent);
                    break;
                case BaseEvent.TYPE_LIVE_GAME_NOTICE_BARRAGE:
                    managerLiveGameNoticeBarrage(baseEvent);
                    break;
                case BaseEvent.TYPE_CLICK_PLAY_GAME:
                    managerClickPlayGameEvent(baseEvent);
                    break;
            }
        }
    };
    /**
     * Horizontal layout manager for the member avatar row, created once in the constructor.
     */
    private LinearLayoutManager manager;
    /**
     * Prepared by showGiftCut and cleared by cleanLuckyGiftData. A null value makes the ll_lucky
     * tap do nothing.
     */
    private SendGiftRqst sendGiftRqst;
    private TargetUserIdRqst targetUserIdRqst;
    private ReplayCallback mReplayCallBack;
    private MemberAdapterNew memberAdapter;
    /**
     * Buffer of chat lines filled by addNewMsg. The main-thread poll in giftMsgPut moves it into
     * the adapter and then clears it.
     */
    private final List<Message> chatMsgs = new ArrayList<>();
    /**
     * Queue of entrance badges. showBadge always takes the head, so badges play in arrival order.
     */
    private final List<BadgeResp.BadgeItem> badgeItems = new ArrayList<>();
    private MessageHandleDialog hangMessageDialog;

    private LayoutStreamViewBinding streamBinding;
    /**
     * Chat row of the latest @ mention. Zero means there is nothing to scroll to.
     */
    private int atPosition;
    private GetCoinGiftResp mCoinGiftResp;
    private GameGiftResp mGameGiftResp;
    private String mDollId;
    private int mDollNum;

    /**
     * Anchor identity and the viewer's role. type holds TYPE_PUSH or TYPE_PULL. Most methods read
     * streamData without a null check, so setStreamData must come before alreadyLive.
     */
    public static class StreamData {
        public String user_id, user_name, user_logo;
        public boolean hideBox;
        public int user_vip, user_type, type;

        public StreamData(String user_id, String user_name, String user_logo, int user_vip, int user_type, boolean hideBox, int type) {
            this.user_id = user_id;
            this.user_name = user_name;
            this.user_logo = user_logo;
            this.user_vip = user_vip;
            this.user_type = user_type;
            this.type = type;
            this.hideBox = hideBox;
        }
    }

    /**
     * Room configuration from the server. This class also writes into it: follow state, robot
     * settings, drift settings, free_unlock and live_type.
     */
    protected StreamResp streamResp;
    private StreamData streamData;
    private final WelcomeAdapter welcomeAdapter = new WelcomeAdapter();

    private final Random random = new Random();
    /**
     * isRunning is true while a badge slides in or out. isDataInitiated is true from the end of
     * alreadyLive until release, and handleMessage and reconnects depend on it.
     */
    private boolean isRunning, isDataInitiated;
    private ChatListAdapter chatListAdapter;
    /**
     * Disposables for the member-list poll and the chat flush. Both are cancelled in release and
     * in onDetachedFromWindow.
     */
    private Disposable pollDisposable, giftMsgDisposable;

    private GiftDialog giftDialog;
    private boolean isAtYou;
    private Disposable liveDuration;

    /**
     * Milliseconds shown in the duration label. liveDuration adds 1000 on each tick.
     */
    private long duringTime;
    /**
     * State for the viewer-count tick. The flag, the position in the cycle string, the automatic
     * count, the moving count and its target are all reset in release.
     */
    private boolean robotMachineRunning;
    private int robotIndex;
    private Disposable robotDisposable;
    private int autoRobotNumber;
    private int prNum;
    private int maxRealRobot;
    private OperateCallBack operateCallBack;

    private Disposable likeDisposable;

    public static final int ADD_FAVOR_DELAY_TIME = 300;
    private View headerView;
    private TextMsgView footerView;
    /**
     * Number of one-second ticks between member-list requests. liveIconBack changes it.
     */
    private int repeatTime = BASE_REPEAT_TIME;
    protected static final int BASE_REPEAT_TIME = 30;
    public static final String TAG = "StreamView";
    /**
     * Last vertical offset of the message area. Badge slide animations set it again when they
     * start so the badge stays level with the chat. tempGameTranslationY does the same for the
     * lucky panel when it hides.
     */
    private int tempTranslationY = 0;
    private int tempGameTranslationY = 0;
    private NewLiveUserListRqst iconRqst;
    /**
     * Role values compared against StreamData.type.
     */
    public static int TYPE_PUSH = 1, TYPE_PULL = 2;
    private String roomId;
    private String liveId;
    /**
     * Only the number of entries matters: managerDriftDiagramResult divides the size. Access is
     * guarded by the StreamView.this monitor, the same lock used by mDriftDiagramRunnable.
     */
    private List<Long> clickList = new ArrayList<>();//达到可发送条件的积点集合
    /**
     * Recipient of the gift now shown in the lucky panel. managerGiftDialog uses it to clear the
     * panel when the recipient changes.
     */
    String lastGiftTargetId;

    /**
     * Every clickable control registered in the constructor shares this listener. It forwards to
     * oldClick, where the view id picks the action.
     */
    private final OneClickListener oneClickListener = new OneClickListener() {
        @Override
        public void oneClick(View v) {
            oldClick(v);
        }
    };


    /**
     * Separate observer instance so release can remove exactly the one that livePrepare
     * registered.
     */
    private final Observer<BaseEvent> couponEventObserver = new CouponObserver();

    /**
     * Runs 2 seconds after the last like tap. It first asks the server (request 196) for the
     * current drift settings and then sends one drift message sized from the taps collected.
     */
    private Runnable mDriftDiagramRunnable = new Runnable() {
        @Override
        public void run() {


            // The snapshot and the clear happen under the lock, so taps that arrive while the
            // request is in flight go into the next batch.
            final List<Long> copyDataList = new ArrayList<>();
            // take the collected clicks and clear them under the lock
            synchronized (StreamView.this) {
                copyDataList.addAll(clickList);
                clickList.clear();
            }



            TakeMeHttp.request(196, new DriftDiagramCountRqst(), new AppHttpCallBack<DriftDiagramResp>() {

                @Override
                public void onSuccess(DriftDiagramResp driftDiagramResp) {
                    super.onSuccess(driftDiagramResp);
                    managerDriftDiagramResult(driftDiagramResp, copyDataList);
                }


            });


        }
    };

    public StreamView(Context context) {
        super(context);
    }

    /**
     * Inflates the layout into this view and wires every control. Chat header and footer, the
     * member row, the hidden lucky panel, both banners, clear-screen swiping, like images, the
     * lottery animation, the id watermark and the call cover are all prepared here, before any
     * room data exists.
     */
    public StreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        streamBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_stream_view, this, true);
        streamBinding.ivClose.setOnClickListener(oneClickListener);// 关闭直播间
        streamBinding.rlSvgGift.setOnClickListener(oneClickListener);
        streamBinding.ivMessage.setOnClickListener(oneClickListener);
        streamBinding.ivMenu.setOnClickListener(oneClickListener);
        streamBinding.ivFollow.setOnClickListener(oneClickListener);
        streamBinding.ivUserLogo.setOnClickListener(oneClickListener);
        streamBinding.ivNumber.setOnClickListener(oneClickListener);
        streamBinding.llRank.setOnClickListener(oneClickListener);
        streamBinding.ivBt.setOnClickListener(oneClickListener);
        streamBinding.ivCall.setOnClickListener(oneClickListener);
        streamBinding.tvNewMsg.setOnClickListener(oneClickListener);
        streamBinding.rlGame.setOnClickListener(oneClickListener);
        streamBinding.ivFirstRecharge.setOnClickListener(oneClickListener);
        streamBinding.ivLiveLockedSign.setOnClickListener(oneClickListener);
        streamBinding.rlAnchorMsg.setOnClickListener(oneClickListener);
        streamBinding.ivEffect.setOnClickListener(oneClickListener);
        streamBinding.llLucky.setOnClickListener(oneClickListener);
        streamBinding.lsvPivAd.setOnClickListener(oneClickListener);
        // A touch-down on the like area adds a heart and records a tap for the drift batch.
        // Returning false lets the touch continue to other handlers.
        streamBinding.lsvVLikeClick.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    streamBinding.itemLike.addFavor();
                    managerFloatingChart();
                }
                return false;
            }
        });

        // Inflated without a parent. livePrepare adds it as the chat list header. footerView is
        // one reused view for enter notices.
        headerView = LayoutInflater.from(context).inflate(R.layout.msg_text_system_notice, null);
        footerView = new TextMsgView(getContext());
        footerView.setClickUserCallBack(this);

        // The welcome line is filled only when the config has text. Otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(NewAppConfig.getInstance().welcomeLang)) {
            TextView textView = headerView.findViewById(R.id.msg_text);
            textView.setTextSize(UserDataCenter.getLiveChatFontSize());
            textView.setText(NewAppConfig.getInstance().welcomeLang);
        }

        streamBinding.vGiftTips.setVisibility(VISIBLE);

        if (manager == null) {
            manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }

        streamBinding.gvRoomMember.setLayoutManager(manager);
        memberAdapter = new MemberAdapterNew(this);
        streamBinding.gvRoomMember.setAdapter(memberAdapter);
        // The lucky panel starts pushed 80 dp to the right. Everywhere else, translationX == 0
        // means the panel is on screen.
        streamBinding.llLucky.setTranslationX(DensityUtil.dip2px(80));
        // When the lucky timer ends, the panel slides out if it is on screen and the prepared
        // request is cleared, so the panel can no longer resend the gift.
        streamBinding.luckyView.setTimerEndCallBack(() -> {
            if (streamBinding.llLucky.getTranslationX() == 0) {
                YoYo.with(new TranslationHideAnimator())
                        .onStart(animator -> streamBinding.llLucky.setTranslationY(tempGameTranslationY))
                        .duration(300)
                        .playOn(streamBinding.llLucky);
            }
            cleanLuckyGiftData();
        });

        // Both banners rotate every 5 seconds. A tap opens a half-height web page, and the boolean
        // passed is true when link_type is 2.
        streamBinding.streamBanner.setAdapter(new ImageBannerAdapter())
                .setLoopTime(5 * 1000)
                .setIndicator(streamBinding.indicator, false)
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem bannerItem = (BannerResp.BannerItem) data;
                    WebHalfActivity.start(getContext(), bannerItem.getName(), bannerItem.getLink(),
                            1, bannerItem.getLink_type() == 2, streamData.user_id);
                });

        streamBinding.streamBannerLuckyGold.setAdapter(new ImageBannerAdapter())
                .setLoopTime(5 * 1000)
                .setIndicator(streamBinding.indicatorLuckyGold, false)
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem bannerItem = (BannerResp.BannerItem) data;
                    WebHalfActivity.start(getContext(), bannerItem.getName(), bannerItem.getLink(),
                            1, bannerItem.getLink_type() == 2, streamData.user_id);
                });

        // Tapping a welcome phrase hands its text to the host, which does the sending.
        welcomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (operateCallBack != null) {
                operateCallBack.clickSendPhrase(((PhraseResp.PhraseItem) welcomeAdapter.getItem(position)).phrase);
            }
        });

        // Swiping clears clContent. When fully cleared, the watermark container becomes visible;
        // when restored, it becomes INVISIBLE. Both states are mirrored into
        // AppGlobalData.IS_CLEAR.
        ClearScreenHelper helper = new ClearScreenHelper(getContext(), streamBinding.rlRoot);
        helper.bind(streamBinding.clContent);

        streamBinding.rlRoot.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                moveWaterMakerEnd(true);
                AppGlobalData.IS_CLEAR = true;
            }

            @Override
            public void onRecovery() {
                moveWaterMakerEnd(false);
                AppGlobalData.IS_CLEAR = false;
            }
        });

        streamBinding.itemLike.addLikeImages(likeItems);

        initLotterySvga();

        initIdWaterMark();

        // The same CenterInside is applied to static images and to animated WebP, so animated
        // frames fit the same way as a still image.
        CenterInside centerInside = new CenterInside();
        Glide.with(streamBinding.ivCallCover).load(R.drawable.icon_call_icon_cover_new).optionalTransform(centerInside).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside)).into(streamBinding.ivCallCover);
    }

    /**
     * Reacts to a tap on a game notice. The broadcasting side only gets a toast. The watching side
     * gets a confirm dialog, and confirming reports receiveFinish code 444 with the notice to the
     * host; cancel does nothing.
     */
    private void managerClickPlayGameEvent(BaseEvent baseEvent) {
        LiveGameNoticeEntity entity = (LiveGameNoticeEntity) baseEvent.data;
        if (entity == null) {
            return;
        }

        Context context = getContext();
        if (streamData.type == TYPE_PUSH) {
            ToastUtil.show(context.getString(R.string.text_danmu_live_game_notice_author_alerm));
        } else if (streamData.type == TYPE_PULL) {
            DialogUtil.showCommonDialog(context,
                    "",
                    context.getString(R.string.text_danmu_live_game_notice_dialog_title, entity.game_name),
                    context.getString(R.string.text_confirm), dialog -> {
                        if (operateCallBack != null) {
                            operateCallBack.receiveFinish(444, entity);
                        }
                    },
                    context.getString(R.string.text_cancel), dialog -> {
                    }, false);
        }
    }

    /**
     * Game notices go only to the system danmaku view, never to the chat list.
     */
    private void managerLiveGameNoticeBarrage(BaseEvent baseEvent) {
        LiveGameNoticeEntity entity = (LiveGameNoticeEntity) baseEvent.data;
        if (entity == null) {
            return;
        }

        DanMuHelper.addDanMu(streamBinding.dSysView, entity);
    }

    private void managerRewardAdAnimaEvent(BaseEvent baseEvent) {
        // Reward events for other live ids are ignored.
        if (!StringUtil.isEqual(baseEvent.targetId, liveId)) {
            return;
        }
        LiveAdRuleResp data = (LiveAdRuleResp) baseEvent.data;
        showResultAnim(data);
    }

    /**
     * Plays the one-shot lottery animation with the coupon amount drawn into the "text01" slot.
     * The text uses a bold 13 dp paint with a vertical gradient as tall as the text bounds. The
     * StaticLayout width is the rounded-up desired width, so the line does not wrap.
     * initLotterySvga hides the view when the single loop ends.
     */
    private void showResultAnim(LiveAdRuleResp data) {
        streamBinding.lsvSivLottery.setVisibility(VISIBLE);
        String content = getContext().getString(R.string.text_get_coupon, "" + data.coupon);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.dip2px(13));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#ffe990"));
        Rect bounds = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), bounds);
        Shader shader = new LinearGradient(0, 0, 0, bounds.height(), Color.parseColor("#ffe990"), Color.parseColor("#FFCC00"), Shader.TileMode.MIRROR);
        textPaint.setShader(shader);
        SVGAParser.Companion.shareParser().decodeFromAssets("home_lottery.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                int desiredWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(content, textPaint));
                dynamicEntity.setDynamicText(new StaticLayout(content, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true),
                        "text01");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                streamBinding.lsvSivLottery.setImageDrawable(drawable);
                streamBinding.lsvSivLottery.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Lifts the operation bar, like view, lucky panel and message area by marginTop. The offset is
     * stored so later animations start from it.
     */
    public void gameShow(int marginTop) {
        int translationY = -marginTop;
        tempGameTranslationY = translationY;
        ViewPropertyAnimator animator = streamBinding.rlOperate.animate();
        animator.translationY(translationY);
        streamBinding.itemLike.animate().translationY(translationY);
        streamBinding.llLucky.setTranslationY(translationY);
        setMessageTranslationY(translationY);
    }

    private void handleMessage(Message rongMessage) {
        // Messages are ignored until alreadyLive has finished.
        if (!isDataInitiated) {
            return;
        }
        // A finish message always reports receiveFinish code 222. For type 1, a toast is shown
        // first when no call jump is pending.
        if (rongMessage.getContent() instanceof ChatRoomFinish) {
            if (((ChatRoomFinish) rongMessage.getContent()).getType() == 1) {
                if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().getJumpBean() == null) {
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_vj_live_call));
                }
            }
            if (operateCallBack != null) {
                operateCallBack.receiveFinish(222, null);
            }
            return;
        }
        if (rongMessage.getContent() instanceof TextMessageTM || rongMessage.getContent() instanceof TranslateMessage) {
            addNewMsg(rongMessage);
            return;
        }
        // Enter and leave notices. They update the member row, the shown count and the robot
        // target, and may add an entrance badge or an enter notice.
        if (rongMessage.getContent() instanceof ChatRoomUserEnter) {
            if (rongMessage.getContent() instanceof ChatRoomUserEnter) {
                ChatRoomUserEnter enter = (ChatRoomUserEnter) rongMessage.getContent();
                // Entries from a police user type are skipped entirely: the count, the list and
                // the notices stay unchanged.
                if (LiveUtil.isPolice(enter.getUser_type())) {
                    LogUtil.e("========== is police");
                    return;
                }
                // The count is read back from the label. With "12", an enter shows 13. With "0", a
                // leave is clamped to 0.
                int current = getRoomNumber();
                if (enter.getType() == 0) {
                    streamBinding.itemLike.addFavor();
                    ++current;
                    if (memberAdapter != null) {
                        memberAdapter.addNewData(ChatRoomKit.getUserItem(enter), streamData.type);
                    }
                    if (!TextUtils.isEmpty(enter.getUser_badge())) {
                        badgeAnim(enter.getUser_badge(), enter.getUser_icon(), enter.getUser_name());
                    }
                    // Each enter or leave moves the target by robot_weight, so the per-second tick
                    // follows the real audience.
                    maxRealRobot += streamResp.robot_weight;
                    if (streamData.type == TYPE_PUSH) {
                        addEnterRoomMsg(rongMessage);
                    } else if (streamData.type == TYPE_PULL) {
                        // On the watching side, an enter notice is shown only for VIP levels at or
                        // above enter_notice_vip, or for users with an unexpired badge. The
                        // broadcasting side always gets the notice.
                        if (enter.getVip_level() >= streamResp.enter_notice_vip || checkBadge(enter.getUser_badge())) {
                            addEnterRoomMsg(rongMessage);
                        }
                    }
                } else {
                    --current;
                    memberAdapter.removeItem(enter.getUser_id());
                    maxRealRobot -= streamResp.robot_weight;
                }
                current = Math.max(current, 0);
                streamBinding.tvPeopleNum.setText(current + "");
            }
            return;
        }
        if (rongMessage.getContent() instanceof SvgaUiMessage) {
            // The chat line is queued before the animation. playGift marks the gift as SVGA so
            // putGift does not add a second line.
            addNewMsg(rongMessage);
            playGift(rongMessage);
            return;
        }
        if (rongMessage.getContent() instanceof CommonThroughMessage) {
            CommonThroughMessage tempLight = (CommonThroughMessage) rongMessage.getContent();
            // Only types 16 and 18 reach the chat. Other types of this message are dropped.
            if (tempLight.getType() == 16 || tempLight.getType() == 18) {
                addNewMsg(rongMessage);
            }
            return;
        }
    }

    /**
     * Returns 0 when the label is not a number, for example when it is empty.
     */
    private int getRoomNumber() {
        String numberStr = streamBinding.tvPeopleNum.getText().toString();
        int current;
        try {
            current = Integer.parseInt(numberStr);
        } catch (Exception e) {
            e.printStackTrace();
            current = 0;
        }
        return current;
    }

    /**
     * Action 2 is a change in follow state. When it concerns this anchor, it updates the button
     * and the adapter and forwards the event to base_event_service_key. Action 3 with
     * actionAttribute 1 on the anchor ends the room with code 333. Any other action 3 removes that
     * user from the member row.
     */
    private void handleUserInfoChange(UserInfoChange info) {
        switch (info.action) {
            case 2:
                if (info.userId.equals(streamData.user_id)) {
                    streamBinding.ivFollow.setVisibility(info.result ? GONE : VISIBLE);
                    streamResp.is_follow = info.result ? 1 : 0;
                    if (chatListAdapter != null) {
                        chatListAdapter.changeFollowStatus(info.result);
                    }
                    LiveDataBus.get().with("base_event_service_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(streamData.user_id, 2, info.result)));
                }
                break;
            case 3:
                if (info.actionAttribute == 1 && streamData.user_id.equals(info.userId)) {
                    if (operateCallBack != null) {
                        operateCallBack.receiveFinish(333, null);
                    }
                } else {
                    if (memberAdapter != null) {
                        memberAdapter.removeItem(info.userId);
                    }
                }

                break;
        }
    }

    private void playGift(Message rongMessage) {
        // The extra field holds the gift as JSON. A value that does not parse is ignored.
        String content = ((SvgaUiMessage) rongMessage.getContent()).getExtra();
        SendGiftBean sendGiftBean = JsonUtil.toBean(content, SendGiftBean.class);
        if (sendGiftBean != null) {
            sendGiftBean.isSvga = true;
            putGift(sendGiftBean);
        }

    }

    /**
     * Types 2 to 4 become chat lines only. Type 1 also adds a lucky line.
     */
    private void addBarrageMsg(BarrageMsg barrageMsg) {
        switch (barrageMsg.barrage_type) {
            case 1:
                addChatRoomMessage(barrageMsg);
                addDanMuLuckyMessage(barrageMsg);
                break;
            case 2:
            case 3:
            case 4:
                addChatRoomMessage(barrageMsg);
                break;
            default:
                break;
        }
    }

    private void addDanMuLuckyMessage(BarrageMsg barrageMsg) {
        // The lucky line is added only when the barrage carries a multiplier and the sender is the
        // current user. The vip_box_switch value is the one kept, because it is set last.
        if (barrageMsg.barrage_multiple > 0 && StringUtil.isEqual(barrageMsg.user.base.user_id, UserDataCenter.getInstance().getUserId())) {
            TextMessageTM tm = new TextMessageTM();
            tm.setIsBarrageMsg(true);
            tm.setUser_name(getContext().getString(R.string.text_system_notice));
            tm.setUser_id(barrageMsg.user.base.user_id);
            tm.setContent(getContext().getString(R.string.text_lucky_info, barrageMsg.user.base.user_name, barrageMsg.barrage_name, barrageMsg.barrage_multiple + "", barrageMsg.barrage_coupon + ""));
            tm.setVip_level(barrageMsg.user.base.user_level);
            tm.setVip_hide(UserDataCenter.getInstance().getVipHide());
            tm.setVip_hide(barrageMsg.user.base.vip_box_switch == 0 ? 0 : 1);
            tm.setUser_type(barrageMsg.user.base.user_type);
            tm.setMsg_type(999);
            Message msg = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, tm);
            addNewMsg(msg);
        }
    }

    private void addChatRoomMessage(BarrageMsg barrageMsg) {
        // Only barrages from this room become chat lines. Their text passes through WordFilter
        // first.
        if (barrageMsg.scene_id.equals(roomId)) {
            LogUtil.e("========== scene_id = " + barrageMsg.scene_id + ", barrageMsg.barrage_type = " + barrageMsg.barrage_type);
            TextMessageTM tm = new TextMessageTM();
            tm.setBarrageMsgData(barrageMsg);
            tm.setUser_name(barrageMsg.from_name);
            tm.setUser_id(barrageMsg.from_id);
            tm.setContent(WordFilter.doFilter(barrageMsg.barrage));
            tm.setVip_level(barrageMsg.user_vip);
            tm.setUser_type(barrageMsg.user_type);
            tm.setMsg_type(barrageMsg.scene_type);
            tm.setVip_hide(barrageMsg.vip_box_switch);
            Message msg = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, tm);
            addNewMsg(msg);
        }
    }


    public void setStreamResp(StreamResp streamResp) {
        this.streamResp = streamResp;
    }

    /**
     * initView runs at once and reads streamData, so this must come before any other set-up call.
     */
    public void setStreamData(StreamData streamData, boolean isPush) {
        this.streamData = streamData;
        initView(isPush);
    }

    public void setOperateCallBack(OperateCallBack operateCallBack) {
        this.operateCallBack = operateCallBack;
    }

    public void setReplayCallBack(ReplayCallback callBack) {
        this.mReplayCallBack = callBack;
    }

    /**
     * One loop, cropped to fill. onFinished hides the view again after showResultAnim plays it.
     */
    private void initLotterySvga() {
        streamBinding.lsvSivLottery.setLoops(1);
        streamBinding.lsvSivLottery.setScaleType(ImageView.ScaleType.CENTER_CROP);
        streamBinding.lsvSivLottery.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                streamBinding.lsvSivLottery.setVisibility(GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    /**
     * Shows the current user id as a watermark and starts moving it.
     */
    private void initIdWaterMark() {
        streamBinding.lsvTvWaterMark.setText(UserDataCenter.getInstance().getUserId());
        changeWaterPlace();
    }

    private void changeWaterPlace() {
        // Each run picks random horizontal and vertical biases in [0, 1), which moves the label
        // anywhere within its constraints. The run then schedules itself again, making an endless
        // 2-second loop.
        streamBinding.lsvTvWaterMark.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                double x = random.nextDouble();
                double y = new Random().nextDouble();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) streamBinding.lsvTvWaterMark.getLayoutParams();
                params.horizontalBias = (float) x;
                params.verticalBias = (float) y;
                streamBinding.lsvTvWaterMark.setLayoutParams(params);

                changeWaterPlace();
            }
        }, 2 * 1000);
    }


    /**
     * Sizes the drift burst from the tap batch. With divisor 10, 25 taps give 2, and 3 taps give
     * 0, which is raised to 1. The maximum is applied before the minimum, so the result is never
     * below 1, even when maxShowNum is 0.
     */
    private void managerDriftDiagramResult(DriftDiagramResp driftDiagramResp, List<Long> copyDataList) {

        //请求结束
        refreshDriftSet(driftDiagramResp);

        DriftDiagramEntity entity = new DriftDiagramEntity();
        entity.fromUserId = UserDataCenter.getInstance().getUserId();
        entity.liveId = this.liveId;

        int num = copyDataList.size() / driftDiagramResp.divisor;
        if (num > driftDiagramResp.maxShowNum)
            //大于最大的飘窗数量，返回最大飘窗数量
            num = driftDiagramResp.maxShowNum;
        //如果小于最小1个则改为1，否则返回正常个数
        entity.num = num < 1 ? 1 : num;
        ChatRoomKit.sendDriftDiagramMessage(roomId, entity);
    }

    private void refreshDriftSet(DriftDiagramResp driftDiagramResp) {
        streamResp.drift_diagram = driftDiagramResp;
    }

    private void managerFloatingChart() {
        //非开启装态不做任何处理
        if (!streamResp.drift_diagram.isOpen()) {
            return;
        }

        // record the click under the same lock used when the clicks are sent
        synchronized (StreamView.this) {
            Long uid = new Long(System.currentTimeMillis());
            clickList.add(uid);
        }
        restartTask();
    }

    //重置任务开启方式（防抖操作）
    private void restartTask() {
        // For example, taps at 0 s, 1.5 s and 3 s cause a single send at about 5 s.
        removeCallbacks(mDriftDiagramRunnable);
        postDelayed(mDriftDiagramRunnable, 2 * 1000);
    }

    /**
     * Plays drift messages from other users in this live. The sender's own drift is skipped
     * because its hearts were already drawn on each tap.
     */
    private void sendDriftDiagram(BaseEvent baseEvent) {
        DriftDiagramEntity entity = (DriftDiagramEntity) baseEvent.data;
        if (StringUtil.isEqual(liveId, entity.liveId)) {
            if (StringUtil.isEqual(entity.fromUserId, UserDataCenter.getInstance().getUserId())) {
                return;
            }
            post(new AddFavorRunnable(entity.num));
        }
    }

    /**
     * Adds its count to the pending hearts. A doFavor chain is started only when none was pending,
     * so overlapping bursts merge. With 2 pending and 3 arriving, the total becomes 5 and no
     * second chain starts.
     */
    public class AddFavorRunnable implements Runnable {

        int addFavorNum;

        public AddFavorRunnable(int num) {
            addFavorNum = num;
        }

        @Override
        public void run() {
            synchronized (StreamView.this) {
                int remain = lastFavorNum;
                lastFavorNum += addFavorNum;

                if (remain <= 0) {
                    post(doFavor);
                }
            }
        }
    }

    public void setLockImageIsShow(boolean isShow) {
        mLockImageIsShow = isShow;
    }

    /**
     * The watermark container is visible only while the screen is cleared.
     */
    private void moveWaterMakerEnd(boolean isMove) {
        if (isMove) {
            streamBinding.lsvFlWaterMakerContainer.setVisibility(VISIBLE);
        } else {
            streamBinding.lsvFlWaterMakerContainer.setVisibility(INVISIBLE);
        }
    }

    /**
     * Routes every tap registered in the constructor by view id. Most cases only hand the action
     * to the host callback.
     */
    public void oldClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (operateCallBack != null) {
                    operateCallBack.clickClose();
                }
                break;

            case R.id.rl_svg_gift:
                streamBinding.vGiftTips.setVisibility(GONE);
                showGiftDialog();
                break;

            case R.id.iv_message:
                if (operateCallBack != null) {
                    operateCallBack.clickMessage();
                }

                break;
            case R.id.iv_menu:
                if (operateCallBack != null) {
                    operateCallBack.clickMenu();
                }
                break;

            case R.id.iv_follow:
                concern();
                break;

            case R.id.iv_user_logo:
                showUserInfoDialog(streamData.user_id);
                break;

            case R.id.iv_number:
                UserListLiveActivity.start(getContext(), streamData.user_id, liveId, streamData.type);
                break;

            case R.id.ll_rank:
                RankLiveActivity.start(getContext(), streamData.user_id, liveId);
                break;

            case R.id.iv_bt:
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_DIALOG_GAME_DISMISS));
                if (operateCallBack != null) {
                    operateCallBack.clickBt();
                }
                break;

            case R.id.iv_call:
                if (operateCallBack != null) {
                    operateCallBack.clickCall();
                }
                break;

            // Clears the unread and @ state, redraws the list and, when a mention is stored,
            // scrolls to it 300 ms later so the list has redrawn first. atPosition is then reset
            // to 0.
            case R.id.tv_new_msg:
                if (chatListAdapter != null) {
                    isAtYou = false;
                    newMsgCount = 0;
                    streamBinding.tvNewMsg.setVisibility(GONE);
                    chatListAdapter.notifyDataSetChanged();
                    if (atPosition > 0) {
                        LogUtil.e("atPosition==" + atPosition);
                        streamBinding.lvChat.postDelayed(() -> {
                            streamBinding.lvChat.smoothScrollToPosition(atPosition);
                            atPosition = 0;
                        }, 300);
                    }
                }
                break;

            case R.id.rl_game:
                streamBinding.vGameTips.setVisibility(GONE);
                // When the game dialog is already open, the tap asks it to close instead of
                // opening another.
                if (AppGlobalData.GAME_DIALOG_SHOW) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_DIALOG_GAME_DISMISS));
                    break;
                }
                showGameDialog();
                break;
            case R.id.iv_first_recharge:
                if (operateCallBack != null) {
                    operateCallBack.clickRecharge();
                }
                break;
            case R.id.iv_live_locked_sign:
                if (operateCallBack != null) {
                    operateCallBack.clickLock();
                }
                break;
            case R.id.rl_anchor_msg:
                if (operateCallBack != null) {
                    operateCallBack.clickChat();
                }
                break;
            case R.id.iv_effect:
                if (operateCallBack != null) {
                    operateCallBack.clickEffect();
                }
                break;
            case R.id.ll_lucky:
                // Resending needs a request prepared by showGiftCut and a panel fully on screen.
                // The button stays disabled until appHttpCallBack finishes.
                if (sendGiftRqst != null && streamBinding.llLucky.getTranslationX() == 0) {
                    streamBinding.llLucky.setClickable(false);
                    TakeMeHttp.request(2, sendGiftRqst, appHttpCallBack);
                }
                break;
            case R.id.lsv_piv_ad:
                if (operateCallBack != null) {
                    operateCallBack.clickLiveAd();
                }
                break;
        }
    }

    /**
     * Fills the anchor header and resets the count and member row. The effect button appears only
     * on the broadcasting side. Only the watching side shows the id watermark.
     */
    private void initView(boolean isPush) {
        streamBinding.ivUserLogo.setUrlAndVip(streamData.user_logo, streamData.user_vip, streamData.user_type == 8, streamData.hideBox);
        streamBinding.tvUserName.setText(streamData.user_name);
        streamBinding.tvUserIdSlide.setText(getContext().getString(R.string.app_prefix) + streamData.user_id);
        streamBinding.tvStreamTime.setText(TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.DATA_TIME_3));
        streamBinding.tvPeopleNum.setText("0");
        memberAdapter.clear();
        streamBinding.ivMenu.setVisibility(VISIBLE);
        if (streamData.type == TYPE_PUSH) {
            streamBinding.ivEffect.setVisibility(VISIBLE);
        }
        streamBinding.ivGift.startAnimation();

        streamBinding.ivGame.startAnimation();

        if (!isPush) {
            showLockWaterMark();
        }
    }

    /**
     * Hearts still to be drawn for drift bursts. It is guarded by the StreamView.this monitor.
     */
    private int lastFavorNum = 0;
    /**
     * Draws one heart, then schedules itself 300 ms later until the count is used up. With 3
     * pending, hearts appear at 0, 300 and 600 ms.
     */
    Runnable doFavor = new Runnable() {
        @Override
        public void run() {
            synchronized (StreamView.this) {
                if (lastFavorNum <= 0) {
                    return;
                }
                streamBinding.itemLike.addFavor();
                --lastFavorNum;
                postDelayed(doFavor, ADD_FAVOR_DELAY_TIME);
            }
        }
    };
    boolean flag = true;

    /**
     * Adds background hearts on a repeating poll. The loop condition draws a new random value on
     * every pass: the first heart always appears, and a second appears only if the next draw gives
     * 2.
     */
    private void likeView() {
        TakeMeHttp.cancelSubscription(likeDisposable);
        likeDisposable = RxUtil.startPollRequest(() -> {
            for (int index = 0; index < random.nextInt(2) + 1; ++index) {
                streamBinding.itemLike.addFavor();
            }
        }, 3, 5);
    }

    /**
     * Pool of heart images handed to itemLike in the constructor.
     */
    Integer[] likeItems = {R.drawable.ic_like_item_0, R.drawable.ic_like_item_1, R.drawable.ic_like_item_2,
            R.drawable.ic_like_item_3, R.drawable.ic_like_item_4, R.drawable.ic_like_item_5,
            R.drawable.ic_like_item_6, R.drawable.ic_like_item_7, R.drawable.ic_like_item_8,
            R.drawable.ic_like_item_9, R.drawable.ic_like_item_10, R.drawable.ic_like_item_11,
            R.drawable.ic_like_item_12, R.drawable.ic_like_item_13, R.drawable.ic_like_item_14};

    public void initVjIdVisibility() {
        LogUtil.e("============", "initVjIdVisibility, show_live_vj_id = " + streamResp.show_live_vj_id);
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        if (TranslateUtil.isSwitchOn(streamResp.show_live_vj_id)) {
            streamBinding.tvUserIdSlide.setVisibility(VISIBLE);
        } else {
            streamBinding.tvUserIdSlide.setVisibility(INVISIBLE);
        }
    }

    public void initReplayProgress() {
        // The replay bar is shown only for replay live types. While the user drags, the seek bar
        // switches to state 3, and back to state 1 on release. Every event is also forwarded to
        // mReplayCallBack when set.
        if (LiveUtil.isLiveReplay(streamResp.live_type)) {
            streamBinding.lsvClReplayProgressContainer.setVisibility(VISIBLE);
        } else {
            streamBinding.lsvClReplayProgressContainer.setVisibility(INVISIBLE);
        }
        LogUtil.e("============", "initReplayProgress");
        streamBinding.lsvIsProgressBar.hideTextView();
        streamBinding.lsvIsProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mReplayCallBack != null) {
                    mReplayCallBack.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                OpenFansBindingAdapter.changeSeekBarState(streamBinding.lsvIsProgressBar, 3);

                if (mReplayCallBack != null) {
                    mReplayCallBack.onStartTrackingTouch(seekBar);
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                OpenFansBindingAdapter.changeSeekBarState(streamBinding.lsvIsProgressBar, 1);
                if (mReplayCallBack != null) {
                    mReplayCallBack.onStopTrackingTouch(seekBar);
                }
            }
        });

        Glide.with(getContext())
                .asGif()
                .load(R.drawable.gif_video_loading)
                .into(streamBinding.lsvIvLoading);
    }

    public void setVideoModeReplay(boolean isReplay) {
        if (isReplay) {
            streamBinding.lsvVReplayReplace.setVisibility(VISIBLE);
        } else {
            streamBinding.lsvVReplayReplace.setVisibility(GONE);
        }
    }

    public void setReplayState(boolean isNeedShowLoading) {
        // The loading animation and the progress bar swap places; only one is visible at a time.
        if (isNeedShowLoading) {
            streamBinding.lsvIvLoading.setVisibility(VISIBLE);
            streamBinding.lsvIsProgressBar.setVisibility(INVISIBLE);
        } else {
            streamBinding.lsvIvLoading.setVisibility(INVISIBLE);
            streamBinding.lsvIsProgressBar.setVisibility(VISIBLE);
        }
    }

    public void setReplayProgress(int progress) {
        streamBinding.lsvIsProgressBar.setProgress(progress);
    }

    public void setReplayProgressText(String current, String total) {
        streamBinding.lsvTvCurrentTime.setText(current);
        streamBinding.lsvTvTotalTime.setText(total);
    }

    public void setReplayUpdateTextVisibility(boolean isVisibly) {
        if (isVisibly) {
            streamBinding.lsvLlTimer.setVisibility(VISIBLE);
        } else {
            streamBinding.lsvLlTimer.setVisibility(INVISIBLE);
        }
    }

    private void addEnterRoomMsg(Message msg) {
        // An enter notice shows as the list footer only when the list is at the bottom, and it is
        // removed after 3 s. Cancelling the pending removal first gives a newer notice its full 3
        // s.
        if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {
            HandlerUtil.removeCallBack(delayRemove);
            streamBinding.lvChat.removeFooterView(footerView);
            footerView.setContent(msg, msg.getSenderUserId(), 0);
            streamBinding.lvChat.addFooterView(footerView);
            HandlerUtil.postMainLooperDelay(delayRemove, 3000);
        }
    }

    private final Runnable delayRemove = new Runnable() {
        @Override
        public void run() {
            streamBinding.lvChat.removeFooterView(footerView);
        }
    };

    /**
     * Called on long press on the broadcasting side. A barrage text line needs its barrage data to
     * be pinned. Content other than text or SVGA messages is ignored.
     */
    private void checkThenShowPin(Message message) {
        MessageContent content = message.getContent();
        if (content instanceof TextMessageTM) {
            TextMessageTM tmMessage = (TextMessageTM) content;
            if (tmMessage.isBarrageMsg) {
                if (tmMessage.barrageMsgData == null) {
                    return;
                }
                showPinDialog(message);
            } else {
                showPinDialog(message);
            }
        } else if (content instanceof SvgaUiMessage) {
            showPinDialog(message);
        }
    }

    private void showPinDialog(Message message) {
        // One dialog is reused for both actions: mode 0 offers pinning and mode 1 offers
        // unpinning.
        if (this.hangMessageDialog == null) {
            this.hangMessageDialog = new MessageHandleDialog(getContext());
        }
        this.hangMessageDialog.show(0, view -> {
            callRemoteThenAddHangMsg(message);
            return true;
        });
    }

    private void showCancelPinDialog() {
        if (this.hangMessageDialog == null) {
            this.hangMessageDialog = new MessageHandleDialog(getContext());
        }
        this.hangMessageDialog.show(1, view -> {
            callRemoteThenRemoveHangMsg();
            return true;
        });
    }

    /**
     * Asks the server to pin a message (request 2107, action 1) and shows it only after success.
     * top_msg_type is 2 for barrage data as JSON, 1 for encoded text and 4 for encoded SVGA
     * content, matching the kinds that checkThenShowPin lets through.
     */
    public void callRemoteThenAddHangMsg(Message message) {
        LiveTopMsgRqst topMsgRqst = new LiveTopMsgRqst();
        topMsgRqst.live_id = this.liveId;
        topMsgRqst.action = 1;
        String messageStr = null;
        MessageContent content = message.getContent();
        if (content instanceof TextMessageTM) {
            TextMessageTM tmContent = (TextMessageTM) content;

            if (tmContent.isBarrageMsg) {
                if (tmContent.barrageMsgData == null) {
                    return;
                }
                topMsgRqst.top_msg_type = 2;

                messageStr = new Gson().toJson(tmContent.barrageMsgData);
            } else {
                topMsgRqst.top_msg_type = 1;

                try {
                    messageStr = new String(content.encode(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    WriteLogUtil.write("LiveMsg: ", "ACTION_PIN create error content = " + content);
                    throw new RuntimeException(e);
                }
            }
        } else if (content instanceof SvgaUiMessage) {
            topMsgRqst.top_msg_type = 4;
            try {
                messageStr = new String(content.encode(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        topMsgRqst.top_msg = messageStr;
        TakeMeHttp.request(2107, topMsgRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void liveTopMsgResp) {
                super.onSuccess(liveTopMsgResp);
                addHangMsg(message);
            }

            @Override
            public void onFail(int code, String errorInfo) {
                super.onFail(code, errorInfo);
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }
        });
    }

    /**
     * Builds the view class registered for the message's content class, through its (Context)
     * constructor, and puts it in the pin area in place of any earlier pin. On the broadcasting
     * side, a long press offers unpinning. Exceptions are swallowed; a failure while building the
     * view leaves the previous pin showing.
     */
    public void addHangMsg(Message message) {
        LogUtil.e("============ addHangMsg : " + message.getConversationType() + ", messageExtra = " + message.getExtra() + ", messageContent = " + message.getContent());
        Class<? extends BaseMsgView> viewClass = ChatRoomKit.getRegisterMessageView(message.getContent().getClass());
        try {
            BaseMsgView msgView = viewClass.getConstructor(Context.class).newInstance(getContext());
            msgView.setContent(message, message.getSenderUserId(), 0);
            if (msgView instanceof TextMsgView) {
                ((TextMsgView) msgView).setClickUserCallBack(this::clickUser);
            }
            streamBinding.lsvClHangMessage.setVisibility(VISIBLE);
            streamBinding.lsvRlHangMessage.removeAllViews();
            streamBinding.lsvRlHangMessage.addView(msgView);
            if (streamData.type == TYPE_PUSH) {
                msgView.setOnLongClickListener(v -> {
                    showCancelPinDialog();
                    return true;
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pins a gift card (request 2107, top_msg_type 3, gift as JSON) and shows it after the server
     * accepts.
     */
    public void hangGiftMessage(LiveTopMsgGiftEntity giftEntity) {
        LiveTopMsgRqst topMsgRqst = new LiveTopMsgRqst();
        topMsgRqst.live_id = this.liveId;
        topMsgRqst.action = 1;
        topMsgRqst.top_msg_type = 3;

        topMsgRqst.top_msg = new Gson().toJson(giftEntity);
        TakeMeHttp.request(2107, topMsgRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void liveTopMsgResp) {
                super.onSuccess(liveTopMsgResp);
                addHangGiftMsg(giftEntity);
            }

            @Override
            public void onFail(int code, String errorInfo) {
                super.onFail(code, errorInfo);
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }
        });
    }

    public void addHangGiftMsg(LiveTopMsgGiftEntity giftEntity) {
        // count_gear is wrapped as array text when needed: "5,10" becomes "[5,10]", and a value
        // already starting with "[" is kept.
        if (StringUtil.isEmpty(giftEntity.gift.count_gear) || !giftEntity.gift.count_gear.startsWith("[")) {
            giftEntity.gift.count_gear = "[" + giftEntity.gift.count_gear + "]";
        }
        HangGiftMsgView giftMsgView = new HangGiftMsgView(getContext());
        giftMsgView.setClickGiftCallBack(this::clickGift);
        giftMsgView.setContent(giftEntity);
        streamBinding.lsvClHangMessage.setVisibility(VISIBLE);
        streamBinding.lsvRlHangMessage.removeAllViews();
        streamBinding.lsvRlHangMessage.addView(giftMsgView);
        if (streamData.type == TYPE_PUSH) {
            giftMsgView.setOnLongClickListener(v -> {
                showCancelPinDialog();
                return true;
            });
        }
    }

    /**
     * Unpins on the server (action 2). The pin area is hidden only after success.
     */
    public void callRemoteThenRemoveHangMsg() {
        LiveTopMsgRqst topMsgRqst = new LiveTopMsgRqst();
        topMsgRqst.live_id = this.liveId;
        topMsgRqst.action = 2;

        TakeMeHttp.request(2107, topMsgRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void liveTopMsgResp) {
                super.onSuccess(liveTopMsgResp);
                removeHangMsg();
            }

            @Override
            public void onFail(int code, String errorInfo) {
                super.onFail(code, errorInfo);
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
            }
        });
    }

    public void removeHangMsg() {
        streamBinding.lsvClHangMessage.setVisibility(GONE);
    }

    private void showGameDialog() {
        if (gameDialog == null) {
            gameDialog = new GameListDialog(getContext(), streamData.user_id, this.liveId);
        }
        gameDialog.show();
    }

    /**
     * Lines are queued only when the chat list exists, which needs chat_switch 1. At the bottom
     * the unread state is cleared; otherwise the counter grows and the "N new" label is shown,
     * unless an @ notice is showing.
     */
    private void addNewMsg(Message message) {
        if (chatListAdapter != null) {
            chatMsgs.add(message);

            if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {
                newMsgCount = 0;
                isAtYou = false;
                streamBinding.tvNewMsg.setVisibility(GONE);
            } else {
                ++newMsgCount;
                if (!isAtYou) {
                    PersonHelper.setDrawableStart(R.drawable.ic_down_arrow_white, streamBinding.tvNewMsg);
                    streamBinding.tvNewMsg.setVisibility(VISIBLE);
                    streamBinding.tvNewMsg.setText(getContext().getString(R.string.text_new_message, newMsgCount));
                }
            }
        }
    }

    private void showUserInfoDialog(String userId) {
        // liveId is set in livePrepare, so the dialog cannot open before the room is set up.
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        new UserInfoDialog(getContext(), this, streamData.user_id, liveId, streamData.type).show(userId);
    }

    private void showSendHangGiftDialog(LiveTopMsgGiftEntity giftEntity) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        new SendHangGiftDialog(getContext(), giftEntity, liveId, streamData.user_id, (sendGiftBean, targetId) -> showGiftCut(sendGiftBean, targetId)).show();
    }

    private void concern() {
        // targetUserIdRqst is built in livePrepare. Before that, a follow request is not sent.
        if (targetUserIdRqst != null) {
            TakeMeHttp.request(10, targetUserIdRqst, void_back);
        }
    }

    private void pollIconList() {
        TakeMeHttp.cancelSubscription(pollDisposable);
        // Ticks every second, but the counter starts at BASE_REPEAT_TIME, so the first tick (31)
        // already passes repeatTime and requests at once. Later requests follow every repeatTime
        // ticks.
        pollDisposable = RxUtil.startPollRequest(new RxUtil.PollDoSome() {
            int timeCounter = BASE_REPEAT_TIME;

            @Override
            public void doPoll() {
                ++timeCounter;
                if (timeCounter >= repeatTime) {
                    timeCounter = 0;
                    TakeMeHttp.request(2101, iconRqst, liveIconBack);
                }
            }
        }, 1, 1);

    }

    /**
     * The dialog is created once per room, and release sets it back to null. managerGiftDialog
     * runs before show, so a lucky panel tied to another recipient is cleared.
     */
    private void showGiftDialog() {
        if (streamData == null) {
            return;
        }
        if (giftDialog == null) {
            giftDialog = new GiftDialog(getContext(), streamData.user_id, streamData.user_name, liveId, streamData.type == TYPE_PUSH, new GiftDialog.OnGiftSendListener() {
                @Override
                public void onGiftSend(SendGiftBean giftBean, String targetId) {
                    showGiftCut(giftBean, targetId);
                }
            });
        }

        managerGiftDialog(streamData.user_id);

        giftDialog.show();
    }


    public void hideFirstRecharge(boolean isShowFirstRecharge) {
        streamBinding.ivFirstRecharge.setVisibility(isShowFirstRecharge ? VISIBLE : GONE);
    }

    public void clear() {
        streamBinding.rlRoot.clear(true);
    }

    public void unClear() {
        streamBinding.rlRoot.clear(false);
    }

    /**
     * Sets up the room state that the rest of the class relies on: ids, bus observers, visibility
     * for each role, the chat list and the request objects. The header is removed before being
     * added so that repeated calls do not stack it. Pinning by long press is only wired on the
     * broadcasting side.
     */
    private void livePrepare() {
        this.liveId = streamResp.live_id;
        this.roomId = streamResp.room_id;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForeverOverride(baseEventObserver);
        LiveDataBus.get().with("rong_connected_status", Integer.class).observeForeverOverride(integerObserver);
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).observeForeverOverride(couponEventObserver);

        if (streamData.type == TYPE_PULL) {
            streamBinding.ivFollow.setVisibility(streamResp.is_follow == 1 ? GONE : VISIBLE);
            setCallIconVisibility(streamResp.is_lock != 1);
            managerCallViewByConfig();
            streamBinding.ivFirstRecharge.setVisibility(streamResp.needShowRecharge ? VISIBLE : GONE);
            showTips(PersonHelper.hasUnread());
        } else {
            streamBinding.ivLiveLockedSign.setVisibility(streamResp.is_lock == 1 ? VISIBLE : GONE);
            streamBinding.ivNumber.setVisibility(View.VISIBLE);
            streamBinding.gvRoomMember.setVisibility(View.VISIBLE);
            streamBinding.llRank.setVisibility(View.VISIBLE);
            streamBinding.ivFirstRecharge.setVisibility(GONE);
        }
        if (streamResp.chat_switch == 1) {
            streamBinding.lvChat.setVisibility(VISIBLE);
            chatListAdapter = new ChatListAdapter(this::clickUser);
            if (streamData.type == TYPE_PUSH) {
                chatListAdapter.setItemLongClickListener((v, position, msg) -> {
                    checkThenShowPin(msg);
                    return true;
                });
            }
            streamBinding.lvChat.setAdapter(chatListAdapter);
            streamBinding.lvChat.removeHeaderView(headerView);
            streamBinding.lvChat.addHeaderView(headerView);
            streamBinding.ivMessage.setVisibility(VISIBLE);
        }

        streamBinding.rlGame.setVisibility(
                streamResp.live_game_switch == 1 && !NewAppConfig.getInstance().isInCheck() ? VISIBLE : GONE);

        streamBinding.rlAnchorMsg.setVisibility(VISIBLE);

        streamBinding.rlSvgGift.setVisibility(VISIBLE);

        iconRqst = new NewLiveUserListRqst(streamData.user_id);
        iconRqst.live_id = this.liveId;
        targetUserIdRqst = new TargetUserIdRqst(streamData.user_id);

        streamBinding.redPacketView.registerEvent();

        setChatLevelVisibility(true);
    }

    public void alreadyLive() {
        setVisibility(VISIBLE);
        // livePrepare comes first: joinChatRoom needs roomId and pollIconList needs iconRqst.
        // isDataInitiated is set last, so messages arriving during set-up are ignored.
        livePrepare();

        streamBinding.dView.prepare();
        streamBinding.dSysView.prepare();

        ChatRoomKit.joinChatRoom(roomId, -1);

        pollIconList();

        getAdBanner();

        getLuckyGoldBanner();

        giftMsgPut();

        likeView();
        initVjIdVisibility();
        initReplayProgress();
        isDataInitiated = true;

    }

    private void startRobot() {
        TakeMeHttp.cancelSubscription(robotDisposable);
        // Runs dealRobotMachine every 1000 ms. The label is updated through
        // HandlerUtil.postMainLooper instead of directly.
        robotDisposable = RxUtil.startPollRequest(this::dealRobotMachine, 1000, TimeUnit.MILLISECONDS);
    }

    private void giftMsgPut() {
        TakeMeHttp.cancelSubscription(giftMsgDisposable);
        // Every 400 ms the buffered lines are handed to the adapter, then the buffer is cleared.
        // At the bottom, the unread label is also hidden. When the list is scrolled up, the
        // two-argument addMessages form is used with false.
        giftMsgDisposable = RxUtil.startPollRequestOnMain(() -> {
            if (chatMsgs.size() > 0) {
                if (chatListAdapter != null) {
                    if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {
                        if (newMsgCount > 0) {
                            newMsgCount = 0;
                            streamBinding.tvNewMsg.setVisibility(GONE);
                        }
                        chatListAdapter.addMessages(chatMsgs);
                    } else {
                        chatListAdapter.addMessages(chatMsgs, false);
                    }
                    chatMsgs.clear();
                }
            }
        }, 400, TimeUnit.MILLISECONDS);
    }

    /**
     * Steps the shown count once per tick. Each character of live_robot_cycles in turn raises the
     * automatic count ('1') or lowers it, capped at max_robot. prNum moves one step toward
     * maxRealRobot and then swings by one around it. With cycles "110", auto 5 and max 6, three
     * ticks give 6, 6, 5. With prNum 10 and target 12, they give 11, 12, 11. The sum is clamped at
     * 0.
     */
    private void dealRobotMachine() {
        if (!TextUtils.isEmpty(streamResp.live_robot_cycles)) {
            if (robotIndex >= streamResp.live_robot_cycles.length()) {
                robotIndex = 0;
            }
            if (Integer.parseInt(String.valueOf(streamResp.live_robot_cycles.charAt(robotIndex))) == 1) {
                ++autoRobotNumber;
            } else {
                --autoRobotNumber;
            }
            if (autoRobotNumber > streamResp.max_robot) {
                --autoRobotNumber;
            }
            ++robotIndex;
        }
        if (maxRealRobot > 0) {
            if (prNum < maxRealRobot) {
                ++prNum;
            } else {
                --prNum;
            }
        }
        int viewNum = prNum + autoRobotNumber > 0 ? prNum + autoRobotNumber : 0;
        HandlerUtil.postMainLooper(new Runnable() {
            @Override
            public void run() {
                streamBinding.tvPeopleNum.setText(viewNum + "");
            }
        });
    }

    private int getMemberCount() {
        if (memberAdapter != null) {
            return memberAdapter.getData().size();
        }
        return 0;
    }

    private void getAdBanner() {
        // Not requested in check mode. The banner row appears only when the list is not empty.
        if (!managerBannerViewByConfig()) {
            return;
        }
        TakeMeHttp.request(14, new BannerRqst(7), new AppHttpCallBack<BannerResp>() {
            @Override
            public void onSuccess(BannerResp bannerResp) {
                List<BannerResp.BannerItem> list = bannerResp.list;
                if (list.size() > 0) {
                    streamBinding.llAdBanner.setVisibility(VISIBLE);
                    streamBinding.streamBanner.setDatas(bannerResp.list);
                }
            }
        });
    }

    private void getLuckyGoldBanner() {
        if (!managerBannerViewByConfig()) {
            return;
        }
        // Same as getAdBanner, but asks for BannerRqst(7, 18) and fills the second banner.
        TakeMeHttp.request(14, new BannerRqst(7, 18), new AppHttpCallBack<BannerResp>() {
            @Override
            public void onSuccess(BannerResp bannerResp) {
                List<BannerResp.BannerItem> list = bannerResp.list;
                if (list.size() > 0) {
                    streamBinding.llAdBannerLuckyGold.setVisibility(VISIBLE);
                    streamBinding.streamBannerLuckyGold.setDatas(bannerResp.list);
                }
            }
        });
    }

    /**
     * Parses the badge JSON, adds the sender's name and avatar, queues it and starts playback if
     * no badge is playing.
     */
    private void badgeAnim(String user_badge, String user_icon, String user_name) {
        BadgeResp.BadgeItem item = JsonUtil.toBean(user_badge, BadgeResp.BadgeItem.class);
        if (item == null) {
            return;
        }
        item.user_logo = user_icon;
        item.user_name = user_name;
        badgeItems.add(item);
        if (!isRunning) {
            showBadge(badgeItems.get(0));
        }

    }

    private boolean checkBadge(String user_badge) {
        if (TextUtils.isEmpty(user_badge)) {
            return false;
        }
        BadgeResp.BadgeItem item = JsonUtil.toBean(user_badge, BadgeResp.BadgeItem.class);
        if (item == null) {
            return false;
        }
        // end_time is in seconds, so it is compared with the current millis divided by 1000.
        if (item.end_time > System.currentTimeMillis() / 1000) {
            return true;
        }
        return false;
    }


    /**
     * Takes the head of the queue. An expired badge is skipped, and the next one is tried. A valid
     * one slides in for 500 ms, stays 3 s, slides out, is made transparent, and then the next
     * queued badge plays.
     */
    private void showBadge(BadgeResp.BadgeItem badgeItem) {
        badgeItems.remove(badgeItem);
        if (badgeItem.end_time > System.currentTimeMillis() / 1000) {
            isRunning = true;
            streamBinding.clBadge.setAlpha(1);
            float enterYValue = streamBinding.clBadge.getTranslationY();
            int delay = 3 * 1000;
            int duration = 500;
            YoYo.with(Techniques.SlideInLeft).duration(duration).onStart(animator ->
                    streamBinding.clBadge.setTranslationY(tempTranslationY))
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            float outValue = streamBinding.clBadge.getTranslationY();
                            streamBinding.clBadge.postDelayed(() -> YoYo.with(Techniques.SlideOutLeft).duration(duration).onStart(animator ->
                                    streamBinding.clBadge.setTranslationY(tempTranslationY)).withListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    isRunning = false;
                                    streamBinding.clBadge.setAlpha(0 * 1.0f);
                                    if (badgeItems.size() > 0) {
                                        showBadge(badgeItems.get(0));
                                    }
                                }
                            }).playOn(streamBinding.clBadge), delay);
                        }
                    }).playOn(streamBinding.clBadge);
            ImageUtils.loadImage(getContext(), StringUtil.isEmpty(badgeItem.tm_url) ? badgeItem.box_url : badgeItem.tm_url, streamBinding.ivBadge);
            ImageUtils.loadImage(getContext(), badgeItem.user_logo, streamBinding.ivLogo);
            streamBinding.tvUserNameBadge.setText(badgeItem.user_name);
        } else if (badgeItems.size() > 0) {
            showBadge(badgeItems.get(0));
        }
    }

    public void setInputShow(boolean isInputShow) {
        streamBinding.hideView.setInputShow(isInputShow);
    }

    public void setWelcomeShow(boolean isWelcomeShow) {
        streamBinding.hideView.setWelcomeShow(isWelcomeShow);
    }

    public void policeWatchLockLive() {
        streamBinding.ivFollow.setVisibility(GONE);
        streamBinding.ivLiveLockedSign.setVisibility(VISIBLE);
    }

    public void showLock() {
        // The broadcasting side shows the lock sign and reloads members. The watching side records
        // the room as locked and not freely unlocked, and empties the member row.
        if (streamData.type == TYPE_PUSH) {
            streamBinding.ivLiveLockedSign.setVisibility(VISIBLE);
            TakeMeHttp.request(2101, iconRqst, liveIconBack);
        } else if (streamData.type == TYPE_PULL) {
            streamResp.setIsLock(1);
            streamResp.free_unlock = 0;
            if (memberAdapter != null) {
                memberAdapter.clear();
            }
        }
    }

    public void showLockWaterMark() {
        streamBinding.lsvTvWaterMark.setVisibility(VISIBLE);
    }

    public void setCanClick(boolean isSend) {
        streamBinding.redPacketView.setCanClick(isSend);
    }

    public void showGiftCut(SendGiftBean sendGiftBean, String targetId) {
        // The target is stored before the checks. Only gifts the current user sent, and not unlock
        // gifts, drive the lucky panel. The panel slides in if it is off screen, then the timer
        // starts, and the request is rebuilt with give_scene 2 so ll_lucky can resend it.
        this.lastGiftTargetId = targetId;
        if (!sendGiftBean.getSendUserId().equals(UserDataCenter.getInstance().getUserId()) || sendGiftBean.unlock == 1) {
            return;
        }

        if (streamBinding.llLucky.getTranslationX() != 0) {
            YoYo.with(new TranslationShowAnimator(streamBinding.llLucky.getTranslationY())).duration(300).withListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    streamBinding.luckyView.start();
                }
            }).playOn(streamBinding.llLucky);
        } else {
            streamBinding.luckyView.start();
        }

        LogUtil.e("streamBinding.rlLucky height=" + streamBinding.llLucky.getHeight() + " width=" + streamBinding.llLucky.getWidth());

        if (sendGiftRqst == null) {
            sendGiftRqst = new SendGiftRqst();
        }
        sendGiftRqst.count = String.valueOf(sendGiftBean.getCount());
        sendGiftRqst.gift_icon = sendGiftBean.getGift_pic();
        sendGiftRqst.gift_id = sendGiftBean.getGift_id();
        sendGiftRqst.give_scene = 2;
        sendGiftRqst.scene_id = liveId;
        sendGiftRqst.target_id = targetId;
        ImageUtils.loadImage(getContext(), sendGiftRqst.gift_icon, streamBinding.icGiftIcon);
        ArtTextUtils.setArtText(streamBinding.tvGiftAmount, Integer.parseInt(sendGiftRqst.count));
        refreshCoupons();
    }

    /**
     * Banner views are set first and then re-hidden by managerBannerViewByConfig in check mode,
     * so this order must stay.
     */
    private void controlVisibilityByKeyboardShow(int visibility) {
        // Shows or hides the overlay pieces that move out of the way of the keyboard, following
        // each piece's own conditions for the current role.
        setChatLevelVisibility(visibility == View.VISIBLE);
        streamBinding.llAdBanner.setVisibility(visibility);
        streamBinding.llAdBannerLuckyGold.setVisibility(visibility);
        managerBannerViewByConfig();
        streamBinding.redPacketView.setVisibility(visibility);
        streamBinding.layoutHost.setVisibility(visibility);
        // On the broadcasting side, the doll row comes back only if its tag was set to true by
        // showDollGift or putGift. Coin and game rows come back only when their switches are on.
        if (streamData.type == TYPE_PUSH) {
            if ((streamBinding.tvMDoll.getTag() != null) && (boolean) streamBinding.tvMDoll.getTag()) {
                streamBinding.llMDoll.setVisibility(visibility);
            }
            managerMdollViewByConfig();
            streamBinding.gvRoomMember.setVisibility(visibility);
            streamBinding.ivNumber.setVisibility(visibility);
            streamBinding.llRank.setVisibility(visibility);
            streamBinding.lsvLlCoinGift.setVisibility((mCoinGiftResp != null && TranslateUtil.isSwitchOn(mCoinGiftResp.show)) ? visibility : GONE);
            streamBinding.lsvLlGameGift.setVisibility((mGameGiftResp != null && TranslateUtil.isSwitchOn(mGameGiftResp.show_switch)) ? visibility : GONE);
        } else {
            if (streamResp != null) {
                // On the watching side, the duration row shows only for a locked room of the
                // time-lock type that was freely unlocked. A locked room that is not unlocked
                // keeps the member row, count icon, rank and chat level hidden.
                if (streamResp.is_lock == 1 && LiveUtil.isLiveTimeLock(streamResp.live_type) && streamResp.free_unlock == 1) {
                    streamBinding.llDuration.setVisibility(visibility);
                } else {
                    streamBinding.llDuration.setVisibility(GONE);
                }
                if (streamResp.is_lock == 1 && streamResp.free_unlock != 1) {
                    streamBinding.gvRoomMember.setVisibility(GONE);
                    streamBinding.ivNumber.setVisibility(GONE);
                    streamBinding.llRank.setVisibility(GONE);
                    setChatLevelVisibility(false);
                } else {

                    streamBinding.gvRoomMember.setVisibility(mLockImageIsShow ? GONE : visibility);
                    streamBinding.ivNumber.setVisibility(mLockImageIsShow ? GONE : visibility);
                    streamBinding.llRank.setVisibility(mLockImageIsShow ? GONE : visibility);
                    setChatLevelVisibility(!mLockImageIsShow && visibility == VISIBLE);
                }
            }
        }
    }

    private void managerMdollViewByConfig() {
        // Hides the doll row in check mode. It is called after every place that shows it.
        if (NewAppConfig.getInstance().isInCheck()) {
            streamBinding.llMDoll.setVisibility(GONE);
        }
    }

    private void managerCallViewByConfig() {
        if (NewAppConfig.getInstance().isInCheck() && streamData.type == TYPE_PULL) {
            setCallIconVisibility(false);
        }
    }

    /**
     * Serves both as a gate and as a hider: in check mode it hides both banners and returns false.
     */
    private boolean managerBannerViewByConfig() {
        if (NewAppConfig.getInstance().isInCheck()) {
            streamBinding.llAdBanner.setVisibility(GONE);
            streamBinding.llAdBannerLuckyGold.setVisibility(GONE);
            return false;
        }
        return true;
    }

    public void setChatLevelVisibility(boolean isShow) {
        if (isShow) {
            if (streamResp == null) {
                streamBinding.lsvLlForbiddenChatLevel.setVisibility(GONE);
                return;
            }
            // Levels 0 and 1 hide the badge. A level of 5, for example, shows the label text
            // followed by ":5".
            if (streamResp.forbidden_level == 0 || 1 == streamResp.forbidden_level) {
                streamBinding.lsvLlForbiddenChatLevel.setVisibility(GONE);
            } else {
                streamBinding.lsvLlForbiddenChatLevel.setVisibility(VISIBLE);
                streamBinding.lsvTvForbiddenChatLevel.setText(getContext().getString(R.string.text_chat_level) + ":" + streamResp.forbidden_level);
            }
        } else {
            streamBinding.lsvLlForbiddenChatLevel.setVisibility(GONE);
        }
    }

    public void addFollowMsg() {
        // Adds a follow prompt straight to the adapter, not through the buffer, and only while the
        // anchor is not followed and the adapter allows it.
        if (streamResp.is_follow != 1) {
            if (chatListAdapter.canSendFollowMsg()) {
                ChatRoomFollow follow = new ChatRoomFollow();
                follow.setAnchor_id(streamData.user_id);
                follow.setUser_icon(streamData.user_logo);
                follow.setIs_sub(0);
                Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, follow);
                chatListAdapter.addMessage(message, true);
            }
        }
    }

    /**
     * logic_type 12 with a multiplier from the current user adds a system lucky line. Doll gifts
     * are counted only on the anchor side and only when sent to the anchor. Every gift adds its chat
     * line only when gift messages are enabled and the gift is not SVGA.
     */
    public void putGift(SendGiftBean giftBean) {
        // The gift animation runs for every gift, before the branches below.
        streamBinding.giftLayout.putGift(giftBean);
        if (giftBean.logic_type == 12 && giftBean.multiple > 0 && giftBean.getSendUserId().equals(UserDataCenter.getInstance().getUserId())) {
            TextMessageTM tm = new TextMessageTM();
            tm.setIsBarrageMsg(true);
            tm.setUser_name(getContext().getString(R.string.text_system_notice));
            tm.setUser_id(UserDataCenter.getInstance().getUserId());
            tm.setContent(getContext().getString(R.string.text_lucky_info, UserDataCenter.getInstance().getNickName(), giftBean.getGift_name(), String.valueOf(giftBean.multiple), String.valueOf(giftBean.jackpot_coupon)));
            tm.setVip_level(UserDataCenter.getInstance().getVip());
            tm.setVip_hide(UserDataCenter.getInstance().getVipHide());
            tm.setUser_type(UserDataCenter.getInstance().getUserType());
            tm.setMsg_type(999);
            Message msg = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, tm);
            addNewMsg(msg);
            refreshCoupons();
        } else if (GiftUtil.isGiftNeedMDollCount(mDollId, giftBean) && streamData.type == TYPE_PUSH && giftBean.to_id.equals(streamData.user_id)) {
            if (streamBinding.llMDoll.getVisibility() == GONE) {
                streamBinding.tvMDoll.setTag(true);
                streamBinding.llMDoll.setVisibility(VISIBLE);
                managerMdollViewByConfig();
            }
            if (GiftUtil.isGiftMDoll(mDollId, giftBean.getGift_id())) {
                mDollNum += giftBean.getCount();
            } else if (GiftUtil.isGiftLikeMDoll(mDollId, giftBean)) {
                mDollNum += giftBean.receiving_config.gift_num;
            }
            streamBinding.tvMDoll.setText("" + mDollNum);
        }
        if (UserDataCenter.getInstance().isGiftMsg() && !giftBean.isSvga) {
            addNewMsg(PersonHelper.getMessage(giftBean));
        }
    }

    public void showTips(boolean show) {
        streamBinding.vMessageTips.setVisibility(show ? VISIBLE : GONE);
    }

    public void liveDuration(long watchTime) {
        streamBinding.llDuration.setVisibility(VISIBLE);
        setCallIconVisibility(false);
        // A positive watchTime replaces the counter. Zero or less continues from the current
        // value. Cancelling the previous timer keeps two timers from adding at once.
        if (watchTime > 0) {
            duringTime = watchTime;
            streamBinding.tvLiveDuration.setText(TimeUtils.getShortHMS(duringTime));
        }
        TakeMeHttp.cancelSubscription(liveDuration);
        liveDuration = RxUtil.startTimeInterval((i) -> {
            duringTime += 1000;
            streamBinding.tvLiveDuration.setText(TimeUtils.getShortHMS(duringTime));
        });
    }

    private void setCallIconVisibility(boolean isShow) {
        streamBinding.ivCall.setVisibility(isShow ? VISIBLE : GONE);
        streamBinding.ivCallCover.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * An offset of 0 means the keyboard is closed, so the pieces are shown. Any other offset hides
     * them.
     */
    public void translationAndHide(int translationValue) {
        setMessageTranslationY(translationValue);
        int visibility = translationValue == 0 ? VISIBLE : GONE;
        controlVisibilityByKeyboardShow(visibility);
    }

    /**
     * Stores the coupon text in the user data before showing it, so later calls to refreshCoupons
     * show the same text.
     */
    private void setUserCoupons(String coupons) {
        UserDataCenter.getInstance().getUserData().setCoupon(coupons);
        refreshCoupons(coupons);
    }

    private void refreshCoupons() {
        String coupon = UserDataCenter.getInstance().getUserData().getCoupon();
        refreshCoupons(coupon);
    }

    private void refreshCoupons(String coupons) {
        streamBinding.tvRewardCoupon.setText(coupons);
    }

    /**
     * The chat, pin, unread label and badge move by exactly the offset. The gift layout and the
     * two danmaku views jump to fixed offsets of 200, 100 and 110 dp whenever the offset is not 0.
     */
    private void setMessageTranslationY(int translationValue) {
        tempTranslationY = translationValue;
        streamBinding.lvChat.setTranslationY(translationValue);
        streamBinding.lsvClHangMessage.setTranslationY(translationValue);
        streamBinding.tvNewMsg.setTranslationY(translationValue);
        streamBinding.clBadge.setTranslationY(translationValue);
        streamBinding.giftLayout.setTranslationY(translationValue == 0 ? 0 : -DensityUtil.dip2px(200));
        streamBinding.dSysView.setTranslationY(translationValue == 0 ? 0 : -DensityUtil.dip2px(100));
        streamBinding.dView.setTranslationY(translationValue == 0 ? 0 : -DensityUtil.dip2px(110));
    }

    public void setLiveAdViewProgress(float progressNow) {
        streamBinding.lsvPivAd.setProgress(progressNow);
    }

    public void setLiveAdViewVisibility(int visibility) {
        streamBinding.lsvPivAd.setVisibility(visibility);
    }

    public void setBtViewVisibility(int visibility) {
        streamBinding.ivBt.setVisibility(visibility);
    }

    /**
     * Seeds the doll counter and id that putGift adds to. The tag marks the row so keyboard
     * handling may show it again.
     */
    public void showDollGift(String name, String logo, int num, String dollId) {
        mDollNum = num;
        mDollId = dollId;
        streamBinding.tvMDoll.setTag(true);
        streamBinding.llMDoll.setVisibility(VISIBLE);
        managerMdollViewByConfig();
        ImageUtils.loadImage(getContext(), logo, streamBinding.ivMDoll);
        streamBinding.tvMDoll.setText(mDollNum + "");
    }

    public void showGameGift(GameGiftResp gameGiftResp) {
        // The response is kept so controlVisibilityByKeyboardShow can restore the row. null or a
        // switched-off response hides it.
        mGameGiftResp = gameGiftResp;
        if (gameGiftResp == null) {
            streamBinding.lsvLlGameGift.setVisibility(GONE);
        } else if (TranslateUtil.isSwitchOn(gameGiftResp.show_switch)) {
            streamBinding.lsvLlGameGift.setVisibility(VISIBLE);
            streamBinding.lsvTvGameGift.setText("LG Reward : " + gameGiftResp.coupon + gameGiftResp.coupon_text);
        } else {
            streamBinding.lsvLlGameGift.setVisibility(GONE);
        }
    }

    public void showCoinGift(GetCoinGiftResp getCoinGiftResp) {
        // Same pattern as showGameGift, for the coin gift row.
        mCoinGiftResp = getCoinGiftResp;
        if (getCoinGiftResp == null) {
            streamBinding.lsvLlCoinGift.setVisibility(GONE);
        } else if (TranslateUtil.isSwitchOn(getCoinGiftResp.show)) {
            streamBinding.lsvLlCoinGift.setVisibility(VISIBLE);
            streamBinding.lsvTvCoinGift.setText(getCoinGiftResp.name + " : " + getCoinGiftResp.coupon + getCoinGiftResp.coupon_text);
        } else {
            streamBinding.lsvLlCoinGift.setVisibility(GONE);
        }
    }

    public void setBtViewImageRes(int iconRes) {
        streamBinding.ivBt.setImageResource(iconRes);
    }


    /**
     * Hides the lucky panel at once without animation and clears its request.
     */
    private void resetLuckyGiftData() {
        LogUtil.e("========, dismiss lucky immediately");
        streamBinding.llLucky.setTranslationX(DensityUtil.dip2px(80));
        cleanLuckyGiftData();
    }

    /**
     * Clearing sendGiftRqst makes the ll_lucky tap do nothing until showGiftCut runs again.
     */
    private void cleanLuckyGiftData() {
        streamBinding.tvGiftAmount.setText("");
        refreshCoupons("");

        sendGiftRqst = null;
        lastGiftTargetId = null;
    }

    public void release() {
        // The chat room is left only if it was joined. The rest resets counters, animations, polls
        // and views. The dismiss event is sent after this view's own observers are removed, so
        // only other listeners receive it.
        if (isDataInitiated) {
            isDataInitiated = false;
            ChatRoomKit.quitChatRoom(roomId);
        }
        badgeItems.clear();
        streamBinding.rlOperate.animate().translationY(0);
        streamBinding.itemLike.animate().translationY(0);
        setMessageTranslationY(0);
        removeHangMsg();
        robotMachineRunning = false;
        cleanLuckyGiftData();
        atPosition = 0;
        newMsgCount = 0;
        duringTime = 0;
        prNum = 0;
        maxRealRobot = 0;
        robotIndex = 0;
        autoRobotNumber = 0;
        streamBinding.tvPeopleNum.setText("0");
        streamBinding.clBadge.setAlpha(0);

        streamBinding.dView.release();
        streamBinding.dSysView.release();

        TakeMeHttp.cancelSubscription(likeDisposable);
        streamBinding.itemLike.destroy();
        streamBinding.giftLayout.release();
        streamBinding.redPacketView.release();
        streamBinding.luckyView.end();
        streamBinding.ivGift.stopAnimation();
        streamBinding.ivGame.stopAnimation();
        memberAdapter.clear();
        chatMsgs.clear();
        streamBinding.streamBanner.stop();
        streamBinding.streamBannerLuckyGold.stop();
        streamBinding.tvMDoll.setTag(false);
        DialogUtil.dismissDialog(giftDialog);
        giftDialog = null;
        if (chatListAdapter != null) {
            chatListAdapter.release();
        }
        TakeMeHttp.cancelSubscription(giftMsgDisposable);
        TakeMeHttp.cancelSubscription(pollDisposable);
        TakeMeHttp.cancelSubscription(liveDuration);
        TakeMeHttp.cancelSubscription(robotDisposable);
        LiveDataBus.get().with("rong_connected_status", Integer.class).removeObserver(integerObserver);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).removeObserver(couponEventObserver);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_DIALOG_DISMISS));
        hideView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the four polls only. The like poll and the bus observers stay until release.
        super.onDetachedFromWindow();
        TakeMeHttp.cancelSubscription(giftMsgDisposable);
        TakeMeHttp.cancelSubscription(pollDisposable);
        TakeMeHttp.cancelSubscription(liveDuration);
        TakeMeHttp.cancelSubscription(robotDisposable);
    }

    private void hideView() {
        streamBinding.llAdBanner.setVisibility(GONE);

        streamBinding.llAdBannerLuckyGold.setVisibility(GONE);

        streamBinding.llDuration.setVisibility(GONE);

        streamBinding.gvRoomMember.setVisibility(GONE);

        streamBinding.lvChat.setVisibility(GONE);

        streamBinding.lsvClHangMessage.setVisibility(GONE);

        streamBinding.llRank.setVisibility(GONE);

        streamBinding.ivNumber.setVisibility(GONE);

        streamBinding.ivLiveLockedSign.setVisibility(GONE);

        streamBinding.ivBt.setVisibility(GONE);
    }

    /**
     * Requests the member list again, records the room as freely unlocked and shows the member
     * row, count icon and rank.
     */
    public void showStreamOk() {
        TakeMeHttp.request(2101, iconRqst, liveIconBack);
        streamResp.free_unlock = 1;
        streamBinding.llRank.setVisibility(VISIBLE);
        streamBinding.ivNumber.setVisibility(VISIBLE);
        streamBinding.gvRoomMember.setVisibility(VISIBLE);
    }

    public void hideStreamNo() {
        streamBinding.llRank.setVisibility(GONE);
        streamBinding.ivNumber.setVisibility(GONE);
        streamBinding.gvRoomMember.setVisibility(GONE);
        setCallIconVisibility(false);
    }

    @Override
    public void clickLogo(String url, String memberInfo, String userId) {
        // Opens a user dialog only when the URL is not numeric according to ChatRoomKit.isNumber
        // and a user id is present.
        if (!ChatRoomKit.isNumber(url) && !TextUtils.isEmpty(userId)) {
            showUserInfoDialog(userId);
        }
    }

    @Override
    public void clickUser(String uid) {
        showUserInfoDialog(uid);
    }

    @Override
    public void clickGift(LiveTopMsgGiftEntity giftEntity) {
        LogUtil.e(TAG, "============ clickGift, data = " + new Gson().toJson(giftEntity));
        showSendHangGiftDialog(giftEntity);
    }

    @Override
    public void giftItemClick(String user_id) {
        // Tapping one's own gift banner does nothing.
        if (user_id.equals(UserDataCenter.getInstance().getUserId())) {
            return;
        }
        showUserInfoDialog(user_id);
    }

    public void setRoomLiveType(int liveType) {
        streamResp.live_type = liveType;
    }

    public void managerGiftDialog(String userId) {
        // Clears the lucky panel when the dialog opens for a different recipient. With A as the
        // last target and the dialog opening for anchor B, it is reset; with no last target,
        // nothing happens.
        if (lastGiftTargetId != null && !TextUtils.equals(userId, lastGiftTargetId)) {
            LogUtil.e("========, lastGiftTargetId = " + lastGiftTargetId + ", targetId = " + userId);
            resetLuckyGiftData();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        streamBinding.lsvRlContainer.setVisibility(visibility);
        if (visibility == VISIBLE) {
            streamBinding.ivClose.setVisibility(VISIBLE);
        }
    }

    public void setCloseVisibility(int visibility) {
        streamBinding.ivClose.setVisibility(visibility);
    }

    /**
     * Actions handed to the host. receiveFinish is sent with code 111 after error 1011 on the
     * watching side, 222 when the room finishes, 333 for action 3 with actionAttribute 1 on the
     * anchor, and 444 with the game notice when a game is confirmed.
     */
    public interface OperateCallBack {

        void clickSendPhrase(String content);

        void clickCall();

        void clickBt();

        void clickMessage();

        void clickMenu();

        void clickClose();

        void clickRecharge();

        void clickLock();

        void clickChat();

        void clickEffect();

        void clickLiveAd();

        void receiveFinish(int code, Object extraData);
    }

    /**
     * No-op implementation, so a host can override only the callbacks it needs.
     */
    public static class OperateCallBackAdapter implements OperateCallBack {
        @Override
        public void clickSendPhrase(String content) {
        }

        @Override
        public void clickCall() {

        }

        @Override
        public void clickBt() {

        }

        @Override
        public void clickMessage() {

        }

        @Override
        public void clickMenu() {

        }

        @Override
        public void clickClose() {

        }

        @Override
        public void clickRecharge() {

        }

        @Override
        public void clickLock() {

        }

        @Override
        public void clickChat() {

        }

        @Override
        public void clickEffect() {

        }

        @Override
        public void clickLiveAd() {

        }

        @Override
        public void receiveFinish(int code, Object extraData) {

        }
    }

    /**
     * Seek bar events from the replay progress bar, forwarded by initReplayProgress.
     */
    public interface ReplayCallback {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * No-op implementation of ReplayCallback for partial overriding.
     */
    public static class ReplayCallBackAdapter implements ReplayCallback {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


}
