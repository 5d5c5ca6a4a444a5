/*
 * Holds a list of folios, each pairing a folio number with fund and party codes. The list and all
 * its fields are nullable with null defaults.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class FolioListResponse(
        val data: List<Data>? = null
) : MutualFundBaseResponse() {
    data class Data(
            val folio_no: String? = null,
            val fund_code: String? = null,
            val party_code: String? = null
    )
}
