/*
 * Shows a paged list of red packet records with pull-to-refresh and load-more. The request's page
 * field p is the only paging state. Refresh resets it to 1, and each non-empty reply moves it to
 * the server's nowPage plus one. Page 1 replaces the list, or shows the empty text when it has no
 * items, while later pages are appended. A failed request only stops the loading indicator.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.RedPacketRecordAdapter;
import com.ixlevex.utakemeapp.bean.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.bean.http.RedPacketLogRqst;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketRecordBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;

public class RedPacketRecordDialog extends BaseDialogV2<DialogRedPacketRecordBinding> {

    private RedPacketRecordAdapter recordAdapter;

    /**
     * A single request object serves refresh and load-more alike, so both read and write the same
     * page number p.
     */
    private final RedPacketLogRqst redPacketLogRqst = new RedPacketLogRqst();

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
            public void onClick(View v) {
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
                // The reset must come before loadData, so that the reply takes the page 1 branch
                // and replaces the old rows instead of appending to them.
                redPacketLogRqst.p = 1;
                loadData();
            }
        });

        mContentBinding.rvRecord.setRefreshing();
    }

    private void loadData() {
        TakeMeHttp.request(111, redPacketLogRqst, TAG, new AppHttpCallBack<RedPacketLogResp>() {
            // A new callback, and so a new flag, is made for each request. onFinish uses the flag
            // to know whether onSuccess already ended loading.
            private boolean succeeded;

            @Override
            public void onSuccess(RedPacketLogResp dataResp) {
                succeeded = true;
                // Page 1 with no items hides the list and shows the no-record text. Page 1 with
                // items replaces the adapter data, and later pages are added to it.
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
                // Example: a reply with nowPage 2 and ten items sets p to 3 for the next
                // load-more. An empty reply calls loadMoreFinish(true) and leaves p unchanged.
                if (dataResp.list.size() == 0) {
                    mContentBinding.rvRecord.loadMoreFinish(true);
                } else {
                    redPacketLogRqst.p = dataResp.nowPage + 1;
                    mContentBinding.rvRecord.finishLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Without a success, nothing else stops the indicator, so it is stopped here.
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
