/*
 * Stands in for a TextView editor action listener set later through setListener; with none it
 * returns false, reporting the action unhandled, otherwise it returns the listener's answer.
 */
package com.ixlevex.utakemeapp.bind;

import android.view.KeyEvent;
import android.widget.TextView;

public class OnEditorActionProxy implements TextView.OnEditorActionListener{
    private TextView.OnEditorActionListener mListener;

    public void setListener(TextView.OnEditorActionListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (mListener == null) {
            return false;
        } else {
            return mListener.onEditorAction(v,actionId,event);
        }
    }
}
