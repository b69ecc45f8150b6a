/*
 * A titled seek bar with a level caption. The constructor fills the title, max, progress and level
 * from the csb_* attributes. It then registers itself as the inner SeekBar's listener and relays
 * each progress change to its own OnSeekBarChangeListener, passing itself and the new progress.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.CustomSeekBarLayoutBinding;

public class CustomSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private CustomSeekBarLayoutBinding seekBarLayoutBinding;
    private OnSeekBarChangeListener seekBarChangeListener;

    public synchronized void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBarChangeListener = onSeekBarChangeListener;
    }

    public CustomSeekBar(Context context,AttributeSet attrs) {
        super(context, attrs);
        seekBarLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_seek_bar_layout,this,true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar);
        // Max defaults to 100 and progress to 0.
        int max = ta.getInteger(R.styleable.CustomSeekBar_csb_max,100);
        int progress = ta.getInteger(R.styleable.CustomSeekBar_csb_current,0);
        String title = ta.getString(R.styleable.CustomSeekBar_csb_title);
        String level = ta.getString(R.styleable.CustomSeekBar_csb_level);
        ta.recycle();
        seekBarLayoutBinding.tvTitle.setText(title);
        seekBarLayoutBinding.sbLevel.setMax(max);
        seekBarLayoutBinding.sbLevel.setProgress(progress);
        seekBarLayoutBinding.tvLevel.setText(level);
        // Registered after the starting progress is set, and no outer listener exists yet, so the
        // initial value reaches no one.
        seekBarLayoutBinding.sbLevel.setOnSeekBarChangeListener(this);
    }

    public void setLevel(String level){
        seekBarLayoutBinding.tvLevel.setText(level);
    }

    /**
     * Setting a different progress value makes the SeekBar call onProgressChanged, so the outer
     * listener hears this change too. The level text is set separately.
     */
    public void setProgressAndLevel(int progress,String level) {
        seekBarLayoutBinding.sbLevel.setProgress(progress);
        seekBarLayoutBinding.tvLevel.setText(level);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
       // Forwarded on every change, during a drag and from code alike. fromUser is ignored, and
       // the start and end of a touch are not reported.
       if (seekBarChangeListener!=null)seekBarChangeListener.onStopTrackingTouch(this,progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnSeekBarChangeListener{
        void onStopTrackingTouch(CustomSeekBar seekBar,int progress);
    }
}
