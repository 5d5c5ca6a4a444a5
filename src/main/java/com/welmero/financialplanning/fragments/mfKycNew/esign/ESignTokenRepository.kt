/*
 * Defines the eSign repository contract. It fetches a token and saves client info after eSign,
 * reporting through nullable success and error callbacks alongside a Completable. The shared
 * status code is the one the data source treats as an already completed eSign.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.content.Context

import com.welmero.financialplanning.proguardExcluded.models.ESignTokenResponse

import io.reactivex.Completable
import io.reactivex.Single

interface ESignTokenRepository {

    fun getESignToken(context: Context): Single<ESignTokenResponse>

    fun saveClientInfoAfterESign(
        context: Context,
        success: ((ipAddress: String?, deviceId: String?, appId: String?) -> Unit)?,
        error: ((title: String?, message: String?, picture: ByteArray?, errorCode: Int?) -> Unit)?
    ): Completable

    companion object {
        const val ESIGN_COMPLETED_STATUS_CODE = 410
    }
}
