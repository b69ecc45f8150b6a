/*
 * Forwards each TextWatcher callback to a replaceable target, so a view can keep this one watcher
 * while the real handler changes.
 */
package com.ixlevex.utakemeapp.bind;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stable text watcher whose real target can be swapped or cleared at any time.
 */
public class TextWatcherProxy implements TextWatcher {
    private TextWatcher mListener;

    /**
     * Passing null detaches the handler: every callback then does nothing, and the proxy stays on
     * the view.
     */
    public void setListener(TextWatcher listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mListener != null) {
            mListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mListener != null) {
            mListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mListener != null) {
            mListener.afterTextChanged(s);
        }
    }
}
