/*
 * Builds the JSON body for setting an MPIN: a guest user's party code goes in tempId, otherwise in
 * angelID, and the other field is sent empty.
 */
@file:JvmName("MpinRequestGenerator")

package com.welmero.financialplanning.kotlin

import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.utils.ApplicationUtils

fun getSetMpinRequest(mpin: String): String = ApplicationUtils.toJson(
    (if (TradeLoginManager.isGuestUser())
        mapOf(
            "angelID" to "",
            "tempId" to TradeLoginManager.getPartyCode(),
            "MPIN" to mpin
        )
    else
        mapOf(
            "angelID" to TradeLoginManager.getPartyCode(),
            "tempId" to "",
            "MPIN" to mpin
        ))
)
