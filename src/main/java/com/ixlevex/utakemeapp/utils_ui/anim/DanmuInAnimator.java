/*
 * Scrolls a view across the screen from right to left at constant speed, moving translationX from
 * screenWidth to minus textWidth so it ends fully past the left edge.
 */
package com.ixlevex.utakemeapp.utils_ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class DanmuInAnimator extends BaseViewAnimator {

    private float textWidth, screenWidth;

    public DanmuInAnimator(float screenWidth, float textWidth) {
        this.screenWidth = screenWidth;
        this.textWidth = textWidth;
    }

    @Override
    protected void prepare(View target) {
        // Moves the view off the right edge at once, before the animator starts.
        target.setTranslationX(screenWidth);
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, screenWidth, -textWidth);
        animator.setInterpolator(new LinearInterpolator());
        getAnimatorAgent().playTogether(animator);
    }

}
