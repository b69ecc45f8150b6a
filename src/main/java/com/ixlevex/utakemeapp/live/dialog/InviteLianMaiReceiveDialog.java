/*
 * Shows an incoming invite from another user and lets the receiver accept or decline it. It is
 * opened through show(liveId, msgBean), which stores the message, copies the live id and
 * lianmai_id into lianMaiRqst, and fills the sender's avatar, name, id, labels and flag. Accept
 * asks for call permission and hands the request and message to UserStateManager. Decline, or a
 * denied permission, posts a local TYPE_LIAN_MAI event with action 4 and closes. A bus observer
 * registered in onStart closes the dialog on TYPE_LIAN_MAI_SUCCESS_ACCEPT and is removed on
 * detach.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixlevex.base.core.util.PermissionUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.DialogReceiveInviteBinding;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class InviteLianMaiReceiveDialog extends BaseDialogV2<DialogReceiveInviteBinding> implements View.OnClickListener {
    /**
     * Reused request object; its fields are overwritten on every show call, so it always describes
     * the latest invite.
     */
    private final LianMaiRqst lianMaiRqst = new LianMaiRqst();
    private LianMaiMsgBean msgBean;

    public InviteLianMaiReceiveDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        // Outside touches do not close the dialog, so it ends only through a button or the accept
        // event.
        setCanceledOnTouchOutside(false);

        mContentBinding.tvConfirm.setOnClickListener(this);
        mContentBinding.tvCancel.setOnClickListener(this);
    }

    public void show(String liveId, LianMaiMsgBean msgBean) {
        super.show();
        this.msgBean = msgBean;
        lianMaiRqst.live_id = liveId;
        lianMaiRqst.lianmai_id = msgBean.lianmai_id;

        mContentBinding.ivUserLogo.setUrlAndVip(msgBean.user_logo, msgBean.user_vip, msgBean.user_type == 8, msgBean.vip_box_switch == 0);
        mContentBinding.tvUserName.setText(msgBean.user_name);
        // The shown id is the app_prefix string followed by calling_id.
        mContentBinding.tvUserId.setText(mContext.getString(R.string.app_prefix) + msgBean.calling_id);
        PersonHelper.setViewLabel(mContentBinding.ivVip, msgBean.user_vip, msgBean.user_type, msgBean.vip_box_switch == 0);
        PersonHelper.setUserSexAge(msgBean.user_sex, msgBean.user_age, mContentBinding.tvSexAge);
        // An unknown country gives null, and the flag view is then hidden rather than left showing
        // an earlier flag.
        CountryBean countryBean = PersonHelper.getCountry(msgBean.user_country);
        if (countryBean != null) {
            mContentBinding.ivCountryFlag.setImageResource(countryBean.flagRes);
            mContentBinding.ivCountryFlag.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.ivCountryFlag.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered with observeForever, so it is unhooked in onDetachedFromWindow to stop events
        // reaching a closed dialog.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
    }

    private final Observer<BaseEvent> baseEventObserver = event -> {
        if (event.type == BaseEvent.TYPE_LIAN_MAI_SUCCESS_ACCEPT)
            dismiss();
    };

    @Override
    public int getLayoutId() {
        return R.layout.dialog_receive_invite;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // After permission is granted, the dialog stays open; it closes when the
                // TYPE_LIAN_MAI_SUCCESS_ACCEPT event reaches baseEventObserver.
                PermissionUtil.askCallPermissionThenRun(new PermissionUtil.SimplePermissionCallback() {
                    @Override
                    public void run() {
                        UserStateManager.getInstance().acceptLianMai(lianMaiRqst, msgBean);
                    }

                    @Override
                    public void denied() {
                        super.denied();
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_no_call_permission));
                        // A denied permission is reported the same way as the cancel button: a new
                        // bean with the same lianmai_id, action 4 and isLocal true is posted, then
                        // the dialog closes.
                        LianMaiMsgBean msgBean1 = new LianMaiMsgBean();
                        msgBean1.lianmai_id = lianMaiRqst.lianmai_id;
                        msgBean1.action = 4;
                        msgBean1.isLocal = true;
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, msgBean1));
                        dismiss();
                    }
                });
                break;
            case R.id.tv_cancel:
                // Builds a fresh bean rather than reusing msgBean, so only the lianmai_id, action
                // and local flag go out with the event.
                LianMaiMsgBean bean = new LianMaiMsgBean();
                bean.lianmai_id = lianMaiRqst.lianmai_id;
                bean.action = 4;
                bean.isLocal = true;
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIAN_MAI, bean));
                dismiss();
                break;
        }
    }
}
