/*
 * Wraps the callback-based ConnectionFactory in an RxJava Single, so one POST to the DigiLocker
 * request endpoint yields one DigiLockerResponse. The body is a JSON object built from the four
 * parameters, and the listener callbacks complete the Single.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker

import android.content.Context
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.proguardExcluded.models.DigiLockerResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.google.gson.JsonObject
import io.reactivex.Single

class DigiLockerDetailsDataSourceImpl : DigiLockerDetailsDataSource {
    override fun getDigiLockerRedirectUrl(context: Context, ipAddress: String, kycId: Int, token: String, appId: String): Single<DigiLockerResponse> {
        // Single.create runs this block on every subscription, so each subscriber sends its own
        // request.
        return Single.create { emitter ->
            val con = ConnectionFactory(object : ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // A null or differently typed response becomes an empty DigiLockerResponse
                    // with isSuccess false. This path always emits a value, never an error.
                    emitter.onSuccess(
                            (response as? DigiLockerResponse)
                                    ?: DigiLockerResponse().also {
                                it.isSuccess = false
                            })
                }

                override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
                    // Uses the server message from the response when present and falls back to the
                    // connection's message otherwise. Either one may be null.
                    emitter.onError(Exception((response as? DigiLockerResponse)?.message ?: message))
                }
            }, DigiLockerResponse::class.java,
                    "WealthAuth/api/DigiLockReq", "https://wealthapi.example/", context)

            // The property names form the request body contract with the endpoint, and kycId is
            // sent as a number.
            val postParams = JsonObject()
            postParams.addProperty("SourceIpAddress", ipAddress)
            postParams.addProperty("SourceRequestId", kycId)
            postParams.addProperty("Token", token)
            postParams.addProperty("AppID", appId)
            con.setPostParams(postParams.toString())
            con.createConnection(100)
        }
    }
}
