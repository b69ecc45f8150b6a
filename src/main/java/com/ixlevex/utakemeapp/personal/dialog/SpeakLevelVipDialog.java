/*
 * Lets the user choose a chat VIP level from a non-cyclic wheel and passes the chosen level to a
 * listener. The wheel lists a "no level" entry followed by VIP 1 to VIP 7, so a wheel index equals
 * the level number. Both the wheel's starting position and the title come from the level stored in
 * UserDataCenter.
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

public class SpeakLevelVipDialog extends BaseDialogV2<DialogVipSpeakLevelBinding> implements View.OnClickListener {
    private final List<String> levelList = new ArrayList<>();

    public SpeakLevelVipDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        // Index 0 is the "no level" text and indexes 1 to 7 are VIP 1 to VIP 7, eight entries in
        // all. The stored chat level is used directly as the wheel index, so it must fall between
        // 0 and 7.
        levelList.add(getContext().getString(R.string.text_chat_vip_level_no));
        for (int i = 1; i <= 7; i++) {
            levelList.add("VIP " + i);
        }
        mContentBinding.wheelLevel.setCyclic(false);
        mContentBinding.wheelLevel.setAdapter(new ArrayWheelAdapter<>(levelList));
        mContentBinding.wheelLevel.setGravity(Gravity.CENTER);
        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);

        mContentBinding.wheelLevel.setCurrentItem(UserDataCenter.getInstance().getChatLevel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the stored level, not the wheel's current one, and is refreshed on every show.
        // Level 0 gives the "no level" text and level 3 gives "VIP3".
        mContentBinding.tvTitle.setText(UserDataCenter.getInstance().getChatLevel() ==  0?getContext().getString(R.string.text_chat_vip_level_no):("VIP" + UserDataCenter.getInstance().getChatLevel()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                if (listener != null) {
                    // The wheel index is sent as the level; for example, the "VIP 3" entry sits at
                    // index 3 and sends 3.
                    listener.onCommitClick(mContentBinding.wheelLevel.getCurrentItem());
                }
                dismiss();
                break;
        }
    }

    private OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int level);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_speak_level;
    }
}
