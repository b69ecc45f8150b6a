/*
 * Supplies a tag style with white size-10 text, fixed padding and a fill color that defaults to a
 * preset value and can be changed through the chained setters, which return this. Clickability is
 * off until setCanClick(true). Both background drawables are built from the current bgColor on
 * each call.
 */
package com.ixlevex.utakemeapp.utils_ui.view.tag;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.drawable.DrawableUtil;

/**
 * <p>Description: 评论标签的样式</p>
 */

public class CommentTag implements TagStyle {

    private boolean canClick;

    private int bgColor = Color.parseColor("#F9D06D");

    public CommentTag setCanClick(boolean canClick) {
        this.canClick = canClick;
        return this;
    }

    public CommentTag setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    @Override
    public int[] contentPadding() {
        // A new array is built on every call, with 10dp and 5dp values alternating and converted
        // to pixels by DensityUtil.
        return new int[]{DensityUtil.dip2px(10), DensityUtil.dip2px(5), DensityUtil.dip2px(10), DensityUtil.dip2px(5)};
    }

    @Override
    public int textColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int bgColor() {
        return bgColor;
    }

    @Override
    public Drawable background() {
        // This and selectBack pass the same radius and the same third argument. Here the first
        // argument is transparent and the last is a 2dp value; selectBack passes bgColor first and
        // Color.TRANSPARENT last.
        return DrawableUtil.getRoundWithStrokeDrawable(Color.TRANSPARENT, DensityUtil.dip2px(15), bgColor, DensityUtil.dip2px(2));
    }

    @Override
    public Drawable selectBack() {
        return DrawableUtil.getRoundWithStrokeDrawable(bgColor, DensityUtil.dip2px(15), bgColor, Color.TRANSPARENT);
    }

    @Override
    public boolean canClick() {
        return canClick;
    }

    @Override
    public int textSize() {
        return 10;
    }
}
