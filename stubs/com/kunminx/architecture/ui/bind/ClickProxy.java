/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.ui.bind), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.ui.bind;

import android.view.View;

/**
 * Bound by layouts as the click listener of their views (the proxy itself, or its
 * {@link #listener}); passes each click to the listener the page sets later in onInput.
 */
public class ClickProxy implements View.OnClickListener {

    /**
     * A listener that forwards to whatever listener is set at the time of the click.
     */
    public final View.OnClickListener listener = this::onClick;

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }
}
