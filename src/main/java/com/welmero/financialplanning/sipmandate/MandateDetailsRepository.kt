/*
 * Declares the repository contract for mandate flows. Every call returns an RxJava Single and
 * takes typed inputs such as BankDetails, amounts and dates, instead of the prebuilt JsonObject
 * bodies the data source accepts.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Context

import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails
import com.google.gson.JsonObject

import io.reactivex.Single

interface MandateDetailsRepository {
    fun getAllActiveMandateDetails(context: Context): Single<List<LstMandateDetails>>
    fun getBanksWithoutMandateDetails(context: Context): Single<List<BankDetails>>
    /**
     * Takes the selected bank, amount, eSign flag, date range and optional uniqueId, and resolves
     * to the nested TorvenorCreateMandateData rather than the whole response.
     */
    fun callTorvenorCreateMandateRequest(
        context: Context,
        selectedBankDetail: BankDetails?,
        collectionAmount: Int,
        boolESign: Boolean,
        startDate: String,
        endDate: String,
        uniqueId: String?
    ): Single<TorvenorCreateMandateResponse.TorvenorCreateMandateData>

    fun saveTorvenorESignMandateDetails(
        context: Context,
        documentId: String?,
        success: Boolean,
        response: String?
    ): Single<TorvenorCreateMandateResponse>

    fun saveNetbankingEMandateDetails(
        context: Context,
        strBid: String,
        strPrnNum: String,
        selectedBankDetail: BankDetails?,
        mandateAmount: Int,
        startDate: String,
        endDate: String,
        netBankingUniqueId: String?,
    ): Single<JsonObject>
    /**
     * Every input is a String, and the result is a Single of String rather than a typed response.
     */
    fun deleteMandate(context: Context,mandateType:String,mandateRefNo:String,mandateAmount:String,ifscCode:String):Single<String>
}
