/*
 * Lazily builds and caches one ApiStores and one ApiUpload proxy from HttpClient's two Retrofit
 * factories. It uses double-checked locking on one shared lock object, with volatile fields.
 */
package com.ixlevex.utakemeapp.manager;

import com.ixlevex.http.HttpClient;
import com.ixlevex.utakemeapp.api.ApiStores;
import com.ixlevex.utakemeapp.api.ApiUpload;

public class ServiceManager {

    private static volatile ApiStores sApiStores;
    private static volatile ApiUpload sApiUpload;
    private static final Object object = new Object();

    public static ApiStores getApiStores() {
        if (sApiStores == null) {
            synchronized (object) {
                // Rechecked under the lock so a thread that waited here does not replace the proxy
                // another thread just stored.
                if (sApiStores == null) {
                    sApiStores = HttpClient.retrofit().create(ApiStores.class);
                }
            }
        }
        return sApiStores;
    }

    public static ApiUpload getApiUpload(){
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
