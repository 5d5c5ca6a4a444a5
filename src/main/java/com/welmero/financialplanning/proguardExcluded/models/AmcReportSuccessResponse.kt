/*
 * Holds one report file's name, path and PDF content under data, extending MutualFundBaseResponse.
 * Every field is nullable and defaults to null.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class AmcReportSuccessResponse(
        val data: Data? = null
) : MutualFundBaseResponse() {
    data class Data(
            val FileName: String? = null,
            val FilePath: String? = null,
            val PDFData: String? = null
    )
}
