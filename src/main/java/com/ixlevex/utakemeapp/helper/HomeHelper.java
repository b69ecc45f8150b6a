/*
 * Plays a short bounce on a view: over 600 ms at a constant rate, its X and Y scale run together
 * through 1.0, 0.6, 1.0, 0.95 and 1.0.
 */
package com.ixlevex.utakemeapp.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class HomeHelper {
    private static final int ANIMATOR_DURATION = 600;
    /**
     * The five values are spread evenly over the duration: 600 ms in four steps of 150 ms, so the
     * view is at 60% at 150 ms and back to full size at 300 ms.
     */
    private static final float[] SCALE_ANIMATOR_VALUES = {1.0F, 0.6F, 1.0F, 0.95F, 1.0F};

    public static void startScaleAnim(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", SCALE_ANIMATOR_VALUES);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", SCALE_ANIMATOR_VALUES);
        animatorSet.setDuration(ANIMATOR_DURATION);
        animatorSet.setInterpolator(new LinearInterpolator());
        // Both axes run together, so the view shrinks without distortion.
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

}
