/*
 * Callback reporting the chosen mandate type with its bank details.
 */
package com.welmero.financialplanning.sipmandate

import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails

internal interface MandateSelectionListener
{
	fun onMandateOptionSelected(mandateType: Int, bankDetail: BankDetails)
}
