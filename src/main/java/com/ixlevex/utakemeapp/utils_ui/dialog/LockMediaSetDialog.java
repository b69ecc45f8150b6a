/*
 * Lets the user pick a lock price for a photo or video before sending it, with a preview and up to
 * three preset prices. The caller opens it with one of the two show overloads, which record the
 * media type, URLs and callback and then call initUi to fill the preview and presets. Taps go
 * through onClick, where the send button checks the entered price and hands it to
 * LockMediaSetCallback. type, the URLs and priceData are shared between show, initUi and onClick.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogLockSettingBinding;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

public class LockMediaSetDialog extends BaseDialogV2<DialogLockSettingBinding> implements View.OnClickListener {
    public static final String TAG = "LockMediaSetDialog";

    //type = 1 视频
    //type = 2 图片
    private int type;
    private String imageUrl;
    private String videoUrl;
    /**
     * Preset prices read from NewAppConfig in initUi; the price buttons copy entries from it into
     * the edit field.
     */
    private int[] priceData;
    private LockMediaSetCallback mSetCallback;

    public LockMediaSetDialog(@NonNull Context context) {
        super(context);
    }

    public LockMediaSetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap that reaches the root layout closes the dialog.
            case R.id.fl_root:
                dismiss();
                break;
            case R.id.bv_image:
                // For video, the preview opens the player with an entity carrying only the video
                // URL, with vid set to -1. Otherwise the image URL opens in the image viewer.
                if (type == 1) {
                    OpenFansDraftEntity entity = new OpenFansDraftEntity();
                    entity.video_pic_url = null;
                    entity.vid = -1;
                    entity.video_url = videoUrl;
                    OpenFansDraftPlayActivity.start(getContext(), entity);
                } else {
                    ImagePlayActivity.start(getContext(), imageUrl);
                }
                break;
            case R.id.btn_send:
                String s = mContentBinding.editPrice.getText().toString();
                // Empty input leaves i at 0, which passes the check below and is sent as 0.
                // Input that cannot be parsed shows the toast and keeps the dialog open.
                int i = 0;
                if (!StringUtil.isEmpty(s)) {
                    try {
                        i = Integer.valueOf(s);
                    } catch (Exception e) {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_must_by_10));
                        return;
                    }
                }
                // Only multiples of 10 pass: 30 is sent, while 25 leaves remainder 5, shows the
                // toast and keeps the dialog open.
                if (i%10 != 0) {
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_must_by_10));
                    return;
                }
                sendLockMessage(i);
                break;
            case R.id.price0:
                mContentBinding.editPrice.setText("" + priceData[0]);
                break;
            case R.id.price1:
                mContentBinding.editPrice.setText("" + priceData[1]);
                break;
            case R.id.price2:
                mContentBinding.editPrice.setText("" + priceData[2]);
                break;
        }
    }

    /**
     * With a callback set, the dialog is not dismissed here. Without one, the price goes nowhere
     * and the dialog closes.
     */
    private void sendLockMessage(int priceS) {
        if (mSetCallback != null) {
            mSetCallback.onPriceSet(priceS);
        } else {
            dismiss();
        }
    }

    @Override
    public void initData() {
        mContentBinding.flRoot.setOnClickListener(this);
        mContentBinding.bvImage.setOnClickListener(this);
        mContentBinding.btnSend.setOnClickListener(this);
        mContentBinding.price0.setOnClickListener(this);
        mContentBinding.price1.setOnClickListener(this);
        mContentBinding.price2.setOnClickListener(this);
    }

    //图片
    public void show(String imageUrl, LockMediaSetCallback setCallback) {
        // The fields are set after super.show(), and initUi then reads them. This image variant is
        // the only one that turns on closing by an outside touch.
        super.show();
        this.type = 2;
        this.imageUrl = imageUrl;
        this.mSetCallback = setCallback;
        setCanceledOnTouchOutside(true);
        initUi();
    }

    //视频
    public void show(String imageUrl, String videoUrl, LockMediaSetCallback setCallback) {
        LogUtil.e("========== show");
        // The video variant keeps videoUrl for the player opened from the preview and leaves the
        // outside-touch setting as it was.
        super.show();
        this.type = 1;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.mSetCallback = setCallback;
        initUi();
    }

    /**
     * The play icon marks video previews. Each preset button is hidden first and shown only if
     * priceData has an entry for it. A two-entry array such as {10, 20} shows price0 and price1
     * and leaves price2 hidden, and a null array hides all three.
     */
    private void initUi() {
        LogUtil.e("========== setPrice");
        if (type == 1) {
            mContentBinding.dlsIvPlay.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.dlsIvPlay.setVisibility(View.GONE);
        }
        Glide.with(mContentBinding.bvImage).load(imageUrl).into(mContentBinding.bvImage);
        priceData = null;
        if (type == 1) {
            priceData = NewAppConfig.getInstance().getChatLockVideoPrice();
        } else {
            priceData = NewAppConfig.getInstance().getChatLockImagePrice();
        }
        mContentBinding.price0.setVisibility(View.GONE);
        mContentBinding.price1.setVisibility(View.GONE);
        mContentBinding.price2.setVisibility(View.GONE);
        if (priceData != null) {
            if (priceData.length >= 1) {
                mContentBinding.price0.setVisibility(View.VISIBLE);
                mContentBinding.price0.setText("" + priceData[0]);
            }
            if (priceData.length >= 2) {
                mContentBinding.price1.setVisibility(View.VISIBLE);
                mContentBinding.price1.setText("" + priceData[1]);
            }
            if (priceData.length >= 3) {
                mContentBinding.price2.setVisibility(View.VISIBLE);
                mContentBinding.price2.setText("" + priceData[2]);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is stretched to full screen and its decor view tinted black with alpha 0x8c,
        // which is 140 of 255 (about 55 percent opacity), so the content sits over a dimmed
        // backdrop.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.argb(0x8c, 0x00, 0x00, 0x00));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lock_setting;
    }

    public interface LockMediaSetCallback {
        void onPriceSet(int p);
    }
}
