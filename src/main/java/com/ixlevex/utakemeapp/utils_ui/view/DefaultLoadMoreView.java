package com.ixlevex.utakemeapp.utils_ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ixlevex.utakemeapp.R;

/**
 * The load-more row the app's lists use: a spinner with "Loading", a "Load failed" line when a
 * page fails, and "No more" once the end is reached. The adapter shows one part at a time.
 */
public class DefaultLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_default_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.dlm_ll_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.dlm_tv_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.dlm_tv_end;
    }
}
