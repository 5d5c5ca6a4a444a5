/*
 * Holds e-sign redirect and return URLs under data, on top of MutualFundBaseResponse. All fields
 * default to null.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class ESignTokenResponse(
        val data: Data? = null
) : MutualFundBaseResponse() {
    data class Data(
            val RedirectURL: String? = null,
            val ReturnURL: String? = null
    )
}
