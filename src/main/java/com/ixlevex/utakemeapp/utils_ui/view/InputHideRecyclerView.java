/*
 * When the caller has marked the soft keyboard as shown and the activity has a focused view, this
 * RecyclerView uses the next touch to hide the keyboard instead of passing the touch on. The flag
 * changes only through setInputShow and is cleared after hiding, so callers must set it again each
 * time the keyboard opens.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

public class InputHideRecyclerView extends RecyclerView {
    public InputHideRecyclerView(Context context) {
        super(context);
    }

    public InputHideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputHideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isInputShow;

    public void setInputShow(boolean isShow){
        isInputShow = isShow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Casts the context to Activity, so this view needs an Activity context. Returning true
        // consumes the event, so neither the children nor scrolling see this touch.
        if (((Activity)getContext()).getCurrentFocus() != null && isInputShow) {
            InputMethodManager methodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.hideSoftInputFromWindow(((Activity)getContext()).getCurrentFocus().getWindowToken(), 0);
            isInputShow = false;
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
