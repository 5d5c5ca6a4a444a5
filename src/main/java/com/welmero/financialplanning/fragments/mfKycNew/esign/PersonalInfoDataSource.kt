/*
 * Declares two ways to save a client's personal info. The normal-user path also takes a base64
 * image and an updatedBy value; the corporate-user path takes neither.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.content.Context
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo
import io.reactivex.Single

interface PersonalInfoDataSource
{
    // Both callbacks default to null, so callers may omit them; the returned Single emits a
    // success message.
    fun saveNormalUserPersonalInfo(
        context: Context, clientInfoModel: ClientInfo, imagebase64 : String, updatedBy : String,
        success: ((message: String?, jsonResponse: String?, jsonRequest: String?) -> Unit)? = null,
        error :((filename: String?, throwableMessage: String?, stacktrace: ByteArray?, jsonResponse: Int?) -> Unit)? = null
    ) : Single<String> //Success message

    fun saveCorporateUserPersonalInfo(
        context: Context, clientInfoModel: ClientInfo,
        success: ((message: String?, jsonResponse: String?, jsonRequest: String?) -> Unit)? = null,
        error :((filename: String?, throwableMessage: String?, stacktrace: ByteArray?, jsonResponse: Int?) -> Unit)? = null
    ) : Single<String> //Success message

}
