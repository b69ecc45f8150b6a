/*
 * Plays SVGA gift animations in one CustomSVGAImage laid over the activity's decor view, created
 * on the first run and reused for later ones. The callback given to the constructor is passed to
 * the view to report completion, and release detaches and forgets the view so the next run builds
 * a new one.
 */
package com.ixlevex.utakemeapp.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.bean.AnimateItem;
import com.ixlevex.utakemeapp.view.CustomSVGAImage;

public class AnimateSVGAHelper {
    private CustomSVGAImage svgaImageView;
    private GiftAnimateHelper.AnimateCallBack animateCallBack;
    private ViewGroup viewGroup;

    public AnimateSVGAHelper(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        this.animateCallBack = animateCallBack;
    }

    public void runAnimator(Activity activity, AnimateItem animateItem) {
        if (svgaImageView == null) {
            svgaImageView = new CustomSVGAImage(activity);
            svgaImageView.setAnimateCallBack(animateCallBack);
        }
        if (viewGroup == null) {
            viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // The two -1 values are MATCH_PARENT for width and height, so the SVGA view fills the
            // whole window.
            activity.runOnUiThread(() -> viewGroup.addView(svgaImageView, -1, -1));
        }
        // The whole item is passed on, not only a name; playback is requested right away while the
        // add above may still be waiting on the UI thread.
        svgaImageView.startAnimator(animateItem);
    }

    public void release() {
        if (viewGroup != null) {
            viewGroup.removeView(svgaImageView);
        }
        svgaImageView = null;
        viewGroup = null;
    }
}
