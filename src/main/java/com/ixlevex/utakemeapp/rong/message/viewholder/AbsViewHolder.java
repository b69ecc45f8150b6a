/*
 * Defines the contract for one custom chat row: a subclass supplies a layout, inflates it in
 * newView, fills it in bindView, and derives display text in getContentSummary.
 */
package com.ixlevex.utakemeapp.rong.message.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.rong.message.CommonUiMessage;

import io.rong.imkit.model.UIMessage;

public abstract class AbsViewHolder {

    /**
     * @return resId
     */
    public abstract int getLayoutResId();

    /**
     * @return view
     */
    public abstract View newView(Context context, ViewGroup group);

    public abstract void bindView(View v, int position, UIMessage data);

    /**
     * Does nothing by default, so only subclasses whose rows react to taps override it.
     */
    public void onItemClick(View v, int position, UIMessage data) {
    }

    public abstract String getContentSummary(CommonUiMessage data);
}
