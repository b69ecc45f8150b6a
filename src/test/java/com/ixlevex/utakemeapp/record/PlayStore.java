/* Stand-in for the device's Google Play Store billing service (a store service that cannot be had
 * here; the device under Robolectric has no Play Store, so the served BillingClient found no
 * billing service at all). It is the service the served BillingClient binds to
 * (com.android.vending.billing.InAppBillingService.BIND): billing is supported, it sells the
 * in-app products the backend lists at their prices, the user owns no purchase, and every purchase
 * answers unpaid (the user did not pay: USER_CANCELED). It never charges and makes no purchase. */
package com.ixlevex.utakemeapp.record;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzg;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import backend.Store;

final class PlayStore extends Binder implements zze {

    private static final String PACKAGE = "com.android.vending";
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private static final int OK = 0, USER_CANCELED = 1, UNSUPPORTED = 3;

    private PlayStore() {
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    /** Puts the Play Store's billing service on the device. */
    static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(BIND));
        Intent bound = new Intent(BIND).setPackage(PACKAGE).setComponent(component);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bound, component, new PlayStore());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** isBillingSupported: in-app products are, subscriptions are not sold here. */
    @Override
    public int zzr(int version, String packageName, String type) {
        return "inapp".equals(type) ? OK : UNSUPPORTED;
    }

    @Override
    public int zzc(int version, String packageName, String type, Bundle extras) {
        return zzr(version, packageName, type);
    }

    /** The details of the listed products (ITEM_ID_LIST) that are on sale, as JSON. */
    @Override
    public Bundle zzl(int version, String packageName, String type, Bundle skus, Bundle extras) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> wanted = skus.getStringArrayList("ITEM_ID_LIST");
        for (JsonElement e : Store.array(backendWallet(), "products")) {
            JsonObject p = e.getAsJsonObject();
            String id = Store.str(p, "product_id");
            if (wanted == null || !wanted.contains(id)) continue;
            double price = Double.parseDouble(Store.str(p, "price"));
            JsonObject offer = new JsonObject();
            offer.addProperty("formattedPrice", String.format(Locale.US, "US$%.2f", price));
            offer.addProperty("priceAmountMicros", Math.round(price * 1_000_000));
            offer.addProperty("priceCurrencyCode", "USD");
            JsonObject d = new JsonObject();
            d.addProperty("productId", id);
            d.addProperty("type", "inapp");
            d.addProperty("title", Store.str(p, "description"));
            d.addProperty("name", Store.str(p, "description"));
            d.addProperty("description", Store.str(p, "description"));
            d.addProperty("packageName", packageName);
            d.add("oneTimePurchaseOfferDetails", offer);
            details.add(d.toString());
        }
        Bundle out = response(OK);
        out.putStringArrayList("DETAILS_LIST", details);
        return out;
    }

    /** getPurchases: the user owns nothing. */
    @Override
    public Bundle zzj(int version, String packageName, String type, String token, Bundle extras) {
        Bundle out = response(OK);
        out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return out;
    }

    @Override
    public Bundle zzi(int version, String packageName, String type, String token) {
        return zzj(version, packageName, type, token, null);
    }

    /** getBuyIntent (each form): the purchase is not paid. */
    @Override
    public Bundle zzg(int version, String packageName, String sku, String type, String payload, Bundle extras) {
        return response(USER_CANCELED);
    }

    @Override
    public Bundle zzf(int version, String packageName, String sku, String type, String payload) {
        return response(USER_CANCELED);
    }

    @Override
    public Bundle zzh(int version, String packageName, String sku, String type, Bundle extras) {
        return response(USER_CANCELED);
    }

    @Override
    public Bundle zzm(int version, String packageName, String sku, String type, Bundle extras) {
        return response(USER_CANCELED);
    }

    /** Nothing was bought, so nothing can be consumed or acknowledged. */
    @Override
    public int zza(int version, String packageName, String token) {
        return 8;
    }

    @Override
    public Bundle zzd(int version, String packageName, String token, Bundle extras) {
        return response(8);
    }

    @Override
    public Bundle zze(int version, String packageName, String token, Bundle extras) {
        return response(8);
    }

    @Override
    public Bundle zzk(int version, String packageName, String type, Bundle extras) {
        return response(UNSUPPORTED);
    }

    @Override
    public void zzn(int version, String packageName, Bundle extras, zzg listener) {
    }

    private static Bundle response(int code) {
        Bundle out = new Bundle();
        out.putInt("RESPONSE_CODE", code);
        return out;
    }

    private static JsonObject backendWallet() {
        try {
            return AppDriver.gateway().store().seed.getAsJsonObject("wallet");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
