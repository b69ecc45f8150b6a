/*
 * Forwards checked-state changes to the public listener field, set directly or through
 * setSwitchChangeListener; while it is null, changes are ignored.
 */
package com.ixlevex.utakemeapp.bind;

import android.widget.CompoundButton;

public class SwitchChangeProxy implements CompoundButton.OnCheckedChangeListener{

    public CompoundButton.OnCheckedChangeListener listener;

    public void setSwitchChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView,isChecked);
        }
    }
}
