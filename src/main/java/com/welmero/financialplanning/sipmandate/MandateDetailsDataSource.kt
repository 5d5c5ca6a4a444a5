/*
 * Declares the mandate operations: reading bank and active mandate details, creating mandates,
 * saving their results and deleting a mandate. Each call takes a Context and returns an RxJava
 * Single, which emits one response or an error. Implementations supply the actual requests.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Context

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetailMain
import com.google.gson.JsonObject

import io.reactivex.Single

interface MandateDetailsDataSource {
    // Mandate Details
    fun getBankDetails(
        context: Context,
        angelId: String
    ): Single<BankDpDetailsOverallResponse>

    fun getActiveMandateDetails(
        context: Context,
        angelId: String
    ): Single<LstMandateDetailMain>

    // Mandate Creation
    fun callTorvenorCreateMandateRequest(
        context: Context,
        params: JsonObject
    ): Single<TorvenorCreateMandateResponse>

    /**
     * Returns a raw JsonObject, so callers read the response fields themselves.
     */
    fun saveNetbankingEMandateDetails(
        context: Context,
        params: JsonObject
    ): Single<JsonObject>

    /**
     * The caller passes the outcome as a success flag, with a document id and response text, both
     * nullable.
     */
    fun saveTorvenorESignMandateDetails(
        context: Context,
        documentId: String?,
        success: Boolean,
        response: String?
    ): Single<TorvenorCreateMandateResponse>


    // Mandate Cancellation
    fun deleteMandate(
        context: Context,
        params: JsonObject
    ): Single<MutualFundBaseResponse>
}
