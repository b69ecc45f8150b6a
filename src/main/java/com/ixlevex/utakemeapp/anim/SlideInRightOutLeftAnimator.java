/*
 * Slides the target in from its parent's right edge and on out past the left.
 */
package com.ixlevex.utakemeapp.anim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideInRightOutLeftAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // With parent width 1000, left 200 and width 300, it moves from +800 to -800; a width of
        // 900 makes it end at -900 instead.
        int distanceX = ((ViewGroup) target.getParent()).getWidth() - target.getLeft();
        int endX = target.getWidth() > distanceX ?
                target.getWidth() : distanceX;
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", distanceX, -endX)
        );
    }
}
