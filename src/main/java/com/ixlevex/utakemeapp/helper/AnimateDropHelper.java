/*
 * Shows gift images falling over the activity window: each runAnimator call loads a logo with
 * Glide, scales it to 90 pixels high and hands it to one shared FallingView attached to the
 * window's decor view. At most six logos count as running at once; later ones wait in a standby
 * list, and the finished callback frees the oldest running slot and starts the first waiting logo.
 * The view and its container are created on first use, and release detaches the view and forgets
 * both, so a later call builds them again.
 */
package com.ixlevex.utakemeapp.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.utakemeapp.view.drop.FallObject;
import com.ixlevex.utakemeapp.view.drop.FallingView;
import com.ixlevex.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AnimateDropHelper {

    private final Activity mActivity;
    private FallingView fallingView;
    private ViewGroup viewGroup;
    /**
     * Only the size of this list matters: entries are removed from the front whichever animation
     * finished, so it works as a count of running logos.
     */
    private List<String> running = new ArrayList<>();
    private List<String> standBy = new ArrayList<>();

    /**
     * Shared with the FallingView and also called directly when an image fails to load, so a
     * failed logo frees its slot like a finished one.
     */
    private final GiftAnimateHelper.AnimateCallBack animateCallBack = new GiftAnimateHelper.AnimateCallBack() {
        @Override
        public void onFinished() {
            // The size check keeps an extra finish signal from throwing on an empty list.
            if (running.size() > 0) running.remove(0);
            if (standBy.size() > 0) {
                // One running entry was just removed, so at most five are running and this call
                // starts the logo instead of queueing it again; the logo is taken from standBy
                // before it is removed.
                runAnimator(standBy.get(0));
                standBy.remove(0);
            }
        }
    };

    public AnimateDropHelper(Activity activity) {
        mActivity = activity;
    }

    public void runAnimator(String giftLogo) {
        // More than five means six are running, so a seventh logo waits; standBy keeps arrival
        // order.
        if (running.size() > 5) {
            standBy.add(giftLogo);
            return;
        }
        running.add(giftLogo);
        if (fallingView == null) {
            fallingView = new FallingView(mActivity);
            fallingView.setAnimateCallBack(animateCallBack);
        }
        if (viewGroup == null) {
            // The decor view is the window's top-level view, so the overlay covers the whole
            // screen; the add is posted with runOnUiThread so it runs on the UI thread whichever
            // thread calls this.
            viewGroup = (ViewGroup) mActivity.getWindow().getDecorView();
            mActivity.runOnUiThread(() -> viewGroup.addView(fallingView));
        }
        // Hardware bitmaps are disallowed so Glide decodes an ordinary in-memory bitmap for the
        // falling view to draw.
        Glide.with(AppUtil.getApp()).asBitmap().apply(new RequestOptions().disallowHardwareConfig()).load(giftLogo).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // If release ran before the image arrived, the bitmap is dropped and nothing is
                // added.
                if (fallingView == null) return;
                int targetHeight = 90;
                // Width is scaled by the same ratio as height: a 180x270 image gives ratio 270/90
                // = 3 and width 60, so it falls at 60x90 with its aspect kept.
                float ratio = resource.getHeight() / (float) targetHeight;//比例
                float width = resource.getWidth() / ratio;
                FallObject object = new FallObject.Builder(resource)
                        .setSize((int) width, targetHeight)
                        .setWind(1, true, true)
                        .setSpeed(10, true)
                        .build();
                fallingView.addFallObject(object, 10);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Reporting the failure as a finish lets a waiting logo take the slot.
                animateCallBack.onFinished();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    /**
     * Detaches the overlay and forgets it and its container; the next runAnimator creates and
     * attaches a new FallingView.
     */
    public void release() {
        if (viewGroup != null) {
            viewGroup.removeView(fallingView);
        }
        fallingView = null;
        viewGroup = null;
    }
}
