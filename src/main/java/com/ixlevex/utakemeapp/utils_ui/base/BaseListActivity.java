/*
 * Activity with a title bar and a refreshable list; subclasses supply parentAdapter and do the
 * fetching. Pulling to refresh calls refreshData, scrolling to the end calls loadMoreData, and
 * results come back through setData. Paging assumes 20 items per page: a shorter page ends
 * load-more, and a full one advances parentPage.
 */
package com.ixlevex.utakemeapp.utils_ui.base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.BaseListActivityBinding;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity extends BaseActivity<BaseListActivityBinding> {
    protected BaseQuickAdapter parentAdapter;
    /**
     * Number of the first page. parentPage equals it while the first page is loading, and that is
     * when setData replaces the list rather than appending.
     */
    protected int startPage= 0;
    protected int parentPage = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.base_list_activity;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.superRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.titleBar.setOnLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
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
            public void onLoadMore(RefreshLayout layout) {
                loadMoreData();
            }
        });
    }

    /**
     * parentAdapter must be set before this call, which attaches the adapter and starts a refresh.
     */
    protected void initRefresh() {
        mContentBinding.superRecyclerView.setAdapter(parentAdapter);
        setRefresh();
    }

    protected void setRefresh() {
        mContentBinding.superRecyclerView.setRefreshing();
    }

    protected void setData(List data,int currentPage) {
        int size = data == null? 0:data.size();
        // The first page replaces the list, or clears it and shows the empty view when nothing came
        // back. Later pages only append.
        if(parentPage== startPage){
            if(size == 0){
                parentAdapter.setEmptyView(mEmptyBinding.getRoot());
                parentAdapter.setNewData(new ArrayList());
            }else{
                parentAdapter.setNewData(data);
            }
        }else{
            if(size>0){
                parentAdapter.addData(data);
            }
        }
        // Fewer than 20 items marks the last page, so load-more is closed and parentPage stays. A
        // full page stores currentPage: with startPage 0, 20 items and currentPage 1, parentPage
        // becomes 1 and the next result is appended.
        if(size < 20){
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        }else{
            parentPage = currentPage;
            mContentBinding.superRecyclerView.finishLoading();
        }
    }

    protected void setTitle(String title){
        mContentBinding.titleBar.setTitle(title);
    }

    protected void setRightIconRes(int resId){
        mContentBinding.titleBar.setRightIconRes(resId);
    }

    protected void setOnRightButtonClickListener(TitleBar.OnRightButtonClickListener clickListener){
        mContentBinding.titleBar.setOnRightButtonClickListener(clickListener);
    }

    /**
     * Uses the inherited mEmptyBinding root, so parentAdapter must be non-null.
     */
    protected void setEmptyView() {
        parentAdapter.setEmptyView(mEmptyBinding.getRoot());
    }

    protected void refreshData() {
        // Resetting to startPage makes the next setData replace the list. Here loadMoreFinish gets
        // false, where a short page passed true.
        parentPage = startPage;
        mContentBinding.superRecyclerView.loadMoreFinish(false);
    }

    protected void loadMoreData(){}

}
