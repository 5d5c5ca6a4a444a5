/*
 * Wraps one LstMandateDetails for a list row and derives its display values: whether the mandate
 * is physical (type "XSIP" in any case), a colour for its status, whether the row reacts to taps,
 * and the amount formatted with no decimals by ObjectUtils.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Context

import androidx.core.content.ContextCompat

import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails
import com.welmero.financialplanning.utils.ObjectUtils

class MandateItemViewModel(val item: LstMandateDetails) {
    
    fun isPhysicalMandate(): Boolean = item.mandatetype.equals("XSIP", true)

    /**
     * Status names are matched ignoring case, and any status outside the four listed, including
     * null, falls back to grey.
     */
    fun decorateMandateStatus(context: Context): Int {
        return when {
            item.mandatestatus.equals("AWAITING BANK APPROVAL", true) -> ContextCompat.getColor(context, R.color.orangecolor)
            item.mandatestatus.equals("PROCESSING", true) -> ContextCompat.getColor(context, R.color.color_inprogress_mandate)
            item.mandatestatus.equals("REJECTED", true) -> ContextCompat.getColor(context, R.color.red_fail)
            item.mandatestatus.equals("APPROVED", true) -> ContextCompat.getColor(context, R.color.green_step)
            else -> ContextCompat.getColor(context, R.color.grey)
        }
    }

    /**
     * Only physical mandates still in PROCESSING are tappable, so an approved XSIP row is not.
     */
    fun isClickable(): Boolean {
        return isPhysicalMandate() && item.mandatestatus.equals("PROCESSING", true)
    }

    fun getMandateAmount(): String {
        return ObjectUtils.get0DecimalString(item.amount)
    }
}
