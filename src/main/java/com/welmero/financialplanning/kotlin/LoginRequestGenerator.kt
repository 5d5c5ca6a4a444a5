/*
 * Builds JSON request bodies for the login flow: OTP generation and verification, new-user
 * registration, missed-call login, profile lookup, email checks and mobile update. Each function
 * puts its arguments into a map and serialises it with ApplicationUtils.toJson. The missed-call
 * path also picks a caller number and records the current timestamp in ApplicationHelper.
 */
@file:JvmName("LoginRequestGenerator")

package com.welmero.financialplanning.kotlin

import com.welmero.financialplanning.BuildConfig
import com.welmero.financialplanning.constants.Constants
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.DateUtils

/**
 * option defaults to "1", and both SMS flags are always sent as "Y".
 */
fun getGenerateOtpRequest(email: String, mobile: String, option: String = "1"): String = ApplicationUtils.toJson(
    mapOf(
        "emailID" to email,
        "mobileNumber" to mobile,
        "option" to option,
        "isGoogleSMSApi" to "Y",
        "isGooeleSMSApi" to "Y"
    )
)

fun getNewGenerateOtpRequest(
    token: String,
    appId: String,
    email: String,
    mobile: String,
    option: String = "1"
): String {
    return ApplicationUtils.toJson(
        mapOf(
            "Token" to token,
            "AppId" to appId,
            "emailID" to email,
            "mobileNumber" to mobile,
            "option" to option,
            "isGoogleSMSApi" to "Y",
            "isGooeleSMSApi" to "Y"
        )
    )
}

/**
 * Optional fields default to empty strings and are sent that way rather than omitted.
 */
fun getAddNewUserRequest(
    email: String,
    mobile: String,
    panNo: String = "",
    appID: String,
    osType: String = "",
    osVersion: String = "",
    deviceID: String = ""
): String {

    return ApplicationUtils.toJson(
        mapOf(
            "emailId" to email,
            "mobileNum" to mobile,
            "panNo" to panNo,
            "AppId" to appID,
            "osType" to osType,
            "osVersion" to osVersion,
            "deviceID" to deviceID
        )
    )

}

/**
 * dob comes from the date 30 years before today: that string is split on "-", trailing empty
 * pieces are dropped, and the parts go to DateUtils.getDob; clientName is fixed to "Guest".
 */
fun getVerifyOtpRequest(email: String, mobile: String, otp: String, token: String, appId: String): String =
    DateUtils.getPreviousDateYears(30).let { previousDate ->
        val dob = DateUtils.getDob(previousDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())


        return ApplicationUtils.toJson(
            mapOf(
                "emailID" to email,
                "otp" to otp,
                "mobileNumber" to mobile,
                "Token" to token,
                "AppId" to appId,
                "clientName" to "Guest",
                "dob" to dob
            )
        )
    }


//=================================Missed Call Api Params===================================//

fun getFromCLINumber(): String = try {
        // The timestamp is stored through setTimeStampForCLI before the number is chosen, so the
        // stored value is the one used for selection.
        val currentTimeStamp = System.currentTimeMillis()
        ApplicationHelper.getInstance().setTimeStampForCLI(currentTimeStamp)
        // The millisecond timestamp modulo 5 picks one of five entries; for example, 1000000003 %
        // 5 = 3 selects CLI_NUMBER_LIST[3].
        val index = (currentTimeStamp % 5).toInt()
        Constants.PhoneLogin.CLI_NUMBER_LIST[index]
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, such as an index past a list shorter than five, falls back to the first
        // entry.
        Constants.PhoneLogin.CLI_NUMBER_LIST[0]
    }



/**
 * Returns (JSON body, Base64 credential string, chosen caller number); the same caller number also
 * appears in the body as "from".
 */
fun getMissedCallRequest(mobileNumber: String): Triple<String, String, String> {
    val fromCLINumber = getFromCLINumber()
    val auth = ApplicationUtils.encodeToBase64("<MISSED_CALL_USER>:<MISSED_CALL_PASSWORD>")
    val map = mapOf(
        "to" to mobileNumber,
        "from" to fromCLINumber,
        "intercept" to "yes"
    ).let { ApplicationUtils.toJson(it) to auth to fromCLINumber }
    return Triple(map.first.first, map.first.second, map.second)
}


//========================Profile API Param =====================================//

fun getUserProfileRequest(emailOrAngelId: String?): String =
    ApplicationUtils.toJson(
        mapOf(
            "angelID" to emailOrAngelId
        )
    )


//===========================Email Check API===================================//


fun getCheckEmailRequest(email: String?): String {
    val checkEmailRequest = mapOf(
        "emailId" to email
    )
    BuildConfig.ENCRYPTION_KEYS["COMMOM_KEY"]
    return ApplicationUtils.toJson(checkEmailRequest)
}

//======================Email Verification Link ========================//

fun getSendVerificationLinkRequest(email: String): String = ApplicationUtils.toJson(
    mapOf("emailId" to email)
)

//======================Update Mobile====================================//
fun getUpdateMobileRequest(email: String, mobile: String): String = ApplicationUtils.toJson(
    mapOf(
        "emailID" to email,
        "mobileNumber" to mobile
    )
)

/**
 * Java callers cannot use Kotlin default arguments, so these fixed-arity forms forward to the full
 * versions, filling in empty strings or option "1"; this one passes an empty panNo through the
 * four-argument form.
 */
fun getAddNewUserRequest(
    email: String,
    mobile: String,
    appID: String
) = getAddNewUserRequest(email, mobile, "", appID)

/**
 * Resolves to the seven-parameter version, leaving deviceID at its empty default.
 */
fun getAddNewUserRequest(
    email: String,
    mobile: String,
    panNo: String,
    appID: String
) = getAddNewUserRequest(email, mobile, panNo, appID, "", "")

fun getAddNewUserRequest(
    email: String,
    mobile: String,
    panNo: String,
    appID: String,
    osType: String
) = getAddNewUserRequest(email, mobile, panNo, appID, osType, "")


fun getGenerateOtpRequest(
    email: String,
    mobile: String
) = getGenerateOtpRequest(email, mobile, "1")

fun getNewGenerateOtpRequest(
    token: String,
    appId: String,
    email: String,
    mobile: String
) = getNewGenerateOtpRequest(token, appId, email, mobile, "1")
