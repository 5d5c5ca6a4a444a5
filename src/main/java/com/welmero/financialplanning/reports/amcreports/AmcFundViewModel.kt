/*
 * Copies AmcName, DION_FundCode and AmcCode from an AMC list entry into read-only properties, each
 * of which may be null.
 */
package com.welmero.financialplanning.reports.amcreports

import com.welmero.financialplanning.proguardExcluded.models.AmcListResponse

class AmcFundViewModel(fund: AmcListResponse.Data) {
    val name: String?
    val fundCode: String?
    val amcCode: String?

    init {
        name = fund.AmcName
        fundCode = fund.DION_FundCode
        amcCode = fund.AmcCode
    }
}
