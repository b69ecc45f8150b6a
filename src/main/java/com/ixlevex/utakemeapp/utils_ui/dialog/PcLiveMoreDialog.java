/*
 * Bottom-anchored dialog with a push-settings entry whose clicks go straight to a
 * View.OnClickListener set by the caller. The dialog never dismisses itself on that click, so the
 * listener decides what happens next.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogPcLiveMoreOperateBinding;

public class PcLiveMoreDialog extends BaseDialogV2<DialogPcLiveMoreOperateBinding> implements View.OnClickListener {

    private View.OnClickListener mOnClickedListener;

    public PcLiveMoreDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PcLiveMoreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        mContentBinding.dplmoLlPushSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Pins the window to the bottom edge before wiring the push-setting row.
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (mOnClickedListener != null) {
            mOnClickedListener.onClick(v);
        }
    }

    public void setOnClickedListener(View.OnClickListener listener) {
        mOnClickedListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pc_live_more_operate;
    }
}
