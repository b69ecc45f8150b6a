/*
 * Shows a guide over an activity. show takes the target's rect relative to the activity's content
 * view, grows it by the padding, and hands it and the components to a new MaskView, which it adds
 * over the content; dismiss takes that view off again. mMaskView is non-null exactly while the
 * guide is showing, so a second show or a second dismiss does nothing.
 */
package com.ixlevex.util.view.guide;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A guide built by GuideBuilder: show puts a mask over the activity's content with the target
 * highlighted and the components beside it; dismiss removes it again.
 */
public class Guide {

    private final GuideBuilder mBuilder;
    private MaskView mMaskView;

    Guide(GuideBuilder builder) {
        this.mBuilder = builder;
    }

    public void show(Activity activity) {
        if (mMaskView != null || activity == null || activity.isFinishing() || mBuilder.targetView == null) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        MaskView maskView = new MaskView(activity);
        maskView.setFullingAlpha(mBuilder.alpha);
        maskView.setHighTargetGraphStyle(mBuilder.graphStyle);

        int[] contentLocation = new int[2];
        content.getLocationInWindow(contentLocation);
        // The target's rect is taken relative to the content view's window position, because the
        // mask is added as a child of that view.
        Rect rect = Common.getViewAbsRect(mBuilder.targetView, contentLocation[0], contentLocation[1]);
        // Padding is in dp: at density 2, padding 8 becomes 16 px, and the negative inset widens
        // the rect by that much on each side.
        int padding = (int) (mBuilder.padding * activity.getResources().getDisplayMetrics().density);
        rect.inset(-padding, -padding);
        maskView.setTargetRect(rect);

        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            maskView.addView(Common.componentToView(inflater, component));
        }
        maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && mBuilder.outsideTouchable) {
                    dismiss();
                }
                // Every touch is consumed, so nothing under the mask receives it; an up event
                // dismisses only when outsideTouchable is set.
                return true;
            }
        });
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMaskView = maskView;
        if (mBuilder.onVisibilityChangedListener != null) {
            mBuilder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        MaskView maskView = mMaskView;
        if (maskView == null) {
            return;
        }
        // Cleared first, so the onDismiss listener already sees isShowing as false and may call
        // show again.
        mMaskView = null;
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        if (mBuilder.onVisibilityChangedListener != null) {
            mBuilder.onVisibilityChangedListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return mMaskView != null;
    }
}
