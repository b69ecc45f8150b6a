/*
 * Lets the user choose boy or girl and passes the resulting code to a listener on commit. Tapping
 * either option highlights it and clears the other; cancel and commit both close the dialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogSexBinding;

public class SexDialog extends BaseDialog implements View.OnClickListener {

    private DialogSexBinding sexBinding;

    private OnButtonClickListener listener;

    /**
     * Code sent on commit: 1 for boy, 2 for girl, and 3 if neither option was tapped before
     * commit.
     */
    private int currentSex = 3;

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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.girl:
                //girl
                setBoySelected(false);
                break;
            case R.id.boy:
                //boy
                setBoySelected(true);
                break;
            case R.id.cancel:
                //取消
                dismiss();
                break;
            case R.id.commit:
                //确认
                if (listener != null) {
                    // With no listener set, commit only closes the dialog without reporting
                    // currentSex.
                    listener.onCommitClick(currentSex);
                }
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the two views' selected states and currentSex in step, so the highlighted option
     * matches the value that commit reports.
     */
    private void setBoySelected(boolean isBoy) {
        sexBinding.boy.setSelected(isBoy);
        sexBinding.girl.setSelected(!isBoy);
        currentSex = isBoy ? 1 : 2;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int sex);
    }
}
