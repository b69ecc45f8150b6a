/*
 * Supplies a fixed, always clickable tag style with dark size-15 text, a light fill and 3dp-radius
 * drawables. It has no state, so every call returns the same values.
 */
package com.ixlevex.utakemeapp.utils_ui.view.tag;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.drawable.DrawableUtil;

public class SearchTag implements TagStyle {
    @Override
    public int[] contentPadding() {
        return new int[]{DensityUtil.dip2px(10), DensityUtil.dip2px(5), DensityUtil.dip2px(10), DensityUtil.dip2px(5)};
    }

    @Override
    public int textColor() {
        return Color.parseColor("#17223C");
    }

    @Override
    public int bgColor() {
        return Color.parseColor("#F8F6F7");
    }

    @Override
    public Drawable background() {
        // background and selectBack build identical drawables, so selecting a tag does not change
        // its look. Each call creates a new Drawable.
        return DrawableUtil.getRoundWithStrokeDrawable(bgColor(), DensityUtil.dip2px(3), bgColor(), Color.TRANSPARENT);
    }

    @Override
    public Drawable selectBack() {
        return DrawableUtil.getRoundWithStrokeDrawable(bgColor(), DensityUtil.dip2px(3), bgColor(), Color.TRANSPARENT);
    }

    @Override
    public boolean canClick() {
        return true;
    }

    @Override
    public int textSize() {
        return 15;
    }
}
