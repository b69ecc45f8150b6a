/*
 * Lets the user pick one tag filter and one sex filter, each stored as an index 0–2 (all, cute/m,
 * hot/f, in button order). Each click sets the index and redraws that group's selection. Confirm
 * passes both indices to the optional callback, then closes.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogHomeFilterBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

public class HomeFilterDialog extends BaseDialogV2<DialogHomeFilterBinding>
        implements View.OnClickListener {

    /**
     * Both filters start at 0, the "all" option.
     */
    private int tagStatus = 0;
    private int sexStatus = 0;

    /**
     * Optional; when it is null, confirm only dismisses.
     */
    private ConfirmCallBack confirmCallBack;

    public HomeFilterDialog(Context context) {
        super(context);
    }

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

        // Draws the initial selection so the UI matches the default indices.
        changeTagState();
        changeSexState();
    }

    @Override
    public void onClick(View view) {
        // A click on a view not listed here falls through and does nothing.
        switch (view.getId()) {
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
                // Runs whether or not a callback was set.
                dismiss();
                break;
        }
    }

    private void changeTagState() {
        // Exactly one button in the group is selected for each value 0–2.
        mContentBinding.tvTagAll.setSelected(tagStatus == 0);
        mContentBinding.tvTagCute.setSelected(tagStatus == 1);
        mContentBinding.tvTagHot.setSelected(tagStatus == 2);
    }

    private void changeSexState() {
        mContentBinding.tvSexAll.setSelected(sexStatus == 0);
        mContentBinding.tvSexM.setSelected(sexStatus == 1);
        mContentBinding.tvSexF.setSelected(sexStatus == 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_filter;
    }

    /**
     * Receives the tag and sex indices, in the same 0–2 encoding as the buttons.
     */
    public interface ConfirmCallBack {
        void filterConfirm(int tagSelect, int sexSelect);
    }
}
