/*
 * Offers two ways to lock a stream, by time or by gift count. Either choice opens the matching
 * price dialog with limits from StreamResp and closes this one.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogLockModeSelectBinding;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class LockStreamModeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Held from construction until a click. Its min and max fields set the bounds of the follow-up
     * dialog, so it must be non-null by then.
     */
    private StreamResp streamResp;

    public LockStreamModeDialog(Context context, StreamResp streamResp) {
        super(context, R.style.commonSuitableDialog);
        this.streamResp = streamResp;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLockModeSelectBinding selectBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_lock_mode_select,null,false);
        setContentView(selectBinding.getRoot());
        selectBinding.dlmsClModeTime.setOnClickListener(this);
        selectBinding.dlmsClModeTimes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Time mode passes min_price and max_price to LockStreamPriceDialog. The times mode passes
        // gift_lock_min_price and gift_lock_max_price to LockStreamTimesDialog.
        switch (v.getId()){
            case R.id.dlms_cl_mode_time:
                new LockStreamPriceDialog(getContext(), streamResp, streamResp.min_price, streamResp.max_price).show();
                break;
            case R.id.dlms_cl_mode_times:
                new LockStreamTimesDialog(getContext(), streamResp, streamResp.gift_lock_min_price, streamResp.gift_lock_max_price).show();
                break;
        }
        // Closes after either choice, so only the follow-up dialog remains on screen.
        dismiss();
    }
}
