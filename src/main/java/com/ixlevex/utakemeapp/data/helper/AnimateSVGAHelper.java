/*
 * Plays SVGA animations over an activity's window through one lazily created CustomSVGAImage. The
 * view reports completion to the callback given at construction. The view is attached full-size to
 * the decor view once and reused by later calls until release() detaches and forgets it.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.data.bean.AnimateItem;
import com.ixlevex.utakemeapp.utils_ui.view.CustomSVGAImage;

/**
 * SVGA动画管理器
 */
public class AnimateSVGAHelper {
    private CustomSVGAImage svgaImageView;
    private ViewGroup viewGroup;
    private GiftAnimateHelper.AnimateCallBack animateCallBack;

    public AnimateSVGAHelper(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        this.animateCallBack = animateCallBack;
    }

    /**
     * The activity is only used to create and attach the view; later calls reuse the view already
     * attached to the first activity's window until release() runs.
     */
    public void runAnimator(Activity activity, AnimateItem para) {
        if (svgaImageView == null) {
            svgaImageView = new CustomSVGAImage(activity);
            svgaImageView.setAnimateCallBack(animateCallBack);
        }

        if (viewGroup == null) {
            viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // The animation covers the whole window.
            activity.runOnUiThread(() -> viewGroup.addView(svgaImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Each call hands its item straight to the shared view; any ordering of overlapping items
        // is left to CustomSVGAImage.
        svgaImageView.startAnimator(para);
    }

    public void release() {
        if (viewGroup != null) {
            viewGroup.removeView(svgaImageView);
        }
        svgaImageView = null;
        viewGroup = null;
    }
}
