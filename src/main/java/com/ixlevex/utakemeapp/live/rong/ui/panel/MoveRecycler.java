package com.ixlevex.utakemeapp.live.rong.ui.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The room member strip. It sits on a page that is itself dragged (rooms are swiped between), so
 * while a finger is on the strip its parents may not take the drag; once the drag turns out to be
 * mostly vertical it is handed back to them.
 */
public class MoveRecycler extends RecyclerView {
    private float downX;
    private float downY;

    public MoveRecycler(Context context) {
        super(context);
    }

    public MoveRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
