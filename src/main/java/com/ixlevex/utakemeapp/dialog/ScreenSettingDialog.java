/*
 * Shows a panel of screen tools for the live room. An auto-record switch saves its state through
 * User, but only appears when the live config's record switch is 1. The screenshot and record
 * buttons close the panel and post events 73 and 74. The clear-screen button flips the shared
 * AppData.IS_CLEAR flag and posts 83 or 75, based on the flag's value before the flip.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogScreenSettingBinding;
import com.ixlevex.util.event.LiveDataBus;

public class ScreenSettingDialog extends BaseDialogV2<DialogScreenSettingBinding> {

    public ScreenSettingDialog(@NonNull Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the label from the shared flag each time the panel starts, since the flag
        // outlives this dialog.
        mContentBinding.tvScreenClear.setText(getContext().getString(AppData.IS_CLEAR ? R.string.text_screen_clear_cancel : R.string.text_screen_clear));
    }

    @Override
    public void initData() {
        mContentBinding.llAutoRecord.setVisibility(AppConfig.liveConfig.live_record_switch == 1 ? View.VISIBLE : View.GONE);
        mContentBinding.stRecordStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                User.setAutoRecord(isChecked ? 1 : 0);
            }
        });
        // The listener is attached before setChecked, so a change from the default state writes
        // the same value back through setAutoRecord.
        mContentBinding.stRecordStatus.setChecked(User.isAutoRecord());
        mContentBinding.tvScreenShot.setOnClickListener(v -> {
            dismiss();
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(73));
        });
        mContentBinding.tvScreenRecord.setOnClickListener(v -> {
            dismiss();
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(74));
        });
        mContentBinding.tvScreenClear.setOnClickListener(v -> {
            // The event is chosen from the old flag. If the screen is cleared (true), it posts 83
            // and the flag becomes false; otherwise it posts 75.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(AppData.IS_CLEAR ? 83 : 75));
            AppData.IS_CLEAR = !AppData.IS_CLEAR;
            mContentBinding.tvScreenClear.setText(getContext().getString(AppData.IS_CLEAR ? R.string.text_screen_clear_cancel : R.string.text_screen_clear));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_setting;
    }
}
