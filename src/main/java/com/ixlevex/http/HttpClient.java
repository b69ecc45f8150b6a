/*
 * Builds and caches two Retrofit instances that share one base URL, Gson conversion and RxJava2
 * call adapters, and differ only in their read and write timeouts. Each is created lazily on its
 * first request under the class lock. setBaseUrl drops both, so the next call rebuilds them with
 * the new address.
 */
package com.ixlevex.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instances of the app: one for API calls and one with long timeouts for uploads.
 * The API interfaces pass full addresses (@Url), so the base URL only serves relative paths; it
 * comes from the setting takeme.base.url (a system property) or setBaseUrl.
 */
public class HttpClient {
    /**
     * Seconds; used as the connect timeout of both instances and as the read and write timeout of
     * the API one.
     */
    private static final long DEFAULT_TIMEOUT = 30;
    private static final long UPLOAD_TIMEOUT = 120;

    /**
     * Retrofit rejects a base URL without a trailing slash, so the fallback ends in one.
     */
    private static String sBaseUrl = System.getProperty("takeme.base.url", "http://localhost/");

    private static volatile Retrofit sRetrofit;
    private static volatile Retrofit sRetrofitUpload;

    /**
     * Takes effect for instances built afterwards.
     */
    public static synchronized void setBaseUrl(String baseUrl) {
        if (baseUrl != null && !baseUrl.equals(sBaseUrl)) {
            sBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
            sRetrofit = null;
            sRetrofitUpload = null;
        }
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    public static Retrofit retrofit() {
        // Reads the volatile field once into a local. The second check under the lock keeps two
        // threads from building separate instances.
        Retrofit retrofit = sRetrofit;
        if (retrofit == null) {
            synchronized (HttpClient.class) {
                retrofit = sRetrofit;
                if (retrofit == null) {
                    retrofit = build(DEFAULT_TIMEOUT);
                    sRetrofit = retrofit;
                }
            }
        }
        return retrofit;
    }

    public static Retrofit retrofitUpload() {
        Retrofit retrofit = sRetrofitUpload;
        if (retrofit == null) {
            synchronized (HttpClient.class) {
                retrofit = sRetrofitUpload;
                if (retrofit == null) {
                    retrofit = build(UPLOAD_TIMEOUT);
                    sRetrofitUpload = retrofit;
                }
            }
        }
        return retrofit;
    }

    private static Retrofit build(long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        return new Retrofit.Builder()
                .baseUrl(sBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
