/*
 * Base for activities that show a title bar over a pull-to-refresh, load-more list. A subclass
 * assigns parentAdapter, calls initRefresh, and implements refreshData and loadMoreData to fetch
 * pages, then passes each result to setData. parentPage is the state linking them: 0 means the
 * next result replaces the rows, any other value means it is appended. A page of fewer than 20
 * rows marks the end of the data.
 */
package com.ixlevex.utakemeapp.base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.BaseListActivityBinding;
import com.ixlevex.utakemeapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 基本的带标题栏和下拉刷新的列表页面
 */
public abstract class BaseListActivity extends BaseActivity<BaseListActivityBinding> {
    /**
     * Must be assigned by the subclass before initRefresh, setData or setEmptyView, all of which
     * use it directly.
     */
    protected BaseQuickAdapter parentAdapter;
    /**
     * Changes only to a page number when a full page of 20 arrives, and back to 0 in refreshData.
     */
    protected int parentPage = 0;

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.superRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.titleBar.setOnLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                // The left title-bar button closes the activity.
                finish();
            }
        });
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
     * 更新数据
     */
    protected void refreshData() {
        // Resetting to 0 makes the next setData replace the list. The list's loadMoreFinish gets
        // false here, while setData gives it true for a short page.
        parentPage = 0;
        mContentBinding.superRecyclerView.loadMoreFinish(false);
    }

    /**
     * 加载更多数据
     */
    protected void loadMoreData() {
    }

    /**
     * 初始化刷新
     */
    protected void initRefresh() {
        // The adapter is attached before the refresh state is entered, so results have somewhere
        // to go.
        mContentBinding.superRecyclerView.setAdapter(parentAdapter);
        setRefresh();
    }

    /**
     * 加载前执行刷新动作
     */
    protected void setRefresh() {
        mContentBinding.superRecyclerView.setRefreshing();
    }

    /**
     * 设置列表数据
     *
     * @param data 数据
     * @param page 页码
     */
    protected void setData(List data, int page) {
        // A null result is handled the same as an empty page.
        int length = data == null ? 0 : data.size();
        if (parentPage == 0) {
            if (length == 0) {
                // An empty first page clears the old rows and shows the empty view.
                parentAdapter.setEmptyView(mEmptyBinding.getRoot());
                parentAdapter.setNewData(new ArrayList());
            } else {
                parentAdapter.setNewData(data);
            }
        } else {
            // An empty later page leaves the current rows untouched.
            if (length > 0) {
                parentAdapter.addData(data);
            }
        }
        // 少于一页的条数时说明没有更多数据
        if (length < 20) {
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        } else {
            parentPage = page;
            mContentBinding.superRecyclerView.finishLoading();
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    protected void setTitle(String title) {
        mContentBinding.titleBar.setTitle(title);
    }

    /**
     * 设置右侧图标
     *
     * @param rightRes 右侧图标
     */
    protected void setRightIconRes(int rightRes) {
        mContentBinding.titleBar.setRightIconRes(rightRes);
    }

    /**
     * 设置右侧按钮监听
     */
    protected void setOnRightButtonClickListener(TitleBar.OnRightButtonClickListener onRightButtonClickListener) {
        mContentBinding.titleBar.setOnRightButtonClickListener(onRightButtonClickListener);
    }

    /**
     * 设置空布局
     */
    protected void setEmptyView() {
        // Uses the same shared empty-layout root that setData shows for an empty first page.
        parentAdapter.setEmptyView(mEmptyBinding.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_activity;
    }
}
