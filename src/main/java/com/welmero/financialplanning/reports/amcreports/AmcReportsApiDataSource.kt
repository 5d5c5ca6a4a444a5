/*
 * Wraps three callback-based POST requests in RxJava Singles: the AMC list, an AMC statement, and
 * the folio list for one fund. Each method builds a JSON body from its arguments and makes a
 * listener that forwards the callbacks to the Single's emitter. It then creates a
 * ConnectionFactory with that listener, the expected response class and the endpoint path, sets
 * the serialized body, and starts the connection. The work runs inside Single.create, so nothing
 * is sent until subscription, and every subscription sends a new request. A success callback
 * always emits a value, even a placeholder, so callers must check isSuccess.
 */
package com.welmero.financialplanning.reports.amcreports

import android.content.Context
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.proguardExcluded.models.AmcListResponse
import com.welmero.financialplanning.proguardExcluded.models.AmcReportSuccessResponse
import com.welmero.financialplanning.proguardExcluded.models.FolioListResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.google.gson.JsonObject
import io.reactivex.Single

class AmcReportsApiDataSource {

    fun getAmcList(
        context: Context,
        token: String,
        appId: String
    ): Single<AmcListResponse> = Single.create { emitter ->
        val params = JsonObject().apply {
            addProperty("Token", token)
            addProperty("AppId", appId)
        }
        val connectionListener = object : ConnectionListener {
            override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                // `as?` yields null for a null or differently typed response, so either case emits
                // a fresh AmcListResponse with isSuccess false instead of failing the Single.
                emitter.onSuccess(response as? AmcListResponse ?: AmcListResponse().apply { isSuccess = false })
            }

            override fun onError(
                responseResult: Int,
                apiTag: Int,
                message: String?,
                response: Response?
            ) {
                // The message in the typed error response wins; if that is absent, the callback's
                // message is used, and if both are null the Exception carries no message.
                emitter.onError(Exception((response as? AmcListResponse)?.message ?: message))
            }
        }
        val connection = ConnectionFactory(
            connectionListener,
            AmcListResponse::class.java,
            "WealthAuth/api/GetAMClist",
            "https://wealthapi.example/",
            context
        )
        // The body is set on the factory before createEncryptedConnection is called, the same
        // order the other two methods keep through apply.
        connection.setPostParams(params.toString())
        connection.createEncryptedConnection(100)
    }

    fun getAmcReport(
        context: Context,
        folioNumber: String,
        fromDate: String,
        toDate: String,
        email: String,
        flag: String,
        token: String,
        appId: String,
        clientName: String,
        amcCode: String
    ): Single<AmcReportSuccessResponse> = Single.create { emitter ->
        val params = JsonObject().apply {
            addProperty("folio", folioNumber)
            addProperty("Fromdate", fromDate)
            addProperty("todate", toDate)
            // "detailed" is always sent as an empty string, whatever the caller passes.
            addProperty("detailed", "")
            // The repository passes an empty email with flag "D" and the user's email with flag
            // "E", so one endpoint serves both download and email.
            addProperty("emailid", email)
            addProperty("flag", flag)
            addProperty("Token", token)
            addProperty("AppId", appId)
            addProperty("clientName", clientName)
            // The AMC code is sent under the key "fund".
            addProperty("fund", amcCode)
        }

        val connectionListener = object : ConnectionListener {
            override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                emitter.onSuccess(
                    response as? AmcReportSuccessResponse ?: AmcReportSuccessResponse().apply {
                        isSuccess = false
                    })
            }

            override fun onError(
                responseResult: Int,
                apiTag: Int,
                message: String?,
                response: Response?
            ) {
                // The same message fallback as in getAmcList: the typed response's message first,
                // then the callback's.
                emitter.onError(Exception((response as? AmcReportSuccessResponse)?.message ?: message))
            }
        }
        ConnectionFactory(
            connectionListener,
            AmcReportSuccessResponse::class.java,
            "WealthAuth/api/GetAMCStatement",
            "https://wealthapi.example/",
            context
        ).apply {
            setPostParams(params.toString())
        }.createEncryptedConnection(100)
    }

    fun getFolioListForAmc(
        context: Context,
        token: String,
        appId: String,
        fundCode: String
    ): Single<FolioListResponse> = Single.create { emitter ->
        val params = JsonObject().apply {
            addProperty("Token", token)
            addProperty("AppId", appId)
            // The fund code goes under "fundcode", a different key from the "fund" used by the
            // statement request.
            addProperty("fundcode", fundCode)
        }

        val connectionListener = object : ConnectionListener {
            override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                // The same placeholder rule applies: a missing or mistyped response emits a
                // FolioListResponse with isSuccess false.
                emitter.onSuccess(response as? FolioListResponse ?: FolioListResponse().apply {
                    isSuccess = false
                })
            }

            override fun onError(
                responseResult: Int,
                apiTag: Int,
                message: String?,
                response: Response?
            ) {
                emitter.onError(Exception((response as? FolioListResponse)?.message ?: message))
            }
        }
        ConnectionFactory(
            connectionListener,
            FolioListResponse::class.java,
            "WealthAuth/api/GetFolioCode",
            "https://wealthapi.example/",
            context
        ).apply {
            setPostParams(params.toString())
        }.createEncryptedConnection(100)
    }
}
