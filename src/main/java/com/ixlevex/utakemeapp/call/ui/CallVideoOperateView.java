/*
 * Drives the on-screen controls for a one-to-one video or voice call. It inflates one data-bound
 * layout and sends each button registered in the constructor through a single onClick switch. Each
 * action goes either to the CallVideoViewModel or to an OperateCallBack set by the host.
 * setVideoViewModel must run before any click or balance method, because those use videoViewModel;
 * it also draws the ringing screen and starts listening for coupon changes on the LiveDataBus. The
 * host then calls showCallOperateView for the in-call layout, pushes chat, banner, gift and
 * jackpot data in, and calls release to drop the observer and close dialogs.
 */
package com.ixlevex.utakemeapp.call.ui;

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
import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.YoYo;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.dialog.SelectMethodDialog;
import com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel;
import com.ixlevex.utakemeapp.data.bean.BorrowResp;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.LayoutVideoOperateContainerBinding;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomUserEnter;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.live.rong.ui.adapter.ChatListAdapter;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.utils.ArtTextUtils;
import com.ixlevex.utakemeapp.utils.CallUtil;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.MediaHelper;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.activity.WebHalfActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.ImageBannerAdapter;
import com.ixlevex.utakemeapp.utils_ui.anim.TranslationHideAnimator;
import com.ixlevex.utakemeapp.utils_ui.anim.TranslationShowAnimator;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.StreamOperateDialog;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

public class CallVideoOperateView extends ConstraintLayout implements View.OnClickListener {

    public static final String TAG = "CallVideoOperateView";

    /**
     * Built once, on first open in showStreamOperateDialog, so the stream type and pure-voice flag
     * from that moment stay fixed; later opens only refresh mute and blur.
     */
    private StreamOperateDialog operateDialog;
    /**
     * Built lazily by showCommandDialog with only a context, unlike the per-call gift dialog;
     * visibilityBtView and release both dismiss it.
     */
    private GiftDialog btGiftDialog;
    /**
     * One alert reused for both low-balance messages; only its text is replaced between uses.
     */
    private ComAlertDialog timeNotEnough;
    private final LayoutVideoOperateContainerBinding containerBinding;
    /**
     * Last request passed to showGiftCut; while it is null the lucky button does nothing, and once
     * set each lucky click resends this same request.
     */
    private SendGiftRqst sendGiftRqst;
    private CallVideoViewModel videoViewModel;
    private final ChatListAdapter chatListAdapter; //聊天列表适配器
    private OperateCallBack operateCallBack;

    /**
     * On success the returned coupon is stored and shown and the lucky timer restarts; onFinish
     * makes the lucky button clickable again, undoing the block onClick sets before sending.
     */
    private final AppHttpCallBack<SendGiftResp> appHttpCallBack = new AppHttpCallBack<SendGiftResp>() {
        @Override
        public void onSuccess(SendGiftResp giftResp) {
            setUserCoupons(giftResp.coupon);
            containerBinding.luckyView.start();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            containerBinding.rlLucky.setClickable(true);
        }
    };

    /**
     * Reloads the coupon label from the user data center on every event under "coupon_change_key";
     * it is registered with observeForever, so it is not tied to a lifecycle and only release
     * removes it.
     */
    private final Observer<BaseEvent> couponEventObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            refreshCoupons();
        }
    };

    public CallVideoOperateView(Context context) {
        this(context, null);
    }

    public CallVideoOperateView(Context context, AttributeSet attrs) {
        // Passes a defStyleAttr of -1 to the three-argument constructor, where all setup happens.
        this(context, attrs, -1);
    }

    public CallVideoOperateView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and the binding owns them.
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
        containerBinding.ivPuzzleAll.setOnClickListener(this);
        containerBinding.ivRecording.setOnClickListener(this);
        containerBinding.ivTranslate.setOnClickListener(this);
        containerBinding.ivAiVoiceChange.setOnClickListener(this);
        containerBinding.ivTest.setOnClickListener(this);

        // The adapter starts with a null list; addMsg and addMsgList fill it later.
        chatListAdapter = new ChatListAdapter(null);
        containerBinding.lvChat.setAdapter(chatListAdapter);
        // Starts the lucky panel shifted 80dp sideways. onClick and showGiftCut treat a
        // translationX of exactly 0 as shown and at rest, so the panel counts as hidden until
        // showGiftCut slides it in.
        containerBinding.rlLucky.setTranslationX(DensityUtil.dip2px(80f));
        // When the lucky countdown ends, the panel slides out over 300 ms and the coupon label is
        // set to an empty string rather than reloaded from user data.
        containerBinding.luckyView.setTimerEndCallBack(() -> {
            YoYo.with(new TranslationHideAnimator())
                    .duration(300)
                    .playOn(containerBinding.rlLucky);
            //通话时用户操作面板礼物amount值清空
            containerBinding.tvGiftAmount.setText("");
            refreshCoupons("");
        });
        containerBinding.rlLucky.setOnClickListener(this);
        // Rotates every 5000 ms; tapping an item opens a half-screen web page with the item's name
        // and link, passing true as the last argument only when link_type is 2.
        containerBinding.streamBanner.setAdapter(new ImageBannerAdapter())
                .setLoopTime(5000)
                .setIndicator(containerBinding.indicator, false)
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem bannerItem = (BannerResp.BannerItem) data;
                    WebHalfActivity.start(getContext(), bannerItem.getName(), bannerItem.getLink(), 1, bannerItem.getLink_type() == 2);
                });
        // Same setup as the first banner, bound to its own indicator and data.
        containerBinding.streamBannerLuckyGold.setAdapter(new ImageBannerAdapter())
                .setLoopTime(5000)
                .setIndicator(containerBinding.indicatorLuckyGold, false)
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem bannerItem = (BannerResp.BannerItem) data;
                    WebHalfActivity.start(getContext(), bannerItem.getName(), bannerItem.getLink(), 1, bannerItem.getLink_type() == 2);
                });
    }

    /**
     * Actions this view does not handle itself; onClick checks the callback for null first, so
     * without one these buttons do nothing.
     */
    public interface OperateCallBack {
        void sendMessage();  //发送文字消息

        void turnSmall();   //切换到小流

        void unlockAll(); //拼图解锁

        void recordClick(); //点击录制按钮

        void aiVoiceClick(); //点击了 AI 变声

        void translateClick(); //点击了翻译

        void testClick(); // 测试模块，用于开发过程中，方便测试
    }

    public void setOperateCallBack(OperateCallBack operateCallBack) {
        this.operateCallBack = operateCallBack;
    }

    /**
     * Binds the model into the layout and then renders the ringing state from its parameters. The
     * coupon observer added here stays active until release.
     */
    public void setVideoViewModel(CallVideoViewModel model) {
        videoViewModel = model;
        containerBinding.setCallVideoViewModel(videoViewModel);
        updateView(model.getParamBean());
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).observeForever(couponEventObserver);
    }

    //外界添加聊天信息
    public void addMsg(Message message) {
        if (message.getContent() instanceof ChatRoomUserEnter) //初始化的时候会加入群组记为通话用户进入需过滤
        {
            return;
        }
        // Saved into the call data held by UserDataCenter before being shown; the list becomes
        // visible on the first accepted message.
        UserDataCenter.getInstance().getCallDataProcessor().getCallData().addMessage(message); //保存消息历史
        containerBinding.lvChat.setVisibility(VISIBLE);
        chatListAdapter.addMessage(message, true);
    }

    /**
     * Unlike addMsg, this neither filters enter messages nor saves history; it adds the whole
     * batch and then refreshes the list once.
     */
    public void addMsgList(List<Message> message) {
        containerBinding.lvChat.setVisibility(VISIBLE);
        chatListAdapter.addMessages(message);
        chatListAdapter.notifyDataSetChanged();
    }

    @Deprecated
    public void addTransMsg(TranslateMessage message) {
    }

    //设置聊天列表移动
    public void setLvChatTranslationY(float translationY) {
        //105是按钮到顶部的距离
        if (translationY > 0) {
            // Only positive values are offset. If 105dp is 315px, an input of 400 gives |400-315|
            // = 85 and the list moves up 85px; 200 gives |200-315| = 115. Zero or negative input
            // is negated directly, so -50 moves the list down 50px.
            translationY = Math.abs(translationY - DensityUtil.dip2px(105));
        }
        containerBinding.lvChat.setTranslationY(-translationY);
    }

    private void showTimeNotEnoughDialog(String content) {
        // Built once with no cancel button; later calls only swap the message.
        if (timeNotEnough == null) {
            timeNotEnough = new ComAlertDialog.Builder(getContext())
                    .showCancel(false)
                    .build();
        }
        timeNotEnough.setAlert(content);
        // The text is always updated, but the dialog is shown only when
        // AppUtil.isValidContextForGlide accepts the context.
        if (AppUtil.isValidContextForGlide(getContext())) {
            timeNotEnough.show();
        }
    }

    /**
     * 展示蓝牙下拉框
     */
    public void showCommandDialog() {
        if (btGiftDialog == null) {
            btGiftDialog = new GiftDialog(getContext());
        }
        btGiftDialog.show();
    }

    /**
     * 展示赠送礼物下拉框
     */
    private void showGiftDialog() {
        GiftDialog giftDialog;
        // A fresh dialog is built on every tap; in proxy mode the last argument is 13, otherwise
        // 3, and the target id, name and call id come from the view model.
        boolean isProxy = UserDataCenter.getInstance().getCallDataProcessor().getCallData().getJumpBean().isProxyMode();
        giftDialog = new GiftDialog(getContext(), videoViewModel.getGiftOtherIdInProxy(), videoViewModel.getOtherName(), videoViewModel.getCallId(), isProxy ? 13 : 3);
        giftDialog.show();
    }

    /**
     * 展示更多选项框
     */
    public void showStreamOperateDialog() {
        CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
        // The dialog is created only on first open; mute and blur are read from the view model on
        // every open so it matches the current state.
        if (operateDialog == null) {
            operateDialog = new StreamOperateDialog(getContext(), videoViewModel.getStreamType(), CallUtil.isModePureVoice(callData));
        }
        operateDialog.setMuteSound(videoViewModel.isMuteSound());
        operateDialog.setBlur(videoViewModel.isBlur());
        operateDialog.show();
    }

    /**
     * 设置蓝牙按钮状态
     */
    private void changeBlueBtnView(int state) {
        // States 0, 1 and 2 each pick an icon; any other value leaves the current icon unchanged.
        // setBlueBtnState applies the same mapping.
        switch (state) {
            case 0:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_init);
                break;
            case 1:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_search);
                break;
            case 2:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_work);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, since this view is the click listener for every control
        // registered in the constructor.
        switch (v.getId()) {
            case R.id.iv_hangup:
            case R.id.iv_hangup2:
                videoViewModel.callEnd();
                break;
            case R.id.iv_answer:
                answerCall();
                break;
            case R.id.iv_message:
                if (operateCallBack != null) {
                    operateCallBack.sendMessage();
                }
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.iv_blue_tooth:
                // The Bluetooth button's behaviour lives entirely in the view model's
                // callBlueModel.
                videoViewModel.callBlueModel.dealBtState();
                break;
            case R.id.ll_money_not_enough:
                // Hides the low-balance tip before asking the server for borrow status.
                videoViewModel.callModel.timeNotEnoughTip.set(false);
                borrowOrRecharge();
                break;
            case R.id.iv_menu:
                showStreamOperateDialog();
                break;
            case R.id.iv_small:
                if (operateCallBack != null) {
                    operateCallBack.turnSmall();
                }
                break;
            case R.id.iv_puzzle_all:
                if (operateCallBack != null) {
                    operateCallBack.unlockAll();
                }
                break;
            case R.id.iv_recording:
                if (operateCallBack != null) {
                    operateCallBack.recordClick();
                }
                break;
            case R.id.iv_translate:
                if (operateCallBack != null) {
                    operateCallBack.translateClick();
                }
                break;
            case R.id.iv_ai_voice_change:
                if (operateCallBack != null) {
                    operateCallBack.aiVoiceClick();
                }
                break;
            case R.id.rl_lucky: {
                // 确保按钮当前没在动画中
                if (sendGiftRqst != null && containerBinding.rlLucky.getTranslationX() == 0) {
                    containerBinding.rlLucky.setClickable(false);
                    TakeMeHttp.request(2, sendGiftRqst, appHttpCallBack);
                }
                break;
            }
            case R.id.iv_test: {
                // 开发测试专用
                if (operateCallBack != null) {
                    operateCallBack.testClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 接听通话
     */
    private void answerCall() {
        // Disables answer and hangup so a second tap cannot act while answering; callAcceptState
        // turns them back on for any state other than 1.
        containerBinding.ivHangup2.setClickable(false);
        containerBinding.ivAnswer.setClickable(false);
        videoViewModel.callAnswer();
    }

    /**
     * 借入或充值余额
     */
    private void borrowOrRecharge() {
        // Collects account, user, server, language and client IP fields for the borrow-status
        // request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("acc_code", (String) SPUtils.get("acc_code", ""));
        map.put("char_id", UserDataCenter.getInstance().getUserUid());
        map.put("user_id", UserDataCenter.getInstance().getUserId());
        map.put("server_id", TakeMeDataManager.getServeId());
        map.put("lang", LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage());
        map.put("gid", "YOUR_GID");
        map.put("clientIP", Sdk_thai.clientIp);
        // The checksum is the MD5 of acc_code, user uid, server id, gid, client IP and a fixed
        // salt joined in that order without separators; user_id and lang are sent but not covered
        // by it.
        map.put("chksum", MD5Utils.encode((String) SPUtils.get("acc_code", "") + UserDataCenter.getInstance().getUserUid()
                + TakeMeDataManager.getServeId() + "YOUR_GID" + Sdk_thai.clientIp + "YOUR_CHKSUM_SALT"));
        // The base address comes from the system property takeme.topup.url, with a fallback. The
        // reply is parsed into BorrowResp and shown in SelectMethodDialog; only onSuccess is
        // overridden, so other outcomes use AppHttpCallBack's defaults.
        TakeMeHttp.thirdRequest(System.getProperty("takeme.topup.url", "https://topup.example/") + "borrow/check_status", map, 2, new AppHttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("getBorrowStatus-->" + s);
                new SelectMethodDialog(getContext(), (BorrowResp) JsonUtil.getDataToBean(s, BorrowResp.class)).show();
            }
        });

    }

    /**
     * 更新界面UI
     */
    private void updateView(VideoParamBean bean) {
        // As caller the screen shows the other party's (dest) profile and only the hangup button;
        // as callee it shows the caller's (from) profile and the answer panel.
        if (bean.isCaller) { //自己是主动呼叫
            containerBinding.tvCallText.setText(ResourceUtil.getStringFromRes(R.string.text_wait_accept_video));
            containerBinding.ivUserLogo.setUrlAndVip(bean.dest_user_icon, bean.dest_user_vip, bean.dest_user_type == 8, bean.dest_vip_box_switch == 0);
            containerBinding.tvUserName.setText(bean.dest_user_name);
            containerBinding.ivHangup.setVisibility(VISIBLE);
            // The later vj check runs after this and can overwrite the price tip. For example,
            // when the caller is a vj and the callee is not, the vj-accept text replaces any price
            // shown here.
            if (bean.consumer_type == 1 && bean.user_price > 0) {
                containerBinding.tvConsumeTip.setText("(" + getContext().getString(R.string.text_call_consume_tip) + getContext().getString(R.string.text_consume_time, bean.user_price) + ")");
            }
            if (bean.from_is_vj && !bean.dest_is_vj) {
                containerBinding.tvConsumeTip.setText(getContext().getText(R.string.text_vj_accept_tips));
            }
        } else {
            containerBinding.tvCallText.setText(ResourceUtil.getStringFromRes(R.string.text_invit_video));
            // For the callee, the consume label appears only when consumer_type is 2.
            if (bean.consumer_type == 2) {
                containerBinding.tvConsume.setVisibility(VISIBLE);
            }
            containerBinding.ivUserLogo.setUrlAndVip(bean.from_user_icon, bean.from_user_vip, bean.from_user_type == 8, bean.from_vip_box_switch == 0);
            containerBinding.tvUserName.setText(bean.from_user_name);
            containerBinding.flAnswer.setVisibility(VISIBLE);
            // The long price tip applies when the caller is a vj, otherwise the standard one, both
            // only for consumer_type 2 and a positive price. When the callee is a vj and the
            // caller is not, the vj-accept text then overrides either one.
            if (bean.from_is_vj && bean.consumer_type == 2 && bean.user_price > 0) {
                containerBinding.tvConsumeTip.setText("(" + getContext().getString(R.string.text_call_consume_tip_long) + getContext().getString(R.string.text_consume_time, bean.user_price) + ")");
            } else if (bean.consumer_type == 2 && Integer.valueOf(bean.user_price) > 0) {
                containerBinding.tvConsumeTip.setText("(" + getContext().getString(R.string.text_call_consume_tip) + getContext().getString(R.string.text_consume_time, bean.user_price) + ")");
            }
            if (!bean.from_is_vj && bean.dest_is_vj) {
                containerBinding.tvConsumeTip.setText(getContext().getText(R.string.text_vj_accept_tips));
            }
        }
        // The message button follows canChat for both roles.
        containerBinding.ivMessage.setVisibility(bean.canChat ? VISIBLE : GONE);
    }

    //设置礼物动画
    public void showGiftCut(SendGiftRqst mSendGiftRqst) {
        // When the panel is off its rest position, it slides in first and the timer starts when
        // the animation ends; when it is already at rest, the timer restarts at once.
        if (containerBinding.rlLucky.getTranslationX() != 0) {
            YoYo.with(new TranslationShowAnimator())
                    .duration(300)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            containerBinding.luckyView.start();
                        }
                    })
                    .playOn(containerBinding.rlLucky);
        } else {
            containerBinding.luckyView.start();
        }
        ImageUtils.loadImage(getContext(), mSendGiftRqst.gift_icon, containerBinding.icGiftIcon);
        // count must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        ArtTextUtils.setArtText(containerBinding.tvGiftAmount, Integer.parseInt(mSendGiftRqst.count));
        refreshCoupons();
        // Stored last so that later lucky-button taps resend exactly this gift.
        sendGiftRqst = mSendGiftRqst;

    }

    //通话中视图
    public void callAcceptState(int state) {
        // State 1 means accepted: the answer panel goes and hangup shows. Any other state only
        // re-enables the two buttons that answerCall disabled.
        if (state == 1) {
            containerBinding.flAnswer.setVisibility(GONE);
            containerBinding.ivHangup.setVisibility(VISIBLE);
        } else {
            containerBinding.ivHangup2.setClickable(true);
            containerBinding.ivAnswer.setClickable(true);
        }
    }

    //通话中视图
    public void showCallOperateView() {
        // Swaps the ringing layout for the in-call controls; the small-stream button stays hidden
        // in pure-voice mode.
        containerBinding.llOperate.setVisibility(VISIBLE);
        containerBinding.parentNoAnswerShow.setVisibility(GONE);
        containerBinding.tvCallText.setVisibility(GONE);
        containerBinding.tvConsumeTip.setVisibility(GONE);
        containerBinding.flAnswer.setVisibility(GONE);
        containerBinding.ivHangup.setVisibility(VISIBLE);
        containerBinding.ivGift.setVisibility(VISIBLE);
        CallData callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
        containerBinding.ivSmall.setVisibility(CallUtil.isModePureVoice(callData) ? GONE : VISIBLE);

    }


    public void showBanner(List<BannerResp.BannerItem> result) {
        // While the app config reports check mode the banner is hidden, but its data is still set.
        if (NewAppConfig.getInstance().isInCheck()) {
            containerBinding.llAdBanner.setVisibility(GONE);
        } else {
            containerBinding.llAdBanner.setVisibility(VISIBLE);
        }
        containerBinding.streamBanner.setDatas(result);
    }

    public void showBannerLuckyGold(List<BannerResp.BannerItem> result) {
        if (NewAppConfig.getInstance().isInCheck()) {
            containerBinding.llAdBannerLuckyGold.setVisibility(GONE);
        } else {
            containerBinding.llAdBannerLuckyGold.setVisibility(VISIBLE);
        }
        containerBinding.streamBannerLuckyGold.setDatas(result);
    }

    /**
     * Any visibility change also dismisses the Bluetooth dialog if it was ever created.
     */
    public void visibilityBtView(int visible) {
        containerBinding.ivBlueTooth.setVisibility(visible);
        if (btGiftDialog != null) {
            btGiftDialog.dismiss();
        }
    }

    /**
     * 设置蓝牙按钮状态
     */
    public void setBlueBtnState(int state) {
        // Same mapping as changeBlueBtnView: states 0, 1 and 2 pick icons, and other values leave
        // the icon as it is.
        switch (state) {
            case 0:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_init);
                break;
            case 1:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_search);
                break;
            case 2:
                containerBinding.ivBlueTooth.setImageResource(R.drawable.ic_bt_work);
                break;
            default:
                break;
        }
    }

    //时间不足正常显示
    public void showTimeNotEnoughTip(boolean isTimeNotEnough) {
        // Sets the observable flag in callModel; the low-balance click and timeExchangeSuccess are
        // the places that clear it again.
        videoViewModel.callModel.timeNotEnoughTip.set(isTimeNotEnough);
    }

    public void timeNotEnough() {
        // Both low-balance paths play media 0 and then reuse the single alert, differing only in
        // the message string.
        MediaHelper.getInstance().startMedia(getContext(), 0);
        showTimeNotEnoughDialog(ResourceUtil.getStringFromRes(R.string.text_yuebuzu1));
    }

    //显示时间不足等处理
    public void timeNotEnoughCount() {
        MediaHelper.getInstance().startMedia(getContext(), 0);
        showTimeNotEnoughDialog(ResourceUtil.getStringFromRes(R.string.text_yuebuzu2));
    }

    public void timeExchangeSuccess() {
        // After the model records the exchange, the countdown is hidden and the low-balance tip is
        // cleared.
        videoViewModel.timeExchangeSuccess();
        containerBinding.tvCountDown.setVisibility(GONE);
        videoViewModel.callModel.timeNotEnoughTip.set(false);
    }

    /**
     * 设置用户专属余额
     *
     * @param coupon 专属余额
     */
    private void setUserCoupons(String coupon) {
        // Stores the coupon in the shared user data first, so later no-argument refreshes read the
        // new value.
        UserDataCenter.getInstance().getUserData().setCoupon(coupon);
        refreshCoupons(coupon);
    }

    private void refreshCoupons() {
        // Reads the coupon stored in the user data center, so the label matches what
        // setUserCoupons last saved.
        refreshCoupons(UserDataCenter.getInstance().getUserData().getCoupon());
    }

    private void refreshCoupons(String coupon) {
        containerBinding.tvRewardCoupon.setText(coupon);
    }

    //设置通话时长
    public void setCallTime(long duringTime) {
        // A leading "00:00" collapses to "00", so a value of "00:00:45" would show as "00:45".
        containerBinding.tvTime.setText(TimeUtils.getShortHMS(duringTime));
    }

    //设置头奖数据
    public void setJackpotData(SendGiftBean messageContent) {
        // Handles only jackpot events: logic_type 12, multiple above 0 and sent by the current
        // user; all others return without change.
        if (messageContent.logic_type != 12 || messageContent.multiple <= 0 || !messageContent.getSendUserId().equals(UserDataCenter.getInstance().getUserId())) {
            return;
        }
        // Builds a system-notice text message with msg_type 999, vip level 0 and the current
        // user's id, naming the gift, the multiple and the jackpot coupon.
        TextMessageTM tm = new TextMessageTM();
        tm.setUser_name(getContext().getString(R.string.text_system_notice));
        tm.setUser_id(UserDataCenter.getInstance().getUserId());
        tm.setContent(getContext().getString(R.string.text_lucky_info, UserDataCenter.getInstance().getNickName(), messageContent.getGift_name(), String.valueOf(messageContent.multiple), String.valueOf(messageContent.jackpot_coupon)));
        tm.setVip_level(0);
        tm.setVip_hide(UserDataCenter.getInstance().getVipHide());
        tm.setUser_type(UserDataCenter.getInstance().getUserType());
        tm.setMsg_type(999);
        // Going through addMsg means the notice is also saved in call history, addressed as a
        // private message to the other party's id.
        addMsg(Message.obtain(videoViewModel.getOtherId(), Conversation.ConversationType.PRIVATE, tm));
        refreshCoupons();
    }

    //释放资源
    public void release() {
        // Removes the forever observer added in setVideoViewModel; without this call it keeps
        // firing after the view is gone.
        LiveDataBus.get().with("coupon_change_key", BaseEvent.class).removeObserver(couponEventObserver);
        DialogUtil.dismissDialog(btGiftDialog);
        if (null != timeNotEnough && timeNotEnough.isShowing()) {
            timeNotEnough.dismiss();
        }
    }


    /**
     * 触摸时关闭软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Casts the context to Activity, so the view must be hosted directly in an Activity. The
        // keyboard is hidden on every touch whenever any view has focus.
        if (((Activity) getContext()).getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = ((InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE));
            mInputMethodManager.hideSoftInputFromWindow(
                    ((Activity) getContext()).getCurrentFocus().getWindowToken(), 0);
        }
        // The event is still dispatched normally, so children receive the touch after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev);
    }

    public void setPuzzleAllVisibility(int visibility) {
        containerBinding.ivPuzzleAll.setVisibility(visibility);
    }

    public void setRecordingButtonVisible(boolean enable) {
        containerBinding.ivRecording.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setTranslateButtonVisible(boolean enable) {
        containerBinding.ivTranslate.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setTranslateButtonUsing(boolean using) {
        // Switches the translate icon between the in-use and idle images without changing its
        // visibility.
        containerBinding.ivTranslate.setImageResource(using
                ? R.drawable.icon_btn_stt_using
                : R.drawable.icon_btn_stt_normal);
    }

    public void setAiVoiceVisibility(boolean enable) {
        containerBinding.ivAiVoiceChange.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setSmallButtonVisibility(boolean enable) {
        // Can override the visibility that showCallOperateView derives from the pure-voice check.
        containerBinding.ivSmall.setVisibility(enable ? VISIBLE : GONE);
    }

}
