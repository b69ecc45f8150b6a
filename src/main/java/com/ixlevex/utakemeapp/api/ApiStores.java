/*
 * Declares Retrofit form-encoded POST calls that each target a caller-supplied full URL and emit
 * the unparsed response body through an RxJava Observable, leaving all decoding to the caller.
 */
package com.ixlevex.utakemeapp.api;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiStores {
    /**
     * Each key-value pair in the map becomes one form field, so the caller shapes the whole
     * request body.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> thirdRequest(@Url String url, @FieldMap HashMap<String, Object> fieldMap);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loadNetDataV2(@Url String url, @Field("proc_id") int procId, @Field("checksum") String checksum, @Field("data") String data);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getServeStatus(@Url String url, @Field("language") int language, @Field("vjself") int vjself, @Field("channel_name") String name);


}
