/*
 * Retrofit service with one multipart POST to the relative path cams, sending the Authorization
 * header value as given and each map entry as a named part.
 */
package com.welmero.financialplanning.helper;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApplicationAPIConfigHelper {
    @Multipart
    @POST("cams")
    Call<ResponseBody> uploadFile(     @Header("Authorization") String protection,
                                       @PartMap Map<String, RequestBody> body);

}
