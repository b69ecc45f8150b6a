/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by any registry: only the members this project calls. */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the timing of an {@link SVGADrawable}: it steps through the movie's frames at its frame
 * rate for the set number of loops (0 = forever) and reports each step, repeat and the end to its
 * {@link SVGACallback}. Nothing of the movie itself is drawn.
 */
public class SVGAImageView extends ImageView {

    /** What is left on screen after the last loop. */
    public enum FillMode {
        Backward,
        Forward,
        Clear,
    }

    private int loops;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to ImageView here; the library's view also reads its own XML
     * attributes, such as loop count, fill mode, auto play and source, and this stub ignores all
     * of them.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(true);
        setImageDrawable(drawable);
    }

    public void startAnimation() {
        stopAnimator();
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) d;
        final SVGAVideoEntity videoItem = drawable.getVideoItem();
        final int frames = Math.max(1, videoItem.getFrames());
        int fps = videoItem.getFPS() > 0 ? videoItem.getFPS() : 20;
        drawable.setCleared(false);
        drawable.setCurrentFrame(0);
        final ValueAnimator va = ValueAnimator.ofInt(0, frames - 1);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(Math.max(1L, frames * 1000L / fps));
        va.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        va.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == va) {
                    animator = null;
                }
                if (canceled) {
                    return;
                }
                if (fillMode == FillMode.Backward) {
                    drawable.setCurrentFrame(0);
                } else if (fillMode == FillMode.Clear) {
                    drawable.setCleared(true);
                } else {
                    drawable.setCurrentFrame(frames - 1);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = va;
        va.start();
    }

    public void stopAnimation() {
        stopAnimator();
        Drawable d = getDrawable();
        // The drawable is always cleared here, whereas the library clears on stop only while its
        // clears-after-stop setting is on.
        if (d instanceof SVGADrawable) {
            ((SVGADrawable) d).setCleared(true);
        }
    }

    private void stopAnimator() {
        ValueAnimator va = animator;
        animator = null;
        if (va != null) {
            va.cancel();
            va.removeAllUpdateListeners();
            va.removeAllListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
