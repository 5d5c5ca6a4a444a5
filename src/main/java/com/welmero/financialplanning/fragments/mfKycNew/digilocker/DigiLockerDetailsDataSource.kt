/*
 * Contract for requesting DigiLocker redirect details as an RxJava Single, given IP address, KYC
 * id, token and app id.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker

import android.content.Context
import com.welmero.financialplanning.proguardExcluded.models.DigiLockerResponse
import io.reactivex.Single

interface DigiLockerDetailsDataSource {
    fun getDigiLockerRedirectUrl(context: Context, ipAddress: String, kycId: Int, token: String, appId: String): Single<DigiLockerResponse>
}
