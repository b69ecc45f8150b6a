/*
 * Picks one of two levels on a non-cyclic wheel, starting at the user's stored tag. Wheel
 * positions are 0-based and levels are 1-based, so the code subtracts one going in and adds one
 * going out.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.DialogVipSpeakLevelBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import java.util.ArrayList;
import java.util.List;

/**
 * vip 设置 设置语音等级
 */
public class LiveTypeDialog extends BaseDialogV2<DialogVipSpeakLevelBinding> implements View.OnClickListener {
    /**
     * Insertion order defines the level numbers: text_cute sits at index 0 (level 1) and
     * text_global at index 1 (level 2).
     */
    private final List<String> levelList = new ArrayList<>();

    public LiveTypeDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    private OnButtonClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_speak_level;
    }

    @Override
    public void initData() {
        levelList.add(getContext().getString(R.string.text_cute));
        levelList.add(getContext().getString(R.string.text_global));
        mContentBinding.wheelLevel.setCyclic(false);
        mContentBinding.wheelLevel.setAdapter(new ArrayWheelAdapter<>(levelList));
        mContentBinding.wheelLevel.setGravity(Gravity.CENTER);
        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
        // A user tag of 1 selects index 0 and a tag of 2 selects index 1; any other tag gives an
        // index outside the list.
        mContentBinding.wheelLevel.setCurrentItem(UserDataCenter.getInstance().getUserTag() - 1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                if (listener != null)
                    listener.onCommitClick(mContentBinding.wheelLevel.getCurrentItem() + 1);
                // Closes the dialog whether or not a listener is set.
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
        void onCommitClick(int level);
    }
}
