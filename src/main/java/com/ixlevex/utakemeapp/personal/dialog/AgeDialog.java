/*
 * Lets the user pick an age from a non-cyclic wheel of the strings "18" through "79". initData
 * fills the list and wires both buttons, and onStart moves the wheel to the age passed in. Commit
 * stores the chosen string, reports it to the listener and closes the dialog, while cancel only
 * closes it.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogAgeBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import java.util.ArrayList;
import java.util.List;

public class AgeDialog extends BaseDialogV2<DialogAgeBinding> implements View.OnClickListener{
    /**
     * Index i holds the text of age 18+i; for example, index 0 is "18" and index 61 is "79".
     */
    private final List<String> mBirthdayList = new ArrayList<>();
    private String userAge;

    public AgeDialog(Context context, String userAge) {
        super(context, R.style.dialogTranslucent);
        this.userAge = userAge;
    }


    private OnButtonClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_age;
    }

    @Override
    public void initData() {
        // ages 18..79
        for (int i = 18; i < 80; i++) {
            mBirthdayList.add(String.valueOf(i));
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
        // indexOf compares strings exactly, so userAge must look like "25". A null value or an age
        // outside 18..79 yields -1, which is passed on to setCurrentItem unchanged.
        int age = mBirthdayList.indexOf(userAge);
        mContentBinding.wheelBirthday.setCurrentItem(age);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                if (listener != null) {
                    // The choice is kept in userAge so a later onStart of the same dialog reopens
                    // at the last committed age, but only when a listener is set.
                    userAge = mBirthdayList.get(mContentBinding.wheelBirthday.getCurrentItem());
                    listener.onCommitClick(mBirthdayList.get(mContentBinding.wheelBirthday.getCurrentItem()));
                }
                // Closes the dialog whether or not a listener received the value.
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }


    public interface OnButtonClickListener {
        void onCommitClick(String age);
    }
}
