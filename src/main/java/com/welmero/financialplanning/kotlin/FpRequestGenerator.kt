/*
 * Assembles the request envelope for financial-planning calls. getFpRequest wraps any payload with
 * the opcode plus app version, platform, project, IP, compression and encryption fields.
 * getFpGetDataRequestObject supplies a payload map holding the current fpCode from FpHelper.
 */
@file:JvmName("FpRequestGenerator")

package com.welmero.financialplanning.kotlin

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.helper.FpHelper
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.MarshmallowUtils

fun getFpRequest(opCode: String, obj: Any?): FpBaseRequest {
    val request = FpBaseRequest()
    request.appVersion = ApplicationUtils.getAppVersion()
    request.platform = "Android"
    request.projectId = "1234"
    request.ip = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true)
    request.compression = "C000"
    request.encryption = "E000"
    request.opCode = opCode
    // The payload is stored as given, with no conversion, and null is allowed.
    request.inputData = obj
    return request
}

fun getFpGetDataRequestObject():Map<String,String>{
    val hashMap = HashMap<String,String>()
    val fpCode = FpHelper.getInstance().fpCode
    hashMap.put("fpCode",fpCode)
    return hashMap
}
