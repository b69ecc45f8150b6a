/*
 * Runs the Google Play recharge flow for a screen subclass. It starts by fetching the server's
 * product list (request 57), keeping its product ids, and creating a BillingDataSource with them.
 * Store query results and purchase results both come back on the "recharge_event" LiveDataBus
 * channel. Query results are matched against the server list and passed to the subclass through
 * alreadySkuList. A subclass sets rechargeId and calls payGoogle to start a purchase. The result
 * is reported as a state (request 61), and each purchased sku is sent to the server (request 59),
 * after which the product is consumed and the list is fetched again.
 */
package com.ixlevex.utakemeapp.utils_ui.base;

import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.PurchaseData;
import com.ixlevex.utakemeapp.data.bean.RechargeBean;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.HttpConstant;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GoolePayRqst;
import com.ixlevex.utakemeapp.net.message.http.RechargeListResp;
import com.ixlevex.utakemeapp.net.message.http.RechargeListRqst;
import com.ixlevex.utakemeapp.net.message.http.RechargeStatusRqst;
import com.ixlevex.utakemeapp.personal.billing.BillingDataSource;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.util.EventUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseRechargeActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {

    /**
     * State codes written into statusRqst.state: 2 when the purchase response is OK, 1 for any
     * other response code.
     */
    private final int RechargeStateSuccess = 2, RechargeStateFail = 1;

    protected String coupon;//礼金

    protected String rechargeId;//充值订单id

    /**
     * One request object is reused for every state report: payGoogle stores the recharge id and
     * setRechargeState adds the state, so each report carries the id of the last purchase
     * launched.
     */
    private final RechargeStatusRqst statusRqst = new RechargeStatusRqst();//充值结果上传

    /**
     * Filled once, from the first successful list fetch, so refreshes do not add duplicate ids.
     */
    private final ArrayList<String> serveProductId = new ArrayList<>();

    /**
     * Stays null until the first list fetch returns at least one product, so payGoogle must not
     * run before then.
     */
    private BillingDataSource billingDataSource;//google 支付管理类

    /**
     * Replaced on every successful list fetch; dealGoogleSku writes store prices into these same
     * item objects.
     */
    private List<RechargeListResp.RechargeItem> rechargeItems;//服务器的充值列表


    @Override
    protected void init() {
        super.init();
        //设置支付界面隐藏软件盘
        hideInput();

    }

    @Override
    protected void setupView() {
        super.setupView();
        // Starting value from cached user data, overwritten when the product list response
        // arrives.
        coupon = UserDataCenter.getInstance().getUserData().getCoupon();

        //从服务器获取产品列表
        getServeProductList(true);

        // Tied to this activity's lifecycle, so events stop arriving after it is destroyed.
        LiveDataBus.get().with("recharge_event", RechargeBean.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            switch (event.getRechargeType()) {
                case QUREY:
                    //google查询结果
                    WriteLogUtil.write("BaseRechargeActivity:setupView query success ");
                    dealGoogleSku(event.getProductList());
                    break;
                case RECHARGE:
                    // On OK the success state is reported once for the whole purchase, then one
                    // server request is sent for each sku in it.
                    if (event.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        //支付成功 原始json和加密串都有 解析Purchase结构体

                        WriteLogUtil.write("BaseRechargeActivity:setupView recharge success original = "
                                + event.getPurchase().getOriginalJson() + ", purchase = " + event.getPurchase().toString());
                        setRechargeState(RechargeStateSuccess);
                        // Every sku gets its own PurchaseData built from the same purchase, so a
                        // purchase holding two skus sends two requests with the same order id.
                        for (String sku : event.getPurchase().getSkus()) {
                            PurchaseData purchaseData = new PurchaseData();
                            purchaseData.gg_data = event.getPurchase().getOriginalJson();
                            purchaseData.gg_sign = event.getPurchase().getSignature();
                            purchaseData.orderId = event.getPurchase().getOrderId();
                            purchaseData.productId = sku;
                            purchaseData.purchase = event.getPurchase();

                            WriteLogUtil.write("BaseRechargeActivity:setupView recharge success orderId = "
                                    + event.getPurchase().getOrderId() + ", sku = " + sku);

                            EventUtil.logEvent(EventUtil.TYPE_RECHARGE, new EventUtil.EventBean(UserDataCenter.getInstance().getUserId(), purchaseData.productId));

                            // One loading dialog per sku; sendDataToServe hides it in onFinish
                            // whether the request succeeds or not.
                            LoadingUtil.showLoadingDialog(this);
                            //向服务器发送购买信息
                            sendDataToServe(purchaseData);
                        }
                    } else {
                        //支付失败
                        WriteLogUtil.write("BaseRechargeActivity:setupView recharge fail");
                        setRechargeState(RechargeStateFail);
                    }
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * isInit is true only for the first call from setupView; later refreshes update coupon and
     * rechargeItems but do not rebuild the id list or the billing source.
     */
    private void getServeProductList(boolean isInit) {
        TakeMeHttp.request(57, new RechargeListRqst(), TAG, new AppHttpCallBack<RechargeListResp>() {
            @Override
            public void onSuccess(RechargeListResp rechargeListResp) {
                // A null response leaves the earlier coupon and list in place and sends no refresh
                // event.
                if (rechargeListResp == null) {
                    return;
                }
                coupon = rechargeListResp.coupon;
                rechargeItems = rechargeListResp.products;

                if (isInit) {
                    initServeProductId();
                    getProductConfig();
                }

                //充值界面刷新U币
                LiveDataBus.get().with("recharge_coupon_refresh").setValue(true);
            }
        });
    }

    private void initServeProductId() {
        // With no products the user gets a toast and the screen closes, so no billing source is
        // ever created.
        if (rechargeItems == null || rechargeItems.size() == 0) {
            ToastUtil.show(getString(R.string.text_google_pay_not));
            finish();
            return;
        }
        for (RechargeListResp.RechargeItem item : rechargeItems) {
            serveProductId.add(item.product_id);
        }
    }

    private void getProductConfig() {
        String[] productIds = new String[serveProductId.size()];
        serveProductId.toArray(productIds);
        // The same id array is passed in two argument positions, with null in the third.
        billingDataSource = BillingDataSource.getInstance(this, productIds, null, productIds);
    }

    /**
     * Builds a list in server order that keeps only items the store also returned, using the first
     * match for each item. Example: server [a, b, c] and store [c, a] give [a, c] with store
     * prices. An empty result does not notify the subclass.
     */
    private void dealGoogleSku(List<ProductDetails> skulist) {

        if (rechargeItems == null || skulist == null) {
            LogUtil.w("BaseRechargeActivity::dealGoogleSku skulist or rechargeItems is null");
            return;
        }
        List<RechargeListResp.RechargeItem> dealRechargeList = new ArrayList<>();

        for (RechargeListResp.RechargeItem item : rechargeItems) {
            for (ProductDetails skuDetails : skulist) {
                String sku = skuDetails.getProductId();
                if (item.product_id.equals(sku)) {//匹配google和服务器通用的sku
                    LogUtil.w("BaseRechargeActivity::dealGoogleSku sku -->" + sku);
                    // Replaces the server's display text with the store's formatted price for the
                    // user's locale.
                    item.money_text = skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    dealRechargeList.add(item);
                    break;
                }
            }
        }

        if (dealRechargeList.size() == 0) {
            return;
        }
        alreadySkuList(dealRechargeList);
    }

    /**
     * Hook for subclasses, empty by default; it is called only with a non-empty, price-filled
     * list.
     */
    protected void alreadySkuList(List<RechargeListResp.RechargeItem> dealList) {

    }

    /**
     * 支付前的准备
     */
    protected void payPrepare(RechargeListResp.RechargeItem rechargeItem) {
        // Sends pre-top-up data to a separate payment endpoint, whose base URL can be overridden
        // by the "takeme.topup.url" system property; the response is ignored through
        // COMMON_VOID_BACK.
        HashMap<String, Object> param = new HashMap<>();
        param.put("platform", "android");
        param.put("acc_code", SPUtils.get("acc_code", ""));
        param.put("accountId", UserDataCenter.getInstance().getUserId());
        param.put("serverid", "1");
        param.put("clientIP", Sdk_thai.clientIp);
        param.put("price", rechargeItem.money);
        param.put("gid", "10078");
        param.put("chksum", HttpConstant.PRE_CHECK_SUM);
        TakeMeHttp.thirdRequest(System.getProperty("takeme.topup.url", "https://pay.service.example/") + "topup_inapp/pre_topup", param, TAG, TakeMeHttp.COMMON_VOID_BACK);
    }

    protected void payGoogle(RechargeListResp.RechargeItem rechargeItem) {
        // rechargeId must already be set by the subclass; it is copied here so the later state
        // report refers to this purchase.
        statusRqst.recharge_id = rechargeId;
        billingDataSource.launchBillingFlow(this, rechargeItem.product_id);
    }

    private void setRechargeState(int state) {
        statusRqst.state = state;
        TakeMeHttp.request(61, statusRqst, TakeMeHttp.COMMON_VOID_BACK);
    }


    private void sendDataToServe(PurchaseData purchaseData) {
        // The store order id fills both tid and order_id.
        GoolePayRqst goolePayRqst = new GoolePayRqst();
        goolePayRqst.gg_data = purchaseData.gg_data;
        goolePayRqst.gg_sign = purchaseData.gg_sign;
        goolePayRqst.tid = purchaseData.orderId;
        goolePayRqst.product_id = purchaseData.productId;
        goolePayRqst.order_id = purchaseData.orderId;

        // On success the screen is told to return, user info is refreshed, the product is consumed
        // so it can be bought again, and the list is fetched again without re-initialising.
        TakeMeHttp.request(59, goolePayRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                //告诉充值界面返回
                LiveDataBus.get().with("recharge_success").setValue(true);
                //请求登录接口刷新券数量
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(4)));
                //发出消耗掉该商品的请求
                billingDataSource.consumeInappPurchase(purchaseData.productId);

                //刷新列表
                getServeProductList(false);
            }

            @Override
            public void onFinish() {
                LoadingUtil.hideDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that closed before any product list arrived.
        if (billingDataSource != null) {
            billingDataSource.destroy();
            billingDataSource = null;
        }
    }
}
