/*
 * Holds DigiLocker redirect and return URLs. Unlike the others it is a plain class, so it gets no
 * generated equals or copy.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

class DigiLockerResponse(
        val data: Data? = null
) : MutualFundBaseResponse() {
    data class Data(
            val RedirectUrl: String? = null,
            val ReturnUrl: String? = null
    )
}
