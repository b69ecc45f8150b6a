/*
 * Plays a short pop on a view, scaling it from 1.6 down to normal size in 300 ms with an
 * overshoot.
 */
package com.ixlevex.utakemeapp.view.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator lastAnimator = null;

    public void start(final View view) {

        // A previous pop is ended without its listeners, so repeated calls restart the effect
        // instead of stacking scales.
        if (lastAnimator != null) {
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        view.setScaleX(1f);
        view.setScaleY(1f);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new OvershootInterpolator());
        set.playTogether(scaleXAnimator, scaleYAnimator);

        set.start();
        lastAnimator = set;

    }
}
