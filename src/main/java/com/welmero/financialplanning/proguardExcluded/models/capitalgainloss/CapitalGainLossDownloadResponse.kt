/*
 * Carries a capital gain/loss download reply as a nullable string payload on top of the mutual
 * fund base response fields.
 */
package com.welmero.financialplanning.proguardExcluded.models.capitalgainloss

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class CapitalGainLossDownloadResponse(
        val data: String? = null) : MutualFundBaseResponse() {

    override fun toString(): String {
        return "CapitalGainLossDownloadResponse(data=$data)"
    }

}
