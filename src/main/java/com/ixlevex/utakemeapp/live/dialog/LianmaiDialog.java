/*
 * Shows a lianmai prompt in one of four modes, chosen by bit flags in mType: the current anchor
 * inviting the other user, a viewer answering an invite, or an end-of-session summary for either
 * side. A show overload first loads the mode, live id, the other party's profile and the end info
 * through initData. show() then makes the dialog visible and initView fills the views for that
 * mode. While started, the dialog listens on the shared "base_event_key" bus and closes on accept,
 * dismiss-result or session-end events. Its buttons start an invite, accept after a
 * call-permission check, or post a local refusal on the same bus.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.PermissionUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiEndInfoResp;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.databinding.DialogInviteConfirmBinding;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

public class LianmaiDialog extends BaseDialogV2<DialogInviteConfirmBinding> implements View.OnClickListener {

    /**
     * These values are combinations of the ANCHOR and RESULT bit masks below. TYPE_ANCHOR_RESULT
     * is 3, which is ANCHOR | RESULT, and TYPE_AUDIENCE_RESULT is 2, which is RESULT alone.
     */
    public static final int TYPE_AUDIENCE = 0; //连麦类型 观众
    public static final int TYPE_ANCHOR = 1; //连麦类型 主播
    public static final int TYPE_AUDIENCE_RESULT = 2; //观众连麦结果
    public static final int TYPE_ANCHOR_RESULT = 3; //主播连麦结果

    private static final int BASE = 0;

    /**
     * 对方的类型，有观众，主播两种
     */
    private static final int AUDIENCE = 0;
    private static final int ANCHOR = 1;

    /**
     * 这次邀请角色的动作，本次有申请，结果两种
     */
    private static final int RESULT = 2;

    /**
     * Mode bits copied from LiveLianmaiInfoEntity.type in initData. Until then the value 1 reads
     * as an anchor application.
     */
    private int mType = 1;
    private StreamDecoModel streamDecoModel;
    private UserEntity userData;
    private String liveId;
    private LiveLianmaiEndInfoResp lianmaiEndInfo;
    private LianMaiMsgBean msgBean;
    /**
     * This request is reused across shows. Its live_id and lianmai_id are written only when a
     * message bean is passed; otherwise they keep their earlier values. The viewer's accept call
     * and the local refusal messages both read it.
     */
    private final LianMaiRqst lianMaiRqst = new LianMaiRqst();

    /**
     * Accept and dismiss-result events close the dialog in any mode. A TYPE_LIAN_MAI event is
     * acted on only when its data is a LianMaiMsgBean.
     */
    private final Observer<BaseEvent> baseEventObserver = event -> {
        switch (event.type) {
            case BaseEvent.TYPE_LIAN_MAI_SUCCESS_ACCEPT:
            case BaseEvent.TYPE_DISMISS_LIANMAI_RESULT_DIALOG:
                dismiss();
                break;
            case BaseEvent.TYPE_LIAN_MAI:

                if (!(event.data instanceof LianMaiMsgBean)) {
                    return;
                }

                LianMaiMsgBean msg = (LianMaiMsgBean) event.data;
                // Only application dialogs close when the session ends. A result dialog stays up
                // so its summary remains visible.
                if (LianMaiMsgBean.isLianmaiEnd(msg.action)) {
                    if (isApplication()) {
                        dismiss();
                    }
                }
                break;
        }

    };

    public LianmaiDialog(Context context) {
        super(context, R.style.dialogTranslucent);

    }

    /**
     * 当使用这个dialog的时候，应该使用Application,就是邀请别人或者邀请方被邀请的时候
     *
     * @param userData userData
     */
    private void initData(StreamDecoModel streamDecoModel, LiveLianmaiInfoEntity userData, LianMaiMsgBean msgBean) {
        this.streamDecoModel = streamDecoModel;

        this.msgBean = msgBean;

        // The whole mode comes from the entity's type. For example, a type of 3 gives an anchor
        // result dialog.
        mType = userData.type;

        this.liveId = userData.liveId;

        this.userData = userData.userInfo;

        this.lianmaiEndInfo = userData.lianmaiEndInfo;

        // Only the message overload of show passes a bean, so the request ids are filled only on
        // that path.
        if (msgBean != null) {
            lianMaiRqst.live_id = liveId;
            lianMaiRqst.lianmai_id = msgBean.lianmai_id;
        }


    }

    /**
     * Anchor-side entry point. It keeps the StreamDecoModel that the confirm click writes the
     * invitee into. No message is passed, so lianMaiRqst is not updated.
     */
    public void show(StreamDecoModel streamDecoModel, LiveLianmaiInfoEntity userData) {
        initData(streamDecoModel, userData, null);

        show();

    }

    /**
     * Message-driven entry point with no StreamDecoModel. The anchor confirm branch dereferences
     * streamDecoModel, so anchor-application dialogs rely on the other overload.
     */
    public void show(LiveLianmaiInfoEntity userData, LianMaiMsgBean msgBean) {
        initData(null, userData, msgBean);
        show();
    }

    @Override
    public void show() {
        // The views are refilled after super.show() on every show, so a reused dialog reflects the
        // latest initData.
        super.show();
        initView();
    }

    private void initView() {


        // userData must already be set by initData. Its base entity supplies every profile field
        // shown below.
        BaseEntity baseEntity = userData.base;
        if (isApplication()) {
            mContentBinding.dicLlContentApplication.setVisibility(View.VISIBLE);
            mContentBinding.dicClContentResult.setVisibility(View.GONE);
            mContentBinding.dicLlButtonContainer.setVisibility(View.VISIBLE);
            mContentBinding.dicTvResultConfirm.setVisibility(View.GONE);

            // An anchor pays its own configured lianmai price; a viewer pays the other party's
            // lm_gold. If the VIP config for that party's level holds privilege 1014, the value
            // becomes 0. The value only decides whether the price row is visible.
            int moneyToLianMai = isAnchor() ? UserDataCenter.getInstance().getUserLianmaiPrice() : baseEntity.lm_gold;
            VipConfigItem vipConfigItem = NewAppConfig.getInstance()
                    .getVipConfigItem(baseEntity.user_vip);
            if (vipConfigItem != null && vipConfigItem.checkPrivilegeExist(1014)) {
                moneyToLianMai = 0;
            }

            // The price views are set to INVISIBLE rather than GONE when isInCheck is true or the
            // price is 0. This keeps their space in the layout.
            if (NewAppConfig.getInstance().isInCheck() || moneyToLianMai == 0) {
                mContentBinding.dicLlApplicationMoneyDesc.setVisibility(View.INVISIBLE);
                mContentBinding.dicIvApplicationMoneyCoupon.setVisibility(View.INVISIBLE);
                mContentBinding.dicTvApplicationMoneyDetail.setVisibility(View.INVISIBLE);
            } else {
                mContentBinding.dicLlApplicationMoneyDesc.setVisibility(View.VISIBLE);
                mContentBinding.dicIvApplicationMoneyCoupon.setVisibility(View.VISIBLE);
                mContentBinding.dicTvApplicationMoneyDetail.setVisibility(View.VISIBLE);
            }


        } else {
            mContentBinding.dicLlContentApplication.setVisibility(View.GONE);
            mContentBinding.dicClContentResult.setVisibility(View.VISIBLE);
            mContentBinding.dicLlButtonContainer.setVisibility(View.GONE);
            mContentBinding.dicTvResultConfirm.setVisibility(View.VISIBLE);
        }

        if (isAnchor()) {

            //当前是主播身份，且此时应该展示是主播的邀请给对方的邀请

            if (isApplication()) {

                mContentBinding.dicTvTitle.setText(R.string.text_lm);

                mContentBinding.dicTvApplicationMsg.setText(ResourceUtil.getStringFromRes(R.string.text_lm_invite_anchor, baseEntity.user_name));

                /*获取主播发起连麦所需金币*/
                mContentBinding.dicLlApplicationMoneyDesc.setText(ResourceUtil.getStringFromRes(R.string.text_lm_price_anchor));
                mContentBinding.dicTvApplicationMoneyDetail.setText(ResourceUtil.getStringFromRes(R.string.text_call_unit, UserDataCenter.getInstance().getUserLianmaiPrice()));

            } else {

                mContentBinding.dicTvTitle.setText(R.string.title_lm_result);

                // duration_time is multiplied by 1000 before formatting, so 90 becomes 90000.
                // lianmaiEndInfo must be non-null in result mode.
                mContentBinding.dicTvResultTimeDetail.setText(TimeUtils.format(lianmaiEndInfo.duration_time * 1000));

                // The spend row appears only when total_cost is positive. A cost of 0 or less
                // removes it with GONE.
                if (lianmaiEndInfo.total_cost > 0) {
                    mContentBinding.dicTvResultMoney.setVisibility(View.VISIBLE);
                    mContentBinding.dicIvResultMoneyIcon.setVisibility(View.VISIBLE);
                    mContentBinding.dicTvResultMoneyDetail.setVisibility(View.VISIBLE);
                    mContentBinding.dicTvResultMoney.setText(ResourceUtil.getStringFromRes(R.string.text_lm_spend));
                    mContentBinding.dicTvResultMoneyDetail.setText("" + lianmaiEndInfo.total_cost);
                } else {
                    mContentBinding.dicTvResultMoney.setVisibility(View.GONE);
                    mContentBinding.dicIvResultMoneyIcon.setVisibility(View.GONE);
                    mContentBinding.dicTvResultMoneyDetail.setVisibility(View.GONE);
                }

            }

        } else {

            // The viewer side mirrors the anchor branch. The difference is that the price text
            // comes from the other party's lm_gold instead of the user's own lianmai price.
            if (isApplication()) {
                mContentBinding.dicTvTitle.setText(R.string.text_anchor_lm_invite);

                mContentBinding.dicTvApplicationMsg.setText(ResourceUtil.getStringFromRes(R.string.text_lm_invite_audience, baseEntity.user_name));

                /*获取观众向主播申请连麦所需金币*/
                mContentBinding.dicLlApplicationMoneyDesc.setText(ResourceUtil.getStringFromRes(R.string.text_lm_price_audience));
                mContentBinding.dicTvApplicationMoneyDetail.setText(ResourceUtil.getStringFromRes(R.string.text_call_unit, baseEntity.lm_gold));

            } else {

                mContentBinding.dicTvTitle.setText(R.string.title_lm_result);

                mContentBinding.dicTvResultTimeDetail.setText(TimeUtils.format(lianmaiEndInfo.duration_time * 1000));

                if (lianmaiEndInfo.total_cost > 0) {
                    mContentBinding.dicTvResultMoney.setVisibility(View.VISIBLE);
                    mContentBinding.dicIvResultMoneyIcon.setVisibility(View.VISIBLE);
                    mContentBinding.dicTvResultMoneyDetail.setVisibility(View.VISIBLE);
                    mContentBinding.dicTvResultMoney.setText(ResourceUtil.getStringFromRes(R.string.text_lm_spend));
                    mContentBinding.dicTvResultMoneyDetail.setText("" + lianmaiEndInfo.total_cost);
                } else {
                    mContentBinding.dicTvResultMoney.setVisibility(View.GONE);
                    mContentBinding.dicIvResultMoneyIcon.setVisibility(View.GONE);
                    mContentBinding.dicTvResultMoneyDetail.setVisibility(View.GONE);
                }

            }

        }

        // The avatar frame and the VIP label both use the other party's vip level. The results of
        // user_type == 8 and vip_box_switch == 0 are passed in as flags.
        mContentBinding.dicVaLogo.setUrlAndVip(baseEntity.user_logo, baseEntity.user_vip, baseEntity.user_type == 8, baseEntity.vip_box_switch == 0);
        PersonHelper.setViewLabel(mContentBinding.dicIvVip,
                baseEntity.user_vip,
                baseEntity.user_type, baseEntity.vip_box_switch == 0);

        final CountryBean countryBean = PersonHelper.getCountry(baseEntity.user_country);

        // If the country lookup returns null, the flag is set to INVISIBLE, which keeps its space.
        if (countryBean != null) {
            mContentBinding.dicIvCountry.setImageResource(countryBean.flagRes);
            mContentBinding.dicIvCountry.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.dicIvCountry.setVisibility(View.INVISIBLE);
        }

        mContentBinding.dicSftName.setText(baseEntity.user_name);
        mContentBinding.dicTvUserId.setText(ResourceUtil.getStringFromRes(R.string.app_prefix) + baseEntity.user_id);
        PersonHelper.setUserSexAge(baseEntity.user_sex, baseEntity.user_age + "", mContentBinding.dicTvAge);
        // Listeners are set again on every show. setOnClickListener replaces the previous
        // listener, so repeated shows do not stack handlers.
        mContentBinding.dicTvApplicationConfirm.setOnClickListener(this);
        mContentBinding.dicTvApplicationCancel.setOnClickListener(this);
        mContentBinding.dicTvResultConfirm.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Touches outside the dialog cannot close it. It closes only through its buttons or bus
        // events.
        setCanceledOnTouchOutside(false);

        // observeForever has no lifecycle owner. The observer stays registered until
        // onDetachedFromWindow removes it, and until then it keeps reacting to bus events.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_confirm;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dic_tv_application_cancel: {
                // A viewer who cancels posts a locally flagged message on the shared bus, with
                // action 4 and this session's lianmai_id, then the dialog closes. An anchor who
                // cancels only closes the dialog.
                if (isAudience()) {
                    LianMaiMsgBean msg = new LianMaiMsgBean();
                    msg.lianmai_id = lianMaiRqst.lianmai_id;
                    msg.action = 4;
                    msg.isLocal = true;

                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, msg));
                    dismiss();
                } else {
                    dismiss();
                }
            }
            break;
            case R.id.dic_tv_application_confirm: {

                if (isAnchor()) {

                    // Invite path: the invitee's logo and id are recorded in the StreamDecoModel
                    // before UserStateManager is asked to invite. The call uses the model's
                    // liveId, not the liveId field.
                    WriteLogUtil.write("invite lianMai userId===>" + userData.getUserId() + "  userLogo===>" + userData.base.user_logo);
                    /*向对方发起申请连麦*/
                    streamDecoModel.otherLogo.set(userData.base.user_logo);
                    streamDecoModel.audienceId = userData.getUserId();
                    UserStateManager.getInstance().inviteLianMai(streamDecoModel.liveId, userData.getUserId());
                    dismiss();

                } else if (isAudience()) {

                    // acceptLianMai runs only after call permission is granted. The grant path
                    // does not dismiss, so the dialog stays open until a bus event or another
                    // button closes it.
                    PermissionUtil.askCallPermissionThenRun(new PermissionUtil.SimplePermissionCallback() {
                        @Override
                        public void run() {
                            UserStateManager.getInstance().acceptLianMai(lianMaiRqst, msgBean);
                        }

                        @Override
                        public void denied() {
                            super.denied();
                            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_no_call_permission));
                            LianMaiMsgBean msg = new LianMaiMsgBean();
                            msg.lianmai_id = lianMaiRqst.lianmai_id;
                            msg.action = 4;
                            msg.isLocal = true;
                            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, msg));
                            dismiss();
                        }
                    });
                }
            }
            break;
            case R.id.dic_tv_result_confirm: {
                dismiss();
            }
            break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public boolean isAnchor() {
        // Bit 0 marks the anchor role. An mType of 1 or 3 gives anchor; 0 or 2 gives audience.
        return (mType & ANCHOR) > 0;
    }

    public boolean isAudience() {
        return !isAnchor();
    }

    public boolean isApplication() {
        return !isResult();
    }

    public boolean isResult() {
        // Bit 1 marks result mode. 2 & 2 = 2 gives a result dialog; 1 & 2 = 0 gives an application
        // dialog.
        return (mType & RESULT) > 0;
    }

    public boolean isAnchorApplication() {
        return isAnchor() && !isResult();
    }

    public boolean isAudienceApplication() {
        return isAudience() && !isResult();
    }

}
