/*
 * Centered dialog that shows a PC live-stream address with a copy button, a close button and a
 * link to a help page. The address and page URL come from the constructor. initData puts the
 * address into the text view, and onClick either closes the dialog, asks the OnClickedListener to
 * copy, or opens the page in WebHalfActivity.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.databinding.DialogPcLiveOperateBinding;
import com.ixlevex.utakemeapp.utils_ui.activity.WebHalfActivity;

public class PcLivePushDialog extends BaseDialogV2<DialogPcLiveOperateBinding> implements View.OnClickListener {

    public interface OnClickedListener {
        /**
         * Return true when the copy was handled so the dialog closes; false keeps it open.
         */
        boolean onCopyClicked(Dialog dialog, View view, TextView editText);

        boolean onShareClicked(Dialog dialog, View view, TextView editText);
    }

    private OnClickedListener mOnClickedListener;
    private NewLiveStartResp mData;
    private String mUrl;
    private String mPcLiveDocUrl;

    public PcLivePushDialog(@NonNull Context context, String url, String pcLiveDocUrl) {
        this(context, 0, url, pcLiveDocUrl);
    }

    public PcLivePushDialog(@NonNull Context context, int themeResId, String url, String pcLiveDocUrl) {
        super(context, themeResId);
        mUrl = url;
        mPcLiveDocUrl = pcLiveDocUrl;
    }

    private void initView() {
        mContentBinding.dploIvClose.setOnClickListener(this);
        mContentBinding.dploTvCopy.setOnClickListener(this);
        mContentBinding.dploIvLink.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWindow().setGravity(Gravity.CENTER);
        initView();

        // A null address is shown as empty text.
        mContentBinding.dploEtContainer.setText(mUrl == null ? "" : mUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dplo_iv_close:
                dismiss();
                break;
            case R.id.dplo_tv_copy:
                if (mOnClickedListener != null) {
                    // The dialog and the text view holding the address are passed in, so the
                    // listener can read the text and close the dialog itself. With no listener
                    // set, the tap does nothing.
                    boolean handled = mOnClickedListener.onCopyClicked(PcLivePushDialog.this, v, mContentBinding.dploEtContainer);
                    if (handled) {
                        dismiss();
                    }
                }
                break;
            case R.id.dplo_iv_link:
                // Opens the page stored from the constructor; this branch does not dismiss the
                // dialog.
                WebHalfActivity.start(getContext(), "", mPcLiveDocUrl, 1);
                break;
        }
    }

    public void setOnClickedListener(OnClickedListener listener) {
        mOnClickedListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pc_live_operate;
    }
}
