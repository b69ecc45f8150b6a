/*
 * Shows the paged list of records for one gift, found by the gift id passed to start. A
 * pull-to-refresh resets the request to page 0, and a load-more sends the page number saved from
 * the last full response. Each response also supplies the gift icon and name that the adapter
 * draws on every row.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityGiftlistBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftDetailListResp;
import com.ixlevex.utakemeapp.net.message.http.GiftDetailRqst;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftDetailAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.List;

public class GiftDetailListActivity extends BaseActivity<ActivityGiftlistBinding> {

    /**
     * Intent extra key shared by start and initData.
     */
    private static final String KEY_GID = "gid";

    private String gid;

    /**
     * One request object is reused for every load, so its page field carries the paging state
     * between calls.
     */
    private GiftDetailRqst detailRqst;

    private GiftDetailAdapter mAdapter;

    public static void start(Context context, String gid) {
        Intent intent = new Intent(context, GiftDetailListActivity.class);
        intent.putExtra(KEY_GID, gid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_giftlist;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // With no extra the id is null, and the request is built with null.
        gid = intent.getStringExtra(KEY_GID);
        detailRqst = new GiftDetailRqst(gid);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.titleBar.setTitle("Detail Collection");
        mContentBinding.llDetail.setVisibility(View.VISIBLE);

        mContentBinding.superRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new GiftDetailAdapter();
        mContentBinding.superRecyclerView.setAdapter(mAdapter);
        mContentBinding.superRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 also tells setData to replace the list instead of appending.
                detailRqst.page = 0;
                loadData();
            }
        });
        mContentBinding.superRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Called after both listeners are set, so a refresh it starts is handled.
        mContentBinding.superRecyclerView.setRefreshing();
    }

    private void loadData(){
        TakeMeHttp.request(67, detailRqst, new AppHttpCallBack<GiftDetailListResp>() {
            @Override
            public void onFinish() {
                mContentBinding.superRecyclerView.finishLoading();
            }

            @Override
            public void onSuccess(GiftDetailListResp giftDetailListResp) {
                // Icon and name are set before the rows are bound.
                mAdapter.setGiftIcon(giftDetailListResp.gift_icon);
                mAdapter.setGiftName(giftDetailListResp.gift_name);
                setData(giftDetailListResp.list,giftDetailListResp.page);
            }
        });
    }

    /**
     * Page 0 replaces the rows, and a later page appends only when it has rows. A response with
     * fewer than 20 rows ends load-more. A full one stores the server's page in the request, so 20
     * rows with page 1 make the next load-more send page 1, while a short page leaves the stored
     * page unchanged.
     */
    protected void setData(List data, int page) {
        int size = data == null ? 0 : data.size();
        if (detailRqst.page == 0) {
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        if (size < 20) {
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        }else {
            detailRqst.page=page;
            mContentBinding.superRecyclerView.finishLoading();
        }
    }

}
