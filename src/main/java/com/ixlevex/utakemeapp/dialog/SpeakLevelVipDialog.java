/*
 * Lets the user pick a VIP level from a wheel of eight entries: a "none" label at index 0 and "VIP
 * 1" to "VIP 7" at indexes 1 to 7. The chosen index goes to a listener on commit. The wheel starts
 * at User.vipLevel, and the title shows that level each time the dialog starts.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogVipSpeakLevelBinding;

import java.util.ArrayList;
import java.util.List;

public class SpeakLevelVipDialog extends BaseDialogV2<DialogVipSpeakLevelBinding> implements View.OnClickListener {

    private final List<String> levelList = new ArrayList<>();

    private OnButtonClickListener listener;

    public SpeakLevelVipDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        levelList.add(getContext().getString(R.string.text_chat_vip_level_no));
        // Index i in the list stands for level i, so the wheel position can be reported as the
        // level without conversion.
        for (int i = 1; i <= 7; i++) {
            levelList.add("VIP " + i);
        }

        mContentBinding.wheelLevel.setCyclic(false);
        mContentBinding.wheelLevel.setAdapter(new ArrayWheelAdapter(levelList));
        mContentBinding.wheelLevel.setGravity(Gravity.CENTER);

        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);
        // Places the wheel at the stored level; for example, vipLevel 3 selects "VIP 3".
        mContentBinding.wheelLevel.setCurrentItem(User.vipLevel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The title format differs from the wheel labels: level 3 shows "VIP3" with no space, and
        // level 0 shows the "none" string.
        mContentBinding.tvTitle.setText(User.vipLevel == 0 ? getContext().getString(R.string.text_chat_vip_level_no) : "VIP" + User.vipLevel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                //取消
                dismiss();
                break;
            case R.id.commit:
                //确认
                if (listener != null) {
                    // The reported value is the wheel index, which equals the level number. With
                    // no listener set, commit only closes the dialog.
                    listener.onCommitClick(mContentBinding.wheelLevel.getCurrentItem());
                }
                dismiss();
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int levelIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_speak_level;
    }
}
