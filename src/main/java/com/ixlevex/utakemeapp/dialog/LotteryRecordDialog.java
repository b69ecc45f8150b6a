/*
 * Shows the lottery record list, loaded all at once with load-more disabled. Each refresh sends
 * request 156 without parameters and replaces the whole list. Closing sends event 22 on the
 * "base_event_key" bus and dismisses, as the ranking dialog does.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.LotteryRecordAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LotteryRecordResp;
import com.ixlevex.utakemeapp.databinding.DialogLotteryRecordBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

public class LotteryRecordDialog extends BaseDialogV2<DialogLotteryRecordBinding> {
    private LotteryRecordAdapter recordAdapter;

    public LotteryRecordDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        mContentBinding.ivClose.setOnClickListener(view -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(22));
            dismiss();
        });
        mContentBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new LotteryRecordAdapter();
        mContentBinding.rvRecord.setAdapter(recordAdapter);
        // There is no paging state, so only pull-to-refresh triggers a load.
        mContentBinding.rvRecord.loadMoreEnable(false);
        mContentBinding.rvRecord.setOnRefreshListener(layout -> {
            loadData();
        });
        mContentBinding.rvRecord.setRefreshing();
    }

    private void loadData() {
        TakeMeHttp.request(156, new AppHttpCallBack<LotteryRecordResp>() {
            @Override
            public void onSuccess(LotteryRecordResp rankResp) {
                // The loading indicator is finished only in the success callback, before the rows
                // are replaced with the response list.
                mContentBinding.rvRecord.finishLoading();
                recordAdapter.setNewData(rankResp.list);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lottery_record;
    }
}
