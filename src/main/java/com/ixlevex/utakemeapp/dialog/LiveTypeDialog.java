/*
 * Lets the user pick one of two live types on a non-cyclic wheel and reports the choice through
 * OnButtonClickListener. The wheel opens at User.user_tag minus one, and commit reports the index
 * plus one. Both sides are therefore 1-based: tag 1 opens the first entry, and choosing the second
 * entry reports 2.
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

public class LiveTypeDialog extends BaseDialogV2<DialogVipSpeakLevelBinding> implements View.OnClickListener {

    /**
     * Filled in initData with the two entries in a fixed order; their positions define the values
     * 1 and 2.
     */
    private final List<String> levelList = new ArrayList<>();

    private OnButtonClickListener listener;


    public LiveTypeDialog(Context context) {
        super(context, R.style.dialogTranslucent);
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
        // user_tag must be 1 or 2 here, matching the two entries.
        mContentBinding.wheelLevel.setCurrentItem(User.user_tag-1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                // Without a listener the choice is dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onCommitClick(mContentBinding.wheelLevel.getCurrentItem() + 1);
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
        return R.layout.dialog_vip_speak_level;
    }

    public interface OnButtonClickListener {
        void onCommitClick(int way);

    }
}
