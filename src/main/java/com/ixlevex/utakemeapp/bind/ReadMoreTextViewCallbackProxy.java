/*
 * Relays ReadMoreTextView expand, collapse and loss callbacks to mCallback, which is public and
 * may be assigned directly or through setCallback; each callback is skipped while mCallback is
 * null.
 */
package com.ixlevex.utakemeapp.bind;

import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

public class ReadMoreTextViewCallbackProxy implements ReadMoreTextView.Callback {

    public ReadMoreTextView.Callback mCallback;

    public void setCallback(ReadMoreTextView.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onExpand() {
        if (mCallback != null) {
            mCallback.onExpand();
        }
    }

    @Override
    public void onCollapse() {
        if (mCallback != null) {
            mCallback.onCollapse();
        }
    }

    @Override
    public void onLoss() {
        if (mCallback != null) {
            mCallback.onLoss();
        }
    }
}
