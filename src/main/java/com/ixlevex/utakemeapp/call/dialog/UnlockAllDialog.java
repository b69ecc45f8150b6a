/*
 * Reads an integer amount from a text field and passes it to an OnConfirmClickListener on confirm.
 * show() clears the field each time. When NewAppConfig reports isInCheck, show() hides the
 * description and input row, and confirm then reports 0.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogUnlockAllBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;

public class UnlockAllDialog extends BaseDialogV2<DialogUnlockAllBinding> implements View.OnClickListener {

    private OnConfirmClickListener mListener;

    public UnlockAllDialog(Context context) {
        this(context,null);
    }

    public UnlockAllDialog(Context context,OnConfirmClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public void initData() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        mContentBinding.duaTvCancel.setOnClickListener(this);
        mContentBinding.duaTvConfirm.setOnClickListener(this);
    }

    public void setConfirmClickListener(OnConfirmClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dua_tv_cancel:
                dismiss();
                break;
            case R.id.dua_tv_confirm:
                String s = mContentBinding.duaEtCoupon.getText().toString();
                // In check mode show() has emptied and hidden the field, so 0 is reported here and
                // the empty check below ends the handler.
                if(NewAppConfig.getInstance().isInCheck()){
                    if(mListener != null){
                        mListener.onConfirmClicked(0);
                    }
                    dismiss();
                }
                // Otherwise, empty input does nothing and the dialog stays open.
                if (StringUtil.isEmpty(s)) {
                    return;
                }
                try {
                    // Integer.valueOf accepts text such as "30" or "-5". Text such as "12a", or a
                    // value beyond int range such as "3000000000", throws; that shows the
                    // must-be-a-number toast and leaves the dialog open.
                    Integer value = Integer.valueOf(s);
                    if(mListener != null){
                        mListener.onConfirmClicked(value);
                    }
                    dismiss();
                }catch (Exception e){
                    ToastUtil.show(mContext.getString(R.string.text_hint_income_must_be_number));
                }
        }
    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show() on every display, so a reused dialog never starts with the
        // previous amount.
        mContentBinding.duaEtCoupon.setText("");
        if(NewAppConfig.getInstance().isInCheck()){
            mContentBinding.duaTvDesc.setVisibility(View.INVISIBLE);
            mContentBinding.duaLlCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_all;
    }

    public interface OnConfirmClickListener{
        void onConfirmClicked(int price);
    }
}
