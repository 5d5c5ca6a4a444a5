/*
 * Holds the reply to a VPA check: status, UPI registration status, error code and description, and
 * a validity flag, all as nullable mutable strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response

data class VPAResponse(var Status: String?,
                       var UPIRegistrationStatus: String?,
                       var ErrCode: String?,
                       var ErrDesc: String?,
                       var IsVPAValid: String?) {

    override fun toString(): String {
        return "VPAResponse(Status=$Status, UPIRegistrationStatus=$UPIRegistrationStatus, ErrCode=$ErrCode, ErrDesc=$ErrDesc, IsVPAValid=$IsVPAValid)"
    }


}
