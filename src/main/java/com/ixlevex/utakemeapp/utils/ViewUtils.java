/*
 * Static helpers that tell whether a RecyclerView or ListView has scrolled to its end, and that
 * measure the line height of a Paint's font.
 */
package com.ixlevex.utakemeapp.utils;

import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

	/**
	 * At the bottom when the visible extent plus the scroll offset reaches the total range, for
	 * example 800 + 1200 >= 2000. Null gives false.
	 */
	public static boolean isSlideToBottom(RecyclerView recyclerView) {
		if (recyclerView == null) return false;
		if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
				>= recyclerView.computeVerticalScrollRange())
			return true;
		return false;
	}

	/**
	 * Near the end means the last visible position is at least count minus 2, so position 8 of 10
	 * items qualifies. The matching child, indexed from the first visible one, must also end
	 * within the list's height. listView must not be null.
	 */
	public static boolean isListViewReachBottomEdge(final ListView listView) {
		boolean result = false;
		if (listView.getLastVisiblePosition() >= listView.getCount() - 2) {

			final View lastChild = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
			if (lastChild != null) {
				// 最后一个可见子项的底部在 ListView 高度之内即视为到底
				if (listView.getHeight() >= lastChild.getBottom()) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Ascent is negative, so descent minus ascent spans the full font height. A null paint gives
	 * 0.
	 */
	public static float measureTextHeight(Paint mPaint) {
		if (mPaint == null)
			return 0F;
		Paint.FontMetrics fm = mPaint.getFontMetrics();
		return fm.descent - fm.ascent;
	}

}
