/*
 * Keeps a view's height equal to the bottom of the window's visible display frame, adjusting it
 * whenever a global layout pass finds that the value has changed. The instance is not kept by the
 * caller; the layout listener it registers holds the only reference to it.
 */
package com.ixlevex.utakemeapp.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBugWorkaround {

    // Call assistActivity() with a content view to keep its height matched to the visible display frame.
    private ViewGroup.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass applies the height, unless the frame's bottom is also
     * 0.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;

    public static void assistActivity(View content) {
        new AndroidBugWorkaround(content);
    }

    private AndroidBugWorkaround(View content) {
        mChildOfContent = content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightnew = computeUsableHeight();//当前可显示区高度
        // Resizes only on a change, so the requestLayout below does not start a new resize on
        // every layout pass; for example a bottom that goes from 2000 to 1200 sets the height to
        // 1200 once.
        if (usableHeightnew != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightnew;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightnew;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the bottom coordinate of the visible frame, not its height, so the area above its
        // top is counted in the height.
        return r.bottom;
    }
}
