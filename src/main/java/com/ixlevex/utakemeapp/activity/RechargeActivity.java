/*
 * Shows purchasable recharge items in a two-column grid, keeps one of them selected, and starts a
 * payment for it. The selection lives in selectItem and lastItem, and its price is copied into the
 * shared startPayRqst, which the recharge button sends. When that request succeeds, the returned
 * recharge id is stored and the inherited payPrepare and payGoogle steps run with the selected
 * item. alreadySkuList fills the grid and preselects the first entry. The coupon label is
 * refreshed from the inherited coupon field at that point and whenever a "recharge_coupon_refresh"
 * event arrives.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.RechargeAdapter;
import com.ixlevex.utakemeapp.base.BaseRechargeActivity;
import com.ixlevex.utakemeapp.bean.http.RechargeListResp;
import com.ixlevex.utakemeapp.bean.http.StartPayResp;
import com.ixlevex.utakemeapp.bean.http.StartPayRqst;
import com.ixlevex.utakemeapp.databinding.ActivityRechargeBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class RechargeActivity extends BaseRechargeActivity<ActivityRechargeBinding> {
    private RechargeAdapter rechargeAdapter;
    /**
     * One request object is reused for every payment; only its price is updated, by item clicks
     * and by the preselection in alreadySkuList.
     */
    private StartPayRqst startPayRqst = new StartPayRqst();
    /**
     * selectItem is the item the recharge button pays for, and lastItem is the one currently
     * marked select; they point to the same item after every completed selection, and both stay
     * null until a list arrives.
     */
    private RechargeListResp.RechargeItem selectItem,lastItem;

    public static void start(Context context){
        context.startActivity(new Intent(context,RechargeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void setupView() {
        super.setupView();
        //监听我的金币刷新
        LiveDataBus.get().with("recharge_coupon_refresh").observe(this,o->{
            mContentBinding.tvCoupon.setText(coupon);
        });

        //金币列表
        int offset = DensityUtil.dip2px(5f);
        // One shared Rect gives every cell the same 5dp inset on all four sides, and the
        // transparent color makes the decoration spacing only.
        Rect rect = new Rect(offset,offset,offset,offset);
        rechargeAdapter =new RechargeAdapter();
        mContentBinding.rvRecharge.setLayoutManager(new GridLayoutManager(this,2));
        mContentBinding.rvRecharge.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int orientation) {
                return Color.TRANSPARENT;
            }
        }));
        mContentBinding.rvRecharge.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectItem =rechargeAdapter.getItem(position);
                if(selectItem==null){
                    return;
                }
                // Tapping the item that is already selected returns here, so the price and the
                // select flags are not rewritten.
                if(lastItem!=null&&selectItem.product_id.equals(lastItem.product_id)){
                    return;
                }
                startPayRqst.price = selectItem.money;
                selectItem.select = true;
                if(lastItem!=null){
                    lastItem.select = false;
                }
                lastItem=selectItem;
                // A full refresh is used because two rows change: the new one gains select and the
                // previous one loses it.
                rechargeAdapter.notifyDataSetChanged();
            }
        });
        //充值
        mContentBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is paid before a selection exists, for example before the item list has
                // loaded.
                if(selectItem==null){
                    return;
                }
                LoadingUtil.showLoadingDialog(mBaseActivity);
                TakeMeHttp.request(60,startPayRqst,new AppHttpCallBack<StartPayResp>(){
                    @Override
                    public void onSuccess(StartPayResp startPayResp) {
                        // The recharge id is stored before payPrepare and payGoogle run, so those
                        // inherited steps see the id of this payment.
                        rechargeId = startPayResp.recharge_id;
                        payPrepare(selectItem);
                        payGoogle(selectItem);
                    }

                    @Override
                    public void onFinish() {
                        // The loading dialog is closed in onFinish rather than in onSuccess.
                        LoadingUtil.hideDialog(500);
                    }
                });
            }
        });

    }

    @Override
    protected void alreadySkuList(List<RechargeListResp.RechargeItem> dealList) {
        rechargeAdapter.setNewData(dealList);
        // Mirrors a click on the first row. With an empty list getItem(0) gives null and nothing
        // is preselected; otherwise only row 0 is redrawn, since it is the only row this code
        // marks.
        selectItem = rechargeAdapter.getItem(0);
        if(selectItem!=null){
            startPayRqst.price = selectItem.money;
            selectItem.select =true;
            rechargeAdapter.notifyItemChanged(0);
            lastItem = selectItem;
        }
        if(!TextUtils.isEmpty(coupon))
            mContentBinding.tvCoupon.setText(coupon);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog still showing from an unfinished payment request so it does not
        // outlive the screen.
        LoadingUtil.hideDialog();
    }
}
