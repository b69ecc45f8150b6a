/*
 * Slides a view leftward on translationX from DensityUtil.dip2px(80) back to 0, after first
 * setting a fixed translationY.
 */
package com.ixlevex.utakemeapp.utils_ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.ixlevex.util.DensityUtil;

public class TranslationShowAnimator extends BaseViewAnimator {
     /**
      * Stays 0 when the no-argument constructor is used, so the view gets no vertical offset.
      */
     float translationY;

    public TranslationShowAnimator(float translationY) {
        this.translationY = translationY;
    }

    public TranslationShowAnimator() {
    }

    @Override
    protected void prepare(View target) {
        target.setTranslationY(translationY);
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, View.TRANSLATION_X,DensityUtil.dip2px(80),0)
        );
    }

}
