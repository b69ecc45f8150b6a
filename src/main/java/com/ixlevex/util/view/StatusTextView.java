package com.ixlevex.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlevex.util.LinkMovementClickMethod;

/**
 * A text view for message rows whose text holds tappable spans (e.g. the sender name). A touch on
 * a span is taken here; any other touch is left to the parent, so tapping the rest of the row
 * still reaches the row's own click listener (unless the view has a click listener itself).
 */
public class StatusTextView extends AppCompatTextView {

    public StatusTextView(Context context) {
        super(context);
    }

    public StatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spannable
                && LinkMovementClickMethod.getInstance().onTouchEvent(this, (Spannable) text, event)) {
            return true;
        }
        // A listener set on the view itself still gets its clicks.
        return hasOnClickListeners() && super.onTouchEvent(event);
    }
}
