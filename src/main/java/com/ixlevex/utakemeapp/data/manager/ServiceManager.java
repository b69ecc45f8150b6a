/*
 * Creates and caches the two Retrofit service interfaces, one for general API calls and one for
 * uploads, each built on first use from its own HttpClient Retrofit instance.
 */
package com.ixlevex.utakemeapp.data.manager;

import com.ixlevex.http.HttpClient;
import com.ixlevex.utakemeapp.net.api.ApiStores;
import com.ixlevex.utakemeapp.net.api.ApiUpload;

public class ServiceManager {

    private static final Object object = new Object();
    /**
     * volatile together with the second null check inside the lock makes each service get created
     * once, and other threads see only the fully built object.
     */
    private volatile static ApiStores sApiStores;
    private volatile static ApiUpload sApiUpload;

    public static ApiStores getApiStores() {
        if (sApiStores == null) {
            synchronized (object) {
                if (sApiStores == null) {
                    sApiStores = HttpClient.retrofit().create(ApiStores.class);
                }
            }
        }
        return sApiStores;
    }

    public static ApiUpload getApiUpload() {
        if (sApiUpload == null) {
            synchronized (object) {
                if (sApiUpload == null) {
                    sApiUpload = HttpClient.retrofitUpload().create(ApiUpload.class);
                }
            }
        }
        return sApiUpload;
    }

}
