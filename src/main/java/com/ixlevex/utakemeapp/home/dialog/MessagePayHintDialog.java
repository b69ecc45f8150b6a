package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.view.Gravity;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.databinding.DialogMessagePayHintBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

/**
 * Tells the user, once, that messages to this user cost coupons, and shows the user's balance.
 * Confirm stores that the hint was seen (AppSp), so it is not shown again.
 */
public class MessagePayHintDialog extends BaseDialogV2<DialogMessagePayHintBinding> {

    public MessagePayHintDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        mContentBinding.dmphTvTitle.setText(R.string.text_message_pay_title);
        mContentBinding.dmphTvContent.setText(R.string.text_message_pay_content);
        mContentBinding.dmphTvCoupon.setText(mContext.getString(R.string.text_my_coupon) + ": "
                + UserDataCenter.getInstance().getUserData().getCoupon());
        mContentBinding.dmphTvConfirm.setText(R.string.text_confirm);
        mContentBinding.dmphTvConfirm.setOnClickListener(v -> {
            AppSp.setMessagePayDialogConfirm(true);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_pay_hint;
    }
}
