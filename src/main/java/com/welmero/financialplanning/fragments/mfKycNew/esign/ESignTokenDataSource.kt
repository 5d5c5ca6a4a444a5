/*
 * Declares one call that requests an eSign token from an application number, IP address, app ID
 * and bearer token.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.content.Context

import com.welmero.financialplanning.proguardExcluded.models.ESignTokenResponse

import io.reactivex.Single

interface ESignTokenDataSource {
    fun getESignToken(
        context: Context,
        applicationNo: String,
        ipAddress: String,
        appId: String,
        token: String
    ): Single<ESignTokenResponse>
}
