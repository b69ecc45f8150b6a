/*
 * Keeps at most one default-network callback in a static field. init registers it, and
 * unregisterNetworkCallback removes it and clears the field. The callback only logs when the
 * network becomes available or is lost.
 */
package com.ixlevex.base.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.ixlevex.util.LogUtil;

/**
 * 网络状态监听
 */
public class NetUtil {

    private static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Registers one callback for the default network; a second init while one is registered does
     * nothing.
     */
    public static void init(Context context) {
        // The static field is the only guard, so calls from any Context share one registration.
        if (networkCallback != null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                LogUtil.d("NetUtil-->network available");
            }

            @Override
            public void onLost(Network network) {
                LogUtil.d("NetUtil-->network lost");
            }
        };
        // registerDefaultNetworkCallback needs API 24 and the ACCESS_NETWORK_STATE permission. The
        // callbacks arrive on a ConnectivityManager thread, not the main thread.
        cm.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * 注销网络监听
     */
    public static void unregisterNetworkCallback(Context context) {
        if (networkCallback == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(networkCallback);
        // Clearing the field lets a later init register again.
        networkCallback = null;
    }
}
