/*
 * Moves the target from 80 dp to the right back to its resting x position, the reverse of the hide
 * slide.
 */
package com.ixlevex.utakemeapp.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.ixlevex.util.DensityUtil;

public class TranslationShowAnimator extends BaseViewAnimator {
    float translationY;

    public TranslationShowAnimator(float translationY) {
        this.translationY = translationY;
    }

    public TranslationShowAnimator() {

    }

    @Override
    protected void prepare(View target) {
        // The vertical offset is applied at once before the slide starts; the no-argument
        // constructor leaves it at 0f, which clears any earlier offset.
        target.setTranslationY(translationY);
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, View.TRANSLATION_X, DensityUtil.dip2px(80), 0));
    }
}
