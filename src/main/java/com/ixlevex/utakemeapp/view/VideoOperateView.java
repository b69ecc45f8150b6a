/*
 * Implements the control overlay for a one-to-one video call: incoming-call answer and reject
 * buttons, hang-up, chat list, gifts, a lucky-gift panel, an ad banner, a Bluetooth toggle and
 * low-balance warnings. setNeedData must be called first, because nearly every method reads
 * videoParam, which is null until then. The host drives the call phase through setStatus and
 * receives user actions through OperateCallBack. Timing lives in shared singletons
 * (VideoCallManager timer and heartbeat, HandlerUtil delayed runnables, an Rx countdown), and
 * release tears all of them down. User roles come from three videoParam flags (isCaller,
 * from_is_vj, dest_is_vj), which decide the tips, the Bluetooth mode and the stream type.
 */
package com.ixlevex.utakemeapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.YoYo;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.WebHalfActivity;
import com.ixlevex.utakemeapp.adapter.ImageBannerAdapter;
import com.ixlevex.utakemeapp.anim.TranslationHideAnimator;
import com.ixlevex.utakemeapp.anim.TranslationShowAnimator;
import com.ixlevex.utakemeapp.bean.BorrowResp;
import com.ixlevex.utakemeapp.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.bean.http.BtDeviceResp;
import com.ixlevex.utakemeapp.bean.http.SendGiftResp;
import com.ixlevex.utakemeapp.bean.http.SendGiftRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.LayoutVideoOperateContainerBinding;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.dialog.GiftDialog;
import com.ixlevex.utakemeapp.dialog.SelectMethodDialog;
import com.ixlevex.utakemeapp.dialog.StreamOperateDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.utakemeapp.rong.live.message.TextMessageTM;
import com.ixlevex.utakemeapp.rong.live.ui.adapter.ChatListAdapter;
import com.ixlevex.utakemeapp.utils.ArtTextUtils;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.MediaHelper;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

public class VideoOperateView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Starting value of the low-balance countdown that timeStartCount shows; it ticks down to 0
     * and then clears.
     */
    private static final int TIME_COUNT_DOWN = 30;
    private String fromTag;
    private String videoWidth;

    //建立视频通话30秒超时就取消连接的
    private static final long TIMEOUT_DELAY = 30 * 1000;
    /**
     * Delay before timeStartCount runs after timeNotEnough(true), giving the user this long before
     * the countdown dialog appears.
     */
    private static final long TIME_NOTHING_DELAY = 30 * 1000;

    /**
     * Built lazily by showTimeNotEnoughDialog and reused for both low-balance messages; release
     * dismisses it.
     */
    private ComAlertDialog timeNotEnough;

    private LayoutVideoOperateContainerBinding containerBinding;
    /**
     * Computed by showPriceInfo on joining: true for a caller when consumer_type is 1, or for a
     * callee when consumer_type is 2.
     */
    private boolean showConsumeInfo;
    private VideoParamBean videoParam;
    private OperateCallBack operateCallBack;
    private GiftDialog btGiftDialog;
    /**
     * Set in updateView: true when the local side is a vj whose Bluetooth device can be driven. It
     * switches the Bluetooth button between device control and the command gift dialog.
     */
    private boolean checkBt;
    /**
     * True while a Bluetooth search runs; it blocks the command dialog and is exposed to the host.
     */
    private boolean isBtExecute;
    private ChatListAdapter chatListAdapter;


    /**
     * Bluetooth button states; changeBlueBtnView maps each one to an icon.
     */
    public final static int BLUE_INIT = 0;
    public final static int BLUE_SEARCHING = 1;
    public final static int BLUE_WORKING = 2;

    /**
     * Changed both by clicks and by the host through setBlueBtnState.
     */
    private int blueBtnState = BLUE_INIT;

    /**
     * Call phases passed to setStatus. Only the move into VIDEO_JOIN triggers work, and VIDEO_OVER
     * stops release from ending the call again.
     */
    public final static int VIDEO_WAIT = 109;
    public final static int VIDEO_JOIN = 110;
    public final static int VIDEO_OVER = 111;

    private int currentStatus = VIDEO_WAIT;
    /**
     * Latches after the first low-balance banner; nothing in this class clears it, so later
     * timeNotEnough calls never reshow the banner.
     */
    private boolean isShowNot;

    /**
     * Handle for the running countdown, cancelled before each restart, on top-up success and on
     * release.
     */
    private Disposable countDownDisposable;
    private int countDownNum;
    private StreamOperateDialog operateDialog;
    /**
     * Last lucky-gift request, which a tap on rl_lucky resends; null until showGiftCut runs.
     */
    private SendGiftRqst sendGiftRqst;
    /**
     * Id of the remote party (destId when calling, fromId when called), set in updateView and used
     * as the chat target.
     */
    private String otherId;

    public VideoOperateView(Context context) {
        this(context, null);
    }

    public VideoOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VideoOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout and attaches it to this view (attachToRoot true), so the binding's
        // children become this layout's children.
        containerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_video_operate_container, this, true);
        containerBinding.ivHangup.setOnClickListener(this);
        containerBinding.ivHangup2.setOnClickListener(this);
        containerBinding.ivAnswer.setOnClickListener(this);
        containerBinding.ivMessage.setOnClickListener(this);
        containerBinding.ivGift.setOnClickListener(this);
        containerBinding.ivBlueTooth.setOnClickListener(this);
        containerBinding.llMoneyNotEnough.setOnClickListener(this);
        containerBinding.ivMenu.setOnClickListener(this);
        containerBinding.ivSmall.setOnClickListener(this);
        chatListAdapter = new ChatListAdapter(null);
        containerBinding.lvChat.setAdapter(chatListAdapter);

        // The lucky-gift panel starts shifted 80dp sideways, out of view; showGiftCut checks for a
        // non-zero translation to decide whether to slide it in.
        containerBinding.llOperateEnd.setTranslationX(DensityUtil.dip2px(80));

        // When the lucky timer runs out, the panel slides back out and its amount and coupon
        // labels are cleared, ready for the next showGiftCut.
        containerBinding.luckyView.setTimerEndCallBack(() -> {
            YoYo.with(new TranslationHideAnimator()).duration(300).playOn(containerBinding.llOperateEnd);
            containerBinding.tvGiftAmount.setText("");
            containerBinding.tvRewardCoupon.setText("");
        });

        containerBinding.rlLucky.setOnClickListener(this);


        // Banner items open in a half-screen web page; the final flag is true only when link_type
        // equals 2.
        containerBinding.streamBanner.setAdapter(new ImageBannerAdapter())
                .setLoopTime(5000)
                .setIndicator(containerBinding.indicator, false)
                .setOnBannerListener((o, i) -> {
                    BannerResp.BannerItem item = (BannerResp.BannerItem) o;
                    WebHalfActivity.start(getContext(), item.getName(), item.getLink(), 1, item.getLink_type() == 2);
                });
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * Also appends to the manager's shared chatMsg list, so the message outlives this view.
     * addMsgList updates only the adapter.
     */
    public void addMsg(Message message) {
        VideoCallManager.getInstance().chatMsg.add(message);
        chatListAdapter.addMessage(message, true);
    }

    public void addMsgList(List<Message> message) {
        chatListAdapter.addMessages(message);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * A positive offset is re-based by 105dp. For example, at a density where 105dp is 210px, 300
     * gives |300−210| = 90 and the list moves up 90px, while 100 gives 110. Zero or negative
     * values are used as they are, so −50 moves the list down 50px.
     */
    public void setLvChatTranslationY(float translationY) {
        if (translationY > 0) {
            translationY = Math.abs(translationY - DensityUtil.dip2px(105));
        }
        containerBinding.lvChat.setTranslationY(-translationY);
    }

    public boolean isBtExecute() {
        return isBtExecute;
    }

    public boolean isShowConsumeInfo() {
        return showConsumeInfo;
    }

    public String getOtherId() {
        return otherId;
    }

    /**
     * INIT clears isBtExecute and SEARCHING sets it; WORKING leaves it as it was. The icon is then
     * refreshed, and any other value changes no icon.
     */
    public void setBlueBtnState(int blueBtnState) {
        this.blueBtnState = blueBtnState;
        switch (this.blueBtnState) {
            case BLUE_INIT:
                isBtExecute = false;
                break;
            case BLUE_SEARCHING:
                isBtExecute = true;
                break;
            case BLUE_WORKING:
                break;
        }
        changeBlueBtnView();
    }

    /**
     * True when the local user is the vj: as caller, when from_is_vj is set; as callee, when
     * dest_is_vj is set.
     */
    public boolean isVj() {
        return (videoParam.isCaller && videoParam.from_is_vj) || (!videoParam.isCaller && videoParam.dest_is_vj);
    }

    public void setOperateCallBack(OperateCallBack operateCallBack) {
        this.operateCallBack = operateCallBack;
    }

    /**
     * Hang-up is refused with a toast while joined, when isDelayEndCall holds and the manager's
     * during time divided by 1000 is at most 60. For example, 45000 gives 45 and is blocked, while
     * 61000 gives 61 and ends the call. In every other case the host's callEnd runs.
     */
    public void canEndCall() {
        boolean isDelayEnd = isDelayEndCall() && VideoCallManager.getInstance().getDuringTime() / 1000 <= 60;
        if (currentStatus == VIDEO_JOIN && isDelayEnd) {
            ToastUtil.show(getContext().getString(R.string.text_vj_accept_tips));
        } else if (operateCallBack != null) {
            operateCallBack.callEnd();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hangup2:
                //reject
                if (null != operateCallBack) {
                    operateCallBack.callReject();
                }
                break;
            case R.id.iv_answer:

                // Both buttons are disabled before the accept request so repeated taps cannot send
                // it twice; each failure path enables them again.
                containerBinding.ivHangup2.setClickable(false);
                containerBinding.ivAnswer.setClickable(false);
                // The call's UI switches to the hang-up button only after the server accepts. The
                // host learns of it through callAnswer.
                TakeMeDataManager.acceptVideo(videoParam.call_id, fromTag, new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        containerBinding.flAnswer.setVisibility(GONE);
                        containerBinding.ivHangup.setVisibility(VISIBLE);
                        if (null != operateCallBack) {
                            operateCallBack.callAnswer();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, BackData backData) {
                        super.onFail(errorCode, backData);
                        containerBinding.ivHangup2.setClickable(true);
                        containerBinding.ivAnswer.setClickable(true);
                        WriteLogUtil.write("accept call fail-->" + backData.errorCode);
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        super.onFail(errorCode, error);
                        containerBinding.ivHangup2.setClickable(true);
                        containerBinding.ivAnswer.setClickable(true);
                        WriteLogUtil.write("accept call fail-->" + error);
                    }
                });

                break;
            case R.id.iv_hangup:
                canEndCall();
                break;

            case R.id.iv_small:
                if (null != operateCallBack) {
                    operateCallBack.turnSmall();
                }
                break;

            case R.id.iv_message:
                //发消息
                if (null != operateCallBack) {
                    operateCallBack.sendMessage();
                }
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.iv_blue_tooth:

                // In device mode a tap cycles INIT→SEARCHING (starting a search) and WORKING→INIT
                // (disconnecting). A tap while SEARCHING only refreshes the icon. These taps set
                // blueBtnState directly and leave isBtExecute unchanged.
                if (checkBt) {

                    switch (blueBtnState) {
                        case BLUE_INIT:
                            blueBtnState = BLUE_SEARCHING;
                            BTManager.getInstance().startSearch();
                            break;
                        case BLUE_SEARCHING:
                            break;
                        case BLUE_WORKING:
                            BTManager.getInstance().disConnectBluetooth();
                            blueBtnState = BLUE_INIT;
                            break;
                    }
                    changeBlueBtnView();
                } else {

                    // Outside device mode, the command dialog stays closed while a search is in
                    // progress.
                    if (isBtExecute) return;

                    showCommandDialog();
                }


                break;
            case R.id.ll_money_not_enough:
                // The banner hides on tap before the borrow-status request, so it does not stay
                // over the method dialog.
                containerBinding.llMoneyNotEnough.setVisibility(GONE);
                borrowOrRecharge();
                break;


            case R.id.iv_menu:
                showStreamOperateDialog();
                break;

            case R.id.rl_lucky:
                // Resends the last lucky-gift request. The panel stays unclickable until onFinish,
                // so taps cannot stack requests.
                if (sendGiftRqst != null) {
                    containerBinding.rlLucky.setClickable(false);
                    TakeMeHttp.request(2, sendGiftRqst, appHttpCallBack);
                }
                break;
        }
    }

    /**
     * Shared callback for lucky-gift resends: it stores the new coupon total, shows it, and
     * restarts the lucky timer so the panel stays visible.
     */
    private AppHttpCallBack<SendGiftResp> appHttpCallBack = new AppHttpCallBack<SendGiftResp>() {
        @Override
        public void onSuccess(SendGiftResp resp) {
            User.setUserCoupon(resp.coupon);
            containerBinding.tvRewardCoupon.setText(User.getUserCoupon());
            containerBinding.luckyView.start();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            containerBinding.rlLucky.setClickable(true);
        }
    };

    /**
     * Queries borrow status with account, character, user, server, language, game and client-IP
     * fields. On success it parses the result into AppConfig.borrowResp and then shows the
     * payment-method dialog.
     */
    private void borrowOrRecharge() {

        HashMap<String, String> params = new HashMap<>();

        params.put("acc_code", (String) SPUtils.get("acc_code", ""));
        params.put("char_id", User.getUser_uid());
        params.put("user_id", User.getUser_id());
        params.put("server_id", TakeMeDataManager.getServeId());
        params.put("lang", LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage());
        params.put("gid", "GAME_ID_PLACEHOLDER");
        params.put("clientIP", Sdk_thai.clientIp);

        // The checksum is the MD5 of acc_code, user uid, server id, game id, client IP and a fixed
        // suffix, joined in that order with no separators. user_id and lang are sent but are not
        // covered by it.
        String chksum = MD5Utils.encode((String) SPUtils.get("acc_code", "") + User.getUser_uid() + TakeMeDataManager.getServeId() + "GAME_ID_PLACEHOLDER" + Sdk_thai.clientIp + "CHECKSUM_SALT_PLACEHOLDER");

        params.put("chksum", chksum);

        TakeMeHttp.thirdRequest("https://topup.example/borrow/check_status", params, 2, new AppHttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("getBorrowStatus-->" + s);
                AppConfig.borrowResp = JsonUtil.getDataToBean(s, BorrowResp.class);
                new SelectMethodDialog(getContext()).show();
            }
        });
    }

    private void changeBlueBtnView() {
        switch (blueBtnState) {
            case BLUE_INIT:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_init);
                break;
            case BLUE_SEARCHING:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_search);
                break;
            case BLUE_WORKING:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_work);
                break;
        }
    }

    /**
     * Shows the message only when AppUtil.isValidContextForGlide accepts the context; otherwise
     * the text is updated but nothing is shown.
     */
    private void showTimeNotEnoughDialog(String tips) {
        if (timeNotEnough == null) {
            timeNotEnough = new ComAlertDialog.Builder(getContext())
                    .showCancel(false)
                    .build();
        }
        timeNotEnough.setAlert(tips);
        if (AppUtil.isValidContextForGlide(getContext())) {
            timeNotEnough.show();
        }
    }

    private void startTimer() {
        VideoCallManager.getInstance().startCallTimer();
    }

    /**
     * True when a vj caller rings a non-vj, or a vj callee is rung by a non-vj; canEndCall uses
     * this to block early hang-up.
     */
    private boolean isDelayEndCall() {
        return (videoParam.from_is_vj && videoParam.isCaller && !videoParam.dest_is_vj)
                || (!videoParam.from_is_vj && !videoParam.isCaller && videoParam.dest_is_vj);
    }

    /**
     * Sets up the ringing screen from videoParam. A caller gets the timeout, the remote user's
     * info and the hang-up button; a callee gets the caller's info and the answer row. Later
     * setText calls on tvConsumeTip overwrite earlier ones, so the vj tip wins when it applies.
     */
    private void updateView() {
        if (videoParam.isCaller) {
            // If setStatus(VIDEO_JOIN) does not cancel this within TIMEOUT_DELAY, timeOutCancel
            // reports timeOut to the host.
            HandlerUtil.postMainLooperDelay(timeOutCancel, TIMEOUT_DELAY);
            containerBinding.tvCallText.setText(ResourceUtil.getStringFromRes(R.string.text_wait_accept_video));
            containerBinding.ivUserLogo.setUrlAndVip(videoParam.dest_user_icon, videoParam.dest_user_vip, videoParam.dest_user_type == 8, videoParam.dest_vip_box_switch == 0);
            containerBinding.tvUserName.setText(videoParam.dest_user_name);
            containerBinding.ivHangup.setVisibility(VISIBLE);

            // As caller, device mode applies only when a vj calls a non-vj.
            checkBt = !videoParam.dest_is_vj && videoParam.from_is_vj;

            otherId = videoParam.destId;

            //这个地方有几种状况
            //1. = 1 表示扣费按照单向模式，自己是主叫
            if (videoParam.consumer_type == 1 && videoParam.user_price > 0) {
                containerBinding.tvConsumeTip.setText("(" + getContext().getString(R.string.text_call_consume_tip) + getContext().getString(R.string.text_consume_time, videoParam.user_price) + ")");
            }

            //vj和普通用户之间的双向模式，自己是vj， 就显示按照单向模式的提示
            if (videoParam.from_is_vj && !videoParam.dest_is_vj) {
                containerBinding.tvConsumeTip.setText(getContext().getText(R.string.text_vj_accept_tips));
            }

        } else {
            containerBinding.tvCallText.setText(ResourceUtil.getStringFromRes(R.string.text_invit_video));
            if (videoParam.consumer_type == 2) {
                containerBinding.tvConsume.setVisibility(VISIBLE);
            }
            containerBinding.ivUserLogo.setUrlAndVip(videoParam.from_user_icon, videoParam.from_user_vip, videoParam.from_user_type == 8, videoParam.from_vip_box_switch == 0);
            containerBinding.tvUserName.setText(videoParam.from_user_name);
            containerBinding.flAnswer.setVisibility(VISIBLE);
            // As callee, device mode follows dest_is_vj alone, whoever the caller is.
            checkBt = videoParam.dest_is_vj;
            otherId = videoParam.fromId;

            // The long tip applies to a vj caller under consumer_type 2. The two branches below it
            // only cover a non-vj caller, and a vj callee then gets the vj tip in place of the
            // price tip.
            if (videoParam.from_is_vj && videoParam.consumer_type == 2 && videoParam.user_price > 0) {
                containerBinding.tvConsumeTip.setText("(" + getContext().getString(R.string.text_call_consume_tip_long) + getContext().getString(R.string.text_consume_time, videoParam.user_price) + ")");
            } else if (videoParam.consumer_type == 2 && Integer.valueOf(videoParam.user_price) > 0) {
                containerBinding.tvConsumeTip.setText("(" + getContext().getString(R.string.text_call_consume_tip) + getContext().getString(R.string.text_consume_time, videoParam.user_price) + ")");
            }
            if (!videoParam.from_is_vj && videoParam.dest_is_vj) {
                containerBinding.tvConsumeTip.setText(getContext().getText(R.string.text_vj_accept_tips));
            }
        }

        // Tells the shared call manager who the remote party is. The chat button appears only when
        // canChat is set.
        VideoCallManager.getInstance().setOtherId(otherId);
        containerBinding.ivMessage.setVisibility(videoParam.canChat ? VISIBLE : GONE);
    }

    private void showPriceInfo() {
        showConsumeInfo = (videoParam.isCaller && videoParam.consumer_type == 1)
                || (!videoParam.isCaller && videoParam.consumer_type == 2);
    }

    private Runnable timeOutCancel = new Runnable() {
        @Override
        public void run() {
            if (null != operateCallBack) {
                operateCallBack.timeOut();
            }
        }
    };

    /**
     * Runs TIME_NOTHING_DELAY after timeNotEnough(true). It shows the second low-balance message,
     * plays a sound and counts down on screen, cancelling any earlier countdown first so two
     * counters never run together.
     */
    private Runnable timeStartCount = new Runnable() {
        @Override
        public void run() {
            showTimeNotEnoughDialog(ResourceUtil.getStringFromRes(R.string.text_yuebuzu2));
            MediaHelper.getInstance().startMedia(getContext(), 0);
            containerBinding.tvCountDown.setVisibility(VISIBLE);
            countDownNum = TIME_COUNT_DOWN;
            containerBinding.tvCountDown.setText("" + countDownNum);
            TakeMeHttp.cancelSubscription(countDownDisposable);
            countDownDisposable = RxUtil.startTimeInterval(l -> {
                // Starting at 30, the ticks show 29 down to 0; on the tick that reaches −1 the
                // label is cleared and the subscription disposes itself.
                countDownNum--;
                if (countDownNum > -1) {
                    containerBinding.tvCountDown.setText("" + countDownNum);
                } else {
                    containerBinding.tvCountDown.setText("");
                    countDownDisposable.dispose();
                }
            });
        }
    };

    private void showCommandDialog() {
        if (null == btGiftDialog) {
            btGiftDialog = new GiftDialog(getContext());
        }
        btGiftDialog.show();
    }

    /**
     * True for a vj caller ringing a non-vj, or for any callee whose dest_is_vj is set.
     */
    private boolean isAnchor() {
        return (videoParam.isCaller && videoParam.from_is_vj && !videoParam.dest_is_vj) || (!videoParam.isCaller && videoParam.dest_is_vj);
    }

    /**
     * For example, a vj calling a non-vj, or a vj callee, gives 2; a callee where neither side is
     * a vj gives 4; every other case gives 3, including a non-vj caller.
     */
    private int getStreamType() {
        return isAnchor() ? 2 : (!videoParam.isCaller && !videoParam.from_is_vj && !videoParam.dest_is_vj) ? 4 : 3;
    }

    public GiftDialog getBtGiftDialog() {
        return btGiftDialog;
    }

    private boolean shouldStopHeart() {
        return null == getContext()
                || !(getContext() instanceof Activity)
                || ((Activity) getContext()).isDestroyed()
                || ((Activity) getContext()).isFinishing()
                || DataHolder.callEnd;
    }

    /**
     * A new dialog is built on each tap, aimed at the remote party and this call id.
     */
    private void showGiftDialog() {
        GiftDialog dialog = new GiftDialog(getContext(),
                videoParam.isCaller ? videoParam.destId : videoParam.fromId,
                videoParam.isCaller ? videoParam.dest_user_name : videoParam.from_user_name, videoParam.call_id, 3);
        dialog.show();
    }

    /**
     * Acts only on the current user's own jackpot hits (logic_type 12, multiple > 0). Gold 10 with
     * multiple 5 gives 50, which is posted as a system chat line with msg_type 999. The coupon
     * label then shows the stored coupon plus 50, for example 120 + 50 = 170. The stored coupon
     * must parse as an integer, or Integer.valueOf throws.
     */
    public void setJackpotData(SendGiftBean sendGiftBean) {
        if (sendGiftBean.logic_type == 12 && sendGiftBean.multiple > 0) {
            if (sendGiftBean.getSendUserId().equals(User.getUser_id())) {
                sendGiftBean.jackpot_coupon = sendGiftBean.gold * sendGiftBean.multiple;
                TextMessageTM messageTM = new TextMessageTM();
                messageTM.setUser_name(getContext().getString(R.string.text_system_notice));
                messageTM.setUser_id(User.getUser_id());
                messageTM.setContent(getContext().getString(R.string.text_lucky_info, User.getNickname(), sendGiftBean.getGift_name(), String.valueOf(sendGiftBean.multiple), String.valueOf(sendGiftBean.jackpot_coupon)));
                messageTM.setVip_level(0);
                messageTM.setVip_hide(User.isBoxHide() ? 0 : 1);
                messageTM.setUser_type(User.getUserType());
                messageTM.setMsg_type(999);
                addMsg(Message.obtain(getOtherId(), Conversation.ConversationType.PRIVATE, messageTM));

                int ss = Integer.valueOf(User.getUserCoupon()) + sendGiftBean.jackpot_coupon;
                containerBinding.tvRewardCoupon.setText(String.valueOf(ss));
            }
        }
    }

    public void setCallTime(long duringTime) {
        containerBinding.tvTime.setText(TimeUtils.getShortHMS(duringTime));
    }

    /**
     * If the panel is out of view (translation not 0), it slides in and the lucky timer starts
     * when the slide ends; otherwise the timer restarts at once. The request is kept so a tap on
     * rl_lucky can resend it.
     */
    public void showGiftCut(SendGiftRqst sendGiftRqst) {
        if (containerBinding.llOperateEnd.getTranslationX() != 0) {


            YoYo.with(new TranslationShowAnimator()).duration(300).withListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    containerBinding.luckyView.start();
                }
            }).playOn(containerBinding.llOperateEnd);
        } else {
            containerBinding.luckyView.start();
        }
        this.sendGiftRqst = sendGiftRqst;
        ImageUtils.loadImage(getContext(), this.sendGiftRqst.gift_icon, containerBinding.icGiftIcon);
        ArtTextUtils.setArtText(containerBinding.tvGiftAmount, this.sendGiftRqst.count);


        containerBinding.tvRewardCoupon.setText(User.getUserCoupon());
    }

    /**
     * The dialog is built once, with the stream type computed at the first call. Later calls reuse
     * it and only refresh the mute and blur flags from the call manager.
     */
    public void showStreamOperateDialog() {
        if (operateDialog == null) {
            operateDialog = new StreamOperateDialog(getContext(), getStreamType());
        }
        operateDialog.setMuteSound(VideoCallManager.getInstance().isMuteSound());
        operateDialog.setBlur(VideoCallManager.getInstance().isBlur());
        operateDialog.show();
    }

    private void startHeartBeat() {
        VideoCallManager.getInstance().startCallHeartBit(videoParam.call_id, videoWidth);
    }

    /**
     * Must run before setStatus, the click handlers and release, since all of them read videoParam
     * and fromTag.
     */
    public void setNeedData(VideoParamBean videoParam, String tag) {
        this.fromTag = tag;
        this.videoParam = videoParam;
        updateView();
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        // The guard makes the join work run once, even when VIDEO_JOIN is reported again.
        if (status == VIDEO_JOIN && currentStatus != VIDEO_JOIN) {
            // The device list is fetched only in device mode and only when AppManager reports no
            // user package. The button appears only if the list is non-empty, and the list is
            // stored in BTManager.DEVICE_LIST.
            if (checkBt && !AppManager.instance.isUserPackage()) {
                TakeMeDataManager.getBtDevice(new AppHttpCallBack<BtDeviceResp>() {
                    @Override
                    public void onSuccess(BtDeviceResp btDeviceResp) {
                        if (btDeviceResp.list.size() > 0) {
                            BTManager.DEVICE_LIST = btDeviceResp.list;
                            containerBinding.ivBlueTooth.setVisibility(VISIBLE);
                        }
                    }
                });
            }

            // Cancels the ringing timeout that updateView posted for callers.
            HandlerUtil.removeCallBack(timeOutCancel);

            containerBinding.llOperate.setVisibility(VISIBLE);
            containerBinding.parentNoAnswerShow.setVisibility(GONE);
            containerBinding.tvCallText.setVisibility(GONE);
            containerBinding.tvConsumeTip.setVisibility(GONE);
            containerBinding.flAnswer.setVisibility(GONE);
            containerBinding.ivHangup.setVisibility(VISIBLE);
            containerBinding.ivGift.setVisibility(VISIBLE);
            containerBinding.ivSmall.setVisibility(VISIBLE);

            // Starts the shared call timer and heartbeat and fixes showConsumeInfo for the rest of
            // the call.
            startTimer();
            showPriceInfo();
            startHeartBeat();
        }
        currentStatus = status;
    }

    public void showBanner(List<BannerResp.BannerItem> data) {
        containerBinding.llAdBanner.setVisibility(VISIBLE);
        containerBinding.streamBanner.setDatas(data);
    }

    /**
     * Resets the state field to INIT and closes the command dialog. The icon is not redrawn here.
     */
    public void visibilityBtView(int visible) {
        containerBinding.ivBlueTooth.setVisibility(visible);
        blueBtnState = BLUE_INIT;

        if (null != btGiftDialog) {
            btGiftDialog.dismiss();
        }
    }


    /**
     * Plays a sound each time. When isVideoDuration is false, the first message shows at once;
     * otherwise the countdown is scheduled for TIME_NOTHING_DELAY later.
     */
    public void timeNotEnough(boolean isVideoDuration) {
        MediaHelper.getInstance().startMedia(getContext(), 0);
        if (!isVideoDuration) {
            showTimeNotEnoughDialog(ResourceUtil.getStringFromRes(R.string.text_yuebuzu1));
        } else {
            HandlerUtil.postMainLooperDelay(timeStartCount, TIME_NOTHING_DELAY);
        }

        if (isShowNot) return;

        containerBinding.llMoneyNotEnough.setVisibility(VISIBLE);
        isShowNot = true;
    }

    /**
     * Cancels the pending countdown runnable and any running countdown, then hides the countdown
     * label and the low-balance banner.
     */
    public void timeExchangeSuccess() {
        HandlerUtil.removeCallBack(timeStartCount);
        TakeMeHttp.cancelSubscription(countDownDisposable);
        containerBinding.tvCountDown.setVisibility(GONE);
        containerBinding.llMoneyNotEnough.setVisibility(GONE);
    }

    public void release(int type) {
        // Type 8 skips stopping the heartbeat and timer and skips the end-call request. The event
        // post and cleanup below run for every type.
        if (type != 8) {
            VideoCallManager.getInstance().stopCallHeartBit();
            VideoCallManager.getInstance().stopCallTimer();

            //这里判断下，要不然容易出现多次调用掉线的接口
            if (currentStatus != VIDEO_OVER) {
                TakeMeDataManager.endVideo(videoParam.call_id, type, TakeMeHttp.COMMON_VOID_BACK);
            }
        }

        // Posts BaseEvent 59 on the shared bus on every release.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(59));

        TakeMeHttp.cancelSubscription(countDownDisposable);
        HandlerUtil.removeCallBack(timeStartCount);
        HandlerUtil.removeCallBack(timeOutCancel);
        DialogUtil.dismissDialog(btGiftDialog);

        if (null != timeNotEnough) {
            timeNotEnough.dismiss();
        }
    }

    /**
     * Actions the overlay hands to its host; every call site checks for a null callback first.
     */
    public interface OperateCallBack {
        //reject the call
        void callReject();

        //answer the call
        void callAnswer();

        //hang up the call
        void callEnd();

        //app back no answer
        void timeOut();

        //need update conversation
        void sendMessage();

        //手机缩小
        void turnSmall();

        void serverFail();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Any touch on the overlay first hides the soft keyboard from the focused view. The
        // context must be an Activity, or the cast throws.
        if (((Activity) getContext()).getCurrentFocus() != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity) getContext()).getCurrentFocus().getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(ev);
    }
}
