/*
 * Runs a one-shot 600 ms squash-and-bounce on a view, scaling both axes together at a linear pace
 * through the same keyframes.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class HomeHelper {

    /**
     * The keyframes are spread evenly over the duration: five values give four steps of 150 ms
     * each, shrinking to 60% and then settling back to full size.
     */
    private static final float[] SCALE_ANIMATOR_VALUES = {1.0F, 0.6F, 1.0F, 0.95F, 1.0F};
    private static final int ANIMATOR_DURATION = 600;

    public static void startScaleAnim(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", SCALE_ANIMATOR_VALUES);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", SCALE_ANIMATOR_VALUES);
        animatorSet.setDuration(ANIMATOR_DURATION);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }
}
