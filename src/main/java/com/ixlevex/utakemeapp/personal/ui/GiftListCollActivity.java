/*
 * Shows the list of collected gifts, where tapping a row opens GiftDetailListActivity for that
 * gift's id. Refresh resets the local page to 0 before loading, and setData uses that page to
 * decide whether to replace or append rows. Load-more is turned off when the view is set up, so in
 * practice only refresh loads data.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityGiftlistBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftCollectResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.PageRqst;
import com.ixlevex.utakemeapp.personal.adapter.CollGiftActAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.List;

public class GiftListCollActivity extends BaseActivity<ActivityGiftlistBinding> {


    /**
     * Local paging state read and updated by setData and onRefresh.
     */
    private PageRqst pageRqst = new PageRqst();

    private CollGiftActAdapter mAdapter;


    public static void start(Context context) {
        context.startActivity(new Intent(context, GiftListCollActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_giftlist;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.llTotal.setVisibility(View.VISIBLE);
        mContentBinding.superRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new CollGiftActAdapter();
        mContentBinding.superRecyclerView.setAdapter(mAdapter);
        mContentBinding.superRecyclerView.setRefreshing();
        // Disables load-more, so onLoadMore below only runs if something enables it again.
        mContentBinding.superRecyclerView.loadMoreEnable(false);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mContentBinding.superRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageRqst.page = 0;
                loadData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items must be GiftListResp.GiftItem for this cast to hold.
                GiftListResp.GiftItem item = (GiftListResp.GiftItem) mAdapter.getItem(position);
                GiftDetailListActivity.start(mBaseActivity, item.getGift_id());
            }
        });
    }

    private void loadData(){
        TakeMeHttp.request(66,TAG, new AppHttpCallBack<GiftCollectResp>() {
            @Override
            public void onFinish() {
                mContentBinding.superRecyclerView.finishLoading();
            }

            @Override
            public void onSuccess(GiftCollectResp giftListResp) {
                setData(giftListResp.giftData,giftListResp.page);
            }
        });
    }

    /**
     * Same rule as the detail list: page 0 replaces and later pages append only when they have
     * rows. Fewer than 20 rows ends load-more, while a full page stores the server's page for the
     * next request.
     */
    protected void setData(List data, int page) {
        int size = data == null ? 0 : data.size();
        if (pageRqst.page == 0) {
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        if (size < 20) {
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        }else {
            pageRqst.page=page;
            mContentBinding.superRecyclerView.finishLoading();
        }
    }

}
