/*
 * Seek bar with a progress label that follows the thumb. It inflates a layout holding a TextView
 * and a SeekBar, and forwards progress, the change listener and seek bar access to the inner
 * SeekBar as BaseSeekBar expects. updateTextView sets the label text and shifts it horizontally in
 * proportion to progress.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.progress.BaseSeekBar;
import com.ixlevex.util.DensityUtil;

public class PlayerSeekBar extends BaseSeekBar {
    TextView textView;
    SeekBar seekBar;
    int seekBarLeftMargin;
    TextPaint paint;
    public PlayerSeekBar(Context context) {
        this(context,null);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_player_seekbar, this);
        textView = findViewById(R.id.isb_progress);
        seekBar = findViewById(R.id.isb_seek_bar);
        // The layout's original left margin is captured once, because updateTextView overwrites
        // leftMargin on every call.
        seekBarLeftMargin = ((LinearLayout.LayoutParams)textView.getLayoutParams()).leftMargin;
        paint = textView.getPaint();
    }

    @Override
    public void updateTextView(String progressText) {
        Rect bounds = seekBar.getProgressDrawable().getBounds();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        textView.setText(progressText);
        // Example: drawable width 400, progress 25, max 100 and base margin 16 give 400 * 25 / 100
        // + 16 = 116 px. Multiplying before dividing keeps integer precision, and a max of 0 would
        // throw ArithmeticException.
        layoutParams.leftMargin = (bounds.width() * seekBar.getProgress() / seekBar.getMax())+seekBarLeftMargin;
        textView.setLayoutParams(layoutParams);
    }

    @Override
    public void showTextView() {
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTextView() {
        // INVISIBLE keeps the label's space, so surrounding layout does not shift when it is shown
        // again.
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @Override
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    @Override
    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setSeekHeight(float dp){
        int px = DensityUtil.dip2px(dp);
        // setMinHeight and setMaxHeight on ProgressBar exist only from API 29, so on older devices
        // this method changes nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            seekBar.setMaxHeight(px);
            seekBar.setMinHeight(px);
        }
    }

}
