/*
 * Static helpers that build property animations for pairs of views. two2one slides a left and a
 * right view toward their shared midpoint and starts at once. switchView1 swaps a big and a small
 * view by scaling and translating both, and switchView2 plays that swap in reverse from the
 * swapped state. The two switch sets are returned unstarted for the caller to run; only
 * switchView1 sets a duration.
 */
package com.ixlevex.utakemeapp.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * description：Animator
 * <p>
 */
public class AnimatorUtils {
    //---------------- 组合相同和不同的动画 ----------------
    //1、相同停靠：左右屏合成
    public static AnimatorSet two2one(View sv_left, View sv_right) {
        //1.1、参数
        float offSetX = (sv_left.getX() - sv_right.getX()) / 2;

        //1.2、属性动画
        ObjectAnimator animatorLeftTransX =
                ObjectAnimator.ofFloat(sv_left, "translationX", 0, -offSetX);
        // For example, left at x 0 and right at x 600 give offSetX -300, so the left view moves
        // +300 and the right view -300, and both end at x 300.
        ObjectAnimator animatorRightTransX =
                ObjectAnimator.ofFloat(sv_right, "translationX", 0, offSetX);

        //1.3、组合使用
        AnimatorSet two2oneAnimatorSet = new AnimatorSet();
        // Both translations run together.
        two2oneAnimatorSet.play(animatorLeftTransX).with(animatorRightTransX);
        two2oneAnimatorSet.setDuration(1000).setInterpolator(new AccelerateDecelerateInterpolator());
        // This set starts here, unlike the sets from the two switch methods.
        two2oneAnimatorSet.start();
        return two2oneAnimatorSet;
    }

    //2、交换两个view的大小和位置
    public static AnimatorSet switchView1(final View sv_big, final View sv_small) {
        //2.1、参数
        final float big_w = sv_big.getWidth();
        final float big_h = sv_big.getHeight();
        final float small_w = sv_small.getWidth();
        final float small_h = sv_small.getHeight();
        // The views must already be laid out: a zero width or height in the small view makes the
        // ratios infinite or NaN.
        final float scale_w = big_w / small_w;
        final float scale_h = big_h / small_h;
        //计算小view中心与大view中心之间的距离
        float translationXOffSet = big_w / 2 - (small_w / 2 + sv_small.getX());
        // The offsets treat the big view's centre as (big_w/2, big_h/2). Take big at 1000×2000 and
        // small at 250×500 at (700,100): the ratio is 4, X offset is 500 - 825 = -325 and Y offset
        // is 1000 - 350 = 650. The small view's centre moves to the big centre and the big view's
        // centre moves to the small one.
        float translationYOffSet = big_h / 2 - (small_h / 2 + sv_small.getY());

        //2.2、属性动画
        //big
        ObjectAnimator scaleBigX = ObjectAnimator.ofFloat(sv_big, "scaleX", 1, 1 / scale_w);
        ObjectAnimator scaleBigY = ObjectAnimator.ofFloat(sv_big, "scaleY", 1, 1 / scale_h);
        ObjectAnimator transBigX = ObjectAnimator.ofFloat(sv_big, "translationX", 0, -translationXOffSet);
        ObjectAnimator transBigY = ObjectAnimator.ofFloat(sv_big, "translationY", 0, -translationYOffSet);
        //small
        ObjectAnimator scaleSmallX = ObjectAnimator.ofFloat(sv_small, "scaleX", 1, scale_w);
        ObjectAnimator scaleSmallY = ObjectAnimator.ofFloat(sv_small, "scaleY", 1, scale_h);
        ObjectAnimator transSmallX = ObjectAnimator.ofFloat(sv_small, "translationX", 0, translationXOffSet);
        ObjectAnimator transSmallY = ObjectAnimator.ofFloat(sv_small, "translationY", 0, translationYOffSet);

        AnimatorSet switchAnimatorSet = new AnimatorSet();
        switchAnimatorSet.play(scaleBigX).with(scaleBigY)
                .with(transBigX).with(transBigY)
                .with(scaleSmallX).with(scaleSmallY)
                .with(transSmallX).with(transSmallY);
        // Runs for 500 ms and is not started here.
        switchAnimatorSet.setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator());
        return switchAnimatorSet;
    }

    //3、还原两个view的大小和位置
    public static AnimatorSet switchView2(final View sv_big, final View sv_small) {
        //3.1、参数
        final float big_w = sv_big.getWidth();
        final float big_h = sv_big.getHeight();
        final float small_w = sv_small.getWidth();
        final float small_h = sv_small.getHeight();
        final float scale_w = big_w / small_w;
        final float scale_h = big_h / small_h;
        //大view当前的位置
        float initialBigX = sv_big.getX();
        // getX and getY include the current translation, so they are the starting translation.
        // After the example in switchView1, X is 325, so the big view moves 325 → 0 and the small
        // view -325 → 0.
        float initialBigY = sv_big.getY();

        //3.2、属性动画
        //big
        ObjectAnimator scaleBigX = ObjectAnimator.ofFloat(sv_big, "scaleX", 1 / scale_w, 1);
        ObjectAnimator scaleBigY = ObjectAnimator.ofFloat(sv_big, "scaleY", 1 / scale_h, 1);
        ObjectAnimator transBigX = ObjectAnimator.ofFloat(sv_big, "translationX", initialBigX, 0);
        ObjectAnimator transBigY = ObjectAnimator.ofFloat(sv_big, "translationY", initialBigY, 0);
        //small
        ObjectAnimator scaleSmallX = ObjectAnimator.ofFloat(sv_small, "scaleX", scale_w, 1);
        ObjectAnimator scaleSmallY = ObjectAnimator.ofFloat(sv_small, "scaleY", scale_h, 1);
        ObjectAnimator transSmallX = ObjectAnimator.ofFloat(sv_small, "translationX", -initialBigX, 0);
        ObjectAnimator transSmallY = ObjectAnimator.ofFloat(sv_small, "translationY", -initialBigY, 0);

        AnimatorSet switchAnimatorSet = new AnimatorSet();
        switchAnimatorSet.play(scaleBigX).with(scaleBigY)
                .with(transBigX).with(transBigY)
                .with(scaleSmallX).with(scaleSmallY)
                .with(transSmallX).with(transSmallY);
        // No duration or interpolator is set, so AnimatorSet defaults apply; the caller starts the
        // set.
        return switchAnimatorSet;
    }

}
