/*
 * Shows the profile card of a user tapped in a live room and offers follow, gift, call, mention,
 * private chat, copy-id and more actions. One instance is built with the anchor id, live id and
 * stream type, then reused for each target. show(id) writes the target into both reusable request
 * bodies, shows the dialog and requests the profile. The profile callback fills the views and sets
 * the follow, mute, price and mention state. dismiss clears that state and hides or empties the
 * filled views, so the next target starts blank. Follow and block replies share one callback,
 * which reads operate to know which action finished.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.bean.MentionUser;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.UserDetailRqst;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogUserInfoBinding;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.view.StreamView;
import com.ixlevex.utakemeapp.view.TagGroup;
import com.ixlevex.utakemeapp.view.tag.CommentTag;
import com.ixlevex.util.NumberUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播时点击聊天区用户头像
 */
public class UserInfoDialog extends BaseDialogV2<DialogUserInfoBinding> implements View.OnClickListener {
    /**
     * Holds the follow state as last loaded or confirmed. It chooses the follow request type and
     * flips only when the request succeeds.
     */
    private boolean isFollow;
    private String targetId;
    private String liveId;
    private String anchorId;
    private int streamType;
    /**
     * Passed to UserOperateDialog so the more menu starts from the target's current chat ban.
     */
    private boolean isMute;
    private String targetName;
    private boolean isRequest;//网络请求进行中
    /**
     * Set before a request that uses void_back, so its onSuccess knows which branch to run.
     */
    private int operate;
    private static final int OPERATE_BLACK = 1;
    private static final int OPERATE_FOLLOW = 2;
    private boolean vjCallUser; // 1:vj主动给对方打电话；0:对方主动给vj打电话
    private int user_price; //主持给其他人打电话，他们各自的所需价格。
    /**
     * Stays null until the profile loads and again after dismiss, so the mention button does
     * nothing in between.
     */
    private MentionUser mentionUser ;

    /**
     * Both request bodies are reused across targets. show(id) overwrites target_id before any
     * request is sent.
     */
    private final UserDetailRqst detailRqst = new UserDetailRqst();
    private final TargetUserIdRqst targetUserIdRqst = new TargetUserIdRqst();
    /**
     * Kept for the private chat dialog. The other child dialogs are built with getContext().
     */
    private final Context activityContext;

    public UserInfoDialog(Context context, String anchorId, String liveId, int streamType) {
        super(context, R.style.dialogTranslucent);
        activityContext = context;
        this.anchorId = anchorId;
        this.streamType = streamType;
        this.liveId = liveId;
    }

    private final AppHttpCallBack userDetailCallBack = new AppHttpCallBack<UserInfoResp>() {
        @Override
        public void onSuccess(UserInfoResp detailResp) {
            targetName = detailResp.user_name;
            mContentBinding.tvStatus.setVisibility(View.VISIBLE);
            mContentBinding.tvSexAge.setVisibility(View.VISIBLE);
            mContentBinding.ivUserLogo.setVisibility(View.VISIBLE);
            mContentBinding.llPrice.setVisibility(View.VISIBLE);
            mContentBinding.ivUserLogo.setUrlAndVip(detailResp.user_logo, detailResp.user_vip, detailResp.user_type == 8 ,detailResp.vip_box_switch == 0);
            PersonHelper.setViewLabel(mContentBinding.ivVip, detailResp.user_vip, detailResp.user_type, detailResp.vip_box_switch == 0);
            mContentBinding.tvUserName.setText(detailResp.user_name);
            mContentBinding.tvUserSign.setText(detailResp.user_describe);

            mContentBinding.tvUserId.setText("TM:" + detailResp.user_id);
            mContentBinding.tvFans.setText(detailResp.fans_num);
            mContentBinding.tvFollowCount.setText(detailResp.follow_num);
            mContentBinding.ulv.setUserLevel(detailResp.user_level, detailResp.level_tag);
            mContentBinding.tvCopy.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(detailResp.user_badge.icon_url)) {
                mContentBinding.ivBadgeLogo.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getContext(), detailResp.user_badge.icon_url, mContentBinding.ivBadgeLogo);
            }

            // This is true only when the viewer is a vj (mine_is_vj 1) and the target is not. If
            // both are vjs, or the viewer is not one, it is false.
            vjCallUser = detailResp.mine_is_vj == 1 && detailResp.target_is_vj != 1;

            // The price view appears when vjCallUser holds and mine_price is above 0, or whenever
            // user_gold is above 0. The text still follows vjCallUser. For example, a vj viewer
            // with mine_price 0 looking at a target with user_gold 50 sees the price view showing
            // 0 in the vj unit string.
            if ((vjCallUser && detailResp.mine_price > 0) || detailResp.user_gold > 0) {
                mContentBinding.tvUserPrice.setVisibility(View.VISIBLE);
            }
            if (vjCallUser) {
                mContentBinding.tvPricePrefix.setVisibility(View.VISIBLE);
            }
            mContentBinding.tvUserPrice.setText(getContext().getString(vjCallUser ? R.string.text_call_vj_to_user_unit : R.string.text_call_unit
                    , vjCallUser ? detailResp.mine_price : detailResp.user_gold));

            // This value is passed to CallDialog. It is the same number as the text above.
            user_price = vjCallUser ? detailResp.mine_price : detailResp.user_gold;

            PersonHelper.setUserSexAge(detailResp.user_sex, detailResp.age, mContentBinding.tvSexAge);
            PersonHelper.setLiveStar(getContext(), detailResp.live_star, mContentBinding.ivLiveStar);
            if (detailResp.rating_star > 0) {
                mContentBinding.llStar.setVisibility(View.VISIBLE);
                mContentBinding.tvStar.setText(String.valueOf(NumberUtil.saveOneBit(detailResp.rating_star)));
            }
            PersonHelper.setUserStatus(detailResp.state, mContentBinding.tvStatus);
            CountryBean country = PersonHelper.getCountry(detailResp.user_country);
            if (country != null) {
                mContentBinding.ivCountryFlag.setImageResource(country.flagRes);
                mContentBinding.ivCountryFlag.setVisibility(View.VISIBLE);
            }
            if (detailResp.label_list.size() > 0) {
                mContentBinding.tagGroup.setVisibility(View.VISIBLE);
                List<TagGroup.Tag> list = new ArrayList<>();
                list.addAll(detailResp.label_list);
                mContentBinding.tagGroup.setTagItems(list, new CommentTag());
            }
            // These three values drive the follow, more and mention actions. They are set only
            // here, after a successful load.
            isFollow = detailResp.is_follow == 1;
            mentionUser = new MentionUser(detailResp.user_id , detailResp.user_name);
            isMute = detailResp.is_chat_forbidden == 1;
            concernShow();
        }

        @Override
        public void onFail(int code, BackData data) {
            super.onFail(code, data);
            // A failed profile load closes the card instead of leaving it empty.
            dismiss(); //获取数据失败就不显示
        }
    };

    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            if (operate == OPERATE_FOLLOW) {
                // The request type was chosen from the old state, so success flips it. The cache
                // is updated, and when the target is the anchor a type 3 event with code 2 tells
                // other views.
                isFollow = !isFollow;
                CacheHelper.changeFollow(targetId, isFollow);
                concernShow();
                if (targetId.equals(anchorId)) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(3, new UserInfoChange(targetId, 2, isFollow)));
                }
            } else if (operate == OPERATE_BLACK) {
                ToastUtil.show(getContext().getString(R.string.text_black_success));
                // The block result is posted as a type 3 UserInfoChange. Its value is 1 when
                // pulling a stream and the target is the anchor, and 2 in every other case.
                if (streamType == StreamView.TYPE_PULL && targetId.equals(anchorId)) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(3, new UserInfoChange(targetId, 3, 1)));
                } else {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(3, new UserInfoChange(targetId, 3, 2)));
                }
                dismiss();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after success or failure and allows the next follow tap.
            isRequest = false;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_at:
                if(mentionUser != null){
                    LiveDataBus.get().with("base_event_key" , BaseEvent.class).setValue(new BaseEvent<>(32 , mentionUser));
                    dismiss();
                }
                break;
            case R.id.ll_chat:
                new AnchorChatDetailDialog(activityContext,targetId,targetName,AppData.STREAM_START_TIME).show();
                dismiss();
                break;
            case R.id.ll_follow:
                // Following oneself is ignored.
                if (targetId.equals(User.getUser_id())) {
                    return;
                }
                // Taps are dropped while a follow request is in flight, so one tap cannot send two
                // toggles.
                if (isRequest) {
                    return;
                }
                isRequest = true;
                operate = OPERATE_FOLLOW;
                // Type 11 is sent while following and 10 otherwise. void_back then flips the
                // state.
                TakeMeHttp.request(isFollow ? 11 : 10, targetUserIdRqst, void_back);

                break;
            case R.id.ll_gift:
                showGiftDialog(targetId,targetName);
                break;
            case R.id.ll_call:
                // Calling oneself is ignored.
                if (targetId.equals(User.getUser_id())) {
                    return;
                }
                showCallDialog();
                break;
            case R.id.tv_copy:
                SystemUtil.copy(targetId);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_id_copyed));
                break;
            case R.id.tv_more:
                // Each action dialog is opened before this card closes, and the card's state is
                // reset by dismiss.
                new UserOperateDialog(getContext(), targetId, anchorId, streamType, isMute).show();
                dismiss();
                break;

        }
    }

    private void showGiftDialog(String userId , String userName){
        // The gift dialog opens only while DataHolder.roomId is set. Otherwise the tap does
        // nothing and the card stays open.
        if(TextUtils.isEmpty(DataHolder.roomId)){
            return;
        }
        new GiftDialog(getContext(),userId,userName,liveId).show();
        dismiss();
    }

    private void showCallDialog() {
        new CallDialog(getContext(),targetId,"",vjCallUser,user_price).show();
        dismiss();
    }

    private void concernShow() {
        if (isFollow) {
            mContentBinding.ivFollowStatus.setImageResource(R.drawable.ic_followed);
            mContentBinding.tvFollow.setText(getContext().getString(R.string.text_un_follow));
        } else {
            notFollow();
        }
    }

    private void notFollow() {
        mContentBinding.ivFollowStatus.setImageResource(R.drawable.ic_follow_dark);
        mContentBinding.tvFollow.setText(getContext().getString(R.string.text_follow));
    }


    public void show(String id) {
        // An empty or null id leaves the dialog hidden and sends no request.
        if (TextUtils.isEmpty(id)) return;
        targetId = id;
        detailRqst.target_id = id;
        targetUserIdRqst.target_id = id;
        super.show();

        // The views are filled only when the reply arrives. Until then they keep whatever state
        // dismiss or the layout left.
        TakeMeHttp.request(98, detailRqst, TAG, userDetailCallBack);
    }

    @Override
    public void dismiss() {
        // State is reset after super.dismiss() so the next show(id) starts blank. tvUserPrice goes
        // back to INVISIBLE because onSuccess can only make it visible.
        super.dismiss();

        isRequest = false;
        vjCallUser = false;
        isFollow = false;
        mentionUser = null;
        mContentBinding.ivVip.setVisibility(View.GONE);
        mContentBinding.tvSexAge.setVisibility(View.GONE);
        mContentBinding.tvUserPrice.setVisibility(View.INVISIBLE);
        mContentBinding.ivUserLogo.setVisibility(View.INVISIBLE);
        mContentBinding.tagGroup.setVisibility(View.GONE);
        mContentBinding.llPrice.setVisibility(View.GONE);
        mContentBinding.ivCountryFlag.setVisibility(View.GONE);
        mContentBinding.ivBadgeLogo.setVisibility(View.GONE);
        mContentBinding.tvPricePrefix.setVisibility(View.GONE);
        mContentBinding.tvStatus.setVisibility(View.GONE);
        mContentBinding.tvCopy.setVisibility(View.GONE);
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
    public void initData() {
        // Listeners are set once, and onClick routes each tap by view id.
        mContentBinding.llFollow.setOnClickListener(this);
        mContentBinding.llGift.setOnClickListener(this);
        mContentBinding.llCall.setOnClickListener(this);
        mContentBinding.llAt.setOnClickListener(this);
        mContentBinding.llChat.setOnClickListener(this);
        mContentBinding.tvMore.setOnClickListener(this);
        mContentBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info;
    }
}
