/*
 * Static factories for rounded or circular background drawables. Solid fills go through
 * RoundDrawable with a single-color ColorStateList, and two-color gradients go through
 * RoundGradientDrawable. Each shape comes either with one radius for all corners or with a
 * per-corner radii array, and the stroke variants add a border of the given pixel width and color.
 * The circle variants set the radius-adjust flag instead of relying on a caller-given radius.
 */
package com.ixlevex.util.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class DrawableUtil {

    /**
     * 圆角色矩形
     *
     * @param bgColor     背景颜色
     * @param cornerRadio 圆角半径
     */
    public static Drawable getRoundDrawable(@ColorInt int bgColor, float cornerRadio) {
        // ColorStateList.valueOf yields a list that resolves to the same color in every state.
        RoundDrawable drawable = new RoundDrawable();
        drawable.setCornerRadius(cornerRadio);
        drawable.setBgColorStateList(ColorStateList.valueOf(bgColor));
        drawable.setIsRadiusAdjustBounds(false);
        return drawable;
    }

    /**
     * 圆角渐变色矩形
     *
     * @param gradientOrientation GradientDrawable.Orientation.LEFT_RIGHT或GradientDrawable.Orientation.TL_BR
     * @param bgColorStart        左或左上渐变色
     * @param bgColorEnd          右或右下渐变色
     * @param cornerRadio         圆角半径
     */
    public static Drawable getGradientRoundDrawable(GradientDrawable.Orientation gradientOrientation, @ColorInt int bgColorStart, @ColorInt int bgColorEnd, float cornerRadio) {
        // The two colors are the gradient's start and end along the given orientation.
        RoundGradientDrawable drawable = new RoundGradientDrawable(gradientOrientation, new int[]{bgColorStart, bgColorEnd});
        drawable.setCornerRadius(cornerRadio);
        // With false, RoundGradientDrawable.onBoundsChange leaves the radius set here untouched
        // instead of replacing it with half the smaller side of the bounds.
        drawable.setIsRadiusAdjustBounds(false);
        drawable.setCornerRadius(cornerRadio);
        return drawable;
    }

    /**
     * 圆角色矩形
     *
     * @param bgColor     背景颜色
     */
    public static Drawable getRoundDrawable(@ColorInt int bgColor, float[] cornerRadio) {
        RoundDrawable drawable = new RoundDrawable();
        drawable.setCornerRadii(cornerRadio);
        drawable.setBgColorStateList(ColorStateList.valueOf(bgColor));
        drawable.setIsRadiusAdjustBounds(false);
        return drawable;
    }


    /**
     * 圆角渐变色矩形
     *
     * @param bgColorStart        左或左上渐变色
     * @param bgColorEnd          右或右下渐变色
     */
    public static Drawable getGradientRoundDrawable(GradientDrawable.Orientation gradientOrientation, @ColorInt int bgColorStart, @ColorInt int bgColorEnd, float[] cornerRadio) {
        RoundGradientDrawable drawable = new RoundGradientDrawable(gradientOrientation, new int[]{bgColorStart, bgColorEnd});
        // GradientDrawable reads the array as four x/y radius pairs for top-left, top-right,
        // bottom-right and bottom-left; {8,8,8,8,0,0,0,0} rounds only the top corners.
        drawable.setCornerRadii(cornerRadio);
        // Kept false so that a bounds change never swaps these per-corner radii for one uniform
        // radius.
        drawable.setIsRadiusAdjustBounds(false);
        return drawable;
    }

    /**
     * 圆形色彩
     *
     * @param bgColor 背景色
     */
    public static Drawable getCircleDrawable(@ColorInt int bgColor) {
        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgColorStateList(ColorStateList.valueOf(bgColor));
        drawable.setIsRadiusAdjustBounds(true);
        return drawable;
    }

    /**
     * 圆形渐变色
     */
    public static Drawable getGradientCircleDrawable(GradientDrawable.Orientation gradientOrientation, @ColorInt int bgColorStart, @ColorInt int bgColorEnd) {
        RoundGradientDrawable drawable = new RoundGradientDrawable(gradientOrientation, new int[]{bgColorStart, bgColorEnd});
        // true makes each bounds change set the radius to min(width, height) / 2, so 120 x 48
        // bounds give 24: a pill, and a circle only when the bounds are square.
        drawable.setIsRadiusAdjustBounds(true);
        return drawable;
    }


    /**
     * 圆角色矩形
     *
     * @param bgColor     背景颜色
     * @param cornerRadio 圆角半径
     */
    public static Drawable getRoundWithStrokeDrawable(@ColorInt int bgColor, float cornerRadio, @ColorInt int strokeColor, int strokeWidth) {
        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgColorStateList(ColorStateList.valueOf(bgColor));
        drawable.setStrokeData(strokeWidth, ColorStateList.valueOf(strokeColor));
        drawable.setCornerRadius(cornerRadio);
        drawable.setIsRadiusAdjustBounds(false);
        return drawable;
    }

    /**
     * 圆角渐变色矩形
     *
     * @param gradientOrientation GradientDrawable.Orientation.LEFT_RIGHT或GradientDrawable.Orientation.TL_BR
     * @param bgColorStart        左或左上渐变色
     * @param bgColorEnd          右或右下渐变色
     * @param cornerRadio         圆角半径
     */
    public static Drawable getGradientRoundWithStrokeDrawable(GradientDrawable.Orientation gradientOrientation, @ColorInt int bgColorStart, @ColorInt int bgColorEnd, float cornerRadio, @ColorInt int strokeColor, int strokeWidth) {
        RoundGradientDrawable drawable = new RoundGradientDrawable(gradientOrientation, new int[]{bgColorStart, bgColorEnd});
        drawable.setIsRadiusAdjustBounds(false);
        drawable.setCornerRadius(cornerRadio);
        // Goes through the RoundGradientDrawable override, which hands the color list and the
        // pixel width to GradientDrawable.setStroke.
        drawable.setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
        return drawable;
    }


    /**
     * 圆角色矩形
     *
     * @param bgColor     背景颜色
     * @param cornerRadio 圆角半径
     */
    public static Drawable getRoundWithStrokeDrawable(@ColorInt int bgColor, float[] cornerRadio, @ColorInt int strokeColor, int strokeWidth) {
        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgColorStateList(ColorStateList.valueOf(bgColor));
        drawable.setStrokeData(strokeWidth, ColorStateList.valueOf(strokeColor));
        drawable.setCornerRadii(cornerRadio);
        drawable.setIsRadiusAdjustBounds(false);
        return drawable;
    }

    /**
     * 圆角渐变色矩形
     *
     * @param bgColorStart        左或左上渐变色
     * @param bgColorEnd          右或右下渐变色
     */
    public static Drawable getGradientRoundWithStrokeDrawable(GradientDrawable.Orientation gradientOrientation, @ColorInt int bgColorStart, @ColorInt int bgColorEnd, float[] cornerRadio, @ColorInt int strokeColor, int strokeWidth) {
        RoundGradientDrawable drawable = new RoundGradientDrawable(gradientOrientation, new int[]{bgColorStart, bgColorEnd});
        drawable.setIsRadiusAdjustBounds(false);
        drawable.setCornerRadii(cornerRadio);
        drawable.setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
        return drawable;
    }

    /**
     * 添加圆形边线
     */
    public static Drawable getCircleWithStrokeDrawable(@ColorInt int bgColor, @ColorInt int strokeColor, int strokeWidth) {
        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgColorStateList(ColorStateList.valueOf(bgColor));
        drawable.setStrokeData(strokeWidth, ColorStateList.valueOf(strokeColor));
        drawable.setCornerRadius(0f);
        drawable.setIsRadiusAdjustBounds(true);
        return drawable;
    }

    /**
     * 圆形渐变边线
     */
    public static Drawable getGradientCircleWithStrokeDrawable(GradientDrawable.Orientation gradientOrientation, @ColorInt int bgColorStart, @ColorInt int bgColorEnd, @ColorInt int strokeColor, int strokeWidth) {
        RoundGradientDrawable drawable = new RoundGradientDrawable(gradientOrientation, new int[]{bgColorStart, bgColorEnd});
        // The flag is set before the drawable has bounds, so the radius gets computed at the first
        // bounds change, when the drawable is laid out.
        drawable.setIsRadiusAdjustBounds(true);
        drawable.setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
        return drawable;
    }

}
