/*
 * Shows an incoming link-mic invitation with the inviter's avatar, name, id, labels and flag, and
 * lets the user accept or decline it. show fills a single reused request with the live id and the
 * link-mic id. Accepting sends request 1103 and, once it succeeds, posts event 17 with action 3.
 * Declining posts event 17 with action 4 at once, without any request. Both paths close the
 * dialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LianMaiRqst;
import com.ixlevex.utakemeapp.bean.message.LianMaiMsgBean;
import com.ixlevex.utakemeapp.databinding.DialogReceiveInviteBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

public class InviteLianMaiReceiveDialog extends BaseDialogV2<DialogReceiveInviteBinding> implements View.OnClickListener {

    /**
     * One request object is reused across shows; each show overwrites both ids, so the buttons act
     * on the latest invitation.
     */
    private final LianMaiRqst lianMaiRqst = new LianMaiRqst();


    public InviteLianMaiReceiveDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        // Tapping outside does not close it, so the invitation ends only through one of the two
        // buttons.
        setCanceledOnTouchOutside(false);

        mContentBinding.tvConfirm.setOnClickListener(this);
        mContentBinding.tvCancel.setOnClickListener(this);
    }

    public void show(String liveId, LianMaiMsgBean messageBean) {
        super.show();
        lianMaiRqst.live_id = liveId;
        lianMaiRqst.lianmai_id = messageBean.lianmai_id;
        mContentBinding.ivUserLogo.setUrlAndVip(messageBean.user_logo, messageBean.user_vip, messageBean.user_type == 8, messageBean.vip_box_switch == 0);
        mContentBinding.tvUserName.setText(messageBean.user_name);
        // Shows calling_id with a TM: prefix.
        mContentBinding.tvUserId.setText("TM:" + messageBean.calling_id);
        PersonHelper.setViewLabel(mContentBinding.ivVip, messageBean.user_vip, messageBean.user_type, messageBean.vip_box_switch == 0);
        PersonHelper.setUserSexAge(messageBean.user_sex, messageBean.user_age, mContentBinding.tvSexAge);
        CountryBean countryBean = PersonHelper.getCountry(messageBean.user_country);
        // The flag is shown only when the country code maps to a known entry; otherwise it is
        // hidden, so an earlier flag does not remain.
        if (countryBean != null) {
            mContentBinding.ivCountryFlag.setImageResource(countryBean.flagRes);
            mContentBinding.ivCountryFlag.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.ivCountryFlag.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_confirm:
                // Acceptance is announced and the dialog closed only after the server confirms; a
                // failed request leaves the dialog open.
                TakeMeHttp.request(1103, lianMaiRqst, new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        LianMaiMsgBean bean =new LianMaiMsgBean();
                        bean.lianmai_id= lianMaiRqst.lianmai_id;
                        bean.action =3;
                        bean.isLocal =true;
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(17, bean));
                        InviteLianMaiReceiveDialog.this.dismiss();
                    }
                });
                break;
            case R.id.tv_cancel:
                // Declining sends nothing to the server here; it only posts action 4 on the same
                // bus key and event type that acceptance uses.
                LianMaiMsgBean bean =new LianMaiMsgBean();
                bean.lianmai_id= lianMaiRqst.lianmai_id;
                bean.action =4;
                bean.isLocal =true;
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(17, bean));

                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_receive_invite;
    }
}
