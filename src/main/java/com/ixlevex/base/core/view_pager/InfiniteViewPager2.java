/*
 * Adds a setAdapter overload for BaseAdapter2 to InfiniteViewPager; copy swapping and listener
 * reporting come entirely from the parent class.
 */
package com.ixlevex.base.core.view_pager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrap-around pager of InfiniteViewPager, fed by a BaseAdapter2 (one fragment per page).
 */
public class InfiniteViewPager2 extends InfiniteViewPager {

    public InfiniteViewPager2(Context context) {
        this(context, null);
    }

    public InfiniteViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InfiniteViewPager2 setAdapter(BaseAdapter2 adapter) {
        // The adapter is passed twice: once as the pages ViewPager2 shows and once as the scheme
        // that maps positions.
        attach(adapter, adapter);
        return this;
    }
}
