/*
 * Response model extending MutualFundBaseResponse whose payload is an
 * EmailStatusResponse.EmailData object.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.login

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class AddUserResponse (
    var data: EmailStatusResponse.EmailData
) : MutualFundBaseResponse()
