/*
 * Lets the user pick one of two sex options and reports a numeric code to a listener on commit.
 * Tapping an option marks it selected, unmarks the other and updates currentSex. Commit passes
 * currentSex to the listener, if one is set, and then dismisses; cancel only dismisses.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogSexBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class SexDialog extends BaseDialog implements View.OnClickListener {
    private DialogSexBinding sexBinding;
    /**
     * Stays 3 until one of the options is tapped, so committing without a choice passes 3.
     */
    private int currentSex = 3; //1:男 2：女

    public SexDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sexBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sex, null, false);
        setContentView(sexBinding.getRoot());

        sexBinding.girl.setOnClickListener(this);
        sexBinding.boy.setOnClickListener(this);
        sexBinding.cancel.setOnClickListener(this);
        sexBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.girl:
                setBoySelected(false);
                break;
            case R.id.boy:
                setBoySelected(true);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if (listener != null){
                    listener.onCommitClick(currentSex);
                }
                dismiss();
                break;
        }
    }

    /**
     * Optional; when null, commit still dismisses but reports nothing.
     */
    private OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int sex);
    }

    /**
     * 设置选中男
     *
     * @param isBoy
     */
    private void setBoySelected(boolean isBoy) {
        // Keeps the two views' selected states opposite and maps the choice to 1 for boy and 2 for
        // girl.
        sexBinding.boy.setSelected(isBoy);
        sexBinding.girl.setSelected(!isBoy);
        currentSex = isBoy ? 1 : 2;
    }
}
