/*
 * Drives an in-app purchase screen. It first fetches the server's product list, then builds a
 * BillingDataSource from those product ids. Results come back on the "recharge_event" LiveDataBus
 * channel. A query result is matched against the server items and handed to alreadySkuList. A
 * purchase result reports its state, sends each SKU's receipt to the server, consumes it, and then
 * re-fetches the list only to refresh the coupon. Subclasses set rechargeId and call payGoogle.
 * billingDataSource exists only after the first list response and is destroyed in onDestroy.
 */
package com.ixlevex.utakemeapp.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.PurchaseData;
import com.ixlevex.utakemeapp.bean.RechargeBean;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.GoolePayRqst;
import com.ixlevex.utakemeapp.bean.http.RechargeListResp;
import com.ixlevex.utakemeapp.bean.http.RechargeListRqst;
import com.ixlevex.utakemeapp.bean.http.RechargeStatusRqst;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.HttpConstant;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.billing.BillingDataSource;
import com.ixlevex.util.EventUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * 基本充值类page
 * <p>
 * ================================================
 */
public abstract class BaseRechargeActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {

    /**
     * Values written into statusRqst.state for a successful or a failed purchase.
     */
    private final int RechargeStateSuccess = 2, RechargeStateFail = 1;
    /**
     * Updated from every product-list response, including the re-fetch after each successful
     * purchase.
     */
    protected String coupon;
    /**
     * Set by the subclass before payGoogle, which copies it into the status request.
     */
    protected String rechargeId;
    private List<RechargeListResp.RechargeItem> rechargeItems;
    /**
     * A single request object is reused. recharge_id comes from the latest payGoogle and state
     * from the latest purchase result.
     */
    private RechargeStatusRqst statusRqst = new RechargeStatusRqst();
    /**
     * Filled only on the initial list load; ids are added in server order without removing
     * duplicates.
     */
    private ArrayList<String> serveProductId = new ArrayList<>();
    private BillingDataSource billingDataSource;

    @Override
    protected void init() {
        super.init();
        hideInput();
    }

    @Override
    protected void setupView() {
        super.setupView();
        // true means this first response also sets up billing.
        getServeProductList(true);
        // Observed with this activity as lifecycle owner, so events arrive only while it is
        // active.
        LiveDataBus.get().with("recharge_event", RechargeBean.class).observe(this, new Observer<RechargeBean>() {
            @Override
            public void onChanged(RechargeBean bean) {
                if (bean == null) {
                    return;
                }
                RechargeBean.RechargeType type = bean.getRechargeType();
                switch (type) {
                    case QUREY:
                        WriteLogUtil.write("BaseRechargeActivity:setupView query success ");
                        dealGoogleSku(bean.getProductList());
                        break;
                    case RECHARGE:
                        // A response code of 0 is treated as success; any other code is reported
                        // as a failure.
                        if (bean.getResponseCode() == 0) {
                            WriteLogUtil.write("BaseRechargeActivity:setupView recharge success " + "original = " +
                                    bean.getPurchase().getOriginalJson() + ", purchase = " + bean.getPurchase().toString());
                            // The state is reported once per purchase, before the per-SKU loop.
                            setRechargeState(RechargeStateSuccess);
                            List<String> skuArray = bean.getPurchase().getSkus();
                            // A purchase can cover several SKUs. Each one gets its own server call
                            // carrying the same order id, JSON and signature.
                            for (String productId : skuArray) {
                                PurchaseData purchaseData = new PurchaseData();
                                purchaseData.gg_data = bean.getPurchase().getOriginalJson();
                                purchaseData.gg_sign = bean.getPurchase().getSignature();
                                purchaseData.orderId = bean.getPurchase().getOrderId();
                                purchaseData.productId = productId;
                                purchaseData.purchase = bean.getPurchase();
                                WriteLogUtil.write("BaseRechargeActivity:setupView recharge success orderId = " + bean.getPurchase().getOrderId() + ", sku = " + productId);
                                EventUtil.logEvent(3, new EventUtil.EventBean(User.getUser_id(), purchaseData.productId));
                                // The loading dialog is shown before each upload and hidden in
                                // that request's onFinish.
                                LoadingUtil.showLoadingDialog(BaseRechargeActivity.this);
                                sendDataToServe(purchaseData);
                            }
                        } else {
                            WriteLogUtil.write("BaseRechargeActivity:setupView recharge fail");
                            setRechargeState(RechargeStateFail);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 充值前先请求服务器配置
     */
    private void getServeProductList(boolean isInit) {
        // isInit picks what follows a response: the first call sets up billing, while later calls
        // only refresh the coupon and notify "recharge_coupon_refresh". A null response changes
        // nothing.
        TakeMeHttp.request(57, new RechargeListRqst(), TAG, new AppHttpCallBack<RechargeListResp>() {
            @Override
            public void onSuccess(RechargeListResp rechargeListResp) {
                if (rechargeListResp == null) {
                    return;
                }
                coupon = rechargeListResp.coupon;
                rechargeItems = rechargeListResp.products;
                if (isInit) {
                    initServeProductId();
                    getProductConfig();
                } else {
                    LiveDataBus.get().with("recharge_coupon_refresh").setValue(true);
                }
            }
        });
    }

    /**
     * 初始化服务器的SKU id
     **/
    private void initServeProductId() {
        // A missing or empty server list shows a toast and finishes the activity, so no product
        // ids are collected.
        if (rechargeItems == null || rechargeItems.size() == 0) {
            ToastUtil.show(getString(R.string.text_google_pay_not));
            finish();
            return;
        }
        for (RechargeListResp.RechargeItem item : rechargeItems) {
            serveProductId.add(item.product_id);
        }
    }

    /**
     * 用服务器的SKU id 初始化Google Play结算
     **/
    private void getProductConfig() {
        String[] skuIds = new String[serveProductId.size()];
        serveProductId.toArray(skuIds);
        // The same array of collected ids is passed in two argument positions, with null in
        // between.
        billingDataSource = BillingDataSource.getInstance(this, skuIds, null, skuIds);
    }

    /**
     * 处理后的完整物品信息
     **/
    private void dealGoogleSku(List<SkuDetails> skulist) {
        // If either list is missing, the subclass gets nothing.
        if (rechargeItems == null || skulist == null) {
            LogUtil.w("BaseRechargeActivity::dealGoogleSku skulist or rechargeItems is null");
            return;
        }
        List<RechargeListResp.RechargeItem> dealList = new ArrayList<>();
        // Keeps server order and drops server items that Google did not return. Example: server A,
        // B, C with Google returning C, A gives A, C.
        for (RechargeListResp.RechargeItem item : rechargeItems) {
            for (SkuDetails details : skulist) {
                if (item.product_id.equals(details.getSku())) {
                    LogUtil.w("BaseRechargeActivity::dealGoogleSku sku -->" + details.getSku());
                    dealList.add(item);
                    break;
                }
            }
        }
        // alreadySkuList is never called with an empty list.
        if (dealList.size() == 0) {
            return;
        }
        alreadySkuList(dealList);
    }

    /**
     * 子类已经得到google play的商品
     *
     * @param dealList 完整售卖商品
     */
    protected void alreadySkuList(List<RechargeListResp.RechargeItem> dealList) {

    }

    /**
     * 支付准备
     */
    protected void payPrepare(RechargeListResp.RechargeItem item) {
        // Builds the form sent to the external pre-top-up endpoint; the response is discarded
        // through COMMON_VOID_BACK.
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("acc_code", SPUtils.get("acc_code", ""));
        map.put("accountId", User.getUser_uid());
        map.put("serverid", "1");
        map.put("clientIP", Sdk_thai.clientIp);
        map.put("price", item.money);
        map.put("gid", "10078");
        map.put("chksum", HttpConstant.PRE_CHECK_SUM);
        TakeMeHttp.thirdRequest("https://topup.example/topup_inapp/pre_topup", map, TAG, TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * Google 支付
     */
    protected void payGoogle(RechargeListResp.RechargeItem item) {
        // Captures the current rechargeId so the later setRechargeState call reports against it.
        statusRqst.recharge_id = rechargeId;
        // Requires billingDataSource, which exists only after the first product-list response has
        // been handled.
        billingDataSource.launchBillingFlow(this, item.product_id);
    }

    /**
     * 设置充值状态
     */
    private void setRechargeState(int state) {
        statusRqst.state = state;
        // Fire-and-forget; the shared request carries whichever recharge_id the last payGoogle
        // stored.
        TakeMeHttp.request(61, statusRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * 传递数据
     *
     * @param purchaseData google数据
     */
    private void sendDataToServe(final PurchaseData purchaseData) {
        GoolePayRqst rqst = new GoolePayRqst();
        rqst.gg_data = purchaseData.gg_data;
        rqst.gg_sign = purchaseData.gg_sign;
        rqst.tid = purchaseData.orderId;
        rqst.product_id = purchaseData.productId;
        rqst.order_id = purchaseData.orderId;
        // On success, listeners are notified first. The purchase is then consumed so the same
        // product can be bought again, and the list is re-fetched without re-initialising billing.
        TakeMeHttp.request(59, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LiveDataBus.get().with("recharge_success").setValue(true);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(3, new UserInfoChange(4)));
                billingDataSource.consumeInappPurchase(purchaseData.productId);
                getServeProductList(false);
            }

            @Override
            public void onFinish() {
                // Runs whether or not the upload succeeds, closing the dialog opened for this SKU.
                LoadingUtil.hideDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity closes before the product list arrived or after it was already
        // destroyed.
        if (billingDataSource != null) {
            billingDataSource.destroy();
            billingDataSource = null;
        }
    }
}
