/*
 * Wraps one encrypted POST for an eSign token in an RxJava Single. The body carries the
 * application number, IP address, app ID and an Android flag, and the token goes in an
 * Authorization bearer header. The listener maps each callback onto the Single: every response
 * callback succeeds, while an error callback either becomes a success for an already completed
 * eSign or fails the Single.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.content.Context

import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.proguardExcluded.models.ESignTokenResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.google.gson.JsonObject

import io.reactivex.Single

class ESignTokenDataSourceImpl : ESignTokenDataSource {
    override fun getESignToken(
        context: Context,
        applicationNo: String,
        ipAddress: String,
        appId: String,
        token: String
    ): Single<ESignTokenResponse> {

        return Single.create { emitter ->
            val params = JsonObject().apply {
                addProperty("Application_No", applicationNo)
                addProperty("IpAddress", ipAddress)
                addProperty("is_android", true)
                addProperty("AppID", appId)
            }

            val headers = mapOf(
                "Authorization" to "Bearer $token"
            )

            val connectionListener = object : ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // A body that is null or not an ESignTokenResponse still emits success, as an
                    // empty response with isSuccess false, so callers must check that flag.
                    emitter.onSuccess(response as? ESignTokenResponse
                        ?: ESignTokenResponse().apply {
                            isSuccess = false
                        })
                }

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    // A MutualFundBaseResponse with ESIGN_COMPLETED_STATUS_CODE becomes a
                    // successful response that keeps the server message and status code.
                    if (response is MutualFundBaseResponse
                        && response.statuscode == ESignTokenRepository.ESIGN_COMPLETED_STATUS_CODE) {
                        emitter.onSuccess(ESignTokenResponse().apply {
                            isSuccess = true
                            this.message = response.message
                            statuscode = response.statuscode
                        })
                    } else {
                        // The error text comes from the message of an ESignTokenResponse body, and
                        // falls back to the listener's message when the body has none.
                        emitter.onError(Exception((response as? ESignTokenResponse)?.message ?: message))
                    }
                }
            }

            ConnectionFactory(
                connectionListener,
                ESignTokenResponse::class.java,
                "DIYLiteAuth/api/Esign-Tokens",
                "https://wealthapi.broker.example/",
                context
            ).apply {
                // Headers and body are both set before createEncryptedConnection is called.
                addHeaders(headers)
                setPostParams(params.toString())
                createEncryptedConnection(100)
            }
        }
    }
}
