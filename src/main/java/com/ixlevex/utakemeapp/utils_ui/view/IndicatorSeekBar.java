package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Seek bar (0 to 100) with a value bubble above its thumb. The bubble is hidden until
 * showTextView, and updateTextView writes the value and moves the bubble over the thumb.
 */
public class IndicatorSeekBar extends LinearLayout {

    private final TextView mTextView;
    private final SeekBar mSeekBar;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // INVISIBLE keeps the bubble's row, so the bar does not jump when it appears.
        mTextView.setVisibility(View.INVISIBLE);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mSeekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Shows progress as the bubble text and centres the bubble over the thumb position.
     */
    public void updateTextView(int progress) {
        mTextView.setText(String.valueOf(progress));
        int max = mSeekBar.getMax();
        int track = mSeekBar.getWidth() - mSeekBar.getPaddingLeft() - mSeekBar.getPaddingRight();
        float thumbX = mSeekBar.getLeft() + mSeekBar.getPaddingLeft() + (max > 0 ? track * progress / (float) max : 0);
        // The text is new, so the bubble's width is measured again before centring it.
        mTextView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        mTextView.setTranslationX(thumbX - mTextView.getMeasuredWidth() / 2f);
    }

    public void showTextView() {
        mTextView.setVisibility(View.VISIBLE);
    }

    public void hideTextView() {
        mTextView.setVisibility(View.INVISIBLE);
    }
}
