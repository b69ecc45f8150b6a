/*
 * Wraps a SeekBar inflated from its own layout and forwards the listener, progress and getter
 * calls to it. The time-text methods do nothing, so no duration text is shown.
 */
package com.ixlevex.utakemeapp.utils_ui.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import com.ixlevex.utakemeapp.R;

/**
 * 不显示播放时长的SeekBar
 */
public class PlayerNoTextSeekBar extends BaseSeekBar {

    /**
     * Assigned in initView; stays null if the layout lacks isb_seek_bar.
     */
    SeekBar seekBar;

    public PlayerNoTextSeekBar(Context context) {
        this(context, null);
    }

    public PlayerNoTextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerNoTextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as parent attaches the layout as a child, which is why findViewById
        // on the next line can find the bar.
        inflater.inflate(R.layout.view_player_no_text_seekbar, this);
        seekBar = findViewById(R.id.isb_seek_bar);
    }

    @Override
    public void updateTextView(String timeText) {

    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @Override
    public void hideTextView() {

    }

    @Override
    public void showTextView() {

    }

    @Override
    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }
}
