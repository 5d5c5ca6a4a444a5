/*
 * Saves a user's KYC personal details to a server and reports the outcome as an RxJava Single. A
 * shared helper turns PersonalDetails into a JsonObject, and each save method adds its own ID
 * fields and posts it with Volley. The corporate path sends plain JSON. The normal-user path adds
 * token and app ID fields, encrypts the body and decrypts the reply. In both paths the Volley
 * listeners feed the Single's emitter first and then the optional success or error callback, and
 * nothing is sent until the Single is subscribed.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.EncryptDecryptUtils
import com.google.gson.JsonObject
import io.reactivex.Single

class PersonalInfoDataSourceImpl : PersonalInfoDataSource {

    /**
     * Builds the fields both save methods share. Callers add the ID field, and the normal-user
     * path also adds Token and AppId, before the object is serialised. The mother and maiden name
     * fields are always sent blank.
     */
    private fun getCommonSaveUserPersonalInfoParams(personalDetails: PersonalDetails): JsonObject {
        val personalDetailsMap = JsonObject()
        // Only one father-or-spouse name is sent, and the flag tells which: "F" when isFather is
        // true, otherwise "S".
        personalDetailsMap.addProperty("FatherSpouseFlag", if (personalDetails.isFather) "F" else "S")
        personalDetailsMap.addProperty("FS_First_Name", personalDetails.f_FirstName)
        personalDetailsMap.addProperty("FS_Middle_Name", personalDetails.f_MiddleName)
        personalDetailsMap.addProperty("FS_Last_Name", personalDetails.f_LastName)
        personalDetailsMap.addProperty("Mother_First_Name", "")
        personalDetailsMap.addProperty("Mother_Middle_Name", "")
        personalDetailsMap.addProperty("Mother_Last_Name", "")
        personalDetailsMap.addProperty("Maiden_First_Name", "")
        personalDetailsMap.addProperty("Maiden_Middle_Name", "")
        personalDetailsMap.addProperty("Maiden_Last_Name", "")
        personalDetailsMap.addProperty("Gender", personalDetails.gender)
        personalDetailsMap.addProperty("Marital_Status", personalDetails.marital_Status)
        personalDetailsMap.addProperty("OccupationId", personalDetails.occupation)
        personalDetailsMap.addProperty("IncomeId", personalDetails.annualIncome)
        personalDetailsMap.addProperty("TradingExperienceId", personalDetails.tradingExperience)
        personalDetailsMap.addProperty("TradingExperienceId", personalDetails.tradingExperience)
        personalDetailsMap.addProperty("ReferralCode", personalDetails.referralCode)
        personalDetailsMap.addProperty("isWhatsApp", personalDetails.isWhatsApp)
        return personalDetailsMap
    }

    override fun saveCorporateUserPersonalInfo(
        context: Context,
        clientInfo: ClientInfo,
        success: ((jsonString: String?, baseUrl: String?, responseString: String?) -> Unit)?,
        error: ((jsonString: String?, baseUrl: String?, data: ByteArray?, statusCode: Int?) -> Unit)?,
    ): Single<String> {
        // Runs on each subscription, so subscribing twice builds and queues two requests.
        return Single.create {

            val personalDetailsMap = getCommonSaveUserPersonalInfoParams(clientInfo.personalDetails)
            personalDetailsMap.addProperty("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo))

            val baseUrl = "https://corporatekyc.finance.example/CorporateService.svc/MfKycNew_SavePersonalInfo"

            val request = CustomVolleyPostRequestWithTextPlain(
                Request.Method.POST,
                baseUrl,
                personalDetailsMap.toString(),
                { response: String ->
                    it.onSuccess(response)
                    // The callback gets the plain request JSON and the raw response, after the
                    // Single has already emitted.
                    success?.invoke(personalDetailsMap.toString(), baseUrl, response)
                },
                { onError: VolleyError ->
                    it.onError(onError)
                    // networkResponse is null when no reply arrived, for instance on a timeout, so
                    // data and statusCode reach the callback as null.
                    error?.invoke(
                        personalDetailsMap.toString(),
                        baseUrl,
                        onError.networkResponse?.data,
                        onError.networkResponse?.statusCode
                    )
                }
            ).apply {
                setShouldCache(false)
                // The first attempt waits 60000 ms, and one retry with multiplier 1 doubles that.
                // A silent server is therefore given 60000 ms and then 120000 ms before the error
                // fires.
                retryPolicy = DefaultRetryPolicy(
                    60000,
                    1,
                    1f
                )

            }

            (context as? AppContext)?.let { appContext ->
                appContext.cancelPendingRequests(baseUrl)
                // Tagging with the URL lets the cancel above drop an earlier request to the same
                // endpoint, so one save per endpoint is in flight. Only an AppContext can queue
                // the request; with any other context nothing is sent and the Single never emits.
                appContext.addToRequestQueue(request, baseUrl)
            }
        }
    }

    override fun saveNormalUserPersonalInfo(
        context: Context,
        clientInfo: ClientInfo,
        token: String,
        appId: String,
        success: ((jsonString: String?, baseUrl: String?, responseString: String?) -> Unit)?,
        error: ((jsonString: String?, baseUrl: String?, data: ByteArray?, statusCode: Int?) -> Unit)?,
    ): Single<String> {
        return Single.create {

            val personalDetailsMap = getCommonSaveUserPersonalInfoParams(clientInfo.personalDetails)
            personalDetailsMap.addProperty("MFKycId", ApplicationUtils.getCorpOrMFKYCID((clientInfo)))
            personalDetailsMap.addProperty("Token", ApplicationHelper.getToken())
            personalDetailsMap.addProperty("AppId", ApplicationHelper.getUniqueID())

            val baseUrl =
                "https://wealthapi.finance.example/DIYLiteAuth/api/MfKycNew_SavePersonalInfo"

            // The body is the JSON encrypted with the true flag, while the callbacks below still
            // receive the unencrypted JSON string.
            val request = CustomVolleyPostRequestWithTextPlain(
                Request.Method.POST,
                baseUrl,
                EncryptDecryptUtils.getEncryptedService(personalDetailsMap.toString(), true),
                { response: String ->

                    // false decrypts the encrypted response body
                    val responseString = EncryptDecryptUtils.getEncryptedService(response, false)

                    // A null decryption result becomes an empty string for the Single, while the
                    // success callback receives it unchanged.
                    it.onSuccess(responseString.orEmpty())
                    success?.invoke(personalDetailsMap.toString(), baseUrl, responseString)
                },
                { onError: VolleyError ->
                    it.onError(onError)
                    error?.invoke(
                        personalDetailsMap.toString(),
                        baseUrl,
                        onError.networkResponse?.data,
                        onError.networkResponse?.statusCode
                    )
                }
            ).apply {
                setShouldCache(false)
                retryPolicy = DefaultRetryPolicy(
                    60000,
                    1,
                    1f
                )

            }

            (context as? AppContext)?.let { appContext ->
                appContext.cancelPendingRequests(baseUrl)
                appContext.addToRequestQueue(request, baseUrl)
            }
        }
    }

}
