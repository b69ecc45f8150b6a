package com.ixlevex.utakemeapp.utils_ui.view.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Floating likes of a live room. Every addFavor sends one random image from the set given to
 * addLikeImages up from the bottom centre along a random S-curve; it pops in, fades out near the
 * top and is removed; it may be called from any thread. destroy() stops and removes every heart still flying.
 */
public class KsgLikeView extends RelativeLayout {
    /**
     * Flight time of one heart in ms.
     */
    private static final long FLY_DURATION = 2500;
    /**
     * Pop-in time in ms.
     */
    private static final long ENTER_DURATION = 200;

    private final List<Integer> mLikeImages = new ArrayList<>();
    private final List<Animator> mRunning = new ArrayList<>();
    private final Random mRandom = new Random();
    private final int mItemSize;

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemSize = (int) (32 * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the drawables the hearts are picked from, replacing any set before.
     */
    public void addLikeImages(Integer... images) {
        mLikeImages.clear();
        mLikeImages.addAll(Arrays.asList(images));
    }

    /**
     * Sends one heart up. Nothing happens before addLikeImages or while the view has no size.
     */
    public void addFavor() {
        // the room's like timer calls from a background thread: the heart starts on the UI thread
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            post(this::addFavor);
            return;
        }
        if (mLikeImages.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(mLikeImages.get(mRandom.nextInt(mLikeImages.size())));
        LayoutParams params = new LayoutParams(mItemSize, mItemSize);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(imageView, params);

        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.3f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.2f, 1f));
        enter.setDuration(ENTER_DURATION);
        enter.setInterpolator(new LinearInterpolator());

        ValueAnimator fly = flyAnimator(imageView);

        final AnimatorSet all = new AnimatorSet();
        all.playSequentially(enter, fly);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(all);
                removeView(imageView);
            }
        });
        mRunning.add(all);
        all.start();
    }

    /**
     * Moves the heart on a cubic Bezier from the bottom centre to a random point at the top, fading
     * it out on the way. Positions are translations from the heart's laid-out place.
     */
    private ValueAnimator flyAnimator(final View target) {
        int width = getWidth();
        int height = getHeight();
        PointF start = new PointF(0, 0);
        PointF end = new PointF(mRandom.nextInt(width) - width / 2f, -(height - mItemSize));
        PointF control1 = new PointF(mRandom.nextInt(width) - width / 2f, -mRandom.nextInt(Math.max(1, height / 2)));
        PointF control2 = new PointF(mRandom.nextInt(width) - width / 2f, -(height / 2f + mRandom.nextInt(Math.max(1, height / 2))));
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        animator.setDuration(FLY_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            target.setTranslationX(point.x);
            target.setTranslationY(point.y);
            target.setAlpha(1 - animation.getAnimatedFraction());
        });
        return animator;
    }

    /**
     * Stops every heart in flight and removes them.
     */
    public void destroy() {
        List<Animator> running = new ArrayList<>(mRunning);
        mRunning.clear();
        for (Animator animator : running) {
            animator.removeAllListeners();
            animator.cancel();
        }
        removeAllViews();
    }

    /**
     * Cubic Bezier between the start and end values through two fixed control points.
     */
    private static class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF mControl1;
        private final PointF mControl2;

        BezierEvaluator(PointF control1, PointF control2) {
            mControl1 = control1;
            mControl2 = control2;
        }

        @Override
        public PointF evaluate(float t, PointF start, PointF end) {
            float u = 1 - t;
            float x = u * u * u * start.x + 3 * u * u * t * mControl1.x + 3 * u * t * t * mControl2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * mControl1.y + 3 * u * t * t * mControl2.y + t * t * t * end.y;
            return new PointF(x, y);
        }
    }
}
