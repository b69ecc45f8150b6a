/*
 * Forwards FloatMenu item clicks to a delegate that can be set or swapped after the proxy is
 * attached; clicks arriving while the delegate is null are dropped.
 */
package com.ixlevex.utakemeapp.bind;

import android.view.View;

import com.ixlevex.utakemeapp.utils_ui.view.menu.FloatMenu;

public class FloatMenuOnItemClickProxy implements FloatMenu.OnItemClickListener{
    FloatMenu.OnItemClickListener mListener;

    public void setListener(FloatMenu.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view, int position) {
        if (mListener != null) {
            mListener.onClick(view,position);
        }
    }
}
