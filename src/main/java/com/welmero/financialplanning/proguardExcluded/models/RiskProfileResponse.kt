/*
 * Models a risk profile reply with an optional profile record.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

/**
 * data has no default, unlike FolioSwitchResponse.
 */
data class RiskProfileResponse(val data : Data? ) : MutualFundBaseResponse(){
    data class Data(val profileID: String? , val profileName: String? , val profileScore: String? )
}
