/*
 * Forwards all three seek bar events (progress change, start and stop of tracking) to a listener
 * that can be swapped at any time; while it is null, every event is dropped.
 */
package com.ixlevex.utakemeapp.bind;

import android.widget.SeekBar;

public class SeekBarProxy implements SeekBar.OnSeekBarChangeListener{
     /**
      * Public, so it can also be assigned without setListener; each forwarding method reads it
      * again on every call.
      */
     public SeekBar.OnSeekBarChangeListener mListener;
    public void setListener(SeekBar.OnSeekBarChangeListener listener) {
        mListener =listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mListener != null) {
            mListener.onProgressChanged(seekBar,progress,fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.onStopTrackingTouch(seekBar);
        }
    }
}
