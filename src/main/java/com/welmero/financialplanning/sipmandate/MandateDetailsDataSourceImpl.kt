/*
 * Wraps each mandate-related backend call in an RxJava Single, so subscribing sends the request
 * and the listener callbacks complete the Single. Most methods build a JSON body and pass it to
 * ConnectionFactory with the expected response class and an endpoint name. A ConnectionListener
 * then maps the result onto the Single. saveNetbankingEMandateDetails instead builds a Volley
 * request itself and queues it through AppContext. Because Single.create runs its block once per
 * subscriber, every subscription sends a fresh request, and the class holds no state of its own.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetailMain
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Single

class MandateDetailsDataSourceImpl : MandateDetailsDataSource {
    /**
     * Requests bank details for angelId. The body always pairs the ID with a fixed source value of
     * ifsc.
     */
    override fun getBankDetails(context: Context, angelId: String): Single<BankDpDetailsOverallResponse> {
        return Single.create {
            val rawData = JsonObject().apply {
                addProperty("angelID", angelId)
                addProperty("source", "ifsc")
            }
            // Both callbacks ignore responseResult and apiTag. The outcome depends only on which
            // callback fires and on the response object it receives.
            val listener = object :
                ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // A response that is null, or is not a BankDpDetailsOverallResponse, still
                    // completes the Single successfully with a fresh instance whose isSuccess is
                    // false. Callers must check isSuccess rather than rely on onError alone.
                    val torvenorCreateMandateResponse: BankDpDetailsOverallResponse =
                        response as? BankDpDetailsOverallResponse
                            ?: BankDpDetailsOverallResponse().apply {
                                isSuccess = false
                            }
                    it.onSuccess(torvenorCreateMandateResponse)
                }

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    // Prefers the message from a typed error body. When the body is absent, of
                    // another type, or has a null message, the listener's message is used instead,
                    // and that may itself be null.
                    val errorMessage =
                        (response as? BankDpDetailsOverallResponse)?.message ?: message
                    it.onError(Exception(errorMessage))
                }
            }
            val cf = ConnectionFactory(
                listener,
                BankDpDetailsOverallResponse::class.java,
                "sip_getdpbankdetails",
                context
            )
            // The body is set before createConnection, so it is in place when the connection is
            // created.
            cf.setPostParams(rawData.toString())
            cf.createConnection(997)
        }
    }

    /**
     * Fetches active mandate details. startDate and amount are fixed in the body rather than taken
     * as parameters.
     */
    override fun getActiveMandateDetails(context: Context, angelId: String): Single<LstMandateDetailMain> {
        return Single.create {
            val rawData = JsonObject().apply {
                addProperty("angelID", angelId)
                addProperty("startDate", "")
                addProperty("amount", "0")
            }
            val listener = object : ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // Uses the same fallback as getBankDetails: a missing or mistyped response
                    // yields an LstMandateDetailMain with isSuccess false instead of an error.
                    val trxStatusResponse: LstMandateDetailMain = response as? LstMandateDetailMain
                        ?: LstMandateDetailMain().apply {
                            isSuccess = false
                        }
                    it.onSuccess(trxStatusResponse)
                }

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    val errorMessage =
                        (response as? LstMandateDetailMain)?.message ?: message
                    it.onError(Exception(errorMessage))
                }
            }
            val cf = ConnectionFactory(
                listener,
                LstMandateDetailMain::class.java,
                "GetSIPXSIPMandatedetails",
                context
            )
            cf.setPostParams(rawData.toString())
            cf.createConnection(176)
        }
    }

    /**
     * Sends the caller-built params unchanged. Unlike the two calls above, this ConnectionFactory
     * is given an explicit base address as well as the endpoint name.
     */
    override fun callTorvenorCreateMandateRequest(
        context: Context,
        params: JsonObject
    ): Single<TorvenorCreateMandateResponse> {
        return Single.create {
            val listener = object :
                ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    val torvenorCreateMandateResponse: TorvenorCreateMandateResponse =
                        response as? TorvenorCreateMandateResponse
                            ?: TorvenorCreateMandateResponse().apply {
                                isSuccess = false
                            }
                    it.onSuccess(torvenorCreateMandateResponse)
                }

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    val errorMessage =
                        (response as? TorvenorCreateMandateResponse)?.message ?: message
                    it.onError(Exception(errorMessage))
                }
            }
            val cf =
                ConnectionFactory(
                    listener,
                    TorvenorCreateMandateResponse::class.java,
                    "CreateMandate",
                    "https://enach.example/DigoApi/",
                    context
                )
            cf.setPostParams(params.toString())
            cf.createConnection(80017)
        }
    }

    override fun saveTorvenorESignMandateDetails(
        context: Context,
        documentId: String?,
        success: Boolean,
        response: String?
    ): Single<TorvenorCreateMandateResponse> {
        return Single.create {
            // The boolean collapses to the status string success or fail. documentId and response
            // are passed as given, and Gson stores a null for either as a JSON null.
            val rawData = JsonObject().apply {
                addProperty("documentId", documentId)
                addProperty("message", response)
                if (success)
                    addProperty("status", "success")
                else
                    addProperty("status", "fail")
            }

            val listener = object :
                ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    val torvenorCreateMandateResponse: TorvenorCreateMandateResponse =
                        response as? TorvenorCreateMandateResponse
                            ?: TorvenorCreateMandateResponse().apply {
                                isSuccess = false
                            }
                    it.onSuccess(torvenorCreateMandateResponse)
                }

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    val errorMessage =
                        (response as? TorvenorCreateMandateResponse)?.message ?: message
                    it.onError(Exception(errorMessage))
                }
            }
            val cf =
                ConnectionFactory(
                    listener,
                    TorvenorCreateMandateResponse::class.java,
                    "CreateMandateResponse",
                    "https://enach.example/DigoApi/",
                    context
                )
            cf.setPostParams(rawData.toString())
            cf.createConnection(80018)
        }
    }

    /**
     * This call bypasses ConnectionFactory and emits the raw parsed JSON object rather than a
     * typed response, so there is no isSuccess fallback here.
     */
    override fun saveNetbankingEMandateDetails(
        context: Context,
        params: JsonObject,
    ): Single<JsonObject> {
        return Single.create {
            val request = CustomVolleyPostRequestWithTextPlain(
                Request.Method.POST,
                "https://wealthapi.example/Wealth/AEWealth.svc/sip_addmandate",
                params.toString(),
                { responseString ->
                    try {
                        // Invalid JSON makes parse throw, and a JSON root that is not an object
                        // makes asJsonObject throw. Either exception is routed to onError instead
                        // of escaping the Volley callback.
                        it.onSuccess(
                            JsonParser()
                                .parse(responseString)
                                .asJsonObject
                        )
                    } catch (exp: Exception) {
                        it.onError(exp)
                    }
                },
                { exp ->
                    it.onError(exp)
                })
            // Caching is turned off and each attempt's timeout is raised to 30000 ms, while
            // Volley's default retry count and backoff multiplier are kept.
            request.setShouldCache(false)
            request.retryPolicy = DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            // The same URL string is the tag for both cancelPendingRequests and addToRequestQueue,
            // so earlier requests are cancelled and this one is queued under a single key.
            if (context is AppContext) {
                context.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_addmandate")
                context.addToRequestQueue(
                    request,
                    "https://wealthapi.example/Wealth/AEWealth.svc/sip_addmandate"
                )
            }
        }
    }

    /**
     * Posts caller-built params through createEncryptedConnection instead of createConnection. The
     * outcome maps onto MutualFundBaseResponse with the same isSuccess-false fallback.
     */
    override fun deleteMandate(
        context: Context,
        params: JsonObject
    ): Single<MutualFundBaseResponse> {
        return Single.create {
            val listener = object :
                ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    val torvenorCreateMandateResponse: MutualFundBaseResponse =
                        response as? MutualFundBaseResponse
                            ?: MutualFundBaseResponse().apply {
                                isSuccess = false
                            }
                    it.onSuccess(torvenorCreateMandateResponse)
                }

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    val errorMessage =
                        (response as? MutualFundBaseResponse)?.message ?: message
                    it.onError(Exception(errorMessage))
                }
            }
            val cf =
                ConnectionFactory(
                    listener,
                    MutualFundBaseResponse::class.java,
                    "WealthAuth/api/MandateCancellation",
                    "https://wealthapi.example/",
                    context
                )
            cf.setPostParams(params.toString())
            cf.createEncryptedConnection(111)
        }
    }
}
