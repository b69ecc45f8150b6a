/*
 * Declares a Retrofit multipart upload that POSTs a file part with verify_key and chksum parts to
 * a caller-supplied URL, returning the raw body as an RxJava Observable.
 */
package com.ixlevex.utakemeapp.net.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiUpload {

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part("verify_key") RequestBody key, @Part("chksum") RequestBody chksum, @Part MultipartBody.Part file);

}
