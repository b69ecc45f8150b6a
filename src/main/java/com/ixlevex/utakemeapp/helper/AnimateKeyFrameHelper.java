/*
 * Plays zip-based frame animations in one CustomFrameImage laid over the activity's decor view,
 * created and attached on the first run and reused afterwards. Each run adds a handler from
 * AnimateHelper.getImageHandler to that view, which reports completion through the callback given
 * to the constructor; release detaches and forgets the view so the next run builds a new one.
 */
package com.ixlevex.utakemeapp.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.view.CustomFrameImage;

public class AnimateKeyFrameHelper {

    private CustomFrameImage frameCustomView;
    private ViewGroup viewGroup;
    /**
     * Handed to every CustomFrameImage this helper creates, including ones made after a release.
     */
    private GiftAnimateHelper.AnimateCallBack animateCallBack;

    public AnimateKeyFrameHelper(GiftAnimateHelper.AnimateCallBack animateCallBack) {
        this.animateCallBack = animateCallBack;
    }

    public void runAnimator(Activity activity, String englishName) {
        if (frameCustomView == null) {
            frameCustomView = new CustomFrameImage(activity);
            // The callback is set only when the view is created, so a new view after release gets
            // it too.
            frameCustomView.setAnimateCallBack(animateCallBack);
        }
        if (viewGroup == null) {
            viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // The add is posted to the UI thread; the handler below is queued on the view right
            // away, before the posted add has necessarily run.
            activity.runOnUiThread(() -> viewGroup.addView(frameCustomView));
        }
        // The name is turned into a zip-backed handler; getImageHandler returns null if building
        // it throws.
        frameCustomView.addImageFrameHandler(AnimateHelper.getImageHandler(englishName));
    }

    public void release() {
        if (viewGroup != null) {
            viewGroup.removeView(frameCustomView);
        }
        frameCustomView = null;
        viewGroup = null;
    }
}
