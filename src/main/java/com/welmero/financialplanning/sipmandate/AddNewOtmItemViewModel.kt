/*
 * Wraps one BankDetails for a list row. It adds an observable selection flag for binding and a
 * mandate amount string that is recomputed through ApplicationUtils on every read.
 */
package com.welmero.financialplanning.sipmandate

import androidx.databinding.ObservableBoolean

import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.utils.ApplicationUtils

class AddNewOtmItemViewModel(val item: BankDetails) {

    val isSelected = ObservableBoolean(false)

    val mandateAmount : String
    get() {
        return "" + ApplicationUtils.getMandateAmount("")
    }

}
