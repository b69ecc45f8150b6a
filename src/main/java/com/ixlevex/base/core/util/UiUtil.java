/*
 * View sizing helpers: one measures how tall a TextView must be for a fixed width, and the other
 * resets a ConstraintLayout child's layout params so it fills its parent's height with no top
 * margin.
 */
package com.ixlevex.base.core.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 界面工具类
 */
public class UiUtil {

    /**
     * Height the text view needs to show text at the given width.
     */
    public static int getTextViewHeight(TextView textView, int width, String text) {
        textView.setText(text);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The width is fixed (EXACTLY) and the height is unbounded (UNSPECIFIED), so the measured
        // height covers all the wrapped lines; the text stays set on the view afterwards.
        textView.measure(widthSpec, heightSpec);
        return textView.getMeasuredHeight();
    }

    /**
     * PC直播画面初始化：在收到画面尺寸前按竖屏铺满处理，收到后由 LiveUtil.onVideoSizeChanged 调整。
     * Only ConstraintLayout children are adjusted, as in LiveUtil.
     */
    public static void managerPcLiveView(Context context, View playView) {
        ViewGroup.LayoutParams params = playView.getLayoutParams();
        if (!(params instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
        layoutParams.topMargin = 0;
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.dimensionRatio = null;
        // Setting the params again is what makes the view lay out with the changed values.
        playView.setLayoutParams(layoutParams);
    }
}
