/*
 * Shows a non-cyclic wheel of ages 18 to 79 as strings, preselects the caller's age each time the
 * dialog starts, and hands the chosen string to a registered listener on commit. initData fills
 * the list that onStart and onClick index into, so both rely on it being filled first.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogAgeBinding;

import java.util.ArrayList;
import java.util.List;

public class AgeDialog extends BaseDialogV2<DialogAgeBinding> implements View.OnClickListener {

    private final List<String> mBirthdayList = new ArrayList<>();
    private OnButtonClickListener listener;
    private String userAge;

    public AgeDialog(Context context, String userAge) {
        super(context, R.style.dialogTranslucent);
        this.userAge = userAge;
    }

    @Override
    public void initData() {
        // 年龄范围选择，18~79岁
        for (int j = 18; j < 80; j++) {
            // Builds 62 entries, "18" through "79", so an age's position is age minus 18: "25"
            // sits at index 7.
            mBirthdayList.add(j + "");
        }
        mContentBinding.wheelBirthday.setCyclic(false);
        mContentBinding.wheelBirthday.setAdapter(new ArrayWheelAdapter<>(mBirthdayList));
        mContentBinding.wheelBirthday.setGravity(Gravity.CENTER);

        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_age));

        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A userAge that isn't in the list, including null, gives -1, and that -1 is passed to the
        // wheel unchanged.
        int position = mBirthdayList.indexOf(userAge);
        mContentBinding.wheelBirthday.setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if (null != listener) {
                    // Storing the pick means a later onStart on this same instance preselects it
                    // instead of the constructor value; without a listener nothing is stored and
                    // the dialog just closes.
                    userAge = mBirthdayList.get(mContentBinding.wheelBirthday.getCurrentItem());
                    listener.onCommitClick(mBirthdayList.get(mContentBinding.wheelBirthday.getCurrentItem()));
                }
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_age;
    }

    public interface OnButtonClickListener {
        void onCommitClick(String data);
    }
}
