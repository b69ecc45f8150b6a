/*
 * Scales the target on both axes at once from three times its size down to normal.
 */
package com.ixlevex.utakemeapp.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class BigThenSmallAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "scaleX", 3f, 1f), ObjectAnimator.ofFloat(target, "scaleY", 3f, 1f));
    }
}
