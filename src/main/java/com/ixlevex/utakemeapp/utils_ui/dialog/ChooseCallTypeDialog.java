/*
 * Centred dialog that lets the user choose a voice or video call and shows each price followed by
 * a time-unit string. The "for user" labels appear only for a local anchor. When NewAppConfig
 * reports the check state, the labels and all coupon price views are hidden. Any click on voice,
 * video or cancel closes the dialog, after calling the matching callback if there is one.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogChooseCallTypeBinding;
import com.ixlevex.utakemeapp.utils.DialogUtil;

public class ChooseCallTypeDialog extends BaseDialogV2<DialogChooseCallTypeBinding> implements View.OnClickListener {

    private ChooseCallTypeDialogCallback mCallback;
    private int mVoicePrice, mVideoPrice;
    private boolean mIsLocalAnchor;

    /**
     * Prices and the anchor flag are only stored here; they are applied to views in initData,
     * after the binding exists.
     */
    public ChooseCallTypeDialog(@NonNull Context context, int voicePrice, int videoPrice, boolean isLocalAnchor, ChooseCallTypeDialogCallback callback) {
        super(context, R.style.dialogTranslucent_no_dim);
        mCallback = callback;
        mVoicePrice = voicePrice;
        mVideoPrice = videoPrice;
        mIsLocalAnchor = isLocalAnchor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_call_type;
    }

    @Override
    public void initData() {
        // Replaces the bottom gravity set by BaseDialogV2.
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        mContentBinding.dcctIvButtonVoice.setOnClickListener(this);
        mContentBinding.dcctIvButtonVideo.setOnClickListener(this);
        mContentBinding.dcctTvButtonCancel.setOnClickListener(this);
        // Example: a voicePrice of 20 shows as "20" followed by the text_time_unit string.
        mContentBinding.dcctTvVoiceCoupon.setText(mVoicePrice + mContext.getString(R.string.text_time_unit));
        mContentBinding.dcctTvVideoCoupon.setText(mVideoPrice + mContext.getString(R.string.text_time_unit));
        mContentBinding.dcctTvVoiceForUser.setVisibility(mIsLocalAnchor ? View.VISIBLE : View.GONE);
        mContentBinding.dcctTvVideoForUser.setVisibility(mIsLocalAnchor ? View.VISIBLE : View.GONE);
        initCheck();
    }

    /**
     * 检查中
     */
    private void initCheck() {
        // Runs after the visibility set from mIsLocalAnchor, so in the check state these views
        // stay hidden even for a local anchor.
        if (NewAppConfig.getInstance().isInCheck()) {
            mContentBinding.dcctTvVoiceForUser.setVisibility(View.GONE);
            mContentBinding.dcctIvVoiceCoupon.setVisibility(View.GONE);
            mContentBinding.dcctTvVoiceCoupon.setVisibility(View.GONE);
            mContentBinding.dcctTvVideoForUser.setVisibility(View.GONE);
            mContentBinding.dcctIvVideoCoupon.setVisibility(View.GONE);
            mContentBinding.dcctTvVideoCoupon.setVisibility(View.GONE);
        }
    }

    public interface ChooseCallTypeDialogCallback {
        void onVoiceCallClicked();

        void onVideoCallClicked();
    }


    @Override
    public void onClick(View v) {
        // Cancel falls through to default and just closes; a null callback also leaves only the
        // close.
        switch (v.getId()) {
            case R.id.dcct_iv_button_voice:
                if (mCallback != null) {
                    mCallback.onVoiceCallClicked();
                }
                break;
            case R.id.dcct_iv_button_video:
                if (mCallback != null) {
                    mCallback.onVideoCallClicked();
                }
                break;
            default:
                break;
        }
        DialogUtil.dismissDialog(this);
    }
}
