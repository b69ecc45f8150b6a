/*
 * Shows a popup profile card for one user in a live room. show(id) copies the id into both
 * reusable request bodies, opens the dialog and fires request 2002; userDetailCallBack then fills
 * the views and stores userData, the follow and mute flags and mentionUser. Later clicks read that
 * stored state: follow goes through request 10 or 11 and void_back, while gift, call, chat, @ and
 * more open other dialogs or post on LiveDataBus. dismiss clears the fields and hides the views,
 * so the same instance can be shown again for a different user.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.DialogUserInfoBinding;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.NewUserInfoRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.UserOperateDialog;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

public class UserInfoDialog extends BaseDialogV2<DialogUserInfoBinding> implements View.OnClickListener {

    /**
     * Tags which request void_back is answering; onSuccess branches on the last value stored in
     * operate.
     */
    private static final int OPERATE_BLACK = 1;
    private static final int OPERATE_FOLLOW = 2;

    /**
     * Both request bodies are created once and reused; show writes the current target id into each
     * before any request goes out.
     */
    private final NewUserInfoRqst detailRqst = new NewUserInfoRqst();
    private final TargetUserIdRqst targetUserIdRqst = new TargetUserIdRqst();
    /**
     * Fills the card from the profile reply and stores the values that later clicks and
     * showCallDialog read.
     */
    private final AppHttpCallBack<NewUserInfoResp> userDetailCallBack = new AppHttpCallBack<NewUserInfoResp>() {
        @Override
        public void onSuccess(NewUserInfoResp detailResp) {
            // Kept so showCallDialog can read call prices later; dismiss sets it back to null.
            userData = detailResp.user;
            targetName = userData.base.user_name;
            mContentBinding.tvStatus.setVisibility(View.VISIBLE);
            mContentBinding.tvSexAge.setVisibility(View.VISIBLE);
            mContentBinding.ivUserLogo.setVisibility(View.VISIBLE);
            mContentBinding.llPrice.setVisibility(View.VISIBLE);

            mContentBinding.ivUserLogo.setUrlAndVip(userData.base.user_logo, userData.base.user_vip, userData.base.user_type == 8, userData.base.vip_box_switch == 0);
            PersonHelper.setViewLabel(mContentBinding.ivVip, userData.base.user_vip, userData.base.user_type, userData.base.vip_box_switch == 0);
            mContentBinding.tvUserName.setText(userData.base.user_name);
            StringBuilder builder = new StringBuilder();
            // The top-up note is built inside a try, so a failure here only writes a log line and
            // the about-me text is still shown. For example, message "A", topic "B" and
            // description "C" give "A B\r\nC\r\n\r\n" followed by about_me. The note is skipped
            // while BaseAppConfig reports check mode.
            try {
                if (userData.extra.rec_topup != null && !BaseAppConfig.getInstance().isInCheck()) {
                    builder.append(userData.extra.rec_topup.message).append(" ").append(userData.extra.rec_topup.topic)
                            .append("\r\n").append(userData.extra.rec_topup.description).append("\r\n").append("\r\n");
                }
            } catch (Exception e) {
                WriteLogUtil.write("CommonMsg: ", " PersonInfoDialog, trans rec_topup error, " + e.getMessage());
            }

            String full = builder.append(userData.base.about_me).toString();
            mContentBinding.tvUserSign.setText(full);
            // Lets a long signature scroll inside the fixed-size text view.
            mContentBinding.tvUserSign.setMovementMethod(ScrollingMovementMethod.getInstance());
            mContentBinding.tvUserId.setText(mContext.getString(R.string.app_prefix) + userData.base.user_id);
            mContentBinding.tvFans.setText(userData.extra.fans_num + "");
            mContentBinding.tvFollowCount.setText(userData.extra.follow_num + "");
            mContentBinding.ulv.setUserLevel(userData.base.user_level, userData.base.level_tag);

            if (userData.detail.user_badge != null && !TextUtils.isEmpty(userData.detail.user_badge.icon_url)) {
                mContentBinding.ivBadgeLogo.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getContext(), userData.detail.user_badge.icon_url, mContentBinding.ivBadgeLogo);
            } else {
                mContentBinding.ivBadgeLogo.setVisibility(View.GONE);
            }

            // True only when the current user is an anchor and the target's user_flag is 1; it is
            // passed on to CallDialog and reset in dismiss.
            vjCallUser = UserDataCenter.getInstance().isUserAnchor() && userData.base.user_flag == 1;
            LogUtil.e("============ target user_flag = " + userData.base.user_flag);

            //设置主播电话价格
            final UserEntity entity;
            // When TranslateUtil treats the target as a local anchor, the prices shown are the
            // current user's own and the price prefix is displayed; otherwise the target's prices
            // are used and the prefix is hidden.
            if (TranslateUtil.isLocalAnchor(userData)) {
                entity = UserDataCenter.getInstance().getUserDataNew();
                mContentBinding.tvPricePrefix.setVisibility(View.VISIBLE);
            } else {
                entity = userData;
                mContentBinding.tvPricePrefix.setVisibility(View.GONE);
            }
            int voicePrice = entity.base.voice_price;
            int videoPrice = entity.base.user_gold;
            boolean videoSwitch = TranslateUtil.isSwitchOn(entity.base.video_call_switch);
            boolean voiceSwitch = TranslateUtil.isSwitchOn(entity.base.voice_call_switch);
            int price = 0;
            // Voice takes precedence over video. With both switches on, voice at 30 and video at
            // 60, the card shows the voice icon and 30. With neither switch on, price stays 0 and
            // the container is hidden.
            if (voiceSwitch) {
                mContentBinding.ivCallType.setImageResource(R.drawable.icon_call_type_voice);
                price = voicePrice;
            } else if (videoSwitch) {
                mContentBinding.ivCallType.setImageResource(R.drawable.icon_call_type_video);
                price = videoPrice;
            }
            if (price == 0) {
                mContentBinding.llPriceContainer.setVisibility(View.GONE);
            } else {
                mContentBinding.llPriceContainer.setVisibility(View.VISIBLE);
            }
            // The price text is set even when it is 0, which leaves it inside the hidden
            // container.
            mContentBinding.tvUserPrice.setText(getContext().getString(R.string.text_call_unit, price));

            PersonHelper.setUserSexAge(userData.base.user_sex, userData.base.user_age + "", mContentBinding.tvSexAge);
            PersonHelper.setLiveStar(getContext(), userData.detail.live_star, mContentBinding.ivLiveStar);
            // The star row is only ever made visible here, for a rating above zero; dismiss hides
            // it again so a later user without a rating does not show the previous one.
            if (Double.parseDouble(userData.detail.rating_star) > 0) {
                mContentBinding.llStar.setVisibility(View.VISIBLE);
                mContentBinding.tvStar.setText(userData.detail.rating_star);
            }
            PersonHelper.setUserStatus(userData.state.state, mContentBinding.tvStatus);

            CountryBean country = PersonHelper.getCountry(userData.base.user_country);
            // The flag is only turned on here and never turned off; the reset in dismiss keeps a
            // previous user's flag from staying on screen.
            if (country != null) {
                mContentBinding.ivCountryFlag.setImageResource(country.flagRes);
                mContentBinding.ivCountryFlag.setVisibility(View.VISIBLE);
            }

            // These values drive the follow button, the @ action and the mute flag handed to
            // UserOperateDialog.
            isFollow = TranslateUtil.isSwitchOn(userData.relation.is_follow);
            mentionUser = new MentionUser(userData.base.user_id, userData.base.user_name);
            isMute = TranslateUtil.isSwitchOn(userData.extra.is_chat_forbidden);
            concernShow();

            // Runs after llPrice was made visible above, so check mode still hides the price row.
            managerPriceViewConfig();
        }

        @Override
        public void onFail(int code, BackData data) {
            // The base handling runs first, then the card is closed instead of staying
            // half-filled.
            super.onFail(code, data);
            dismiss();
        }
    };

    /**
     * Hides the whole price row in check mode and shows it otherwise.
     */
    private void managerPriceViewConfig() {
        if (NewAppConfig.getInstance().isInCheck()) {
            mContentBinding.llPrice.setVisibility(View.GONE);
        } else {
            mContentBinding.llPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isRequest blocks a second follow request while one is pending; onFinish and dismiss clear
     * it.
     */
    private boolean isFollow, isMute;
    private int operate;
    private String targetId;
    private String targetName;
    private final Context activityContext;
    private MentionUser mentionUser;
    private UserEntity userData;
    private String anchorId;
    private int streamType;
    private boolean isRequest;
    private String liveId;
    /**
     * Written by showCallDialog just before it builds a CallDialog.
     */
    private int user_price;
    private boolean vjCallUser;

    /**
     * Null when the shorter constructor is used, so every use is null-checked.
     */
    private final StreamView currentStreamView;

    /**
     * The context is kept separately because AnchorChatDetailDialog is built with it.
     */
    public UserInfoDialog(Context context, StreamView currentStreamView, String anchorId, String liveId,int streamType) {
        super(context, R.style.dialogTranslucent);
        this.activityContext = context;
        this.anchorId = anchorId;
        this.streamType = streamType;
        this.liveId = liveId;
        this.currentStreamView = currentStreamView;
    }

    /**
     * For callers that have no stream view; the gift hooks into the stream are then skipped.
     */
    public UserInfoDialog(Context context, String anchorId, String liveId,int streamType) {
        this(context,null, anchorId , liveId,streamType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_copy:
                // Copies targetId, which show set.
                SystemUtil.copy(targetId);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_id_copyed));
                break;
            case R.id.iv_user_logo:
                if (!StringUtil.isEmpty(targetId)) {
                    PersonHomePageActivity.start(getContext(), targetId, false, 14);
                }
                break;
            case R.id.tv_more:
                new UserOperateDialog(getContext(), targetId, anchorId, streamType, isMute).show();
                dismiss();
                break;
            case R.id.ll_gift:
                showGiftDialog(targetId, targetName);
                break;
            case R.id.ll_call:
                // The current user cannot call themselves; the click is ignored and the card stays
                // open.
                if (targetId.equals(UserDataCenter.getInstance().getUserId())) {
                    return;
                }
                showCallDialog();
                break;
            case R.id.ll_follow:
                if (targetId.equals(UserDataCenter.getInstance().getUserId())) {
                    return;
                }
                // Sends request 11 when already following and 10 otherwise. isFollow is only
                // flipped in void_back after the request succeeds.
                if (!isRequest) {
                    isRequest = true;
                    operate = OPERATE_FOLLOW;
                    TakeMeHttp.request(isFollow ? 11 : 10, targetUserIdRqst, void_back);
                }
                break;
            case R.id.ll_at:
                // mentionUser exists only once the profile has loaded, so an early tap does
                // nothing.
                if (mentionUser != null) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_AT_PERSON_DIALOG, mentionUser));
                    dismiss();
                }
                break;
            case R.id.ll_chat:
                // The chat dialog also receives the global stream start time, and this card closes
                // once the chat dialog is shown.
                AnchorChatDetailDialog messageDialog = new AnchorChatDetailDialog(activityContext, targetId, targetName,AppGlobalData.STREAM_START_TIME);
                messageDialog.show();
                dismiss();
                break;
        }
    }

    /**
     * The stream view is notified before GiftDialog opens, and each gift sent is forwarded back to
     * it for display. This card then closes.
     */
    private void showGiftDialog(String targetId, String targetName) {
        if(currentStreamView!=null){
            currentStreamView.managerGiftDialog(targetId);
        }
        new GiftDialog(getContext(), targetId, targetName, liveId, isAnchor(),new GiftDialog.OnGiftSendListener() {
            @Override
            public void onGiftSend(SendGiftBean gift, String targetId) {
                if(currentStreamView!=null){
                    currentStreamView.showGiftCut(gift,targetId);
                }
            }
        }).show();
        dismiss();
    }

    /**
     * The current user counts as the anchor when their id equals anchorId.
     */
    private boolean isAnchor() {
        return StringUtil.isEqual(anchorId, UserDataCenter.getInstance().getUserId());
    }

    private void showCallDialog() {
        // Returns without doing anything until the profile has loaded.
        if (userData == null) {
            return;
        }
        final UserEntity entity;
        // Picks the price source with the same local-anchor rule the detail callback uses, so the
        // call offered matches the price shown.
        if (TranslateUtil.isLocalAnchor(userData)) {
            entity = UserDataCenter.getInstance().getUserDataNew();
        } else {
            entity = userData;
        }
        int voicePrice = entity.base.voice_price;
        int videoPrice = entity.base.user_gold;
        boolean videoSwitch = TranslateUtil.isSwitchOn(entity.base.video_call_switch);
        boolean voiceSwitch = TranslateUtil.isSwitchOn(entity.base.voice_call_switch);
        // With no call type enabled it returns without dismissing, so the card stays open.
        if (!videoSwitch && !voiceSwitch) {
            return;
        }
        // With both types on, the call goes straight to UserStateManager as video. With one type
        // on, CallDialog gets callType 1 and the video price, or 2 and the voice price; for
        // example, video only at 60 gives callType 1 with user_price 60.
        if (videoSwitch && voiceSwitch) {
            UserStateManager.getInstance().startCallVideo(userData.base.user_id, userData);
        } else {
            int callType;
            if (videoSwitch) {
                callType = 1;
                user_price = videoPrice;
            } else {
                callType = 2;
                user_price = voicePrice;
            }
            new CallDialog(getContext(), targetId, "", vjCallUser, user_price, callType).show();
        }
        dismiss();
    }

    /**
     * Updates the follow icon and label to match isFollow.
     */
    private void concernShow() {
        if (isFollow) {
            mContentBinding.ivFollowStatus.setImageResource(R.drawable.ic_followed);
            mContentBinding.tvFollow.setText(getContext().getString(R.string.text_un_follow));
        } else {
            notFollow();
        }
    }

    /**
     * Shared by the follow and block requests; operate tells onSuccess which one finished.
     */
    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {

        @Override
        public void onSuccess(Void aVoid) {
            if (operate == OPERATE_FOLLOW) {
                // Flips the local state, writes it to CacheHelper and redraws the button. When the
                // target is the room's anchor, a UserInfoChange with code 2 is also posted so the
                // rest of the room can react.
                isFollow = !isFollow;
                CacheHelper.changeFollow(targetId, isFollow);
                concernShow();
                if (targetId.equals(anchorId)) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(targetId, 2, isFollow)));
                }
            } else if (operate == OPERATE_BLACK) {
                ToastUtil.show(getContext().getString(R.string.text_black_success));
                // The block result is posted with 1 when the viewer is pulling the stream and the
                // target is the anchor, and with 2 otherwise; the card then closes.
                if (UserInfoDialog.this.streamType == StreamView.TYPE_PULL && targetId.equals(anchorId)) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(targetId, 3, 1)));
                } else {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(targetId, 3, 2)));
                }
                dismiss();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Clears the guard so the follow button can send again.
            isRequest = false;
        }
    };

    private void notFollow() {
        mContentBinding.ivFollowStatus.setImageResource(R.drawable.ic_follow_dark);
        mContentBinding.tvFollow.setText(getContext().getString(R.string.text_follow));
    }


    public void show(String id) {
        // An empty id is ignored and the dialog is not shown.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        this.targetId = id;
        detailRqst.target_id = targetId;
        targetUserIdRqst.target_id = targetId;
        // The dialog opens before the request returns; the reply fills the views, and a failed
        // reply closes it again.
        super.show();
        TakeMeHttp.request(2002, detailRqst, TAG, userDetailCallBack);
    }

    @Override
    public void dismiss() {
        // The callback only ever turns on some views, such as the star row, country flag and
        // badge, so each is reset here to keep the previous user's data from showing on the next
        // show.
        super.dismiss();
        isRequest = false;
        vjCallUser = false;
        isFollow = false;
        userData = null;
        mentionUser = null;
        mContentBinding.ivVip.setVisibility(View.GONE);
        mContentBinding.tvSexAge.setVisibility(View.GONE);
        mContentBinding.llPriceContainer.setVisibility(View.GONE);
        mContentBinding.ivUserLogo.setVisibility(View.INVISIBLE);
        mContentBinding.llPrice.setVisibility(View.GONE);
        mContentBinding.ivCountryFlag.setVisibility(View.GONE);
        mContentBinding.ivBadgeLogo.setVisibility(View.GONE);
        mContentBinding.tvPricePrefix.setVisibility(View.GONE);
        mContentBinding.tvStatus.setVisibility(View.GONE);
        mContentBinding.tvUserName.setText("");
        mContentBinding.tvUserId.setText("");
        mContentBinding.tvFollowCount.setText("");
        mContentBinding.tvFans.setText("");
        mContentBinding.tvUserSign.setText("");
        mContentBinding.llStar.setVisibility(View.GONE);
        mContentBinding.ivLiveStar.setVisibility(View.GONE);
        notFollow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info;
    }

    @Override
    public void initData() {
        mContentBinding.llFollow.setOnClickListener(this);
        mContentBinding.llGift.setOnClickListener(this);
        mContentBinding.llCall.setOnClickListener(this);
        mContentBinding.llAt.setOnClickListener(this);
        mContentBinding.llChat.setOnClickListener(this);
        mContentBinding.tvMore.setOnClickListener(this);
        mContentBinding.ivUserLogo.setOnClickListener(this);
        mContentBinding.ivCopy.setOnClickListener(this);

        if (NewAppConfig.getInstance().isInCheck()) {
            mContentBinding.llCall.setVisibility(View.GONE);
        } else {
            mContentBinding.llCall.setVisibility(View.VISIBLE);
        }
    }
}
