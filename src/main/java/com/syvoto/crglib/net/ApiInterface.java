/*
 * Retrofit endpoints resolved against the base URL; each call returns an rx Observable of the raw
 * response body as a string.
 */
package com.syvoto.crglib.net;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface ApiInterface {

    @POST("api")
    Observable<String> postRequest(@Body RequestBody body);

    /**
     * Multipart form with a token text part and one file part.
     */
    @Multipart
    @POST("upload")
    Observable<String> uploadImage2(@Part("token") RequestBody token, @Part MultipartBody.Part file);

    @POST("upload64")
    Observable<String> uploadImageBase64(@Body RequestBody body);
}
