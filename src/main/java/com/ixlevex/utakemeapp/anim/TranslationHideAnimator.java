/*
 * Moves the target horizontally from its resting position to 80 dp to the right, leaving its
 * vertical offset as it is.
 */
package com.ixlevex.utakemeapp.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.ixlevex.util.DensityUtil;

public class TranslationHideAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0, DensityUtil.dip2px(80)));
    }
}
