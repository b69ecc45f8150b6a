/*
 * Fragment counterpart of the list activity base, without a title bar, using the
 * base_list_fragment layout. Refreshing starts from lazyLoad, so the first fetch waits until the
 * fragment has a view and a true visible hint. initRefresh only attaches the adapter. setData
 * follows the same first-page, append and 20-row rules, and finishLoading is a separate hook that
 * subclasses may override.
 */
package com.ixlevex.utakemeapp.base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.BaseListFragmentBinding;

import java.util.List;

/**
 * ================================================
 * 基本的带下拉刷新的列表fragment
 */
public abstract class BaseListFragment extends BaseFragment<BaseListFragmentBinding> {
    /**
     * Must be set by the subclass before initRefresh or setData.
     */
    protected BaseQuickAdapter parentAdapter;
    /**
     * 0 makes setData replace the rows; otherwise rows are appended. It is set to a page number
     * only after a full page.
     */
    protected int parentPage = 0;

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.superRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.superRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        mContentBinding.superRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }

    /**
     * 刷新数据
     */
    protected void refreshData() {
        parentPage = 0;
        mContentBinding.superRecyclerView.loadMoreFinish(false);
    }

    /**
     * 加载更多
     */
    protected void loadMoreData() {
    }

    /**
     * 初始化刷新控件
     */
    protected void initRefresh() {
        // Unlike the activity version, attaching the adapter does not start a refresh; lazyLoad
        // does that.
        mContentBinding.superRecyclerView.setAdapter(parentAdapter);
    }

    /**
     * 懒加载数据
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Because lazyLoad runs once per created view, the automatic refresh also happens once per
        // view, not on every resume.
        setRefresh();
    }

    /**
     * 设置刷新
     */
    public void setRefresh() {
        // Public, so code outside the subclass can put the list back into its refreshing state.
        mContentBinding.superRecyclerView.setRefreshing();
    }

    /**
     * 设置列表数据
     *
     * @param data 数据
     * @param page 页码
     */
    protected void setData(List data, int page) {
        int length = data == null ? 0 : data.size();
        if (parentPage == 0) {
            if (length == 0) {
                parentAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            // The first page is passed through as received, even when it is null or empty.
            parentAdapter.setNewData(data);
        } else {
            if (length > 0) {
                parentAdapter.addData(data);
            }
        }
        // 少于一页的条数时说明没有更多数据
        if (length < 20) {
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        } else {
            parentPage = page;
            finishLoading();
        }
    }

    /**
     * 关闭刷新
     */
    protected void finishLoading(){
        // setData's full-page branch goes through this method, so an override changes how a full
        // page finishes.
        mContentBinding.superRecyclerView.finishLoading();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.base_list_fragment;
    }
}
