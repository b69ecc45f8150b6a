/*
 * Shrinks a view from three times its size back to normal by running scaleX and scaleY animators
 * from 3 to 1 together.
 */
package com.ixlevex.utakemeapp.utils_ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class BigThenSmallAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target,"scaleX",3,1),
                ObjectAnimator.ofFloat(target,"scaleY",3,1)
        );
    }
}
