/*
 * Draws the overlay of a live-stream room on top of the video, for either the broadcaster
 * (TYPE_PUSH) or a viewer (TYPE_PULL). The overlay covers the anchor header, member avatars,
 * viewer count, chat list, danmaku, and the gift, badge and lucky-gift panels. A host calls
 * setStreamResp and setStreamData, then alreadyLive; that joins the chat room, registers two
 * LiveDataBus observers and starts the timers, and release undoes all of it. Chat-room messages
 * and app events arrive through those observers and are routed to a chat buffer flushed every 400
 * ms, to the member row and to the animations. The viewer count is rebuilt from a polled member
 * response plus a count a timer steps from a cycle string. Taps either act locally or go to the
 * host through OperateCallBack.
 */
package com.ixlevex.utakemeapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.RankLiveActivity;
import com.ixlevex.utakemeapp.activity.UserListLiveActivity;
import com.ixlevex.utakemeapp.activity.WebHalfActivity;
import com.ixlevex.utakemeapp.adapter.ImageBannerAdapter;
import com.ixlevex.utakemeapp.adapter.WelcomeAdapter;
import com.ixlevex.utakemeapp.anim.TranslationHideAnimator;
import com.ixlevex.utakemeapp.anim.TranslationShowAnimator;
import com.ixlevex.utakemeapp.bean.LiveRoomUserRqst;
import com.ixlevex.utakemeapp.bean.MentionUser;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.dan.DanmakuEntity;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.bean.http.BannerRqst;
import com.ixlevex.utakemeapp.bean.http.GamePlayResp;
import com.ixlevex.utakemeapp.bean.http.GamePlayRqst;
import com.ixlevex.utakemeapp.bean.http.LiveIconResp;
import com.ixlevex.utakemeapp.bean.http.PhraseResp;
import com.ixlevex.utakemeapp.bean.http.SendGiftResp;
import com.ixlevex.utakemeapp.bean.http.SendGiftRqst;
import com.ixlevex.utakemeapp.bean.http.StreamResp;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.message.BarrageMsg;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.LayoutStreamViewBinding;
import com.ixlevex.utakemeapp.dialog.GameFullDialog;
import com.ixlevex.utakemeapp.dialog.GameListDialog;
import com.ixlevex.utakemeapp.dialog.GiftDialog;
import com.ixlevex.utakemeapp.dialog.RedRainDialog;
import com.ixlevex.utakemeapp.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.rong.filter.WordFilter;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFinish;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.rong.live.messageview.TextMsgView;
import com.ixlevex.utakemeapp.rong.live.ui.adapter.ChatListAdapter;
import com.ixlevex.utakemeapp.rong.live.ui.adapter.MemberAdapter;
import com.ixlevex.utakemeapp.rong.message.CommonThroughMessage;
import com.ixlevex.utakemeapp.rong.message.SvgaUiMessage;
import com.ixlevex.utakemeapp.utils.ArtTextUtils;
import com.ixlevex.utakemeapp.utils.DanMuHelper;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.ViewUtils;
import com.ixlevex.utakemeapp.view.gift.RewardLayout;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.view.lucky.CoinHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.scroll.ClearScreenHelper;
import com.ixlevex.util.scroll.IClearEvent;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StreamView extends ConstraintLayout implements View.OnClickListener
        , MemberAdapter.ClickCallback, TextMsgView.ClickUserCallBack, RewardLayout.GiftItemClickListener {

    /**
     * Server response for the current live. Several handlers change it in place (robot settings,
     * is_follow, is_lock, free_unlock), so it also acts as shared room state. It must be set
     * before alreadyLive, because livePrepare reads it.
     */
    private StreamResp streamResp;
    /**
     * Anchor identity and role. setStreamData stores it and calls initView. It must be set before
     * any tap or event handler runs, since they all read its type or user_id.
     */
    private StreamData streamData;
    /**
     * Request that repeats the user's last gift from the lucky panel. showGiftCut fills it; it is
     * nulled when the lucky timer ends and in release, and while it is null a tap on ll_lucky does
     * nothing.
     */
    private SendGiftRqst sendGiftRqst;
    private TargetUserIdRqst targetUserIdRqst;
    private LiveRoomUserRqst iconRqst;
    private Disposable pollDisposable;
    private OperateCallBack operateCallBack;
    /**
     * Footer row that shows a user-entry notice at the bottom of the chat list for a short time;
     * see addEnterRoomMsg.
     */
    private TextMsgView footerView;
    LayoutStreamViewBinding streamBinding;
    public static int TYPE_PUSH = 1;
    public static int TYPE_PULL = 2;
    private View headerView;
    private MemberAdapter memberAdapter;
    private Disposable giftMsgDisposable;
    private Disposable robotDisposable;
    /**
     * Chat position of the latest @ mention. A tap on tv_new_msg scrolls there, and 0 means there
     * is no jump pending.
     */
    private int atPosition;
    /**
     * True while tv_new_msg shows an @ mention. addNewMsg then keeps counting but leaves the label
     * alone, so the mention text is not overwritten.
     */
    private boolean isAtYou;
    private Disposable liveDuration;
    private GiftDialog giftDialog;
    private RedRainDialog redRainDialog;
    private GameListDialog gameDialog;
    private LinearLayoutManager manager;
    /**
     * Elapsed live time in milliseconds. liveDuration seeds it and each timer tick adds 1000.
     */
    private long duringTime;
    /**
     * Gift id tracked by the doll panel, set by showDollGift. The doll branch of putGift and
     * isMDoll only match when this id is non-empty.
     */
    private String mDollId;
    private int mDollNum;
    /**
     * Counter that dealRobotMachine moves one step per tick towards maxRealRobot. Each member poll
     * seeds it as total minus auto_num.
     */
    private int prNum;
    /**
     * Target for prNum. Each poll sets it to real_people times robot_weight, and each user entry
     * or leave raises or lowers it by robot_weight.
     */
    private int maxRealRobot;
    /**
     * Count stepped up or down by the live_robot_cycles pattern and held at or below max_robot.
     */
    private int autoRobotNumber;
    /**
     * Ensures startRobot runs once per live. release sets it back to false.
     */
    private boolean robotMachineRunning;
    /**
     * Reset whenever the list is at its bottom: by addNewMsg, the flush timer, event 29 and a tap
     * on tv_new_msg.
     */
    private int newMsgCount;//未读数量
    private String roomId;
    private String liveId;
    /**
     * Set at the end of alreadyLive and cleared in release. handleMessage, the reconnect observer
     * and the chat-room quit in release all check it.
     */
    private boolean isDataInitiated;
    /**
     * Created in livePrepare only when chat_switch is 1. While it is null, addNewMsg drops
     * messages and the unread label is never updated.
     */
    private ChatListAdapter chatListAdapter;

    /**
     * Lifts the operation bar (animated), the lucky panel and the message area by bnpHeight
     * pixels. For example, 300 moves them all to translationY -300; release animates the bar back
     * to 0.
     */
    public void gameShow(int bnpHeight) {
        streamBinding.rlOperate.animate().translationY(-bnpHeight);
        streamBinding.llLucky.setTranslationY(-bnpHeight);
        setMessageTranslationY(-bnpHeight);
    }

    /**
     * 网络请求回调
     */
    private final AppHttpCallBack<LiveIconResp> liveIconBack = new AppHttpCallBack<LiveIconResp>() {
        // Applies one member poll: it refreshes the avatar row and count, then derives the robot
        // inputs. Example: total 10, auto_num 4, real_people 3 and robot_weight 2 give prNum 6,
        // autoRobotNumber 4 and maxRealRobot 6. robotIndex restarts at the first cycle character
        // on every response.
        @Override
        public void onSuccess(LiveIconResp iconResp) {
            if (memberAdapter != null)
                memberAdapter.setData(iconResp.list, streamData.type);
            streamBinding.tvPeopleNum.setText(iconResp.total + "");
            prNum = iconResp.total - iconResp.auto_num;
            autoRobotNumber = iconResp.auto_num;
            maxRealRobot = iconResp.real_people * iconResp.robot_weight;
            streamResp.max_robot = iconResp.max_robot;
            streamResp.live_robot_cycles = iconResp.live_robot_cycles;
            streamResp.robot_weight = iconResp.robot_weight;
            robotIndex = 0;
            // The assignment inside the condition sets robotMachineRunning only when the other
            // checks pass. So the ticker starts on the first response with a positive total, and
            // later polls do not start it again.
            if (iconResp.total > 0 && !robotMachineRunning && (robotMachineRunning = true)) {
                startRobot();
            }
        }

        // Code 1011 makes a viewer's host receive 111. The default failure handling from super
        // runs only for viewers, so a broadcaster's poll failures have no visible effect here.
        @Override
        public void onFail(int code, BackData backData) {
            if (code == 1011 && streamData.type == TYPE_PULL && operateCallBack != null) {
                operateCallBack.receiveFinish(111);
            }
            if (streamData.type == TYPE_PULL)
                super.onFail(code, backData);
        }
    };

    /**
     * 关注回调
     */
    private final AppHttpCallBack<Void> void_back = new AppHttpCallBack<Void>() {
        // On a successful follow, it marks the anchor as followed in the response, hides the
        // follow button, updates the follow cache and passes the new status to the chat list.
        @Override
        public void onSuccess(Void aVoid) {
            streamResp.is_follow = 1;
            streamBinding.ivFollow.setVisibility(View.GONE);
            CacheHelper.changeFollow(streamData.user_id, true);
            if (chatListAdapter != null)
                chatListAdapter.changeFollowStatus(true);
        }
    };

    /**
     * Handles a repeat gift sent from the lucky panel: it stores the returned coupon, shows it and
     * restarts the lucky timer.
     */
    public AppHttpCallBack<SendGiftResp> appHttpCallBack = new AppHttpCallBack<SendGiftResp>() {
        @Override
        public void onSuccess(SendGiftResp sendGiftResp) {
            User.setUserCoupon(sendGiftResp.coupon);
            streamBinding.tvRewardCoupon.setText(User.getUserCoupon());
            streamBinding.luckyView.start();
        }

        // Makes the panel clickable again. onClick disabled it before sending, so only one repeat
        // request is in flight at a time.
        @Override
        public void onFinish() {
            super.onFinish();
            streamBinding.llLucky.setClickable(true);
        }
    };

    /**
     * 融云状态监听
     */
    private final Observer<Integer> integerObserver = new Observer<Integer>() {
        // Rejoins the chat room when the bus reports status 11, but only once alreadyLive has
        // finished and a room id is known.
        @Override
        public void onChanged(Integer integer) {
            if (null == integer) return;
            if (integer == 11 && !TextUtils.isEmpty(roomId) && isDataInitiated) {
                ChatRoomKit.joinChatRoom(roomId, -1);
            }
        }
    };

    /**
     * 事件
     */
    private final Observer<BaseEvent> baseEventObserver = new Observer<BaseEvent>() {
        // Dispatches app-wide events by type. Each case casts event.data to the type it expects
        // and returns if that is null. Only message events (type 1) are gated by isDataInitiated,
        // and that check happens inside handleMessage.
        @Override
        public void onChanged(BaseEvent event) {
            if (event == null)
                return;
            switch (event.type) {
                case 1:
                    Message message = (Message) event.data;
                    if (message == null)
                        return;
                    handleMessage(message);
                    break;
                case 3:
                    UserInfoChange userInfoChange = (UserInfoChange) event.data;
                    if (userInfoChange == null)
                        return;
                    handleUserInfoChange(userInfoChange);
                    break;
                case 8:
                    BarrageMsg barrageMsg = (BarrageMsg) event.data;
                    // Barrages with from_user_tag 3 are dropped. Barrages from this room get
                    // click_type 1 and are also copied into the chat by addBarrageMsg. Barrages
                    // from other scenes get click_type 2 on the broadcaster side and keep their
                    // own value for viewers.
                    if (barrageMsg == null || barrageMsg.from_user_tag == 3)
                        return;
                    if (barrageMsg.scene_id.equals(roomId))
                        barrageMsg.click_type = 1;//显示点击头像昵称弹窗
                    else if (streamData.type == TYPE_PUSH)
                        barrageMsg.click_type = 2;
                    addBarrageMsg(barrageMsg);
                    DanmakuEntity danmakuEntity = new DanmakuEntity();
                    // Barrage types 3 and 4 go to dSysView and every other type goes to dView. An
                    // entry whose text is empty is not shown in either view.
                    if (barrageMsg.barrage_type == 3 || barrageMsg.barrage_type == 4)//系统弹幕
                        danmakuEntity.setType(0);
                    else
                        danmakuEntity.setType(1);
                    danmakuEntity.setBarrageMsg(barrageMsg);
                    if (!TextUtils.isEmpty(danmakuEntity.getText())) {
                        if (danmakuEntity.getType() == 0)
                            DanMuHelper.addDanMu(streamBinding.dSysView, danmakuEntity);
                        else if (danmakuEntity.getType() == 1) {
                            DanMuHelper.addDanMu(streamBinding.dView, danmakuEntity);
                        }
                    }
                    break;
                case 76:
                    BarrageMsg barrageMsgGift = (BarrageMsg) event.data;
                    if (barrageMsgGift == null)
                        return;
                    // Requests play data for the barrage's game. If screen is 1, a full-screen
                    // game dialog opens; any other value re-posts the url on the bus as event 86.
                    TakeMeHttp.request(158, new GamePlayRqst(barrageMsgGift.game_id, barrageMsgGift.chksum_play, 2), new AppHttpCallBack<GamePlayResp>() {
                        @Override
                        public void onSuccess(GamePlayResp dataResp) {
                            if (dataResp.screen == 1) {
                                new GameFullDialog(getContext(), dataResp.url).show();
                            } else {
                                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(86, dataResp.url));
                            }
                        }
                    });
                    break;
                case 70:
                    concern();
                    break;
                case 29:
                    // Event 29 resets the unread counter and hides the label, refreshing the list
                    // only when messages were pending.
                    if (newMsgCount > 0) {
                        newMsgCount = 0;
                        streamBinding.tvNewMsg.setVisibility(GONE);
                        if (null != chatListAdapter) {
                            chatListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 33:
                    // A mention is ignored when the list already shows its bottom. Otherwise the
                    // label switches to "name @YOU", and atPosition records where to scroll on a
                    // tap.
                    if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {
                        return;
                    }
                    MentionUser mentionUser = (MentionUser) event.data;
                    if (mentionUser == null) {
                        return;
                    }
                    isAtYou = true;
                    PersonHelper.setDrawableStart(-1, streamBinding.tvNewMsg);
                    atPosition = mentionUser.position;
                    streamBinding.tvNewMsg.setText(mentionUser.from_user + " @YOU");
                    streamBinding.tvNewMsg.setVisibility(VISIBLE);
                    break;
                case 34:
                    View v = (View) event.data;
                    if (null != v) {
                        // The coin rain starts at the window coordinates of the view carried in
                        // the event.
                        final int[] loc = new int[2];
                        v.getLocationInWindow(loc);
                        CoinHelper.startCoinRain(streamBinding.coinView, loc);
                    }
                    break;
            }
        }
    };

    /**
     * Read position in streamResp.live_robot_cycles, advancing one character per robot tick. It
     * wraps to 0 past the end and resets on every member poll response.
     */
    private int robotIndex;

    public StreamView(Context context) {
        super(context);
    }

    /**
     * Inflates the overlay layout into this view and sends every clickable child to onClick. The
     * chat header and entry footer are built here but only attached later, in livePrepare and
     * addEnterRoomMsg. The header text is replaced only when AppConfig.welcomeLang is non-empty.
     */
    public StreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        streamBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_stream_view, this, true);
        streamBinding.ivClose.setOnClickListener(this);
        streamBinding.rlSvgGift.setOnClickListener(this);
        streamBinding.ivMessage.setOnClickListener(this);
        streamBinding.ivMenu.setOnClickListener(this);
        streamBinding.ivFollow.setOnClickListener(this);
        streamBinding.ivUserLogo.setOnClickListener(this);
        streamBinding.ivNumber.setOnClickListener(this);
        streamBinding.ivScreen.setOnClickListener(this);
        streamBinding.llRank.setOnClickListener(this);
        streamBinding.ivBt.setOnClickListener(this);
        streamBinding.ivCall.setOnClickListener(this);
        streamBinding.tvNewMsg.setOnClickListener(this);
        streamBinding.rlGame.setOnClickListener(this);
        streamBinding.ivInviteJoin.setOnClickListener(this);
        streamBinding.ivFirstRecharge.setOnClickListener(this);
        streamBinding.ivLiveLockedSign.setOnClickListener(this);
        streamBinding.rlAnchorMsg.setOnClickListener(this);
        streamBinding.ivEffect.setOnClickListener(this);
        headerView = LayoutInflater.from(context).inflate(R.layout.msg_text_system_notice, null);
        footerView = new TextMsgView(getContext());
        footerView.setClickUserCallBack(this);
        if (!TextUtils.isEmpty(AppConfig.welcomeLang))
            ((TextView) headerView.findViewById(R.id.msg_text)).setText(AppConfig.welcomeLang);
        streamBinding.vGiftTips.setVisibility(VISIBLE);
        if (null == manager)
            manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        streamBinding.gvRoomMember.setLayoutManager(manager);
        memberAdapter = new MemberAdapter(this);
        streamBinding.gvRoomMember.setAdapter(memberAdapter);
        // The lucky panel starts shifted 80 dp sideways. showGiftCut checks for a non-zero
        // translationX to decide whether to slide it in before starting the timer.
        streamBinding.llLucky.setTranslationX(DensityUtil.dip2px(80f));
        // When the lucky timer ends, the panel slides out, its labels are emptied and sendGiftRqst
        // is dropped, so a tap after expiry sends nothing. The onStart hook reapplies the current
        // translationY so the panel keeps its vertical offset while it animates.
        streamBinding.luckyView.setTimerEndCallBack(() -> {
            YoYo.with(new TranslationHideAnimator())
                    .onStart(animator -> streamBinding.llLucky.setTranslationY(streamBinding.llLucky.getTranslationY()))
                    .duration(300).playOn(streamBinding.llLucky);
            streamBinding.tvGiftAmount.setText("");
            streamBinding.tvRewardCoupon.setText("");
            sendGiftRqst = null;
        });
        // The ad banner rotates every 5000 ms. A tap opens the item's link in the half-screen web
        // page, passing true when link_type is 2.
        streamBinding.streamBanner.setAdapter(new ImageBannerAdapter())
                .setLoopTime(5000)
                .setIndicator(streamBinding.indicator, false)
                .setOnBannerListener((bannerObj, index) -> {
                    BannerResp.BannerItem bannerItem=(BannerResp.BannerItem) bannerObj;
                    WebHalfActivity.start(getContext(),bannerItem.getName(),bannerItem.getLink(),1,bannerItem.getLink_type()==2);
                });

        streamBinding.llLucky.setOnClickListener(this);
        // welcomeAdapter is set by a field initialiser, so it already exists here even though it
        // is declared at the end of the class. A tapped phrase is handed to the host to send.
        welcomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (operateCallBack != null)
                operateCallBack.clickSendPhrase(((PhraseResp.PhraseItem) welcomeAdapter.getItem(position)).phrase);
        });
        // Attaches the swipe-to-clear gesture to the content area. Clearing and recovering set the
        // shared AppData.IS_CLEAR flag.
        new ClearScreenHelper(getContext(), streamBinding.rlRoot).bind(streamBinding.clContent);
        streamBinding.rlRoot.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                AppData.IS_CLEAR = true;
            }

            @Override
            public void onRecovery() {
                AppData.IS_CLEAR = false;
            }
        });
    }

    /**
     * Routes one chat-room message. A finish message closes the room through the host and a text
     * message joins the chat buffer. Enter/leave messages adjust the viewer label and the robot
     * target, and gift-animation messages are added and played. Pass-through types 16 and 18 add a
     * line, and 18 also opens the red packet rain. Nothing happens before alreadyLive completes.
     */
    private void handleMessage(Message message) {
        if (!isDataInitiated) {
            return;
        }
        if (message.getContent() instanceof ChatRoomFinish) {
            if (((ChatRoomFinish) message.getContent()).getType() == 1
                    && DataHolder.videoParamBean == null)
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_vj_live_call));
            if (operateCallBack != null)
                operateCallBack.receiveFinish(222);
        } else if (message.getContent() instanceof TextMessageTM
                || message.getContent() instanceof ChatRoomUserEnter) {
            if (message.getContent() instanceof ChatRoomUserEnter) {
                ChatRoomUserEnter chatRoomUserEnter = (ChatRoomUserEnter) message.getContent();
                // The current count is read back from tvPeopleNum, which is the only place the
                // displayed count is stored. It moves by one and is clamped at 0, so a leave at 0
                // still shows 0.
                int number = getRoomNumber();
                // Type 0 is an entry and any other type is a leave. An entry adds the user to the
                // avatar row, plays a badge banner when a badge is present and raises maxRealRobot
                // by robot_weight. A leave removes the user and lowers maxRealRobot by the same
                // amount.
                if (chatRoomUserEnter.getType() == 0) {
                    number = number + 1;
                    if (memberAdapter != null)
                        memberAdapter.addNewData(ChatRoomKit.getUserItem(chatRoomUserEnter), streamData.type);
                    if (!TextUtils.isEmpty(chatRoomUserEnter.getUser_badge()))
                        badgeAnim(chatRoomUserEnter.getUser_badge(), chatRoomUserEnter.getUser_icon(), chatRoomUserEnter.getUser_name());
                    maxRealRobot += streamResp.robot_weight;
                    if (streamData.type == TYPE_PUSH) {//vj主播
                        addEnterRoomMsg(message);//vj主页进入房间立刻显示，拉流观众页需判断vip等级和是否拥有座驾
                    } else if (streamData.type == TYPE_PULL) {
                        // For viewers, a badge counts only if checkBadge finds it parsable and not
                        // yet expired.
                        if (chatRoomUserEnter.getVip_level() >= AppConfig.enterMsgVip || checkBadge(chatRoomUserEnter.getUser_badge()))
                            addEnterRoomMsg(message);
                    }
                } else {
                    number = number - 1;
                    memberAdapter.removeItem(chatRoomUserEnter.getUser_id());
                    maxRealRobot -= streamResp.robot_weight;
                }
                number = Math.max(number, 0);
                streamBinding.tvPeopleNum.setText(number + "");
            } else {
                addNewMsg(message);
            }
        } else if (message.getContent() instanceof SvgaUiMessage) {
            addNewMsg(message);
            playGift(message);
        } else if (message.getContent() instanceof CommonThroughMessage) {
            CommonThroughMessage commonThroughMessage = (CommonThroughMessage) message.getContent();
            if (commonThroughMessage.getType() == 16) {
                addNewMsg(message);
            } else if (commonThroughMessage.getType() == 18) {
                addNewMsg(message);
                // The red packet data is JSON in the message content. A new rain dialog replaces
                // any one still showing, and a failure to show it is only logged.
                RedPacketBean redPacketBean = JsonUtil.toBean(commonThroughMessage.getContent(), RedPacketBean.class);
                if (redPacketBean != null) {
                    try {
                        if (redRainDialog != null && redRainDialog.isShowing()) {
                            redRainDialog.dismiss();
                        }
                        redRainDialog = new RedRainDialog(getContext(), redPacketBean);
                        redRainDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("show rain dialog Exception");
                    }
                }
            }
        }
    }

    /**
     * Parses the viewer label back to an int; empty or non-numeric text gives 0.
     */
    private int getRoomNumber() {
        int number = 0;
        try {
            number = Integer.parseInt(streamBinding.tvPeopleNum.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Action 2 is a follow change and only matters for the anchor: it updates the button, the
     * response and the chat list. Action 3 with attribute 1 on the anchor closes the room with
     * code 333, with a toast only when from is 1. Any other action 3 removes that user from the
     * avatar row.
     */
    private void handleUserInfoChange(UserInfoChange userInfoChange) {
        switch (userInfoChange.action) {
            case 2:
                if (userInfoChange.userId.equals(streamData.user_id)) {
                    streamBinding.ivFollow.setVisibility(userInfoChange.result ? GONE : VISIBLE);
                    streamResp.is_follow = userInfoChange.result ? 1 : 0;
                    if (chatListAdapter != null)
                        chatListAdapter.changeFollowStatus(userInfoChange.result);
                }
                break;
            case 3://拉黑
                if (userInfoChange.actionAttribute == 1 && streamData.user_id.equals(userInfoChange.userId)) {
                    if (operateCallBack != null)
                        operateCallBack.receiveFinish(333);
                    if (userInfoChange.from == 1) {
                        ToastUtil.show(getContext().getString(R.string.text_vj_black_user_tip));
                    }
                } else {
                    if (memberAdapter != null)
                        memberAdapter.removeItem(userInfoChange.userId);
                }
                break;
        }
    }

    /**
     * Reads the gift from the message's extra JSON. isSvga is set because handleMessage already
     * added this message to the chat, and putGift skips its own gift line for such gifts.
     */
    private void playGift(Message message) {
        SendGiftBean sendGiftBean = JsonUtil.toBean(((SvgaUiMessage) message.getContent()).getExtra(), SendGiftBean.class);
        if (sendGiftBean != null) {
            sendGiftBean.isSvga = true;
            showGiftCut(sendGiftBean);
            putGift(sendGiftBean);
        }
    }

    /**
     * Turns a barrage from this room into a chat line built from its fields, with the text passed
     * through WordFilter. Barrages from other rooms are ignored.
     */
    private void addBarrageMsg(BarrageMsg barrageMsg) {
        if (barrageMsg.scene_id.equals(roomId)) {
            TextMessageTM textMessageTM = new TextMessageTM();
            textMessageTM.setUser_name(barrageMsg.from_name);
            textMessageTM.setUser_id(barrageMsg.from_id);
            textMessageTM.setContent(WordFilter.doFilter(barrageMsg.barrage));
            textMessageTM.setVip_level(barrageMsg.user_vip);
            textMessageTM.setUser_type(barrageMsg.user_type);
            textMessageTM.setMsg_type(barrageMsg.scene_type);
            textMessageTM.setVip_hide(barrageMsg.vip_box_switch);
            addNewMsg(Message.obtain(roomId, Conversation.ConversationType.CHATROOM, textMessageTM));
        }
    }

    public void setStreamResp(StreamResp streamResp) {
        this.streamResp = streamResp;
    }

    /**
     * Stores the anchor data and immediately resets the header. Call it before alreadyLive and
     * before any tap can arrive.
     */
    public void setStreamData(StreamData streamData) {
        this.streamData = streamData;
        initView();
    }

    public void setOperateCallBack(OperateCallBack operateCallBack) {
        this.operateCallBack = operateCallBack;
    }

    /**
     * Dispatches taps by view id. Most buttons only forward to the host and do nothing when no
     * callback is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (operateCallBack != null)
                    operateCallBack.clickClose();
                break;
            case R.id.rl_svg_gift:
                streamBinding.vGiftTips.setVisibility(View.GONE);
                showGiftDialog();
                break;
            case R.id.iv_user_logo:
                showUserInfoDialog(streamData.user_id);
                break;
            case R.id.iv_message:
                if (operateCallBack != null)
                    operateCallBack.clickMessage();
                break;
            case R.id.iv_menu:
                if (operateCallBack != null)
                    operateCallBack.clickMenu();
                break;
            case R.id.iv_bt:
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(82));
                if (operateCallBack != null)
                    operateCallBack.clickBt();
                break;
            case R.id.iv_follow:
                concern();
                break;
            case R.id.iv_call:
                if (operateCallBack != null)
                    operateCallBack.clickCall();
                break;
            case R.id.iv_number:
                UserListLiveActivity.start(getContext(), streamData.user_id, liveId, streamData.type);
                break;
            case R.id.iv_screen:
                if (operateCallBack != null)
                    operateCallBack.clickScreen();
                break;
            // Jumps to the newest messages: clears the counters and the label and refreshes the
            // list. If a mention is pending, it scrolls there 300 ms later and then clears the
            // stored position.
            case R.id.tv_new_msg:
                if (null != chatListAdapter) {
                    isAtYou = false;
                    newMsgCount = 0;
                    streamBinding.tvNewMsg.setVisibility(GONE);
                    chatListAdapter.notifyDataSetChanged();
                    if (atPosition > 0) {
                        LogUtil.e("atPosition==" + atPosition);
                        streamBinding.lvChat.postDelayed(() -> {
                            streamBinding.lvChat.smoothScrollToPosition(atPosition);
                            atPosition = 0;
                        }, 300L);
                    }
                }
                break;
            // Posts event 82 when AppData.GAME_DIALOG_SHOW is set; otherwise opens the game list
            // dialog, which is created once and reused.
            case R.id.rl_game:
                streamBinding.vGameTips.setVisibility(GONE);
                if (AppData.GAME_DIALOG_SHOW)
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(82));
                else
                    showGameDialog();
                break;
            case R.id.ll_rank:
                RankLiveActivity.start(getContext(), streamData.user_id, liveId);
                break;
            case R.id.iv_invite_join:
                if (operateCallBack != null)
                    operateCallBack.inviteJoin();
                break;
            case R.id.iv_first_recharge:
                if (operateCallBack != null)
                    operateCallBack.clickRecharge();

                break;
            case R.id.iv_live_locked_sign:
                if (operateCallBack != null)
                    operateCallBack.clickLock();
                break;
            case R.id.rl_anchor_msg:
                if (operateCallBack != null)
                    operateCallBack.clickChat();
                break;
            // Repeats the last own gift. The panel stays unclickable until
            // appHttpCallBack.onFinish, and without a stored request the tap does nothing.
            case R.id.ll_lucky:
                if (sendGiftRqst != null) {
                    streamBinding.llLucky.setClickable(false);
                    TakeMeHttp.request(2, sendGiftRqst, appHttpCallBack);
                }
                break;
            case R.id.iv_effect:
                if (operateCallBack != null)
                    operateCallBack.clickEffect();
                break;
        }
    }

    /**
     * Fills the header from streamData and resets the count label and avatar row, so a view reused
     * for another anchor starts empty.
     */
    private void initView() {
        streamBinding.ivUserLogo.setUrlAndVip(streamData.user_logo, streamData.user_vip, streamData.user_type == 8, streamData.hideBox);
        streamBinding.tvUserName.setText(streamData.user_name);
        streamBinding.tvUserIdSlide.setText("TM:" + streamData.user_id);
        streamBinding.tvPeopleNum.setText("0");
        memberAdapter.clear();
        streamBinding.ivMenu.setVisibility(VISIBLE);
        if (streamData.type == TYPE_PUSH)
            streamBinding.ivEffect.setVisibility(VISIBLE);//美颜
    }

    /**
     * Takes the entry footer off the list three seconds after addEnterRoomMsg shows it.
     */
    private final Runnable delayRemove = new Runnable() {
        @Override
        public void run() {
            streamBinding.lvChat.removeFooterView(footerView);
        }
    };

    /**
     * Shows an entry notice as a list footer, but only while the list is at its bottom. Any
     * pending removal is cancelled and the old footer removed first, so one footer shows and the
     * 3000 ms timer restarts. For example, entries at 0 s and 1 s keep the footer until 4 s.
     */
    private void addEnterRoomMsg(Message message) {
        if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {//当前位于底部
            HandlerUtil.removeCallBack(delayRemove);
            streamBinding.lvChat.removeFooterView(footerView);
            footerView.setContent(message, message.getSenderUserId(), 0);
            streamBinding.lvChat.addFooterView(footerView);
            HandlerUtil.postMainLooperDelay(delayRemove, 3000L);
        }
    }

    private void showGameDialog() {
        if (null == gameDialog) {
            gameDialog = new GameListDialog(getContext());
        }
        gameDialog.show();
    }

    /**
     * Messages waiting for the 400 ms flush in giftMsgPut. addNewMsg fills it, and the flush or
     * release empties it.
     */
    private final List<Message> chatMsgs = new ArrayList<>();

    /**
     * Queues a message for the next flush and updates the unread label. At the bottom, the counter
     * and label are cleared. Otherwise the counter grows: three messages while scrolled up show
     * text_new_message with 3, unless an @ mention label is showing.
     */
    private void addNewMsg(Message message) {
        if (null == chatListAdapter) {
            return;
        }
        chatMsgs.add(message);
        if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {//当前位于底部
            newMsgCount = 0;
            isAtYou = false;
            streamBinding.tvNewMsg.setVisibility(GONE);
            return;
        }
        newMsgCount++;
        if (isAtYou) {
            return;
        }
        PersonHelper.setDrawableStart(R.drawable.ic_down_arrow_white, streamBinding.tvNewMsg);
        streamBinding.tvNewMsg.setVisibility(VISIBLE);
        streamBinding.tvNewMsg.setText(getContext().getString(R.string.text_new_message, newMsgCount));
    }

    /**
     * Opens the profile dialog for user_id within this anchor's live. It needs liveId from
     * livePrepare and a context that is an Activity.
     */
    private void showUserInfoDialog(String user_id) {
        if (TextUtils.isEmpty(liveId))
            return;
        UserInfoDialog userInfoDialog = new UserInfoDialog((Activity) getContext(), streamData.user_id, liveId, streamData.type);
        userInfoDialog.show(user_id);
    }

    /**
     * 关注
     */
    private void concern() {
        // Does nothing until livePrepare has built the target request.
        if (targetUserIdRqst != null)
            TakeMeHttp.request(10, targetUserIdRqst, void_back);//调用关注接口
    }

    /**
     * 轮询获取麦位列表
     */
    private void pollIconList() {
        // Polls the member list through liveIconBack. Viewers pass 1 as the first timing argument
        // and the broadcaster passes 30, with 30 as the second for both. release cancels the
        // disposable.
        pollDisposable = RxUtil.startPollRequest(() -> TakeMeHttp.request(92, iconRqst, liveIconBack),
                streamData.type == TYPE_PULL ? 1 : 30, 30);
    }

    /**
     * The dialog is built once per live and reused. release dismisses it and drops it, so the next
     * live builds one for the new anchor.
     */
    private void showGiftDialog() {
        if (streamData == null)
            return;
        if (null == giftDialog) {
            giftDialog = new GiftDialog(getContext(), streamData.user_id, streamData.user_name, liveId);
        }
        giftDialog.show();
    }

    public void hideFirstRecharge(boolean needShow) {
        streamBinding.ivFirstRecharge.setVisibility(needShow ? VISIBLE : GONE);
    }


    /**
     * Host hooks for taps and for events that end the room.
     */
    public interface OperateCallBack {
        void clickBt();

        void clickCall();

        void clickLock();

        void clickRecharge();

        void clickScreen();

        void clickChat();

        void clickEffect();

        void clickClose();

        void clickMenu();

        void clickMessage();

        void inviteJoin();

        void clickSendPhrase(String phrase);

        void gameShow(int marginTop);

        void receiveFinish(int type);//直播间接收到关闭消息 111 关播 222 挂断 直播结束或挂断关闭视频页
    }

    /**
     * Empty versions of every hook, so a host can override only the ones it needs.
     */
    public static class OperateCallBackAdapter implements OperateCallBack {
        public void clickBt() {
        }

        public void clickCall() {
        }

        public void clickLock() {

        }

        public void clickRecharge() {

        }

        public void clickScreen() {

        }

        public void clickChat() {

        }

        public void clickEffect() {

        }

        public void clickClose() {
        }

        public void clickMenu() {
        }

        public void clickMessage() {
        }

        public void inviteJoin() {

        }

        public void clickSendPhrase(String phrase) {

        }

        public void gameShow(int marginTop) {

        }

        public void receiveFinish(int type) {

        }
    }

    /**
     * Clears or restores the overlay through the clear-screen layout.
     */
    public void clear() {
        streamBinding.rlRoot.clear(true);
    }

    public void unClear() {
        streamBinding.rlRoot.clear(false);
    }

    /**
     * Reads the ids from streamResp, registers both bus observers, then sets controls by role.
     * Viewers get the follow, call and recharge buttons from the response and a message dot from
     * unread state. The broadcaster gets invite (permission bit 0x10), the lock sign, member
     * controls and recording when enabled. Chat appears only when chat_switch is 1, and the header
     * is removed before it is added so a second live does not stack two headers.
     */
    private void livePrepare() {
        liveId = streamResp.live_id;
        roomId = streamResp.room_id;
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
        LiveDataBus.get().with("rong_connected_status", Integer.class).observeForever(integerObserver);
        if (streamData.type == TYPE_PULL) {//拉流
            streamBinding.ivFollow.setVisibility(streamResp.is_follow == 1 ? GONE : VISIBLE);
            streamBinding.ivCall.setVisibility(streamResp.is_lock == 1 ? GONE : VISIBLE);
            streamBinding.ivFirstRecharge.setVisibility(streamResp.needShowRecharge ? VISIBLE : GONE);
            showTips(PersonHelper.hasUnread());
        } else {
            streamBinding.ivInviteJoin.setVisibility(PersonHelper.hasPermission(User.getUserPermission(), 0x10) ? VISIBLE : GONE);
            streamBinding.ivLiveLockedSign.setVisibility(streamResp.is_lock == 1 ? VISIBLE : GONE);
            streamBinding.ivNumber.setVisibility(VISIBLE);
            streamBinding.gvRoomMember.setVisibility(VISIBLE);
            streamBinding.llRank.setVisibility(VISIBLE);
            streamBinding.ivFirstRecharge.setVisibility(GONE);
            streamBinding.ivScreen.setVisibility(AppConfig.liveConfig != null && AppConfig.liveConfig.live_record_switch == 1 ? VISIBLE : GONE);
        }
        if (streamResp.chat_switch == 1) {//开启聊天室
            streamBinding.lvChat.setVisibility(VISIBLE);
            chatListAdapter = new ChatListAdapter(this);
            streamBinding.lvChat.setAdapter(chatListAdapter);
            streamBinding.lvChat.removeHeaderView(headerView);
            streamBinding.lvChat.addHeaderView(headerView);
            streamBinding.ivMessage.setVisibility(VISIBLE);
        }
        streamBinding.rlGame.setVisibility(streamResp.live_game_switch == 1 ? VISIBLE : View.GONE);
        streamBinding.rlAnchorMsg.setVisibility(VISIBLE);
        streamBinding.rlSvgGift.setVisibility(VISIBLE);
        streamBinding.ivGift.startAnimation();
        // The polling and follow requests are built here, so polling and follow do nothing useful
        // before livePrepare.
        iconRqst = new LiveRoomUserRqst(streamData.user_id);
        targetUserIdRqst = new TargetUserIdRqst(streamData.user_id);
        streamBinding.redPacketView.registerEvent();
    }

    /**
     * Starts a live session: views and observers, both danmaku views, the chat-room join, member
     * polling, banners and the chat flush timer. isDataInitiated is set last, so handleMessage
     * drops messages until all of this is in place.
     */
    public void alreadyLive() {
        setVisibility(VISIBLE);
        livePrepare();
        streamBinding.dView.prepare();
        streamBinding.dSysView.prepare();
        ChatRoomKit.joinChatRoom(roomId, -1);
        pollIconList();
        getAdBanner();
        giftMsgPut();
        isDataInitiated = true;
    }

    /**
     * Runs dealRobotMachine every 1000 ms until release cancels it.
     */
    private void startRobot() {
        robotDisposable = RxUtil.startPollRequest(this::dealRobotMachine, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Every 400 ms, moves buffered messages into the chat adapter. At the bottom it hides the
     * unread label and calls addMessages(list); otherwise it calls addMessages(list, false). The
     * buffer is cleared only when an adapter exists.
     */
    private void giftMsgPut() {
        giftMsgDisposable = RxUtil.startPollRequestOnMain(() -> {
            if (chatMsgs.size() <= 0) {
                return;
            }
            if (null != chatListAdapter) {
                if (ViewUtils.isListViewReachBottomEdge(streamBinding.lvChat)) {//当前位于底部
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
        }, 400, TimeUnit.MILLISECONDS);
    }

    /**
     * One robot tick. Each character of live_robot_cycles is parsed as a digit: 1 adds a robot,
     * any other digit removes one, and a rise past max_robot is undone. With "110", max_robot 5
     * and a start of 4, the ticks give 5, then 6 undone to 5, then 4, and the index wraps. prNum
     * moves one step towards maxRealRobot and, once there, alternates between it and one below.
     */
    private void dealRobotMachine() {
        if (!TextUtils.isEmpty(streamResp.live_robot_cycles)) {
            if (robotIndex >= streamResp.live_robot_cycles.length()) {
                robotIndex = 0;
            }
            if (Integer.parseInt(String.valueOf(streamResp.live_robot_cycles.charAt(robotIndex))) == 1) {
                autoRobotNumber += 1;
            } else {
                autoRobotNumber -= 1;
            }
            if (autoRobotNumber > streamResp.max_robot)
                --autoRobotNumber;
            ++robotIndex;
        }
        if (maxRealRobot > 0) {
            if (prNum < maxRealRobot)
                ++prNum;
            else
                --prNum;
        }
        // The label shows prNum plus the robot count, but never fewer than the avatars in
        // memberAdapter; 6 + 4 with 12 avatars shows 12. The update is posted to the main looper.
        int max = Math.max(prNum + autoRobotNumber, getMemberCount());
        HandlerUtil.postMainLooper(() -> streamBinding.tvPeopleNum.setText(max + ""));
    }

    private int getMemberCount() {
        return memberAdapter != null ? memberAdapter.getData().size() : 0;
    }

    /**
     * Loads banner group 7. The banner area is shown only when the list is non-empty.
     */
    private void getAdBanner() {
        TakeMeHttp.request(14,new BannerRqst(7),new AppHttpCallBack<BannerResp>() {
            @Override
            public void onSuccess(BannerResp bannerResp) {
                if (bannerResp.list.size() > 0) {
                    streamBinding.llAdBanner.setVisibility(VISIBLE);
                    streamBinding.streamBanner.setDatas(bannerResp.list);
                }
            }
        });
    }

    /**
     * Badge banners waiting to play. The head of the list is shown when nothing is running.
     */
    final List<BadgeResp.BadgeItem> badgeItems = new ArrayList<>();

    /**
     * Parses the badge JSON, attaches the user's logo and name, and queues it. Badges that cannot
     * be parsed are dropped.
     */
    private void badgeAnim(String badge, String logo, String name) {
        BadgeResp.BadgeItem badgeItem = JsonUtil.toBean(badge, BadgeResp.BadgeItem.class);
        if (badgeItem == null)
            return;
        badgeItem.user_logo = logo;
        badgeItem.user_name = name;
        badgeItems.add(badgeItem);
        if (!isRunning)//未在播放
            showBadge(badgeItems.get(0));
    }

    /**
     * True only for a parsable badge whose end_time, in seconds, is later than now.
     */
    private boolean checkBadge(String badge) {
        if (TextUtils.isEmpty(badge))
            return false;
        BadgeResp.BadgeItem badgeItem = JsonUtil.toBean(badge, BadgeResp.BadgeItem.class);
        if (badgeItem == null)
            return false;
        return badgeItem.end_time > System.currentTimeMillis() / 1000;
    }

    /**
     * True while a badge banner is on screen. badgeAnim starts one only when this is false.
     */
    boolean isRunning;

    /**
     * Removes the badge from the queue. If it has not expired, it slides in over 500 ms, holds for
     * 3000 ms, slides out over 500 ms, then the next queued badge plays. Expired badges are
     * skipped straight to the next one. Each slide reapplies the translationY captured before it,
     * so the banner keeps the offset from setMessageTranslationY.
     */
    final void showBadge(BadgeResp.BadgeItem badge) {
        badgeItems.remove(badge);
        if (badge.end_time > System.currentTimeMillis() / 1000) {
            isRunning = true;
            streamBinding.clBadge.setAlpha(1f);
            float y = streamBinding.clBadge.getTranslationY();
            YoYo.with(Techniques.SlideInLeft).duration(500).onStart(animator -> streamBinding.clBadge.setTranslationY(y)).withListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    float y = streamBinding.clBadge.getTranslationY();
                    streamBinding.clBadge.postDelayed(() -> YoYo.with(Techniques.SlideOutLeft).duration(500).onStart(animator -> streamBinding.clBadge.setTranslationY(y)).withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isRunning = false;
                            streamBinding.clBadge.setAlpha(0f);
                            if (badgeItems.size() > 0) {
                                showBadge(badgeItems.get(0));
                            }
                        }
                    }).playOn(streamBinding.clBadge), 3000);
                }
            }).playOn(streamBinding.clBadge);
            ImageUtils.loadImage(getContext(), badge.box_url, streamBinding.ivBadge);
            ImageUtils.loadImage(getContext(), badge.user_logo, streamBinding.ivLogo);
            streamBinding.tvUserNameBadge.setText(badge.user_name);
        } else if (badgeItems.size() > 0) {
            showBadge(badgeItems.get(0));
        }
    }

    /**
     * Hides the follow button and shows the lock sign.
     */
    public void policeWatchLockLive() {
        streamBinding.ivFollow.setVisibility(View.GONE);
        streamBinding.ivLiveLockedSign.setVisibility(View.VISIBLE);
    }

    /**
     * For the broadcaster, shows the lock sign and refreshes members at once. For a viewer, marks
     * the room as locked with no free trial and empties the avatar row; controlVisibility then
     * keeps the member controls hidden.
     */
    public void showLock() {
        if (streamData.type == TYPE_PUSH) {
            streamBinding.ivLiveLockedSign.setVisibility(VISIBLE);
            TakeMeHttp.request(92, iconRqst, liveIconBack);
        } else if (streamData.type == TYPE_PULL) {
            streamResp.is_lock = 1;//上锁
            streamResp.free_unlock = 0;//没有免费体验
            if (memberAdapter != null)
                memberAdapter.clear();
        }
    }

    public void setCanClick(boolean b) {
        streamBinding.redPacketView.setCanClick(b);
    }

    /**
     * Acts only on the user's own gifts whose unlock is not 1. The lucky panel slides in if it is
     * still shifted, then its timer starts. sendGiftRqst is filled so a tap on the panel repeats
     * this gift to the anchor in this live, and the count is parsed back from its string for the
     * art text.
     */
    public void showGiftCut(SendGiftBean sendGiftBean) {
        if (sendGiftBean.getSendUserId().equals(User.getUser_id()) && sendGiftBean.unlock != 1) {
            if (streamBinding.llLucky.getTranslationX() != 0) {
                YoYo.with(new TranslationShowAnimator(streamBinding.llLucky.getTranslationY()))
                        .duration(300)
                        .withListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                streamBinding.luckyView.start();
                            }
                        })
                        .playOn(streamBinding.llLucky);
            } else {
                streamBinding.luckyView.start();
            }
            LogUtil.e("streamBinding.rlLucky height=" + streamBinding.llLucky.getHeight() + " width=" + streamBinding.llLucky.getWidth());
            if (sendGiftRqst == null)
                sendGiftRqst = new SendGiftRqst();
            sendGiftRqst.count = String.valueOf(sendGiftBean.getCount());
            sendGiftRqst.gift_icon = sendGiftBean.getGift_pic();
            sendGiftRqst.gift_id = sendGiftBean.getGift_id();
            sendGiftRqst.give_scene = 2;
            sendGiftRqst.scene_id = liveId;
            sendGiftRqst.target_id = streamData.user_id;
            ImageUtils.loadImage(getContext(), sendGiftRqst.gift_icon, streamBinding.icGiftIcon);
            ArtTextUtils.setArtText(streamBinding.tvGiftAmount, Integer.parseInt(sendGiftRqst.count));
            streamBinding.tvRewardCoupon.setText(User.getUserCoupon());
        }
    }

    /**
     * Shows or hides secondary widgets. For the broadcaster, the doll panel follows the visibility
     * only after tvMDoll has been tagged true. For viewers, the duration strip shows only for a
     * locked live with live_type 1 and free_unlock 1. Member controls stay hidden while the room
     * is locked without a free unlock.
     */
    private void controlVisibility(int visible) {
        streamBinding.llAdBanner.setVisibility(visible);
        streamBinding.redPacketView.setVisibility(visible);
        streamBinding.layoutHost.setVisibility(visible);
        if (streamData.type == TYPE_PUSH) {
            //vj设置
            boolean userClick = streamBinding.tvMDoll.getTag() != null && (boolean) streamBinding.tvMDoll.getTag();
            if (userClick)
                streamBinding.llMDoll.setVisibility(visible);//没有点过星星公仔隐藏
            streamBinding.gvRoomMember.setVisibility(visible);
            streamBinding.ivNumber.setVisibility(visible);
            streamBinding.llRank.setVisibility(visible);
        } else {
            if (streamResp != null) {
                if (streamResp.is_lock == 1 && streamResp.live_type == 1 && streamResp.free_unlock == 1)
                    streamBinding.llDuration.setVisibility(visible);
                else
                    streamBinding.llDuration.setVisibility(GONE);
                if (streamResp.is_lock == 1 && streamResp.free_unlock != 1) {
                    streamBinding.gvRoomMember.setVisibility(GONE);
                    streamBinding.ivNumber.setVisibility(View.GONE);
                    streamBinding.llRank.setVisibility(GONE);
                } else {
                    streamBinding.gvRoomMember.setVisibility(visible);
                    streamBinding.ivNumber.setVisibility(visible);
                    streamBinding.llRank.setVisibility(visible);
                }
            }
        }
    }

    /**
     * Adds a follow prompt when the anchor is not followed and the adapter allows one. It goes
     * straight into the adapter, not through the flush buffer.
     */
    public void addFollowMsg() {
        if (streamResp.is_follow != 1 && chatListAdapter != null && chatListAdapter.canSendFollowMsg()) {//未关注
            ChatRoomFollow chatRoomFollow = new ChatRoomFollow();
            chatRoomFollow.setAnchor_id(streamData.user_id);
            chatRoomFollow.setUser_icon(streamData.user_logo);
            chatRoomFollow.setIs_sub(0);
            Message followMsg = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, chatRoomFollow);
            chatListAdapter.addMessage(followMsg, true);
        }
    }

    /**
     * Hands the gift to giftLayout first, then takes one branch. An own lucky gift (logic_type 12,
     * multiple above 0) adds a system line and shows the prize: gold 20 times multiple 3 gives 60,
     * shown as stored coupon plus 60 without changing the stored value. A doll gift to the anchor,
     * on the broadcaster side, shows the doll panel and adds to mDollNum. Each branch adds the
     * usual gift line only when gift messages are on and the gift is not an animation message.
     */
    public void putGift(SendGiftBean sendGiftBean) {
        streamBinding.giftLayout.putGift(sendGiftBean);
        if (sendGiftBean.logic_type == 12 && sendGiftBean.multiple > 0 && sendGiftBean.getSendUserId().equals(User.getUser_id())) {
            sendGiftBean.jackpot_coupon = sendGiftBean.gold * sendGiftBean.multiple;
            TextMessageTM textMessageTM = new TextMessageTM();
            textMessageTM.setUser_name(getContext().getString(R.string.text_system_notice));
            textMessageTM.setUser_id(User.getUser_id());
            textMessageTM.setContent(getContext().getString(R.string.text_lucky_info, User.getNickname(), sendGiftBean.getGift_name(), String.valueOf(sendGiftBean.multiple), String.valueOf(sendGiftBean.jackpot_coupon)));
            textMessageTM.setVip_level(0);
            textMessageTM.setVip_hide(User.isBoxHide() ? 0 : 1);
            textMessageTM.setUser_type(User.getUserType());
            textMessageTM.setMsg_type(999);//系统消息
            addNewMsg(Message.obtain(roomId, Conversation.ConversationType.CHATROOM, textMessageTM));
            int coupon = Integer.valueOf(User.getUserCoupon()) + sendGiftBean.jackpot_coupon;
            streamBinding.tvRewardCoupon.setText(String.valueOf(coupon));
            if (User.isGiftMsgOpen() && !sendGiftBean.isSvga)
                addNewMsg(PersonHelper.getMessage(sendGiftBean));
        } else if (!TextUtils.isEmpty(mDollId) && sendGiftBean.getGift_id().equals(mDollId) && streamData.type == TYPE_PUSH && sendGiftBean.to_id.equals(streamData.user_id)) {
            if (streamBinding.llMDoll.getVisibility() == GONE) {
                streamBinding.tvMDoll.setTag(true);
                streamBinding.llMDoll.setVisibility(VISIBLE);
            }
            mDollNum += sendGiftBean.getCount();
            streamBinding.tvMDoll.setText(mDollNum + "");
            if (User.isGiftMsgOpen() && !sendGiftBean.isSvga)
                addNewMsg(PersonHelper.getMessage(sendGiftBean));
        } else if (User.isGiftMsgOpen() && !sendGiftBean.isSvga)
            addNewMsg(PersonHelper.getMessage(sendGiftBean));
    }

    /**
     * True when giftId matches the tracked doll; giftId must not be null.
     */
    public boolean isMDoll(String giftId) {
        return !TextUtils.isEmpty(mDollId) && giftId.equals(mDollId);
    }

    public void showTips(boolean show) {
        streamBinding.vMessageTips.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A positive duration seeds the elapsed time. A timer then adds 1000 ms per tick and redraws,
     * so 65000 becomes 68000 after three ticks. The duration strip is shown and the call button
     * hidden.
     */
    public void liveDuration(long duration) {
        if (duration > 0) {
            duringTime = duration;
            // A leading "00:00" becomes "00", e.g. "00:00:05" shows as "00:05".
            streamBinding.tvLiveDuration.setText(TimeUtils.getShortHMS(duringTime));
        }
        liveDuration = RxUtil.startTimeInterval(tick -> {
            duringTime += 1000L;
            streamBinding.tvLiveDuration.setText(TimeUtils.getShortHMS(duringTime));
        });
        streamBinding.llDuration.setVisibility(VISIBLE);
        streamBinding.ivCall.setVisibility(GONE);
    }


    /**
     * A height of 0 restores the overlay. Any other height shifts the message area and hides the
     * secondary widgets.
     */
    public void translationAndHide(int height) {
        setMessageTranslationY(height);
        controlVisibility(height == 0 ? VISIBLE : GONE);
    }


    public void setInputShow(boolean show) {
        streamBinding.hideView.setInputShow(show);
    }
    public void setWelcomeShow(boolean show){
        streamBinding.hideView.setWelcomeShow(show);
    }


    /**
     * The chat, the unread label and the badge move by exactly height. For any non-zero height,
     * the gift layout and the two danmaku views move to fixed offsets of -200, -100 and -110 dp; a
     * height of 0 returns them to 0.
     */
    private void setMessageTranslationY(int height) {
        LogUtil.e("setMessageTranslationY height=" + height);
        streamBinding.lvChat.setTranslationY(height);
        streamBinding.tvNewMsg.setTranslationY(height);
        streamBinding.clBadge.setTranslationY(height);
        streamBinding.giftLayout.setTranslationY(height == 0 ? 0 : -DensityUtil.dip2px(200f));
        streamBinding.dSysView.setTranslationY(height == 0 ? 0 : -DensityUtil.dip2px(100f));
        streamBinding.dView.setTranslationY(height == 0 ? 0 : -DensityUtil.dip2px(110f));
    }

    public void setBtViewVisibility(int visibility) {
        streamBinding.ivBt.setVisibility(visibility);
    }

    /**
     * Starts doll tracking with the given gift id and count and shows the panel. Later matching
     * gifts in putGift add to this count.
     */
    public void showDollGift(String fromName, String url, int number, String giftId) {
        mDollNum = number;
        mDollId = giftId;
        streamBinding.tvMDoll.setTag(true);
        streamBinding.llMDoll.setVisibility(VISIBLE);
        ImageUtils.loadImage(getContext(), url, streamBinding.ivMDoll);
        streamBinding.tvMDoll.setText(mDollNum + "");
    }

    public void setBtViewImageRes(int resId) {
        streamBinding.ivBt.setImageResource(resId);
    }

    /***
     * 重置
     */
    public void release() {
        // Ends the live session. It quits the chat room only if one was joined, then resets
        // counters and offsets and releases child views, dialogs and the chat adapter. It cancels
        // the four timers and unregisters both observers. Event 59 is set after baseEventObserver
        // is removed, so this view does not react to its own event.
        if (isDataInitiated) {
            isDataInitiated = false;
            ChatRoomKit.quitChatRoom(roomId);
        }
        streamBinding.rlOperate.animate().translationY(0f);
        setMessageTranslationY(0);
        robotMachineRunning = false;
        sendGiftRqst = null;
        atPosition = 0;
        newMsgCount = 0;
        duringTime = 0L;
        prNum = 0;
        maxRealRobot = 0;
        robotIndex = 0;
        autoRobotNumber = 0;
        streamBinding.tvPeopleNum.setText("0");
        streamBinding.clBadge.setAlpha(0f);
        streamBinding.dView.release();
        streamBinding.dSysView.release();
        streamBinding.itemLike.destroy();
        streamBinding.giftLayout.release();
        streamBinding.redPacketView.release();
        streamBinding.luckyView.end();
        streamBinding.ivGift.stopAnimation();
        memberAdapter.clear();
        chatMsgs.clear();
        streamBinding.streamBanner.stop();
        streamBinding.tvMDoll.setTag(false);
        DialogUtil.dismissDialog(giftDialog);
        giftDialog = null;
        if (null != chatListAdapter) {
            chatListAdapter.release();
        }
        DialogUtil.dismissDialog(redRainDialog);
        TakeMeHttp.cancelSubscription(giftMsgDisposable);
        TakeMeHttp.cancelSubscription(pollDisposable);
        TakeMeHttp.cancelSubscription(liveDuration);
        TakeMeHttp.cancelSubscription(robotDisposable);
        LiveDataBus.get().with("rong_connected_status", Integer.class).removeObserver(integerObserver);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(59));
        hideView();
    }

    /**
     * Hides role-specific widgets so a reused view shows none of them until the next livePrepare.
     */
    private void hideView() {
        streamBinding.llAdBanner.setVisibility(GONE);
        streamBinding.llDuration.setVisibility(GONE);
        streamBinding.gvRoomMember.setVisibility(GONE);
        streamBinding.lvChat.setVisibility(GONE);
        streamBinding.llRank.setVisibility(GONE);
        streamBinding.ivNumber.setVisibility(View.GONE);
        streamBinding.ivLiveLockedSign.setVisibility(View.GONE);
        streamBinding.ivBt.setVisibility(View.GONE);
    }

    /**
     * Refreshes the member list and shows the member controls. Setting free_unlock to 1 makes
     * controlVisibility keep those controls visible.
     */
    public void showStreamOk() {
        TakeMeHttp.request(92, iconRqst, liveIconBack);//显示直播间请求所有号码位置
        streamResp.free_unlock = 1;
        streamBinding.llRank.setVisibility(VISIBLE);
        streamBinding.ivNumber.setVisibility(VISIBLE);
        streamBinding.gvRoomMember.setVisibility(VISIBLE);
    }

    public void hideStreamNo() {
        streamBinding.llRank.setVisibility(GONE);
        streamBinding.ivNumber.setVisibility(GONE);
        streamBinding.gvRoomMember.setVisibility(GONE);
        streamBinding.ivCall.setVisibility(GONE);
    }

    /**
     * Opens a profile only when userId is non-empty and the logo is not a number slot.
     */
    @Override
    public void addBlack(String userLogo, String userName, String userId) {
        if (!ChatRoomKit.isNumber(userLogo) && !TextUtils.isEmpty(userId))
            showUserInfoDialog(userId);//号码位不弹窗
    }

    @Override
    public void clickUser(String userId) {
        showUserInfoDialog(userId);
    }

    /**
     * Taps on the user's own gifts are ignored; any other tap opens the sender's profile.
     */
    @Override
    public void giftItemClick(String sendUserId) {
        if (sendUserId.equals(User.getUser_id()))
            return;
        showUserInfoDialog(sendUserId);
    }


    /**
     * Anchor data passed to setStreamData. type is compared with TYPE_PUSH or TYPE_PULL in every
     * role check.
     */
    public static class StreamData {
        public String user_id;
        public String user_name;
        public String user_logo;
        public int user_vip;
        public int user_type;
        public int type;//1:vj推流 2：观众
        public boolean hideBox;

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
     * Phrase list adapter; its click listener is set in the constructor.
     */
    private final WelcomeAdapter welcomeAdapter = new WelcomeAdapter();
}
