/*
 * Contract for the e-sign screen's view model: it exposes UI state as LiveData, starts the e-sign
 * token fetch and saves client records after e-sign.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import androidx.lifecycle.LiveData

interface KycESignViewModel
{
    val listener : LiveData<UiState>
    fun onProceedClicked()
    fun saveRecordAfterKyc(success : ((message : String?, jsonResponse : String?, jsonRequest : String?) -> Unit)? = null,
                           error : ((filename : String?, throwableMessage : String?, stacktrace : ByteArray?, jsonResponse : Int?) -> Unit)? = null)
}
