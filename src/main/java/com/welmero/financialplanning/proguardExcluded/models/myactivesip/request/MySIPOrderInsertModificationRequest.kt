/*
 * Holds one SIP order insert or modification request as a mutable object, where every field is a
 * nullable String that defaults to null, so callers can set only the values they have.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.request

/**
 * As a data class, equals, hashCode and copy cover all twenty-six properties, and even flags like
 * isBasket are strings.
 */
data class MySIPOrderInsertModificationRequest(
    var upiTranRefNo: String? = null,
    var sipEmandateRefNo: String? = null,
    var startDate: String? = null,
    var folioNo: String? = null,
    var installmentNo: String? = null,
    var amcCode: String? = null,
    var isFirstOrderToday: String? = null,
    var installmentAmt: String? = null,
    var remarks: String? = null,
    var freqType: String? = null,
    var userType: String? = null,
    var freqAllowed: String? = null,
    var transactionType: String? = null,
    var internalRefNo: String? = null,
    var registrationDate: String? = null,
    var dpId: String? = null,
    var sbArnCode: String? = null,
    var schemeCode: String? = null,
    var action: String? = null,
    var transactionRefNo: String? = null,
    var angelID: String? = null,
    var transactionStatus: String? = null,
    var isBasket: String? = null,
    var ipAddress: String? = null,
    var mandateRefNo: String? = null,
    var accessTo: String? = null
)
