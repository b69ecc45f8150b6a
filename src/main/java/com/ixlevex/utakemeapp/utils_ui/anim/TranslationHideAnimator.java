/*
 * Slides a view rightward on translationX from 0 to DensityUtil.dip2px(80), the reverse of
 * TranslationShowAnimator.
 */
package com.ixlevex.utakemeapp.utils_ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.ixlevex.util.DensityUtil;

public class TranslationHideAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, View.TRANSLATION_X,0, DensityUtil.dip2px(80))
        );
    }

}
