/*
 * Offers two lock modes for a stream and opens the matching setup dialog. Timed pricing uses the
 * response's min and max price, and the times mode uses its gift-lock min and max. The response is
 * captured at construction, and this dialog closes after either choice, leaving only the newly
 * opened dialog on screen.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.StreamResp;
import com.ixlevex.utakemeapp.databinding.DialogLockModeSelectBinding;

public class LockStreamModeDialog extends BaseDialog implements View.OnClickListener {

    private StreamResp streamResp;
    public LockStreamModeDialog(Context context, StreamResp streamResp) {
        super(context, R.style.dialogTranslucent);
        this.streamResp = streamResp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLockModeSelectBinding modeSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_mode_select, null, false);
        setContentView(modeSelectBinding.getRoot());
        modeSelectBinding.tvModeTime.setOnClickListener(this);
        modeSelectBinding.tvModeTimes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_mode_time:
                // The new dialog is built from this dialog's context and shown before dismiss runs
                // below.
                new LockStreamPriceDialog(getContext(), streamResp.min_price, streamResp.max_price).show();
                break;
            case R.id.tv_mode_times:
                new LockStreamTimesDialog(getContext(), streamResp.gift_lock_min_price, streamResp.gift_lock_max_price).show();
                break;
        }
        dismiss();
    }
}
