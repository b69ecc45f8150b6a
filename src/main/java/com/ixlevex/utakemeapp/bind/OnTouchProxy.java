/*
 * Passes touch events to a listener set through setListener and returns its result; without one it
 * returns false, so the touch is not consumed.
 */
package com.ixlevex.utakemeapp.bind;

import android.view.MotionEvent;
import android.view.View;

public class OnTouchProxy implements View.OnTouchListener {

    private View.OnTouchListener mListener;

    public void setListener(View.OnTouchListener listener){
        mListener = listener;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (null == mListener) {
            return false;
        } else {
            return mListener.onTouch(v,event);
        }
    }
}
