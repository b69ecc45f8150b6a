/*
 * Shows falling-image effects over an activity's window. Each logo is loaded as a bitmap with
 * Glide, scaled to 90 px tall and added to one lazily created FallingView attached to the decor
 * view. Up to six logos count as running; later ones wait in standBy. The finish callback, fired
 * by the FallingView or by a failed load, drops the oldest running entry and starts the next
 * waiting one. release() detaches the view, so the next runAnimator builds and attaches a fresh
 * one.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.utakemeapp.utils_ui.view.drop.FallObject;
import com.ixlevex.utakemeapp.utils_ui.view.drop.FallingView;
import com.ixlevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AnimateDropHelper {
    private final Activity mActivity;
    private FallingView fallingView;
    private ViewGroup viewGroup;
    /**
     * Only the size of running matters: it gates admission, and entries leave in FIFO order
     * whichever animation actually finished.
     */
    private List<String> running = new ArrayList<>();
    private List<String> standBy = new ArrayList<>();

    public AnimateDropHelper(Activity activity) {
        this.mActivity = activity;
    }

    public void runAnimator(String logo) {
        // The check is greater than 5, so a sixth logo still runs; with six already running, the
        // seventh goes to standBy.
        if (running.size() > 5) {
            standBy.add(logo);
        } else {
            running.add(logo);
            if (fallingView == null) {
                fallingView = new FallingView(mActivity);
                fallingView.setAnimateCallBack(animateCallBack);
            }

            if (viewGroup == null) {
                viewGroup = (ViewGroup) mActivity.getWindow().getDecorView();
                // viewGroup is assigned before the add is posted to the UI thread, so a second
                // call made before the post runs will not add the view twice.
                mActivity.runOnUiThread(() -> viewGroup.addView(fallingView));
            }

            Glide.with(AppUtil.getApp()).asBitmap().apply(new RequestOptions().disallowHardwareConfig())
                    .load(logo)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load still reports completion, so its running slot is freed
                            // and the queue keeps moving.
                            animateCallBack.onFinished();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Scales to a fixed height of 90 while keeping the aspect ratio. For
                            // example, a 60x270 bitmap gives ratio 3 and width 20, so it is drawn
                            // at 20x90.
                            float ratio = resource.getHeight() / 90f;
                            float width = resource.getWidth() / ratio;
                            FallObject object =
                                    new FallObject.Builder(resource)
                                            .setSize((int) width, 90)
                                            .setWind(1, true, true)
                                            .setSpeed(10, true)
                                            .build();
                            // release() may have run while the image was loading; in that case the
                            // bitmap is dropped.
                            if (fallingView != null) {
                                fallingView.addFallObject(object, 10);
                            }
                        }
                    })
            ;
        }
    }

    /**
     * Only the view is detached; running and standBy keep their entries across release.
     */
    public void release() {
        if (viewGroup != null) {
            viewGroup.removeView(fallingView);
        }
        fallingView = null;
        viewGroup = null;
    }

    private final GiftAnimateHelper.AnimateCallBack animateCallBack = new GiftAnimateHelper.AnimateCallBack() {
        @Override
        public void onFinished() {
            if (running.size() > 0) running.remove(0);
            if (standBy.size() > 0) {
                // The head of standBy is read and started before it is removed. Since one running
                // slot was just freed, runAnimator admits it rather than queueing it again.
                runAnimator(standBy.get(0));
                standBy.remove(0);
            }
        }
    };

}
