/*
 * Models the user ARN details reply as an optional record of string fields, all defaulting to
 * null.
 */
package com.welmero.financialplanning.proguardExcluded.models

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse

data class UserArnDetailsResponse(val data : Data? = null ) : MutualFundBaseResponse() {

    /**
     * IsArnExpired and Isb2c are kept as strings, not booleans.
     */
    data class Data(val Arnumber: String? = null , val ClientCode: String? = null ,
                    val EUIN: String? = null , val IsArnExpired: String? = null , val Isb2c: String? = null ,
                    val SBName: String? = null, val SBTag: String? = null)

}
