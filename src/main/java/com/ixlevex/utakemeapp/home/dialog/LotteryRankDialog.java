/*
 * Shows a paged ranking list loaded with request 157. A refresh resets to page 1, and a load-more
 * fetches the current page. setData then replaces or appends the rows and advances the page only
 * after a full page of 10. Closing posts a show-dialog event on the shared lottery key before
 * dismissing.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogLotteryRankBinding;
import com.ixlevex.utakemeapp.home.adapter.LotteryRankAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LotteryRankResp;
import com.ixlevex.utakemeapp.net.message.http.PageRqst;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class LotteryRankDialog extends BaseDialogV2<DialogLotteryRankBinding> {
    /**
     * Holds the page to request next. It is shared by refresh and load-more and updated by
     * setData.
     */
    private final PageRqst pageRqst;
    private LotteryRankAdapter rankAdapter;

    public LotteryRankDialog(Context context) {
        super(context, R.style.dialogTranslucent);
        pageRqst = new PageRqst();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lottery_rank;
    }

    @Override
    public void initData() {
        mContentBinding.ivClose.setOnClickListener(v -> {
            // TYPE_SHOW_DIALOG is posted with postValue, so any thread may send it.
            // HomeLotteryDialog's observer does not handle it and is detached after dismiss.
            LiveDataBus.get().with("home_lottery_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DIALOG));
            dismiss();
        });
        mContentBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter = new LotteryRankAdapter();
        mContentBinding.rvRecord.setAdapter(rankAdapter);
        // Load-more reuses pageRqst.page, which setData already advanced after the last full page.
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
        // Triggers the first refresh so the list loads when the dialog opens.
        mContentBinding.rvRecord.setRefreshing();
    }

    /**
     * Sends the shared pageRqst, so its page must be set before the call. The response goes to
     * setData.
     */
    private void loadData() {
        TakeMeHttp.request(157, pageRqst, new AppHttpCallBack<LotteryRankResp>() {
            @Override
            public void onSuccess(LotteryRankResp response) {
                setData(response.list);
            }
        });
    }

    /**
     * Page 1 replaces the list, even with null or empty data; later pages append only non-empty
     * results. Fewer than 10 rows ends paging; otherwise the page advances. For example, page 1
     * with 10 rows moves to page 2, and page 2 with 4 rows appends them and turns off load-more.
     */
    protected void setData(List<LotteryRankResp.LotteryRankItem> data) {
        int size = data == null ? 0 : data.size();
        if (pageRqst.page == 1) {
            rankAdapter.setNewData(data);
        } else if (size > 0) {
            rankAdapter.addData(data);
        }
        if (size < 10) {
            mContentBinding.rvRecord.loadMoreFinish(true);
        } else {
            pageRqst.page = pageRqst.page + 1;
            mContentBinding.rvRecord.loadMoreFinish(false);
        }
    }

}
