package com.ixlevex.base.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * SVGAImageView that picks its animation up again when it comes back on screen. The base view
 * stops playing when detached (for example when a list or pager recycles the page); an animation
 * that was started and not stopped is restarted on the next attach.
 */
public class AdvanceSVGAImageView extends SVGAImageView {

    private boolean mAnimating;
    private boolean mResumeOnAttach;

    public AdvanceSVGAImageView(Context context) {
        super(context);
    }

    public AdvanceSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startAnimation() {
        mAnimating = true;
        super.startAnimation();
    }

    @Override
    public void stopAnimation() {
        mAnimating = false;
        super.stopAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeOnAttach) {
            mResumeOnAttach = false;
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean wasAnimating = mAnimating;
        super.onDetachedFromWindow();
        mResumeOnAttach = wasAnimating;
    }
}
