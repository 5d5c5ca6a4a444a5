/*
 * A base response extended with a plain list of strings as its data payload.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class UpiHandlerResponse(var data: List<String>): MutualFundBaseResponse()
