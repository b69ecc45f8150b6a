/*
 * Offers live-screen actions: toggling the clear-screen state, starting a screen recording, taking
 * a screenshot and switching automatic recording on or off. None of these actions runs here; each
 * is announced as a BaseEvent on the shared base_event_key LiveDataBus channel for other code to
 * handle. The clear-screen state is kept in the static AppGlobalData.IS_CLEAR. Recording can be
 * blocked by opening the dialog with show(false) instead of the plain show().
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogScreenSettingBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class ScreenSettingDialog extends BaseDialogV2<DialogScreenSettingBinding> implements View.OnClickListener{
    /**
     * Set by show(boolean); it defaults to true, so a plain show() allows recording.
     */
    private boolean mCanOperate = true;

    public ScreenSettingDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshed on every start because IS_CLEAR is global and may change while the dialog is
        // hidden.
        mContentBinding.tvScreenClear.setText(
                getContext().getString(AppGlobalData.IS_CLEAR ? R.string.text_screen_clear_cancel : R.string.text_screen_clear)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_setting;
    }

    @Override
    public void initData() {
        // The auto-record row is shown only while NewAppConfig reports the live record switch as
        // on.
        mContentBinding.llAutoRecord.setVisibility(NewAppConfig.getInstance().isLiveRecordSwitch()?View.VISIBLE:View.GONE);
        mContentBinding.stRecordStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                UserDataCenter.getInstance().setAutoRecord(isChecked);
            }
        });
        // The listener is attached first, so restoring the saved value here fires it when the
        // switch changes state, writing the same value back.
        mContentBinding.stRecordStatus.setChecked(UserDataCenter.getInstance().isAutoRecord());
        mContentBinding.tvScreenShot.setOnClickListener(this);
        mContentBinding.tvScreenRecord.setOnClickListener(this);
        mContentBinding.tvScreenClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_screen_clear:
                // The event code depends on the state before the toggle: 83 when the screen is
                // currently clear, 75 when it is not; the flag is flipped only afterwards and then
                // the label is updated to match.
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent(AppGlobalData.IS_CLEAR ? 83 : 75));
                AppGlobalData.IS_CLEAR = !AppGlobalData.IS_CLEAR;
                mContentBinding.tvScreenClear.setText(
                        getContext().getString(AppGlobalData.IS_CLEAR ? R.string.text_screen_clear_cancel : R.string.text_screen_clear)
                );
                break;
            case R.id.tv_screen_record:
                // When recording is blocked, a toast is shown, the dialog stays open and no event
                // is sent.
                if (!mCanOperate) {
                    ToastUtil.show(
                            getContext().getString(R.string.text_record_is_working)
                    );
                    return;
                }
                dismiss();
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent(BaseEvent.TYPE_SCREEN_RECORD));
                break;
            case R.id.tv_screen_shot:
                dismiss();
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent(BaseEvent.TYPE_SCREEN_SHOT));
                break;
        }
    }

    /**
     * @param canOperate 是否可以操作
     */
    public void show(boolean canOperate) {
        super.show();
        mCanOperate = canOperate;
        // The forbidden hint is visible only while recording is blocked.
        mContentBinding.dssTvRecordForbiddenHint.setVisibility(mCanOperate ? View.GONE : View.VISIBLE);
    }
}
