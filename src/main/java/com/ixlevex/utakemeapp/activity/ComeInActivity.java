/*
 * Shows a four-column gift grid together with a coin value and a gift count. One HTTP request
 * fills all three views, and it runs on every pull-down refresh and once automatically when the
 * view is built. Because the refresh listener owns the request, the first load and later reloads
 * share the same path, and the request's finish callback ends the refresh spinner.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.GiftRecyclerAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.ComeInResp;
import com.ixlevex.utakemeapp.databinding.ActivityComeInBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;

public class ComeInActivity extends BaseActivity<ActivityComeInBinding> implements View.OnClickListener {

    /**
     * Built in setupView with the flag true; each successful refresh replaces its whole data set
     * rather than appending.
     */
    private GiftRecyclerAdapter giftAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ComeInActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.cipCollect.setOnClickListener(this);
        mContentBinding.cipEvent.setOnClickListener(this);
        giftAdapter = new GiftRecyclerAdapter(true);
        // Four items per row.
        mContentBinding.rvGift.setLayoutManager(new GridLayoutManager(this, 4));
        mContentBinding.rvGift.setAdapter(giftAdapter);
        mContentBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                TakeMeHttp.request(65, TAG, new AppHttpCallBack<ComeInResp>() {
                    @Override
                    public void onSuccess(ComeInResp comeInResp) {
                        // setNewData swaps in the response list, so a second refresh shows only
                        // the latest items, never duplicates.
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
        // Only pull-down refresh is used, so there is no paging request.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        // Fires the listener registered above, which is why it must come after
        // setOnRefreshListener; moving it earlier would skip the initial load.
        mContentBinding.srlRefresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_come_in;
    }

    @Override
    public void onClick(View view) {
        // Only the collect entry opens another screen from here.
        if (view.getId() == R.id.cip_collect) {
            GiftListCollActivity.start(this);
        }
    }
}
