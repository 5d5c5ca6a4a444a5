/*
 * Holds a nullable list of AMC entries, each with a code, a name and a fund code, on top of the
 * MutualFundBaseResponse fields.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class AmcListResponse(
        val data: List<Data>? = null
) : MutualFundBaseResponse() {
    data class Data(
            val AmcCode: String? = null,
            val AmcName: String? = null,
            val DION_FundCode: String? = null
    )
}
