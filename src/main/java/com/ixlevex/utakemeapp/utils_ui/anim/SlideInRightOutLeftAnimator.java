/*
 * Slides a view in from its parent's right edge and out past the left edge in one translationX
 * animation.
 */
package com.ixlevex.utakemeapp.utils_ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideInRightOutLeftAnimator extends BaseViewAnimator {
  @Override
  public void prepare(View target) {
    // The start shift puts the view's left edge on the parent's right edge (parent 1080, left 100:
    // 980). The end shift is minus the larger of that and the view width, for example -980 for a
    // view 300 wide.
    int distance = ((ViewGroup) target.getParent()).getWidth() - target.getLeft();

    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "translationX", new float[]{distance, -(target.getWidth() > distance ? target.getWidth() : distance)}));
  }
}
