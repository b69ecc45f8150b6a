/*
 * Relays tag clicks with their tag string to a listener set via setListener; it starts null, and
 * clicks are ignored until one is set.
 */
package com.ixlevex.utakemeapp.bind;

import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

public class TagClickProxy implements TagGroup.TagClickListener {

    private TagGroup.TagClickListener mListener = null;
    public TagClickProxy() {

    }

    public void setListener(TagGroup.TagClickListener listener) {
        mListener = listener;
    }

    @Override
    public void tagClick(String tag) {
        if (mListener != null) {
            mListener.tagClick(tag);
        }
    }
}
