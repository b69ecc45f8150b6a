/*
 * Wraps a RecyclerView inside a pull-to-refresh layout, AnimateShortRefreshView, and forwards
 * configuration to one or the other. initView inflates both and turns off item animations.
 * setAdapter applies a load animation only if setAnimateEnable(true) was called first, so that
 * order matters. Refresh and load-more states started by the user or by setRefreshing are ended by
 * finishLoading or loadMoreFinish.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;

/**
 * recyclerView + refreshLayout
 */

public class SuperRecyclerView extends FrameLayout {

    private RecyclerView mRecycler;
    private AnimateShortRefreshView mSmartRefreshLayout;
    /**
     * Read only in setAdapter. Changing it after the adapter is set has no effect on that adapter.
     */
    private boolean mAnimated = false;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        // Inflated without a root and then added, so the child gets this FrameLayout's default
        // parameters, which fill both dimensions.
        View view = View.inflate(context, R.layout.view_recycler, null);
        addView(view);

        mRecycler = view.findViewById(R.id.my_super_recycler);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        mRecycler.setHasFixedSize(true);
        // 减少动画时长，然后取消动画
        mRecycler.getItemAnimator().setAddDuration(0);
        mRecycler.getItemAnimator().setChangeDuration(0);
        mRecycler.getItemAnimator().setMoveDuration(0);
        mRecycler.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the animator means item inserts, removals and changes show up at once, without
        // animation.
        mRecycler.setItemAnimator(null);
    }

    public void setDragRate(float rate) {
        mSmartRefreshLayout.setDragRate(rate);
    }

    /**
     * Children are recycled when the RecyclerView is detached from the window. A GridLayoutManager
     * argument chooses the more specific overload below, which does the same thing.
     */
    public void setLayoutManager(LinearLayoutManager manager) {
        manager.setRecycleChildrenOnDetach(true);
        mRecycler.setLayoutManager(manager);
    }

    public void setLayoutManager(GridLayoutManager manager) {
        manager.setRecycleChildrenOnDetach(true);
        mRecycler.setLayoutManager(manager);
    }
    public void setAnimateEnable(boolean animated) {
        mAnimated = animated;
    }

    /**
     * isFirstOnly(false) makes the item animation play every time an item comes into view, not
     * only the first time.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        mRecycler.setAdapter(adapter);
        // 每次进入都加载动画
        adapter.isFirstOnly(false);
        if (mAnimated){
            adapter.openLoadAnimation(2);
        }

    }

    /**
     * Has the same effect as loadMoreEnable.
     */
    public void setLoadMoreEnable(boolean enable) {
        mSmartRefreshLayout.setEnableLoadMore(enable);
    }


    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mSmartRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        // A null listener is ignored, so passing null does not clear a listener set earlier.
        if (onLoadMoreListener != null) {
            mSmartRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        if (listener != null) {
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(listener);
        }
    }

    /**
     * Ends both a pull refresh and a load-more, whichever one is running.
     */
    public void finishLoading() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    public void loadMoreEnable(boolean isEnableLoadMore){
        mSmartRefreshLayout.setEnableLoadMore(isEnableLoadMore);
    }

    public void refreshEnable(boolean isEnableRefresh){
        mSmartRefreshLayout.setEnableRefresh(isEnableRefresh);
    }

    /**
     * 设置加载更多数据是否完成,
     * @param isFinish 是否全部完成.
     */
    public void loadMoreFinish(boolean isFinish) {
        // Any refresh still running is ended first, so a load-more result also closes a refresh
        // triggered on the same page.
        if (mSmartRefreshLayout.isRefreshing()){
            mSmartRefreshLayout.finishRefresh();
        }
        // true marks that there is no more data, so load-more stays in its finished state instead
        // of waiting for the next page.
        if (isFinish) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public void setRefreshing() {
        setRefreshing(false);
    }

    /**
     * The optional scroll to the top happens before the refresh. autoRefresh is skipped when a
     * refresh is already running, so an active one is not restarted.
     */
    public void setRefreshing(boolean scrollTop) {
        if (scrollTop) {
            mRecycler.smoothScrollToPosition(0);
        }
        if (!mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecycler.addItemDecoration(decor);
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }
}
