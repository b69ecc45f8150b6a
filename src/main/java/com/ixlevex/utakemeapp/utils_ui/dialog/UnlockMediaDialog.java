/*
 * Full-screen dimmed dialog that offers to unlock a video or an image for a price. show stores the
 * price, media type and callback, then fills the title and price text, and the unlock button hands
 * the stored price back through the callback. The dialog only reports the tap; it neither charges
 * nor dismisses itself.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogUnlockMediaBinding;

public class UnlockMediaDialog extends BaseDialogV2<DialogUnlockMediaBinding> implements View.OnClickListener {
    public static final String TAG = "LockMediaSetDialog";
    private int mPrice; // unlock price
    private UnlockMediaCallback mUnlockCallback;
    private int mType;

    public UnlockMediaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dum_tv_unlock:
                // With no callback set, the tap does nothing.
                if (mUnlockCallback != null)
                    mUnlockCallback.onUnlock(mPrice);
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_media;
    }

    @Override
    public void initData() {
        mContentBinding.dumTvUnlock.setOnClickListener(this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.argb(140, 0, 0, 0));
    }

    public void show(int price, int mType, UnlockMediaCallback callback) {
        // The fields are set after super.show() and initUi reads them afterwards, so each call
        // refreshes the text from this call's arguments.
        super.show();
        mPrice = price;
        this.mType = mType;
        mUnlockCallback = callback;
        initUi();
    }

    private void initUi() {
        // A price of 30 is shown as X30.
        mContentBinding.dumTvCoupon.setText("X" + mPrice);
        // type 1 is a video, anything else an image
        if (mType == 1) {
            mContentBinding.dumTvTitle.setText(R.string.text_unlock_video);
        } else {
            mContentBinding.dumTvTitle.setText(R.string.text_unlock_image);
        }
    }

    public interface UnlockMediaCallback {
        void onUnlock(int price);
    }
}
