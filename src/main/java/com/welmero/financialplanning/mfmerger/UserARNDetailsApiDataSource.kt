/*
 * Wraps one encrypted POST for client ARN details in an RxJava Single. The callback-based
 * ConnectionFactory is bridged through Single.create, and both callbacks end the Single with
 * onSuccess. Network failure therefore shows up in the response's isSuccess flag, not as an Rx
 * error.
 */
package com.welmero.financialplanning.mfmerger

import android.content.Context

import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.proguardExcluded.models.UserArnDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class UserARNDetailsApiDataSource {
    fun geUserARNDetails(
            context: Context,
            token: String,
            appId: String
    ): Single<UserArnDetailsResponse> {

        // The request is built inside the create lambda, so each subscription sends a new call.
        return Single.create<UserArnDetailsResponse> { emitter: SingleEmitter<UserArnDetailsResponse> ->
            val params = JsonObject().apply {
                addProperty("Token", token)
                addProperty("AppId", appId)
            }
            ConnectionFactory(object : ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // If the body is not a UserArnDetailsResponse, an empty response marked
                    // unsuccessful is emitted instead.
                    emitter.onSuccess(response as? UserArnDetailsResponse
                            ?: UserArnDetailsResponse().apply { isSuccess = false })
                }

                // If an error comes with no typed body, the fallback emitted has Isb2c "Y" and
                // isSuccess true. The repository reads that as a B2C user who must see the
                // declaration.
                override fun onError(
                        responseResult: Int,
                        apiTag: Int,
                        message: String?,
                        response: Response?
                ) {
                    //if response is null , show checkbox and send empty details
                    emitter.onSuccess(
                            response as? UserArnDetailsResponse
                                    ?: UserArnDetailsResponse(
                                            UserArnDetailsResponse.Data(
                                                    Isb2c = "Y"
                                            )
                                    ).apply {
                                        this.isSuccess = true
                                    }
                    )
                }
            }, UserArnDetailsResponse::class.java,
                    "WealthAuth/api/GetClientARNdetails", "https://api.example/", context
            ).apply {
                // Post params must be set before createEncryptedConnection starts the request.
                setPostParams(params.toString())
            }.createEncryptedConnection(100)
        }
    }
}
