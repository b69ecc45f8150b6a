/*
 * Lists red packet records page by page in a list that can be refreshed and extended.
 * redPacketLogRqst.p holds the next page to ask for. A refresh resets it to 1, and each non-empty
 * reply moves it to the page after the one the server reports. An empty reply marks the end of
 * loading. A first page with no rows replaces the list with a "no record" view.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketRecordBinding;
import com.ixlevex.utakemeapp.live.adapter.RedPacketRecordAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLogRqst;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

public class RedPacketRecordDialog extends BaseDialogV2<DialogRedPacketRecordBinding> {

    /**
     * Shared by refresh and load-more, so its page number carries over from one request to the
     * next.
     */
    private final RedPacketLogRqst redPacketLogRqst = new RedPacketLogRqst();
    private RedPacketRecordAdapter recordAdapter;


    public RedPacketRecordDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        mContentBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new RedPacketRecordAdapter();
        mContentBinding.rvRecord.setAdapter(recordAdapter);
        mContentBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mContentBinding.rvRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1; load-more keeps the page left by the last
                // reply.
                redPacketLogRqst.p = 1;
                loadData();
            }
        });
        // initData sends no request of its own; loading starts from the refreshing state set here.
        mContentBinding.rvRecord.setRefreshing();
    }

    private void loadData() {
        TakeMeHttp.request(111, redPacketLogRqst, TAG, new AppHttpCallBack<RedPacketLogResp>() {
            // One flag per request, read in onFinish to tell a finished success from a failure.
            private boolean succeeded;

            @Override
            public void onSuccess(RedPacketLogResp dataResp) {
                succeeded = true;
                // Page 1 replaces the adapter data and later pages append to it; an empty first
                // page leaves any old rows in the adapter but hides the list.
                if (redPacketLogRqst.p == 1) {
                    if (dataResp.list.size() == 0) {
                        mContentBinding.tvNoRecord.setVisibility(View.VISIBLE);
                        mContentBinding.rvRecord.setVisibility(View.GONE);
                    } else {
                        recordAdapter.setNewData(dataResp.list);
                    }
                } else {
                    recordAdapter.addData(dataResp.list);
                }
                // An empty page of any number ends loading more through loadMoreFinish(true), and
                // p is left unchanged.
                if (dataResp.list.size() == 0) {
                    mContentBinding.rvRecord.loadMoreFinish(true);
                } else {
                    // The next page follows the server's nowPage rather than p plus one; e.g.
                    // nowPage 3 makes the next request ask for page 4.
                    redPacketLogRqst.p = dataResp.nowPage + 1;
                    mContentBinding.rvRecord.finishLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only failures need this, since a success has already stopped loading above.
                if (!succeeded) {
                    mContentBinding.rvRecord.finishLoading();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_packet_record;
    }
}
