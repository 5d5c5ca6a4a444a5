/*
 * Builds a new Retrofit instance with a fixed base URL and default settings on every call, with
 * nothing cached between calls.
 */
package com.welmero.financialplanning.helper;

import retrofit2.Retrofit;

public class RetrofitBuilder {
    public static Retrofit getRetrofit() {
        Retrofit retrofit;
        retrofit = new Retrofit.Builder().baseUrl("https://api.example/").build();
        return retrofit;
    }
}
