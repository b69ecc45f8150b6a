/*
 * Lets the user pick an expiry length in days from a non-cyclic wheel whose options come from the
 * app config's openfans.expire_setting list. initData formats one label per entry into
 * locationTerm, in the same order as expireDays, and stores in position the index of the entry
 * equal to the preset expire day. onStart moves the wheel to position. On commit, the wheel's
 * current index is looked up in expireDays and the day count is passed to the listener.
 */
package com.ixlevex.utakemeapp.openfan.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogSetExpireTimeBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import java.util.ArrayList;
import java.util.List;

public class SetExpireTimeDialog extends BaseDialogV2<DialogSetExpireTimeBinding> implements View.OnClickListener {

    /**
     * Index shared by initData, onStart and onClick; it stays 0 when no option equals mExpireDay,
     * which is always the case for the one-argument constructor unless the config holds 0.
     */
    private int position;
    private final List<String> locationTerm = new ArrayList<>();
    private List<Integer> expireDays = new ArrayList<>();
    private int mExpireDay;

    public SetExpireTimeDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }


   public SetExpireTimeDialog(Context context, int expireDay) {
        super(context, R.style.dialogTranslucent);
        mExpireDay = expireDay;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_expire_time;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mContentBinding.wheelLocationTerm.setCurrentItem(position);
    }


    @Override
    public void initData() {
        AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
        expireDays.clear();
        // expireDays and locationTerm are filled in the same order, so a wheel index can be used
        // directly as an index into expireDays.
        expireDays.addAll(appConfig.openfans.expire_setting);
        int i = 0;
        for (Integer days : expireDays) {
            locationTerm.add(getContext().getString(R.string.text_set_expire_format, days));
            // The Integer is unboxed for the comparison, so with options 1, 7, 30 and mExpireDay
            // 7, position becomes 1; if a value repeats, the last match wins.
            if (days == mExpireDay) {
                position = i;
            }
            ++i;
        }
        mContentBinding.wheelLocationTerm.setTextColorOut(Color.parseColor("#ACADB9"));
        mContentBinding.wheelLocationTerm.setTextColorCenter(Color.parseColor("#736F7B"));
        mContentBinding.wheelLocationTerm.setLineSpacingMultiplier(2.1f);
        mContentBinding.wheelLocationTerm.setCyclic(false);

        mContentBinding.wheelLocationTerm.setAdapter(new ArrayWheelAdapter<String>(locationTerm));
        mContentBinding.wheelLocationTerm.setGravity(Gravity.CENTER);

        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_set_expire));

        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                if (listener != null) {
                    // Writing the wheel index back into position means that onStart, which runs on
                    // every show, puts the wheel on the last committed option if the dialog is
                    // shown again.
                    position = mContentBinding.wheelLocationTerm.getCurrentItem();

                    Integer expireDay = expireDays.get(position);
                    listener.onCommitClick(expireDay);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    private OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int days);
    }
}
