package com.welmero.financialplanning.dataanalytics.networking

import com.welmero.financialplanning.helper.RetrofitBuilder

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    /**
     * The shared Retrofit of RetrofitBuilder, able to return Rx types and to send model bodies as JSON.
     */
    fun getRetrofitInstance(): Retrofit {
        return RetrofitBuilder.getRetrofit().newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
