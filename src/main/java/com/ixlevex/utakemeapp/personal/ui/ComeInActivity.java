/*
 * Shows the user's received gifts in a four-column grid together with a coin amount and a gift
 * total, loaded through pull-to-refresh. The refresh listener sends request type 65, fills the
 * adapter and both labels on success, and ends the refresh animation in onFinish whether or not
 * the request succeeded. autoRefresh at the end of setupView triggers the first load, so the
 * screen needs no separate initial request.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityComeInBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ComeInResp;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftRecyclerAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

public class ComeInActivity extends BaseActivity<ActivityComeInBinding> implements View.OnClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, ComeInActivity.class);
        context.startActivity(intent);
    }

    private GiftRecyclerAdapter giftAdapter;

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.cipCollect.setOnClickListener(this);
        mContentBinding.cipEvent.setOnClickListener(this);
        giftAdapter = new GiftRecyclerAdapter(true);
        mContentBinding.rvGift.setLayoutManager(new GridLayoutManager(this, 4));
        mContentBinding.rvGift.setAdapter(giftAdapter);

        mContentBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                TakeMeHttp.request(65, TAG, new AppHttpCallBack<ComeInResp>() {
                    @Override
                    public void onSuccess(ComeInResp comeInResp) {
                        // Each refresh hands the adapter the full list from the response; paging
                        // is never used because load-more is switched off below.
                        giftAdapter.setNewData(comeInResp.list);
                        mContentBinding.tvCoupon.setText(comeInResp.coin);
                        mContentBinding.tvGiftNumber.setText(comeInResp.total_num);
                    }

                    @Override
                    public void onFinish() {
                        mContentBinding.srlRefresh.finishRefresh();
                    }
                });
            }
        });
        // Only pull-down refresh is wired to a listener, so load-more is turned off.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        // Must come after the listener is set, since it runs that listener to fetch the initial
        // data.
        mContentBinding.srlRefresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_come_in;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cip_collect:
                GiftListCollActivity.start(this);
                break;
        }
    }
}
