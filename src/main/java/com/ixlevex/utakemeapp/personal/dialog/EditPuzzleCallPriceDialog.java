/*
 * Edits four price strings held in four text fields, which are prefilled from originPrice indices
 * 0 to 3. Confirm collects the fields in the same order and passes them to the callback only when
 * none of them is empty. The values stay as strings, and confirm does not dismiss the dialog.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogEditPuzzleCallPriceBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;

public class EditPuzzleCallPriceDialog extends BaseDialog implements View.OnClickListener {
    private DialogEditPuzzleCallPriceBinding mBinding;
    EditPuzzleCallPriceCallback mCallback;
    private int puzzlePosition;
    /**
     * Must hold at least four entries, with indices 0 to 3 filling the area1 to area4 fields in
     * onCreate.
     */
    private String[] originPrice;


    public EditPuzzleCallPriceDialog(Context context, String[] originPrice, EditPuzzleCallPriceCallback callback) {
        super(context, R.style.dialogTranslucent);
        this.originPrice = originPrice;
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_puzzle_call_price, null, false);
        setContentView(mBinding.getRoot());
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.depcpEtArea1.setText(originPrice[0]);
        mBinding.depcpEtArea2.setText(originPrice[1]);
        mBinding.depcpEtArea3.setText(originPrice[2]);
        mBinding.depcpEtArea4.setText(originPrice[3]);
    }


    public interface EditPuzzleCallPriceCallback {
        void onPuzzleCallPriceConfirm(String[] prices);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String[] prices = new String[]{
                        mBinding.depcpEtArea1.getText().toString(),
                        mBinding.depcpEtArea2.getText().toString(),
                        mBinding.depcpEtArea3.getText().toString(),
                        mBinding.depcpEtArea4.getText().toString()
                };

                // Only emptiness is checked, so text such as "abc" is still passed on. Any empty
                // field shows the toast and keeps the dialog open.
                if (StringUtil.isEmpty(prices[0]) || StringUtil.isEmpty(prices[1]) || StringUtil.isEmpty(prices[2]) || StringUtil.isEmpty(prices[3])) {
                    ToastUtil.show(getContext().getString(R.string.text_hint_income_must_be_number));
                    return;
                }
                // The dialog is left open after the callback runs.
                if (mCallback != null) mCallback.onPuzzleCallPriceConfirm(prices);
                break;
        }
    }
}
