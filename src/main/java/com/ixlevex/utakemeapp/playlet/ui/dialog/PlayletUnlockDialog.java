/*
 * Asks the user to confirm spending coupons to unlock one episode, then reports the confirmation
 * through UnlockConfirmCallback. onCreate inflates the layout and wires the confirm area and two
 * container views to onClick. show(data) calls super.show() first; on Android that runs onCreate
 * on the first show, so contentBinding exists before the title, episode label and coupon count are
 * filled in. A tap on confirm calls the callback and then dismisses.
 */
package com.ixlevex.utakemeapp.playlet.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogPlayletUnlockBinding;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class PlayletUnlockDialog extends BaseDialog implements View.OnClickListener {

    private DialogPlayletUnlockBinding contentBinding;
    private UnlockConfirmCallback unlockConfirmCallback;
    private PlayletEpisodeDetailResp mData;


    /**
     * onClick calls this callback without a null check, so it must be set before confirm can be
     * tapped.
     */
    public void setLockTimesConfirmCallback(UnlockConfirmCallback unlockConfirmCallback) {
        this.unlockConfirmCallback = unlockConfirmCallback;
    }

    public PlayletUnlockDialog(@NonNull Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_playlet_unlock, null, false);
        setContentView(contentBinding.getRoot());
        contentBinding.tvTitle.setText(getContext().getString(R.string.text_episode_pay_unlock_title));
        contentBinding.clConfirm.setOnClickListener(this);
        contentBinding.root.setOnClickListener(this);
        contentBinding.parent.setOnClickListener(this);
    }

    public void show(PlayletEpisodeDetailResp data) {
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        contentBinding.dpuTvContent.setText(data.series_info.name);
        // Episode number 0 is shown as the trailer label. Any other number, e.g. 3, is formatted
        // into text_episode_count.
        if (data.episode_info.episode_number == 0) {
            contentBinding.dpuTvEpisodeNum.setText(getContext().getString(R.string.text_trailer));
        } else {
            contentBinding.dpuTvEpisodeNum.setText(
                    getContext().getString(R.string.text_episode_count, data.episode_info.episode_number));
        }
        // Appending "" turns the coupon value into a String for setText.
        contentBinding.dpuTvCoupon.setText(data.episode_info.coupon + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The callback runs before dismiss, so the dialog is still showing while the unlock
            // starts.
            case R.id.cl_confirm:
                unlockConfirmCallback.unlockConfirm();
                dismiss();
                break;
            // A tap on root dismisses. Taps on parent fall through to default and do nothing.
            case R.id.root:
                dismiss();
            default:
                break;
        }
    }

    public interface UnlockConfirmCallback {
        void unlockConfirm();
    }
}
