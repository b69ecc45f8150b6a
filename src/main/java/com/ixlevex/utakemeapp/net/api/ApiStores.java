/*
 * Declares Retrofit endpoints that POST form-encoded fields to a URL the caller passes in. Each
 * returns the raw response body as an RxJava Observable, and parsing is left to the caller.
 */
package com.ixlevex.utakemeapp.net.api;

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
     * 通用接口
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loadNetDataV2(@Url String url, @Field("proc_id") int proc_id,  @Field("checksum") String check_sum, @Field("data") String param);


    /**
     * Sends each entry of formMap as its own form field, so the caller chooses every field name.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> thirdRequest(@Url String url, @FieldMap HashMap<String,Object> formMap);



    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getServeStatus(@Url String url,@Field("language") int lan, @Field("vjself") int vjself, @Field("channel_name") String channelName);

}
