/*
 * What the activity needs: the redirection outcome, the stored redirect and return URLs, and the
 * loading state.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker

import android.content.Context
import androidx.lifecycle.LiveData

interface DigiLockerDetailsRepository {
    fun getDigiLockerRedirection(context: Context): LiveData<Action>
    fun redirectUrl(): String
    fun returnUrl(): String
    val loader: LiveData<Boolean>
}
