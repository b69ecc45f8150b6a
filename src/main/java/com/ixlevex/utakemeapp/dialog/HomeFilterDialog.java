/*
 * A filter dialog with two single-choice groups, tag and sex, each stored as 0, 1 or 2 where 0 is
 * the "all" view. A tap sets its group's value and redraws the selected state of all three views
 * in that group. Confirm passes both values to the callback and dismisses.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogHomeFilterBinding;

public class HomeFilterDialog extends BaseDialogV2<DialogHomeFilterBinding> implements View.OnClickListener {

    /**
     * Both start at 0 on each new instance; the dialog keeps no earlier choice.
     */
    private int tagStatus = 0;
    private int sexStatus = 0;
    private ConfirmCallBack confirmCallBack;

    public HomeFilterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_filter;
    }

    /**
     * Optional; when null, confirm only dismisses.
     */
    public void setConfirmCallBack(ConfirmCallBack confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }

    @Override
    public void initData() {
        mContentBinding.tvTagAll.setOnClickListener(this);
        mContentBinding.tvTagCute.setOnClickListener(this);
        mContentBinding.tvTagHot.setOnClickListener(this);
        mContentBinding.tvSexAll.setOnClickListener(this);
        mContentBinding.tvSexM.setOnClickListener(this);
        mContentBinding.tvSexF.setOnClickListener(this);
        mContentBinding.tvConfirm.setOnClickListener(this);
        // Marks the default "all" views as selected when the dialog opens.
        changeTagState();
        changeSexState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tag_all:
                tagStatus = 0;
                changeTagState();
                break;
            case R.id.tv_tag_cute:
                tagStatus = 1;
                changeTagState();
                break;
            case R.id.tv_tag_hot:
                tagStatus = 2;
                changeTagState();
                break;
            case R.id.tv_sex_all:
                sexStatus = 0;
                changeSexState();
                break;
            case R.id.tv_sex_m:
                sexStatus = 1;
                changeSexState();
                break;
            case R.id.tv_sex_f:
                sexStatus = 2;
                changeSexState();
                break;
            case R.id.tv_confirm:
                if (confirmCallBack != null) {
                    confirmCallBack.filterConfirm(tagStatus, sexStatus);
                }
                dismiss();
                break;
        }
    }

    /**
     * The checks are exclusive, so exactly one view per group is selected for values 0 to 2, and
     * none for any other value.
     */
    private void changeTagState() {
        mContentBinding.tvTagAll.setSelected(tagStatus == 0);
        mContentBinding.tvTagCute.setSelected(tagStatus == 1);
        mContentBinding.tvTagHot.setSelected(tagStatus == 2);

    }

    private void changeSexState() {
        mContentBinding.tvSexAll.setSelected(sexStatus == 0);
        mContentBinding.tvSexM.setSelected(sexStatus == 1);
        mContentBinding.tvSexF.setSelected(sexStatus == 2);
    }

    public interface ConfirmCallBack {
        void filterConfirm(int tag, int sex);
    }
}
