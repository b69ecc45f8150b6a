/*
 * Shows the lottery record list from one request (156) with no paging. Load-more is off, and each
 * pull-to-refresh reloads and replaces the whole list. Closing posts a show-dialog event on the
 * shared lottery key before dismissing.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogLotteryRecordBinding;
import com.ixlevex.utakemeapp.home.adapter.LotteryRecordAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LotteryRecordResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.event.LiveDataBus;

public class LotteryRecordDialog extends BaseDialogV2<DialogLotteryRecordBinding> {
    private LotteryRecordAdapter recordAdapter;

    public LotteryRecordDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lottery_record;
    }

    @Override
    public void initData() {
        // Close posts TYPE_SHOW_DIALOG on the shared lottery key before dismissing, the same as
        // the rank dialog.
        mContentBinding.ivClose.setOnClickListener(v -> {
            LiveDataBus.get().with("home_lottery_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DIALOG));
            dismiss();
        });
        mContentBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new LotteryRecordAdapter();
        mContentBinding.rvRecord.setAdapter(recordAdapter);
        // All records come in one response, so load-more stays off and only refresh loads data.
        mContentBinding.rvRecord.loadMoreEnable(false);
        mContentBinding.rvRecord.setOnRefreshListener(refreshLayout -> loadData());
        // Triggers the first refresh so the records load when the dialog opens.
        mContentBinding.rvRecord.setRefreshing();
    }

    /**
     * On success, ends the loading state first and then replaces all rows with the response list.
     */
    private void loadData() {
        TakeMeHttp.request(156, new AppHttpCallBack<LotteryRecordResp>() {
            @Override
            public void onSuccess(LotteryRecordResp response) {
                mContentBinding.rvRecord.finishLoading();
                recordAdapter.setNewData(response.list);
            }
        });
    }
}
