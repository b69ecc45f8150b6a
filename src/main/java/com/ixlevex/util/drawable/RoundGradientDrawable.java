/*
 * Extends GradientDrawable with a mode that keeps the corner radius at half the smaller side of
 * the bounds, and with state-list fill and stroke colors. The color-list setters either pass the
 * list to GradientDrawable or store it and apply the color for the current state. isStateful and
 * onStateChange then reapply stored lists whenever the view state changes.
 */
package com.ixlevex.util.drawable;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class RoundGradientDrawable extends GradientDrawable {

    private boolean mRadiusAdjustBounds = false;
    private int mStrokeWidth = 0;
    private ColorStateList mFillColors;
    private ColorStateList mStrokeColors;

    public RoundGradientDrawable() {
        super();
    }

    public RoundGradientDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    @Override
    public void setColor(ColorStateList colorStateList) {
        if (hasNativeStateListAPI()) {
            super.setColor(colorStateList);
        } else {
            mFillColors = colorStateList;
            // A null list, or a state with no matching entry, resolves to 0, which is fully
            // transparent; the int overload is called here, not this method.
            int color = colorStateList != null ? colorStateList.getColorForState(getState(), 0) : 0;
            setColor(color);
        }
    }

    @Override
    public void setStroke(int width, ColorStateList colorStateList) {
        if (hasNativeStateListAPI()) {
            super.setStroke(width, colorStateList);
        } else {
            mStrokeWidth = width;
            mStrokeColors = colorStateList;
            int color = colorStateList != null ? colorStateList.getColorForState(getState(), 0) : 0;
            setStroke(width, color);
        }
    }

    /**
     * Read only in onBoundsChange, so a change takes effect at the next bounds change, not at
     * once.
     */
    public void setIsRadiusAdjustBounds(boolean adjust) {
        mRadiusAdjustBounds = adjust;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean invalidateSelf = super.onStateChange(stateSet);

        if (mFillColors != null) {
            final int newColor = mFillColors.getColorForState(stateSet, 0);
            setColor(newColor);
            // Forces a redraw even when GradientDrawable saw no change of its own.
            invalidateSelf = true;
        }

        if (mStrokeColors != null) {
            final int newStrokeColor = mStrokeColors.getColorForState(stateSet, 0);
            setStroke(mStrokeWidth, newStrokeColor);
            invalidateSelf = true;
        }

        return invalidateSelf;
    }

    @Override
    public boolean isStateful() {
        return ((mFillColors != null && mFillColors.isStateful()) || (mStrokeColors != null && mStrokeColors.isStateful()) || super.isStateful());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (mRadiusAdjustBounds) {
            // Integer math: 101 x 41 bounds give 41 / 2 = 20.
            int radius = Math.min(bounds.width(), bounds.height()) / 2;
            setCornerRadius(radius);
        }
    }

    private boolean hasNativeStateListAPI() {
        return true;
    }

}
