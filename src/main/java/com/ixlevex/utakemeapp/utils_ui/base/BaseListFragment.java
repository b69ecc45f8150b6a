/*
 * Fragment counterpart of BaseListActivity. It wires refresh on superRecyclerView to refreshData
 * and scrolling to the end to loadMoreData.
 */
package com.ixlevex.utakemeapp.utils_ui.base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.BaseListFragmentBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeItemAdapter;

public abstract class BaseListFragment extends BaseFragment<BaseListFragmentBinding> {
    protected HomeItemAdapter parentAdapter;
    protected int parentPage = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.base_list_fragment;
    }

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
            public void onLoadMore(RefreshLayout layout) {
                loadMoreData();
            }
        });
    }

    /**
     * Only attaches parentAdapter; the first refresh waits for lazyLoad.
     */
    protected void initRefresh() {
        mContentBinding.superRecyclerView.setAdapter(parentAdapter);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setRefresh();
    }

    public void setRefresh() {
        mContentBinding.superRecyclerView.setRefreshing();
    }

    protected void finishLoading() {
        mContentBinding.superRecyclerView.finishLoading();
    }


    protected void refreshData() {
        // There is no startPage here, so each refresh resets parentPage to 0.
        parentPage = 0;
        mContentBinding.superRecyclerView.loadMoreFinish(false);
    }

    protected void loadMoreData(){}

}
