/*
 * Guide-overlay helpers: one inflates a Component into a view carrying MaskView layout params, and
 * the other gives a view's window bounds shifted by an offset.
 */
package com.ixlevex.util.view.guide;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

class Common {

    static View componentToView(LayoutInflater inflater, Component component) {
        View view = component.getView(inflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(MaskView.LayoutParams.WRAP_CONTENT, MaskView.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(lp);

        return view;
    }

    static Rect getViewAbsRect(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        Rect rect = new Rect();
        // This uses the measured size, so the view must already be measured. A view at window
        // position (100,300), sized 50x20, with offset (0,80) gives (100,220,150,240).
        rect.set(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        rect.offset(-offsetX, -offsetY);

        return rect;
    }
}
