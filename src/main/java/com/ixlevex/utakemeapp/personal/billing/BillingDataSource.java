package com.ixlevex.utakemeapp.personal.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixlevex.utakemeapp.data.bean.RechargeBean;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * google 支付管理类
 * <p>
 * Wraps one BillingClient connection. Once connected it asks Play for the details of the known
 * in-app products and posts them as a query RechargeBean on "recharge_event". Purchase results
 * (and purchases Play still holds unconsumed from earlier) are posted as recharge RechargeBeans:
 * OK only for a purchased, signature-checked purchase, otherwise the client's response code.
 * Products are consumed only when the caller says so, after the server has accepted the purchase.
 * All answers come from the client; with no Play service the connection simply fails.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingDataSource";
    private static final String EVENT_KEY = "recharge_event";

    private static volatile BillingDataSource sInstance;

    private final BillingClient billingClient;
    private final List<String> knownInappSKUs;
    private final List<String> consumableSKUs;
    private final Map<String, ProductDetails> productDetailsMap = new HashMap<>();
    private final Map<String, Purchase> purchaseMap = new HashMap<>();
    private boolean destroyed;

    /**
     * The running data source, or a new one (connecting at once) when there is none or the last
     * one was destroyed.
     *
     * @param knownInappSKUs        in-app product ids to query
     * @param knownSubscriptionSKUs subscription ids: the app sells none (null), so none are queried
     * @param autoConsumeSKUs       ids that consumeInappPurchase may consume (null: all in-app)
     */
    public static BillingDataSource getInstance(Context context, String[] knownInappSKUs,
                                                String[] knownSubscriptionSKUs, String[] autoConsumeSKUs) {
        synchronized (BillingDataSource.class) {
            if (sInstance == null || sInstance.destroyed) {
                sInstance = new BillingDataSource(context.getApplicationContext(), knownInappSKUs,
                        knownSubscriptionSKUs, autoConsumeSKUs);
            }
            return sInstance;
        }
    }

    private BillingDataSource(Context context, String[] knownInappSKUs, String[] knownSubscriptionSKUs,
                              String[] autoConsumeSKUs) {
        this.knownInappSKUs = toList(knownInappSKUs);
        this.consumableSKUs = autoConsumeSKUs == null ? this.knownInappSKUs : toList(autoConsumeSKUs);
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);
    }

    private static List<String> toList(String[] ids) {
        return ids == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids));
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        WriteLogUtil.write(TAG + ": onBillingSetupFinished code = " + billingResult.getResponseCode()
                + ", " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || destroyed) {
            return;
        }
        queryProductDetails();
        refreshPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        WriteLogUtil.write(TAG + ": onBillingServiceDisconnected");
    }

    private void queryProductDetails() {
        if (knownInappSKUs.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : knownInappSKUs) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, (result, list) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                WriteLogUtil.write(TAG + ": queryProductDetails code = " + result.getResponseCode());
                return;
            }
            synchronized (productDetailsMap) {
                for (ProductDetails details : list) {
                    productDetailsMap.put(details.getProductId(), details);
                }
            }
            LiveDataBus.get().with(EVENT_KEY, RechargeBean.class).postValue(new RechargeBean(new ArrayList<>(list)));
        });
    }

    /**
     * Purchases Play still holds (bought but not consumed) go through the same path as new ones,
     * so the server hears of them and they get consumed.
     */
    private void refreshPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                processPurchases(purchases, false);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        int code = billingResult.getResponseCode();
        WriteLogUtil.write(TAG + ": onPurchasesUpdated code = " + code + ", " + billingResult.getDebugMessage());
        if (code == BillingClient.BillingResponseCode.OK && list != null) {
            processPurchases(list, true);
        } else {
            LiveDataBus.get().with(EVENT_KEY, RechargeBean.class).postValue(new RechargeBean(null, code));
        }
    }

    /**
     * @param reportFailures whether a purchase that is not (yet) paid or fails the signature check
     *                       is posted as a failure (for a purchase the user just made)
     */
    private void processPurchases(List<Purchase> purchases, boolean reportFailures) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            boolean purchased = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            boolean valid = purchased && Security.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature());
            if (valid) {
                synchronized (purchaseMap) {
                    for (String product : purchase.getProducts()) {
                        purchaseMap.put(product, purchase);
                    }
                }
                LiveDataBus.get().with(EVENT_KEY, RechargeBean.class)
                        .postValue(new RechargeBean(purchase, BillingClient.BillingResponseCode.OK));
            } else if (reportFailures) {
                WriteLogUtil.write(TAG + ": purchase not usable, state = " + purchase.getPurchaseState()
                        + ", purchased = " + purchased);
                LiveDataBus.get().with(EVENT_KEY, RechargeBean.class)
                        .postValue(new RechargeBean(purchase, BillingClient.BillingResponseCode.ERROR));
            }
        }
    }

    /**
     * Opens Play's purchase screen for the product. Without a connection or without the
     * product's details, a failed recharge is posted instead.
     */
    public void launchBillingFlow(Activity activity, String productId) {
        ProductDetails details;
        synchronized (productDetailsMap) {
            details = productDetailsMap.get(productId);
        }
        if (details == null || !billingClient.isReady()) {
            WriteLogUtil.write(TAG + ": launchBillingFlow not ready, product = " + productId);
            LiveDataBus.get().with(EVENT_KEY, RechargeBean.class)
                    .postValue(new RechargeBean(null, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE));
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LiveDataBus.get().with(EVENT_KEY, RechargeBean.class)
                    .postValue(new RechargeBean(null, result.getResponseCode()));
        }
    }

    /**
     * Consumes the last known purchase of the product, so it can be bought again. Products that
     * are not consumable, or with no known purchase, are left alone.
     */
    public void consumeInappPurchase(String productId) {
        if (!consumableSKUs.contains(productId)) {
            return;
        }
        Purchase purchase;
        synchronized (purchaseMap) {
            purchase = purchaseMap.remove(productId);
        }
        if (purchase == null) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, (result, token) ->
                WriteLogUtil.write(TAG + ": consume " + productId + " code = " + result.getResponseCode()));
    }

    /**
     * Ends the connection; the next getInstance makes a new data source.
     */
    public void destroy() {
        synchronized (BillingDataSource.class) {
            destroyed = true;
            if (sInstance == this) {
                sInstance = null;
            }
        }
        billingClient.endConnection();
    }
}
