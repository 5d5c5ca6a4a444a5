/*
 * Holds a capital gain/loss summary in a mutable, nullable field alongside the mutual fund base
 * response fields.
 */
package com.welmero.financialplanning.proguardExcluded.models.capitalgainloss

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

class CapitalGainLossModel : MutualFundBaseResponse() {
    var data: CapitalGainLossSummary?=null

}
