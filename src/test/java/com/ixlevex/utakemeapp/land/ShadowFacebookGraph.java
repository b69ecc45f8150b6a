/* The host side of the device's network for Facebook's Graph API (graph.facebook.com cannot be had
 * here, and no test makes a real network call): each connection the Facebook SDK opens to the Graph
 * API goes to the backend stand-in's Graph answers on this machine (GatewayServer, <base>graph/...),
 * with the same path and query. Registered by the login tests (@Config). */
package com.ixlevex.utakemeapp.land;

import com.facebook.FacebookSdk;
import com.ixlevex.utakemeapp.AppDriver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowFacebookGraph {

    /** The SDK's own connection, as it opens one (its user agent and language), to this machine. */
    @Implementation
    protected HttpURLConnection createConnection(URL url) throws IOException {
        URL local = new URL(AppDriver.gateway().baseUrl() + "graph" + url.getFile());
        HttpURLConnection connection = (HttpURLConnection) local.openConnection();
        connection.setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion());
        connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
        return connection;
    }
}
