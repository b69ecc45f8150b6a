/*
 * Shows a full-screen dialog that sums up call durations from one call-log entry. onStart
 * stretches the window to match its parent and dims it with a translucent black background.
 * initData makes the close button and the root layout dismiss the dialog. show(entry) opens the
 * dialog and then fills the four duration labels.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallLogResp;
import com.ixlevex.utakemeapp.databinding.DialogCallRecordBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

public class CallRecordDialog extends BaseDialogV2<DialogCallRecordBinding> implements View.OnClickListener {

    public CallRecordDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Alpha 140 of 255 gives black at about 55% opacity behind the content.
        window.getDecorView().setBackgroundColor(Color.argb(140, 0, 0, 0));
    }

    @Override
    public void initData() {
        mContentBinding.dcrTvClose.setOnClickListener(this);

        mContentBinding.dcrFlRoot.setOnClickListener(this);
    }

    public void show(NewCallLogResp.CallLogEntity data) {
        super.show();

        // Each label formats its string resource with one duration field of the entry, so data
        // must not be null.
        mContentBinding.dcrTvRecordVideo.setText(String.format(mContext.getString(R.string.text_video_call_duration), data.video_duration));
        mContentBinding.dcrTvRecordVoice.setText(String.format(mContext.getString(R.string.text_voice_call_duration), data.voice_duration));
        mContentBinding.dcrTvRecordPuzzle.setText(String.format(mContext.getString(R.string.text_puzzle_call_duration), data.puzzle_duration));
        mContentBinding.dcrTvRecordTotal.setText(String.format(mContext.getString(R.string.text_total_call_duration), data.total_duration));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // A tap on either the close text or the background root dismisses the dialog.
        if (vId == R.id.dcr_fl_root || vId == R.id.dcr_tv_close) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_record;
    }
}
