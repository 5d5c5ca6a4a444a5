/*
 * Declares the Retrofit call that POSTs a DataModels body to a caller-chosen relative path and
 * completes without a result value.
 */
package com.welmero.financialplanning.dataanalytics.networking

import com.welmero.financialplanning.dataanalytics.models.DataModels

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface NetworkService {
    @POST("{path}")
    fun sendEvents(
        @Path("path", encoded = true) path: String,
        @Body baseEventModel: DataModels?
    ): Completable
}
