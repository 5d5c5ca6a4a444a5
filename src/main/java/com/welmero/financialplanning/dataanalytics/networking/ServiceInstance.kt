/*
 * Hands out the stored serviceInstance if one is set, else a NetworkService created from
 * RetrofitInstance's Retrofit.
 */
package com.welmero.financialplanning.dataanalytics.networking

object ServiceInstance {

    var serviceInstance:NetworkService?=null

    fun getService():NetworkService? {
        return serviceInstance ?: run {
            RetrofitInstance.getRetrofitInstance().create(NetworkService::class.java)
        }
    }
}
