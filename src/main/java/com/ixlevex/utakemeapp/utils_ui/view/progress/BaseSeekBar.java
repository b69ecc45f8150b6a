package com.ixlevex.utakemeapp.utils_ui.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Common face of the player seek bars, so the binding adapters can drive any of them: a SeekBar
 * with an optional time text. Subclasses inflate their own layout into this LinearLayout and
 * forward the calls to their SeekBar and text.
 */
public abstract class BaseSeekBar extends LinearLayout {

    public BaseSeekBar(Context context) {
        super(context);
    }

    public BaseSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text (e.g. "01:20/03:00") next to the thumb.
     */
    public abstract void updateTextView(String text);

    public abstract void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener);

    public abstract void hideTextView();

    public abstract void showTextView();

    public abstract SeekBar getSeekBar();

    public abstract void setProgress(int progress);
}
