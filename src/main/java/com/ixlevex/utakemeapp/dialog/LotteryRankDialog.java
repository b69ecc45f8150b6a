/*
 * Shows a paged lottery ranking in a refresh and load-more list. Refresh resets pageRqst to the
 * first page, and load-more reuses its current page. Each response goes through setData, which
 * replaces or appends rows and advances the page. Closing sends event 22 on the "base_event_key"
 * bus before dismissing.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.LotteryRankAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LotteryRankResp;
import com.ixlevex.utakemeapp.bean.http.PageRqst;
import com.ixlevex.utakemeapp.databinding.DialogLotteryRankBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class LotteryRankDialog extends BaseDialogV2<DialogLotteryRankBinding> {
    private LotteryRankAdapter rankAdapter;
    /**
     * Shared paging state: setData reads page to choose between replacing and appending, and
     * increments it after a full page.
     */
    private final PageRqst pageRqst = new PageRqst();

    public LotteryRankDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mContentBinding.ivClose.setOnClickListener(view -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(22));
            dismiss();
        });
        mContentBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter = new LotteryRankAdapter();
        mContentBinding.rvRecord.setAdapter(rankAdapter);
        mContentBinding.rvRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageRqst.page = 1;
                loadData();
            }
        });
        mContentBinding.rvRecord.setRefreshing();
    }

    private void loadData() {
        TakeMeHttp.request(157, pageRqst, new AppHttpCallBack<LotteryRankResp>() {
            @Override
            public void onSuccess(LotteryRankResp rankResp) {
                LotteryRankDialog.this.setData(rankResp.list);
            }
        });
    }

    /**
     * A null list counts as empty. Page 1 replaces the adapter data, even with null, while a later
     * page is appended only when it has rows.
     */
    protected void setData(List<LotteryRankResp.LotteryRankItem> data) {
        int size = data == null ? 0 : data.size();
        if (pageRqst.page == 1) {
            rankAdapter.setNewData(data);
        } else {
            if (size > 0) {
                rankAdapter.addData(data);
            }
        }

        // a page shorter than 10 items is the last one
        if (size < 10) {
            // For example, 7 rows on any page end loading with no more data and leave page
            // unchanged. 10 rows move page from 2 to 3 and allow another load.
            mContentBinding.rvRecord.loadMoreFinish(true);
        } else {
            pageRqst.page = pageRqst.page + 1;
            mContentBinding.rvRecord.loadMoreFinish(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lottery_rank;
    }
}
