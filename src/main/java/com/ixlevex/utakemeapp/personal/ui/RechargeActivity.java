/*
 * Shows recharge products in a two-column grid, keeps exactly one marked as selected, and starts a
 * payment for it. When the product list arrives through alreadySkuList, the first item is
 * preselected. Later taps move the selection by flipping the select flags on selectItem and
 * lastItem, and copy the item's money into the reused startPayRqst. The recharge button sends
 * startPayRqst. On success it stores the returned recharge_id in the inherited rechargeId and then
 * calls payPrepare and payGoogle with the selected item. The coupon label shows the inherited
 * coupon field and is re-read whenever the "recharge_coupon_refresh" bus event fires.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityRechargeBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.RechargeListResp;
import com.ixlevex.utakemeapp.net.message.http.StartPayResp;
import com.ixlevex.utakemeapp.net.message.http.StartPayRqst;
import com.ixlevex.utakemeapp.personal.adapter.RechargeAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseRechargeActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class RechargeActivity extends BaseRechargeActivity<ActivityRechargeBinding> implements View.OnClickListener {

    private RechargeAdapter rechargeAdapter;
    /**
     * Holds the item from the latest tap or preselection. A tap on a position with no item leaves
     * it null, and then the recharge button does nothing.
     */
    private RechargeListResp.RechargeItem selectItem;
    /**
     * The item whose select flag is currently true; each new selection is compared against it.
     */
    private RechargeListResp.RechargeItem lastItem;
    /**
     * A single request object, reused for every payment; only its price changes, on each
     * selection.
     */
    private StartPayRqst startPayRqst = new StartPayRqst();

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        // With these flags, an instance already on the stack is brought to the front and the
        // activities above it are cleared, instead of a second instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.tvCoupon.setText(coupon);

        // The observer is bound to this activity's lifecycle and re-reads the coupon field each
        // time the event fires.
        LiveDataBus.get().with("recharge_coupon_refresh").observe(this, o ->
                mContentBinding.tvCoupon.setText(coupon));

        int padding = DensityUtil.dip2px(5);
        // One shared rect gives every cell a 5 dp offset on all four sides, whatever its position.
        final Rect rect = new Rect(padding, padding, padding, padding);
        rechargeAdapter = new RechargeAdapter();
        mContentBinding.rvRecharge.setLayoutManager(new GridLayoutManager(this, 2));
        mContentBinding.rvRecharge.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int index, int direction) {
                return 0;
            }
        }));
        mContentBinding.rvRecharge.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectItem = rechargeAdapter.getItem(position);
                if (selectItem == null) {
                    return;
                }
                // Tapping the item that is already selected changes nothing; product_id of the
                // tapped item must be non-null for this equals call.
                if (lastItem != null && selectItem.product_id.equals(lastItem.product_id)) {
                    return;
                }
                startPayRqst.price = selectItem.money;
                // The new flag is set before the old one is cleared, and lastItem then moves to
                // the new item so that the next tap compares against it; a full refresh redraws
                // both rows.
                selectItem.select = true;
                if (lastItem != null) {
                    lastItem.select = false;
                }
                lastItem = selectItem;
                rechargeAdapter.notifyDataSetChanged();
            }
        });
        mContentBinding.tvRecharge.setOnClickListener(this);
        mContentBinding.arLlCheckDetailContainer.setOnClickListener(this);

    }

    @Override
    protected void alreadySkuList(List<RechargeListResp.RechargeItem> dealList) {
        // The list is replaced and its first item is preselected with its price copied into
        // startPayRqst; on an empty list nothing is selected and the price is left as it was.
        rechargeAdapter.setNewData(dealList);
        selectItem = rechargeAdapter.getItem(0);
        if (selectItem != null) {
            startPayRqst.price = selectItem.money;
            selectItem.select = true;
            rechargeAdapter.notifyItemChanged(0);
            lastItem = selectItem;
        }
        // An empty coupon never overwrites the text already shown.
        if (!TextUtils.isEmpty(coupon)) {
            mContentBinding.tvCoupon.setText(coupon);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                rechargeClicked();
                break;
        }
    }

    private void rechargeClicked() {
        if (selectItem == null) {
            return;
        }

        LoadingUtil.showLoadingDialog(mBaseActivity);
        TakeMeHttp.request(
                60,
                startPayRqst,
                new AppHttpCallBack<StartPayResp>() {
                    @Override
                    public void onSuccess(StartPayResp startPayResp) {
                        // The id is stored before the two payment calls so that it is in place
                        // when they run with the selected item.
                        rechargeId = startPayResp.recharge_id;
                        payPrepare(selectItem);
                        payGoogle(selectItem);
                    }

                    @Override
                    public void onFinish() {
                        LoadingUtil.hideDialog(500);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog that a pending request may still be showing.
        LoadingUtil.hideDialog();
    }
}
