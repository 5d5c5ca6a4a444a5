/*
 * Copies a folio entry's folio_no and fund_code into read-only properties, which may be null.
 */
package com.welmero.financialplanning.reports.amcreports

import com.welmero.financialplanning.proguardExcluded.models.FolioListResponse

class AmcFolioFundViewModel(fund: FolioListResponse.Data) {
    val number: String?
    val code: String?

    init {
        number = fund.folio_no
        code = fund.fund_code
    }
}
