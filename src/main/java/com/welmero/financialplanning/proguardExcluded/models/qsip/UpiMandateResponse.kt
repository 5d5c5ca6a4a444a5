/*
 * Nullable fields for a UPI mandate result: status, registration status, error details and a
 * reference number.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip

data class UpiMandateResponse(var Status: String?, var UPIRegistrationStatus: String?,
                              var ErrCode: String?, var ErrDesc: String? ,
                              var MandateRefNo: String?)
