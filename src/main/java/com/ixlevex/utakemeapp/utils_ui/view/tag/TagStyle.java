/*
 * Defines what a tag style provides: padding, text color and size, fill color, normal and selected
 * backgrounds, and clickability.
 */
package com.ixlevex.utakemeapp.utils_ui.view.tag;

import android.graphics.drawable.Drawable;

/**
 * <p>
 * Description: 标签的样式
 */

public interface TagStyle {

    int[] contentPadding();

    int textColor();

    int bgColor();

    Drawable background();

    Drawable selectBack();

    boolean canClick();

    int textSize();
}
