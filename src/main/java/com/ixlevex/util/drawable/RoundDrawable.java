package com.ixlevex.util.drawable;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * A solid GradientDrawable with a state-dependent fill and stroke, whose corner radius can follow
 * its bounds (half the shorter side) to give circles and pills.
 */
public class RoundDrawable extends GradientDrawable {

    private boolean mRadiusAdjustBounds = true;
    private int mStrokeWidth = 0;
    private ColorStateList mStrokeColors;

    public RoundDrawable() {
        super();
    }

    public void setBgColorStateList(ColorStateList colors) {
        setColor(colors);
    }

    /**
     * The width is in pixels; the color list gives the stroke color for every view state.
     */
    public void setStrokeData(int width, ColorStateList colors) {
        mStrokeWidth = width;
        mStrokeColors = colors;
        setStroke(width, colors);
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public ColorStateList getStrokeColors() {
        return mStrokeColors;
    }

    public void setIsRadiusAdjustBounds(boolean adjust) {
        mRadiusAdjustBounds = adjust;
        // Applies at once when the bounds are already known.
        if (adjust && !getBounds().isEmpty()) {
            setCornerRadius(Math.min(getBounds().width(), getBounds().height()) / 2);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (mRadiusAdjustBounds) {
            int radius = Math.min(bounds.width(), bounds.height()) / 2;
            setCornerRadius(radius);
        }
    }
}
