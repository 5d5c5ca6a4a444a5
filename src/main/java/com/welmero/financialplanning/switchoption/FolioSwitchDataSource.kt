/*
 * Declares the data calls for a folio switch: fetching the schemes a holding can be switched into,
 * and placing the switch order itself. Each call returns an RxJava Single, which emits either one
 * response or one error.
 */
package com.welmero.financialplanning.switchoption

import android.content.Context

import com.welmero.financialplanning.proguardExcluded.models.FolioSwitchResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse

import io.reactivex.Single

interface FolioSwitchDataSource {
    /**
     * Looks up recommended target schemes for the source holding, identified by its scheme code
     * and ISIN.
     */
    fun getAllSwitchRecommendedSchemes(
        context: Context,
        schemeCode: String,
        isin: String
    ): Single<MFMergerSchemeListDetailsResponse>

    /**
     * Every amount, unit, NAV and flag is passed as a String; only poaStatus may be null.
     */
    fun placeSwitchOrder(
        context: Context,
        fromAmcCode: String,
        fromSchemeCode: String,
        fromISIN: String,
        fromNavValue: String,
        toAmcCode: String,
        toSchemeCode: String,
        toISIN: String,
        toNavValue: String,
        redeemSourceType: String,
        tranMode: String,
        amount: String,
        folioNo: String,
        units: String,
        allUnits: String,
        euinNumber: String,
        euinDeclaration: String,
        sbArnCode: String,
        fromNavDate: String,
        toNavDate: String,
        poaStatus: String?,
        isAmount: String
    ): Single<FolioSwitchResponse>
}
