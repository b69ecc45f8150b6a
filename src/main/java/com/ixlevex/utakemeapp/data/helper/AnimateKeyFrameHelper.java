/*
 * Plays zip frame animations over an activity's window. It lazily creates one CustomFrameImage
 * wired to the caller's finish callback, attaches it once to the decor view, and queues a handler
 * from AnimateHelper on each call. release() detaches the view and forgets it, so the next call
 * rebuilds it.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.mrwang.imageframe.ImageFrameHandler;
import com.ixlevex.utakemeapp.utils_ui.view.CustomFrameImage;

/**
 * zip文件序列帧管理器
 */
public class AnimateKeyFrameHelper {
    private CustomFrameImage frameCustomView;
    private ViewGroup viewGroup;
    private GiftAnimateHelper.AnimateCallBack animateCallBack;

    public AnimateKeyFrameHelper(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        this.animateCallBack = animateCallBack;
    }

    public void runAnimator(Activity activity, String zipName) {
        if (frameCustomView == null) {
            frameCustomView = new CustomFrameImage(activity);
            frameCustomView.setAnimateCallBack(animateCallBack);
        }

        if (viewGroup == null) {
            viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // viewGroup is set before the add is posted, so repeated calls add the view only once.
            activity.runOnUiThread(() -> viewGroup.addView(frameCustomView));
        }

        // The handler is null when the zip cannot be loaded, and it is passed on unchanged.
        ImageFrameHandler imageFrameHandler = AnimateHelper.getImageHandler(zipName);
        frameCustomView.addImageFrameHandler(imageFrameHandler);
    }

    public void release() {
        if (viewGroup != null) {
            viewGroup.removeView(frameCustomView);
        }
        frameCustomView = null;
        viewGroup = null;
    }
}
