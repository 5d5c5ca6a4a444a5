/*
 * Models a folio switch reply carrying an optional profile record.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

/**
 * data defaults to null when absent.
 */
data class FolioSwitchResponse(val data : Data? = null ) : MutualFundBaseResponse(){

    data class Data(val profileID: String? , val profileName: String? , val profileScore: String? )


}
